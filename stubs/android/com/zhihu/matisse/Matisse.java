// Replacement for the Matisse library, written for this app: picks media through the system's
// ACTION_GET_CONTENT picker and reads its result as URIs or file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Application context kept from the last from(...), to turn the picker's content URIs into paths. */
    private static Context sContext;

    final Activity mActivity;
    final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        // mediaTypeExclusive is ignored here; the library uses it to keep images and videos from
        // being picked together.
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Reads the clip data or data URI, where the library reads a URI list extra set by its own
        // gallery activity.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = path(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    /** A file URI's path, a media URI's file, or else a copy of the content in the cache directory. */
    private static String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sContext == null) {
            return null;
        }
        try (Cursor cursor = sContext.getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0) && new File(cursor.getString(0)).isFile()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no such column: copied below
        }
        // Content with no file behind it is copied to the cache, unlike the library, whose paths
        // name the media files.
        File dir = new File(sContext.getCacheDir(), "matisse");
        File file = new File(dir, System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = sContext.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
