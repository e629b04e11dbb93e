// Replacement for the SaveAndShare library, written for this app: writes a bitmap as a PNG into the app's
// pictures directory, says so, and offers it to other apps with an ACTION_SEND chooser. Other apps read the
// file through the app's FileProvider (authority: package name + ".fileprovider").
package in.myinnos.savebitmapandsharelib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveAndShare {

    private SaveAndShare() {
    }

    /**
     * Saves {@code bitmap} as {@code name}.png, shows {@code message} and opens a share chooser titled
     * {@code title}. A null bitmap (not loaded yet) saves nothing.
     */
    public static void save(Activity activity, Bitmap bitmap, String name, String title, String message) {
        if (bitmap == null) {
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, name + ".png");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, title));
    }
}
