/*
 * Supplies ViewPager pages for a detail gallery from a DetailViewPagerModel that it reads and may
 * extend. instantiateItem inflates by item type: an OpenGL panorama surface for VR items, a
 * picture page for pictures, layout images and any other type, and a video page that shows a still
 * frame. Each page's View is both added to the container and returned as the key object, which
 * destroyItem removes and isViewFromObject compares by identity. Page taps go to an optional
 * OnViewPagerListener with the position and item type.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.vr360.PanoramaRenderer2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SecondHousingPagerAdapter extends PagerAdapter {

    private final DetailViewPagerModel mDetailViewPagerModel;
    private SecondHousingPagerAdapter.OnViewPagerListener mOnViewPagerListener;

    public SecondHousingPagerAdapter(DetailViewPagerModel detailViewPagerModel) {
        this.mDetailViewPagerModel = detailViewPagerModel;
        // Mutates the caller's model: an empty model gets one TYPE_EMPTY item, so getCount returns
        // 1 and the final else branch renders it with the picture layout.
        if (mDetailViewPagerModel.getSize() == 0) {
            // placeholder page when there is nothing to show
            mDetailViewPagerModel.add(new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_EMPTY));
        }
    }


    public SecondHousingPagerAdapter.OnViewPagerListener getOnViewPagerListener() {
        return mOnViewPagerListener;
    }

    /**
     * Can be set after pages exist, because each click handler reads this field when the tap
     * happens.
     */
    public void setOnViewPagerListener(SecondHousingPagerAdapter.OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }

    @Override
    public int getCount() {
        // Read live from the model, so items added later only appear after notifyDataSetChanged.
        return mDetailViewPagerModel.getSize();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Get layout inflater
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;

        // pick content view by item type
        DetailViewPagerModel.ItemModel itemModel = mDetailViewPagerModel.getItemModel(position);


        if (itemModel.getType() == DetailViewPagerModel.ItemModel.TYPE_VR) {
            view = inflater.inflate(R.layout.item_viewpager_detail_vr,
                    container, false);

            // get glSurfaceView and set renderer
            GLSurfaceView surfaceView = view.findViewById(R.id.surface_view);
            // The GLES 2 context version has to be requested before setRenderer, which
            // GLSurfaceView requires in this order.
            surfaceView.setEGLContextClientVersion(2);
            surfaceView.setRenderer(new PanoramaRenderer2(container.getContext()));
        } else if (itemModel.getType() == DetailViewPagerModel.ItemModel.TYPE_PIC) {
            view = inflater.inflate(R.layout.item_viewpager_detail_pic,
                    container, false);
            // load new picture to imageview
            ImageView imageView = view.findViewById(R.id.iv_pic);
            Glide.with(container.getContext())
                    .load(itemModel.getUrl())
                    .placeholder(R.drawable.landscape)
                    .into(imageView);
        } else if(itemModel.getType() == DetailViewPagerModel.ItemModel.TYPE_LAYOUT){
            view = inflater.inflate(R.layout.item_viewpager_detail_pic,
                    container, false);
            // load new picture to imageview
            ImageView imageView = view.findViewById(R.id.iv_pic);
            Glide.with(container.getContext())
                    .load(itemModel.getUrl())
                    .placeholder(R.drawable.landscape)
                    .into(imageView);
        }else if (itemModel.getType() == DetailViewPagerModel.ItemModel.TYPE_VIDEO) {
            view = inflater.inflate(R.layout.item_viewpager_detail_video,
                    container, false);

            ImageView imageView = view.findViewById(R.id.iv_video_frame);

            // frame(0L) asks Glide for the frame at time zero, and asBitmap makes the request
            // decode that single still rather than playing the video.
            RequestOptions requestOptions = new RequestOptions().frame(0L);
            Glide.with(container.getContext())
                    .asBitmap()
                    .load(itemModel.getUrl())
                    .placeholder(R.drawable.landscape)
                    .apply(requestOptions)
                    .into(imageView);

        } else {
            view = inflater.inflate(R.layout.item_viewpager_detail_pic,
                    container, false);
            // load new picture to imageview
            ImageView imageView = view.findViewById(R.id.iv_pic);
            Glide.with(container.getContext())
                    .load(itemModel.getUrl())
                    .placeholder(R.drawable.landscape)
                    .into(imageView);
        }
        // add onclick listener to the page
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing.
                if (mOnViewPagerListener != null) {
                    // The position is captured when the page is built, while the type is looked up
                    // again from the model at tap time.
                    mOnViewPagerListener.onClick(position, mDetailViewPagerModel.getItemModel(position).getType());
                }
            }
        });
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the View that instantiateItem returned as the key object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own View, matching what instantiateItem returns.
        return view == object;
    }

    public interface OnViewPagerListener {
        void onClick(int position, int viewType);
    }
}
