/*
 * Offers two share buttons that each load a house image as a bitmap with Glide and then send a web
 * share through WxShareUtils, with a link built from the house id and type. The constructor stores
 * the share text and image path and binds both buttons to onClick. onClick chooses the
 * isPengyouquan flag by button and dismisses the popup at once. The share call itself runs later
 * in the Glide target, both when the bitmap arrives and when loading fails, in the failure case
 * with no image bytes.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dorlano.intermediaryrenting.app.Constants;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.app.WxShareUtils;
import com.dorlano.intermediaryrenting.ui.home.adapter.ShouCangListClickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import razerdp.basepopup.BasePopupWindow;

public class SharePopupWindows extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private ShouCangListClickAdapter mAdapter;
    private int mHouseId, mType;
    private LinearLayout mHaoyouBtn, mPengyouQuanBtn;
    private String shareTitle;
    private String shareSubTitle;
    private Activity mActivity;
    private String shareImagePath;
    private boolean shareStart;

    /**
     * type and houseId are used only to build the share link through MyUDID.getShareHouseUrl.
     * shareImagePath may be null.
     */
    public SharePopupWindows(Context context, int type,int houseId, String shareTitle, String shareSubTitle, String shareImagePath) {
        super(context);
        mContext= getContext();
        mHouseId = houseId;
        mType = type;
        mHaoyouBtn = findViewById(R.id.share_haoyou_btn);
        mPengyouQuanBtn=  findViewById(R.id.share_pengyouquan_btn);
        mHaoyouBtn.setOnClickListener(this);
        mPengyouQuanBtn.setOnClickListener(this);
        this.shareImagePath = shareImagePath;
        this.shareSubTitle=shareSubTitle;
        this.shareTitle=shareTitle;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_haoyou_btn) {
            shareImage(shareImagePath,false);
            // The popup is dismissed without waiting for the image; the share is sent from the
            // Glide callback once loading ends.
            callDismissAtOnce();
        }else   if (v.getId() == R.id.share_pengyouquan_btn) {
            shareImage(shareImagePath,true);
            callDismissAtOnce();
        }
    }

    /**
     * A null path becomes an empty string, and a non-null path has every "ybLogo" replaced with
     * "small", so "a/ybLogo/b.jpg" becomes "a/small/b.jpg". If loading fails, the share is still
     * sent through onLoadFailed, without an image.
     */
    public  void shareImage(String houseImage, final boolean isPengyouquan) {
        String smallPic=houseImage!=null?houseImage.replace("ybLogo","small"):"";
        Glide.with(mContext)
                // 设置bitmap
                .asBitmap()
                // 加载图片地址
                .load(smallPic)
                // 设置监听回调函数
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The loaded bitmap is converted to bytes and passed as the share's image.
                        WxShareUtils.shareWeb(mContext, Constants.WXAPPID, MyUDID.getShareHouseUrl(mHouseId, mType), shareTitle, shareSubTitle, MyUDID.bmpToByteArray(bitmap, false), isPengyouquan);
                        shareStart = true;
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                       // The base failure handling runs first, then the share goes out with null
                       // image bytes instead of being dropped.
                       WxShareUtils.shareWeb(mContext, Constants.WXAPPID, MyUDID.getShareHouseUrl(mHouseId, mType), shareTitle, shareSubTitle, null, isPengyouquan);
                        shareStart = true;
                    }
                });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_share_rv);
    }

}
