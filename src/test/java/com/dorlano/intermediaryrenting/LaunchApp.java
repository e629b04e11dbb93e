package com.dorlano.intermediaryrenting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Android's part. Starts the API replacement server, points the app at it, launches the launcher
 * activity with the real App from the manifest, follows it into MainActivity, prints what the screen shows and
 * writes target/screenshots/main.png. Run it with {@code mvn -B test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        MainActivity main = Host.start();
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        Host.waitFor("home data", () -> Host.texts(main.getWindow().getDecorView()).size() > 8);
        System.out.println("== on screen ==");
        for (String text : Host.texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
        View root = main.getWindow().getDecorView();
        Host.layout(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File png = new File(dir, "main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        assertNotNull(main.getSupportFragmentManager().getFragments());
    }
}
