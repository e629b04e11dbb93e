/*
 * Binds saved or browsed house records to a list whose three item types share the
 * item_main_housing layout. Each row carries a new-development part and an old-house part: type 2
 * reads the development's name, average price and pictures, while types 3 and 4 read the old
 * house's sale price or monthly rent. For each type, the first of the comma-separated picture URLs
 * is loaded with Glide, and the comma-separated label becomes tags. Taps go to the
 * ScAndLiuLangjiluListContract.View passed in, and when the constructor flag is true, each item
 * also gets a remove button that reports its row. saveImage writes a bitmap as a JPEG, and
 * galleryAddPic asks the media scanner to index it.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.ScAndlIuLangJiLuEntity;
import com.dorlano.intermediaryrenting.presenter.ScAndLiuLangjiluListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.ScAndLiuLangjiluHouseItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

/**
 * 我的首页列表
 */
public class MyScHouseListAdapter extends BaseMultiItemQuickAdapter<ScAndLiuLangjiluHouseItemEntity, BaseViewHolder> {
    /**
     * Receives onItemClick and onRemoveCollectClick; set once in the constructor.
     */
    private final ScAndLiuLangjiluListContract.View mHomeListFragment;
    /**
     * When true, convert shows and wires the remove button on every item; the shown code sets it
     * only in the constructor.
     */
    boolean isShoucang;

