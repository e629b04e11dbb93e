// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.chatinput.photo;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.chatinput.model.FileItem;

/** A row of the newest pictures and videos on the device; a tap selects or deselects one. */
public class SelectPhotoView extends HorizontalScrollView {
    private static final int MAX_ITEMS = 30;

    private final LinearLayout mRow;
    private final List<FileItem> mSelected = new ArrayList<>();

    public SelectPhotoView(Context context) {
        this(context, null);
    }

    public SelectPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRow = new LinearLayout(context);
        addView(mRow);
    }

    /** Reads the media store again (it needs the storage permission). */
    public void updateData() {
        mRow.removeAllViews();
        mSelected.clear();
        List<FileItem> items = new ArrayList<>();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FileItem.Type.Image, items);
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, FileItem.Type.Video, items);
        float dp = getResources().getDisplayMetrics().density;
        for (final FileItem item : items) {
            final TextView tile = new TextView(getContext());
            tile.setText((item.getType() == FileItem.Type.Video ? "[视频] " : "[图片] ")
                    + new File(item.getFilePath()).getName());
            tile.setTextColor(Color.rgb(0x22, 0x22, 0x22));
            tile.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            tile.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
            tile.setOnClickListener(v -> {
                boolean selected = !mSelected.remove(item);
                if (selected) {
                    mSelected.add(item);
                }
                tile.setBackgroundColor(selected ? Color.rgb(0x9F, 0xD8, 0x6B) : Color.rgb(0xEE, 0xEE, 0xEE));
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) (4 * dp), (int) (4 * dp), (int) (4 * dp), (int) (4 * dp));
            mRow.addView(tile, params);
        }
    }

    private void query(Uri uri, FileItem.Type type, List<FileItem> into) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            int count = 0;
            while (cursor != null && cursor.moveToNext() && count++ < MAX_ITEMS) {
                into.add(new FileItem(cursor.getString(0), type));
            }
        } catch (SecurityException e) {
            // no storage permission: the row stays empty
        }
    }

    /** The selected files, in the order they were picked; selecting is cleared. */
    public List<FileItem> takeSelected() {
        List<FileItem> selected = new ArrayList<>(mSelected);
        mSelected.clear();
        updateData();
        return selected;
    }
}
