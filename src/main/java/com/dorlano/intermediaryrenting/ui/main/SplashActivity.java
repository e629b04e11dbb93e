/*
 * Shows activity_splash, then after a one-second delay starts MainActivity and finishes itself.
 * The delayed step is a Runnable posted to a Handler and removed again in onDestroy. The file also
 * holds a static helper that reads an InputStream to its end and returns the bytes as a UTF-8
 * String.
 */
package com.dorlano.intermediaryrenting.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.SimpleActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher: shows the app's name for a moment, then opens MainActivity.
 */
public class SplashActivity extends SimpleActivity {

    private static final long SPLASH_DELAY_MILLIS = 1000;

    /**
     * Created while the activity is constructed, so the Runnable runs on that thread's looper,
     * normally the main thread.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mGoMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing keeps the splash out of the back stack.
            finish();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mHandler.postDelayed(mGoMain, SPLASH_DELAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving the splash early would still open MainActivity a second later.
        mHandler.removeCallbacks(mGoMain);
        super.onDestroy();
    }

    /**
     * Reads the whole stream as UTF-8 text.
     */
    public static String dealResponseResult(InputStream inputStream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            // read may fill less than 1024 bytes, so only len bytes are copied; -1 marks the end
            // of the stream.
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure yields null, not partial text; the stream is not closed here either
            // way.
            return null;
        }
    }
}