    public MyScHouseListAdapter(List<ScAndLiuLangjiluHouseItemEntity> data, ScAndLiuLangjiluListContract.View fragment, boolean isshou) {
        super(data);
        // All three types share one layout, so the type decides only which part of the row convert
        // reads and which fields it writes.
        addItemType(2, R.layout.item_main_housing);
        addItemType(3, R.layout.item_main_housing);
        addItemType(4, R.layout.item_main_housing);
        mHomeListFragment = fragment;
        this.isShoucang = isshou;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScAndLiuLangjiluHouseItemEntity item) {
        final ScAndlIuLangJiLuEntity.RowsBean row = item.getRow();
        // Both parts are read for every item, but type 2 uses only rowNewArea and types 3 and 4
        // use only rowOldHouse.
        final ScAndlIuLangJiLuEntity.RowsBean.OldHouseBean rowOldHouse = row.getOldHouse();
        final ScAndlIuLangJiLuEntity.RowsBean.NewAreaBean rowNewArea = row.getNewArea();

        if (item.getItemType() == 2) {

            helper.setText(R.id.tv_housing_name, rowNewArea.getAreaName());

            helper.setText(R.id.tv_address, rowNewArea.getProvinceString());

            helper.setText(R.id.tv_money, String.valueOf(rowNewArea.getPrice()) + "元/m²" + "(楼盘均价)");


            TagContainerLayout tagAll = helper.getView(R.id.tg_container);
            // Labels arrive as one comma-separated string, e.g. "学区,地铁" gives two tags; split
            // drops trailing empty pieces.
            String[] s = rowNewArea.getLabel().split(",");

            tagAll.setTags(s);

            // With several URLs only the text before the first comma is loaded, e.g. "a.jpg,b.jpg"
            // loads "a.jpg"; otherwise the whole field is the URL. The placeholder shows until the
            // load completes.
            if (rowNewArea.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView())
                        .load(rowNewArea.getPicUrl().substring(0, rowNewArea.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            } else {
                Glide.with(helper.getConvertView())
                        .load(rowNewArea.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }
        } else if (item.getItemType() == 3) {
            helper.setText(R.id.tv_housing_name, rowOldHouse.getHouseName());
            TagContainerLayout tagAll = helper.getView(R.id.tg_container);
            String[] s = rowOldHouse.getLabel().split(",");

            // Account type 1 adds building and room, e.g. building 3 and room 502 give "|3栋502".
            // The other branch writes an empty tv_room, so a recycled view does not keep the
            // previous row's room.
            if (App.getInstance().getAccounttype() == 1) {
                // Sale price in 万, then area and unit price, e.g. 120, 89 and 13483 give "120
                // 万(89㎡|13483元/㎡)" when those values print as whole numbers.
                helper.setText(R.id.tv_money, String.valueOf(rowOldHouse.getPrice()) + " 万" + "(" + rowOldHouse.getAcreage() + "㎡" + "|" + rowOldHouse.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, rowOldHouse.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + rowOldHouse.getAreaName());
                helper.setText(R.id.tv_room, "|" + String.valueOf(rowOldHouse.getBuildNum()) + "栋" + String.valueOf(rowOldHouse.getRoomNum()));
            } else {
                helper.setText(R.id.tv_money, String.valueOf(rowOldHouse.getPrice()) + " 万" + "(" + rowOldHouse.getAcreage() + "㎡" + "|" + rowOldHouse.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, rowOldHouse.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + rowOldHouse.getAreaName());
                helper.setText(R.id.tv_room, "");
            }

            if (rowOldHouse.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView())
                        .load(rowOldHouse.getPicUrl().substring(0, rowOldHouse.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            } else {
                Glide.with(helper.getConvertView())
                        .load(rowOldHouse.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }
            tagAll.setTags(s);
        } else if (item.getItemType() == 4) {

            helper.setText(R.id.tv_housing_name, rowOldHouse.getHouseName());
            helper.setText(R.id.tv_address, rowOldHouse.getProvinceString());
            // The rent is joined by string concatenation, which gives the same text as
            // String.valueOf. Both branches below write tv_money and tv_address again, so these
            // values are replaced before display.
            helper.setText(R.id.tv_money, rowOldHouse.getRental() + " 元/月");
            // Captured for the bitmap load below, whose target is this view.
            final ImageView view = helper.getView(R.id.iv_housing);


            if (App.getInstance().getAccounttype() == 1) {
                // Rent per month with the area appended, e.g. 3000 and 89 give "3000 元/月(89㎡)".
                helper.setText(R.id.tv_money, rowOldHouse.getRental() + " 元/月" + "(" + rowOldHouse.getAcreage() + "㎡" + ")");
                helper.setText(R.id.tv_address, rowOldHouse.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + rowOldHouse.getAreaName());
                helper.setText(R.id.tv_room, "|" + String.valueOf(rowOldHouse.getBuildNum()) + "栋" + String.valueOf(rowOldHouse.getRoomNum()));
            } else {
                helper.setText(R.id.tv_money, rowOldHouse.getRental() + " 元/月" + "(" + rowOldHouse.getAcreage() + "㎡" + ")");
                helper.setText(R.id.tv_address, rowOldHouse.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + rowOldHouse.getAreaName());
                helper.setText(R.id.tv_room, "");
            }

            if (rowOldHouse.getPicUrl().indexOf(",") != -1) {
                // With several URLs the first is decoded as a Bitmap into the view. The target is
                // bound to the view, so a rebind cancels the earlier load.
                Glide.with(helper.getConvertView())
                        .asBitmap()
                        .load(rowOldHouse.getPicUrl().substring(0, rowOldHouse.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into(view);
            } else {
                // A single URL is loaded with Glide's default decoding rather than as a Bitmap.
                Glide.with(helper.getConvertView())
                        .load(rowOldHouse.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }


            TagContainerLayout tagAll = helper.getView(R.id.tg_container);
            String[] s = rowOldHouse.getLabel().split(",");
            tagAll.setTags(s);
        }

        // The button is made visible only here; with the flag false, convert leaves it as the
        // layout or an earlier bind set it.
        if (isShoucang == true) {
            TextView shanchushoucang = helper.getView(R.id.remove_collect_btn);
            shanchushoucang.setVisibility(View.VISIBLE);
            shanchushoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The remove callback receives the raw RowsBean, while the item click below
                    // receives the wrapping item entity.
                    mHomeListFragment.onRemoveCollectClick(row);
                }
            });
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
     * write failure is only printed, and the scan request is still sent.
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
                // Quality 100 is the highest setting compress accepts for JPEG.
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
