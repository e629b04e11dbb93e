/*
 * Binds recommended house rows to a list whose three item types share the item_main_housing
 * layout. convert picks fields by type: type 2 shows a development's area name and average price,
 * type 3 a sale price with area and unit price, and type 4 a monthly rent. In each type, the first
 * of the comma-separated picture URLs is loaded with Glide, and the comma-separated label becomes
 * tags. Taps on cl_content go to the HomeListContract.View given to the constructor. saveImage
 * writes a bitmap as a JPEG and calls galleryAddPic to have the media scanner index it.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.RecommendHouseEntity;
import com.dorlano.intermediaryrenting.presenter.HomeListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.RecommendHouseItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

/*
 * 推荐的首页列表
 */
public class MyRecommendHouseListAdapter extends BaseMultiItemQuickAdapter<RecommendHouseItemEntity, BaseViewHolder> {
    /**
     * Receives onItemClick for the tapped row; set once in the constructor.
     */
    private final HomeListContract.View mHomeListFragment;

    public MyRecommendHouseListAdapter(List<RecommendHouseItemEntity> data, HomeListContract.View fragment) {
        super(data);
        // All three types map to one layout, so the type decides only which fields convert writes,
        // not which views exist.
        addItemType(2, R.layout.item_main_housing);
        addItemType(3, R.layout.item_main_housing);
        addItemType(4, R.layout.item_main_housing);
        mHomeListFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendHouseItemEntity item) {
        final RecommendHouseEntity.RowsBean row = item.getRow();


        if (item.getItemType() == 2) {

            helper.setText(R.id.tv_housing_name, row.getAreaName());

            helper.setText(R.id.tv_address, row.getProvinceString());

            helper.setText(R.id.tv_money, String.valueOf(row.getPrice()) + "元/m²" + "(楼盘均价)");


            TagContainerLayout tagAll = helper.getView(R.id.tg_container);
            // Labels arrive as one comma-separated string, e.g. "学区,地铁" gives two tags; split
            // drops trailing empty pieces.
            String[] s = row.getLabel().split(",");

            tagAll.setTags(s);

            // When the URL field holds several URLs, only the text before the first comma is
            // loaded, e.g. "a.jpg,b.jpg" loads "a.jpg"; otherwise the whole field is used. The
            // placeholder shows until the load completes.
            if (row.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl().substring(0, row.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            } else {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }
        } else if (item.getItemType() == 3) {
            helper.setText(R.id.tv_housing_name, row.getHouseName());
            TagContainerLayout tagAll = helper.getView(R.id.tg_container);
            String[] s = row.getLabel().split(",");




            // Account type 1 also shows building and room, e.g. building 3 and room 502 give
            // "|3栋502". Otherwise tv_room is set to empty, because a recycled view would still
            // show the previous row's room.
            if (App.getInstance().getAccounttype() == 1) {
                // Sale price in 万, then area and unit price, e.g. 120, 89 and 13483 give "120
                // 万(89㎡|13483元/㎡)" when those values print as whole numbers.
                helper.setText(R.id.tv_money, String.valueOf(row.getPrice()) + " 万" + "(" + row.getAcreage() + "㎡" + "|" + row.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "|" + String.valueOf(row.getBuildNum()) + "栋" + String.valueOf(row.getRoomNum()));
            } else {
                helper.setText(R.id.tv_money, String.valueOf(row.getPrice()) + " 万" + "(" + row.getAcreage() + "㎡" + "|" + row.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "");
            }

            if (row.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl().substring(0, row.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            } else {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }
            tagAll.setTags(s);
        } else if (item.getItemType() == 4) {

            helper.setText(R.id.tv_housing_name, row.getHouseName());
            // Both account-type branches below write tv_money and tv_address again, so these two
            // values are replaced before the item is shown.
            helper.setText(R.id.tv_address, row.getProvinceString());
            helper.setText(R.id.tv_money, String.valueOf(row.getRental()) + " 元/月");
            // Captured for the bitmap load below, whose target is this view.
            final ImageView view = helper.getView(R.id.iv_housing);


            if (App.getInstance().getAccounttype() == 1) {
                // Rent per month with the area appended, e.g. 3000 and 89 give "3000 元/月(89㎡)".
                helper.setText(R.id.tv_money, String.valueOf(row.getRental()) + " 元/月" + "(" + row.getAcreage() + "㎡" + ")");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "|" + String.valueOf(row.getBuildNum()) + "栋" + String.valueOf(row.getRoomNum()));
            } else {
                helper.setText(R.id.tv_money, String.valueOf(row.getRental()) + " 元/月" + "(" + row.getAcreage() + "㎡" + ")");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "");
            }

            if (row.getPicUrl().indexOf(",") != -1) {
                // With several URLs the first is decoded as a Bitmap into the view. The target is
                // bound to the view, so a new load cancels the old one.
                Glide.with(helper.getConvertView())
                        .asBitmap()
                        .load(row.getPicUrl().substring(0, row.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into(view);
            } else {
                // A single URL is loaded with Glide's default decoding rather than as a Bitmap.
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }


            TagContainerLayout tagAll = helper.getView(R.id.tg_container);
            String[] s = row.getLabel().split(",");
            tagAll.setTags(s);
        }

        // The listener is set on every bind and replaces the one a recycled view carried, so a tap
        // reports the item bound last to this view.
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHomeListFragment.onItemClick(item);
            }
        });
    }


    /**
     * The file name ends in a random digit from 0 to 9, so a repeated digit overwrites an earlier
     * image. If the directory neither exists nor can be created, nothing is written or scanned. A
     * write failure is only printed, and galleryAddPic still runs for the path.
     */
    private void saveImage(Bitmap mBitmap) {
        //设置文件名
        String fName = "JPEG_down" + new Random().nextInt(10) + ".jpg";
        // The directory is the public Pictures path with "test" appended to its string form.
        File path = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "test");
        if (path.exists() || path.mkdirs()) {
            File nfImage = new File(path, fName);
            String fImagePath = nfImage.getAbsolutePath();
            try {
                //存入文件
                OutputStream fos = new FileOutputStream(nfImage);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //添加到媒体库
            galleryAddPic(fImagePath);
        }
    }

    /**
     * Broadcasts a media-scanner request with a file Uri for the path, sent through the adapter's
     * mContext, so the media library can index the image.
     */
    private void galleryAddPic(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }
}
