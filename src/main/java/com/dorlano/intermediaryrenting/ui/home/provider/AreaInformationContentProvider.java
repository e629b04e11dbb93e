/*
 * Fills the item_area_information_content card with the full details of a new residential project,
 * one labelled text field for each property of the NewAreaBean held by the bound entity. The
 * adapter selects this provider by view type 100 and calls convert, which unwraps the bean and
 * hands it to initData. Every field is set again on each bind, so a recycled card never keeps
 * values from an earlier project.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AreaInformationContract;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaInformationContentEntity;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 信息绑定数据
 */

public class AreaInformationContentProvider extends BaseItemProvider<AreaInformationContentEntity, BaseViewHolder> {

    private final AreaInformationContract.View mView;

    public AreaInformationContentProvider(AreaInformationContract.View view) {
        this.mView=view;
    }

    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_area_information_content;
    }

    @Override
    public void convert(BaseViewHolder helper, AreaInformationContentEntity data, int position) {
        // Unwraps the entity down to its NewAreaBean; the entity, its data and the bean must all
        // be non-null.
        initData(helper,data.getData().getNewArea());
    }

    private void initData(BaseViewHolder helper, AreaDetailEntity.DataBean.NewAreaBean data) {

        helper.setText(R.id.tv_area_name,data.getAreaName());//楼盘名称
        TagContainerLayout tagContainerLayout=helper.getView(R.id.tg_container);
        // Each comma-separated label becomes one tag; trailing empty parts after final commas are
        // dropped by String.split.
        String[] tag=data.getLabel().split(",");

        tagContainerLayout.setTags(tag);//标签

        // Values are joined to their unit by string concatenation, so a null object value would
        // appear as the text null followed by the unit.
        helper.setText(R.id.tv_cankao_danjia,data.getPrice()+"元/m²");//参考单价
        helper.setText(R.id.tv_kaipan_riqi,data.getPublish());//开盘日期
        helper.setText(R.id.tv_jiaofang_shijian,data.getHandTime());//交房时间
        helper.setText(R.id.tv_loupan_address,data.getAddress());//楼盘地址
        helper.setText(R.id.tv_shoulou_dizhi,data.getSalesAddress());//售楼部地址
        helper.setText(R.id.tv_jianzhu_leixing,data.getBuildingType());//建筑类型
        // Appending an empty string turns the value into a String whatever its type, so setText
        // takes its CharSequence overload instead of the one that treats an int as a string
        // resource id.
        helper.setText(R.id.tv_chanquan_nianxian,data.getPremisesPermit()+"");//产权年限
        helper.setText(R.id.tv_kaifashan,data.getDevelopers());//开发商
        helper.setText(R.id.tv_rongjilv,data.getPlotRatio());//容积率
        helper.setText(R.id.tv_lvhualv,data.getGreeningRate()+"%");//绿化率
        helper.setText(R.id.tv_guihua_yonghu,data.getPlanningUnit()+"户");//规划户数
        helper.setText(R.id.tv_zhandi_mianji,data.getAreaCovered()+"m²");//占地面积
        helper.setText(R.id.tv_jianzhu_mian_ji,data.getBuiltArea()+"m²");//建筑面积
        helper.setText(R.id.tv_gongchengjindu,data.getJobSchedule());//工程进度
        helper.setText(R.id.tv_wuye_gongsi,data.getProCompany());//物业公司
        helper.setText(R.id.tv_cheweishu,data.getParkNum());//车位数
        helper.setText(R.id.tv_yushou_xvkezheng,data.getCert());//预售许可证
        helper.setText(R.id.tv_fazheng_shijian,data.getCertTime());//发证时间
        helper.setText(R.id.tv_bangding_loudong,data.getBoundBuilding());//绑定楼栋
        // The renovation code is shown as the text that DictionariesUtils.getRenovation returns
        // for it, not as the raw value.
        helper.setText(R.id.tv_zhuangxiubiaozhun, DictionariesUtils.getRenovation(data.getRenovation()));//装修标准
        helper.setText(R.id.tv_cenggao,data.getFloorHeight());//层高
        helper.setText(R.id.tv_wuyefei,data.getPropertyFee()+"元/年");//物业费
    }
}
