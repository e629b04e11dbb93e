/*
 * Pages through the detail pictures held by DetailViewPagerModel, with one zoomable PhotoView per
 * page inflated from item_photo_view. Each picture is loaded twice by Glide: once straight into
 * the view, and once as a Bitmap that then replaces the view's image and is cached in mMap under
 * its URL. A long press shows a confirm dialog through DialogUtils on the fragment's activity.
 * Confirming saves the cached bitmap with SaveAndShare, or does nothing if that bitmap has not
 * arrived yet. Each page view is both added to the container and returned as the page key, which
 * isViewFromObject compares by identity.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.fragment.DetailPicFragment;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import in.myinnos.savebitmapandsharelib.SaveAndShare;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

public class DetailPicPagerAdapter extends PagerAdapter {

    private final DetailViewPagerModel mDetailViewPagerModel;
    private final DetailPicFragment mDetailPicFragment;

    /**
     * Bitmaps are keyed by URL and are only ever added here, so they stay for the adapter's
     * lifetime; two pages with the same URL share one entry.
     */
    HashMap<String, Bitmap> mMap = new HashMap<>();

    public DetailPicPagerAdapter(DetailViewPagerModel detailViewPagerModel, DetailPicFragment detailPicFragment) {
        mDetailViewPagerModel = detailViewPagerModel;
        mDetailPicFragment = detailPicFragment;
    }

    @Override
    public int getCount() {
        // The page count is read from the model on each call.
        return mDetailViewPagerModel.getSize();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater mInflater =
                (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final DetailViewPagerModel.ItemModel itemModel = mDetailViewPagerModel.getItemModel(position);

        View view = mInflater.inflate(R.layout.item_photo_view, container, false);
        final PhotoView imageView = view.findViewById(R.id.iv);

        Glide.with(container.getContext()).load(itemModel.getUrl()).placeholder(R.drawable.landscape).into(imageView);
        // keep the loaded bitmap so a long press can save it
        Glide.with(imageView.getContext()).asBitmap().load(itemModel.getUrl()).placeholder(R.drawable.landscape).into(new CustomTarget<Bitmap>() {

            // The view is left showing whatever it has when the load is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                // Caching the bitmap here is what lets the long-press save work, since it reads
                // only from mMap.
                mMap.put(itemModel.getUrl(), resource);
            }
        });
        imageView.setOnLongClickListener(v -> {
            DialogUtils.createConfirmDialog(mDetailPicFragment.getActivity(),
                    "确认是否保存图片",
                    (dialog,code)-> {
                        PhotoView iv = ((PhotoView)v);
                        Bitmap bitmap= mMap.get(itemModel.getUrl()) ;
                        // The bitmap is null when the user confirms before the Bitmap load has
                        // finished; nothing is saved in that case.
                        if (bitmap == null) {
                            return;
                        }
                        // The file name is the current millisecond count followed by a fixed
                        // suffix, so each save gets a distinct name.
                        SaveAndShare.save(mDetailPicFragment.getActivity(), bitmap, System.currentTimeMillis()+"_fansfolio",
                                "保存并分享图片!", "图片已经保存");
                    });
            // Returning true marks the long press as handled.
            return true;
        });

        // The view is added to the container here and removed again in destroyItem.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
