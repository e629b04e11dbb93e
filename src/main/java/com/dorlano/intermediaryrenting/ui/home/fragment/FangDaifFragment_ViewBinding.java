/*
 * ButterKnife binding for FangDaifFragment. The constructor attaches a debounced click listener to
 * tv_confirm and to tv_back, and both forward to the fragment's single onClick. It then looks up
 * thirty-five views and stores each in a fragment field. unbind may run at most once: it nulls
 * those fields, then detaches both listeners and drops the two view references it kept for that
 * purpose.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlano.intermediaryrenting.R;

/**
 * Binds the FangDaifFragment views to the fragment and wires its clicks. unbind clears them again.
 */
public class FangDaifFragment_ViewBinding implements Unbinder {
  /**
   * The fragment bound by this object; it becomes null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private FangDaifFragment target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners; the fragment
   * has no fields for them.
   */
  private View viewtv_confirm;
  private View viewtv_back;

  @UiThread
  public FangDaifFragment_ViewBinding(final FangDaifFragment target, View source) {
    this.target = target;

    // The listeners are wired before any field is assigned, so if a later lookup throws, the
    // constructor fails with listeners already set on tv_confirm and tv_back.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewtv_confirm = view;
    // DebouncingOnClickListener drops clicks that follow the first one too quickly, so a fast
    // double tap reaches onClick once. The anonymous class captures target, so the view keeps the
    // fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_back gets the same kind of listener, so onClick has to tell the two views apart by their
    // ids.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewtv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each line fetches one required view and checks its type; a missing id or a
    // wrong widget type throws at runtime.
    target.mTabBenxi = Utils.findRequiredViewAsType(source, R.id.tab_benxi, "field 'mTabBenxi'", TextView.class);
    target.mTabBenjin = Utils.findRequiredViewAsType(source, R.id.tab_benjin, "field 'mTabBenjin'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mClBenxi = Utils.findRequiredViewAsType(source, R.id.cl_benxi, "field 'mClBenxi'", ConstraintLayout.class);
    target.mClBenjin = Utils.findRequiredViewAsType(source, R.id.cl_benjin, "field 'mClBenjin'", ConstraintLayout.class);
    target.mDaiKuanType = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_type, "field 'mDaiKuanType'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mTvBenxiYueGong = Utils.findRequiredViewAsType(source, R.id.tv_benxi_yuegong, "field 'mTvBenxiYueGong'", TextView.class);
    target.mTvBenxiLiXi = Utils.findRequiredViewAsType(source, R.id.tv_benxi_lixi, "field 'mTvBenxiLiXi'", TextView.class);
    target.mTvBenxiZonge = Utils.findRequiredViewAsType(source, R.id.tv_benxi_zonge, "field 'mTvBenxiZonge'", TextView.class);
    target.mTVBenjinYueGong = Utils.findRequiredViewAsType(source, R.id.tv_benjin_yuegong, "field 'mTVBenjinYueGong'", TextView.class);
    target.mTvBenjinLixi = Utils.findRequiredViewAsType(source, R.id.tv_benjin_lixi, "field 'mTvBenjinLixi'", TextView.class);
    target.mTvBenjinDijian = Utils.findRequiredViewAsType(source, R.id.tv_benjin_dijian, "field 'mTvBenjinDijian'", TextView.class);
    target.mTvBenjinZonge = Utils.findRequiredViewAsType(source, R.id.tv_benjin_zonge, "field 'mTvBenjinZonge'", TextView.class);
    // These four lookups fetch the EditText inputs. The lookups below them mostly pair a
    // LinearLayout with the TextView on the next line, for example ll_zuhe_nianxian with
    // tv_zuhe_nianxian.
    target.mEtGongjijin = Utils.findRequiredViewAsType(source, R.id.et_gongjijin_gongjijin, "field 'mEtGongjijin'", EditText.class);
    target.meTShandai = Utils.findRequiredViewAsType(source, R.id.et_shandai_shandai, "field 'meTShandai'", EditText.class);
    target.mEtZUheGongjijin = Utils.findRequiredViewAsType(source, R.id.et_zuhe_gongjijin, "field 'mEtZUheGongjijin'", EditText.class);
    target.mEtZuheShandai = Utils.findRequiredViewAsType(source, R.id.et_zuhe_shandai, "field 'mEtZuheShandai'", EditText.class);
    target.mLlNianxian = Utils.findRequiredViewAsType(source, R.id.ll_zuhe_nianxian, "field 'mLlNianxian'", LinearLayout.class);
    target.mZuHeNianxian = Utils.findRequiredViewAsType(source, R.id.tv_zuhe_nianxian, "field 'mZuHeNianxian'", TextView.class);
    target.mllZuheGongjijinLiLv = Utils.findRequiredViewAsType(source, R.id.ll_zuhe_gongjijin_lilv, "field 'mllZuheGongjijinLiLv'", LinearLayout.class);
    target.mTvZuheGongjijinLilv = Utils.findRequiredViewAsType(source, R.id.tv_zuhe_gongjijin_lilv, "field 'mTvZuheGongjijinLilv'", TextView.class);
    target.mllZuheshandaiLiLv = Utils.findRequiredViewAsType(source, R.id.ll_zuhe_shandai_lilv, "field 'mllZuheshandaiLiLv'", LinearLayout.class);
    target.mTvzuheShandaililv = Utils.findRequiredViewAsType(source, R.id.tv_zuhe_shandai_lilv, "field 'mTvzuheShandaililv'", TextView.class);
    target.mLlZuhe = Utils.findRequiredViewAsType(source, R.id.ll_zuhe, "field 'mLlZuhe'", LinearLayout.class);
    target.mLlGongjijin = Utils.findRequiredViewAsType(source, R.id.ll_gongjijin, "field 'mLlGongjijin'", LinearLayout.class);
    target.mLlGongjijinNianxian = Utils.findRequiredViewAsType(source, R.id.ll_gongjijin_gongjijin_nianxian, "field 'mLlGongjijinNianxian'", LinearLayout.class);
    target.mTvGongjiJinNianxian = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_gongjijin_nianxian, "field 'mTvGongjiJinNianxian'", TextView.class);
    target.mLlGongjijinLilv = Utils.findRequiredViewAsType(source, R.id.ll_gongjijin_gongjijin_lilv, "field 'mLlGongjijinLilv'", LinearLayout.class);
    target.mTvGongjijinLilv = Utils.findRequiredViewAsType(source, R.id.tv_gongjijin_gongjijin_lilv, "field 'mTvGongjijinLilv'", TextView.class);
    target.mLlshandai = Utils.findRequiredViewAsType(source, R.id.ll_shandai, "field 'mLlshandai'", LinearLayout.class);
    // Ids are matched verbatim against R.id, so renaming one in the layout needs the same rename
    // here.
    target.mLlshandaiNianxian = Utils.findRequiredViewAsType(source, R.id.ll__shandai_shandai_nianxian, "field 'mLlshandaiNianxian'", LinearLayout.class);
    target.mTvShandainianxian = Utils.findRequiredViewAsType(source, R.id.tv_shan_nianxian, "field 'mTvShandainianxian'", TextView.class);
    target.mLlShandaiLilv = Utils.findRequiredViewAsType(source, R.id.ll_shandai_shandai_lilv, "field 'mLlShandaiLilv'", LinearLayout.class);
    target.mTvShandailiLv = Utils.findRequiredViewAsType(source, R.id.tv_shandai_shandai_lilv, "field 'mTvShandailiLv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before this.target is cleared, so the nulling below still
    // reaches the fragment.
    FangDaifFragment target = this.target;
    // Throws on a second call instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the fragment stops holding these views.
    target.mTabBenxi = null;
    target.mTabBenjin = null;
    target.mTvDetail = null;
    target.mClBenxi = null;
    target.mClBenjin = null;
    target.mDaiKuanType = null;
    target.mLlType = null;
    target.mTvBenxiYueGong = null;
    target.mTvBenxiLiXi = null;
    target.mTvBenxiZonge = null;
    target.mTVBenjinYueGong = null;
    target.mTvBenjinLixi = null;
    target.mTvBenjinDijian = null;
    target.mTvBenjinZonge = null;
    target.mEtGongjijin = null;
    target.meTShandai = null;
    target.mEtZUheGongjijin = null;
    target.mEtZuheShandai = null;
    target.mLlNianxian = null;
    target.mZuHeNianxian = null;
    target.mllZuheGongjijinLiLv = null;
    target.mTvZuheGongjijinLilv = null;
    target.mllZuheshandaiLiLv = null;
    target.mTvzuheShandaililv = null;
    target.mLlZuhe = null;
    target.mLlGongjijin = null;
    target.mLlGongjijinNianxian = null;
    target.mTvGongjiJinNianxian = null;
    target.mLlGongjijinLilv = null;
    target.mTvGongjijinLilv = null;
    target.mLlshandai = null;
    target.mLlshandaiNianxian = null;
    target.mTvShandainianxian = null;
    target.mLlShandaiLilv = null;
    target.mTvShandailiLv = null;

    // Removing the listener cuts the link from the view back to the fragment that the anonymous
    // listener held; the stored view reference is then dropped as well.
    viewtv_confirm.setOnClickListener(null);
    viewtv_confirm = null;

    // The same is done for tv_back. These steps come last and do not run if the target check above
    // has thrown.
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;
  }
}
