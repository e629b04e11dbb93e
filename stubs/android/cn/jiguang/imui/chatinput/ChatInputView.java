// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.chatinput;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.chatinput.model.FileItem;
import cn.jiguang.imui.chatinput.photo.SelectPhotoView;

/**
 * The chat input: a text field with a send button, a row of menu buttons (voice, pictures, camera,
 * emoji) and below it the panel of the chosen menu: a record button, the picture row with album and
 * send buttons, a capture button, or a few emoji.
 */
public class ChatInputView extends LinearLayout {
    private static final String TAG = "ChatInputView";
    private static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D",
            "\uD83D\uDE22", "\uD83D\uDC4D", "\uD83D\uDE4F", "\uD83C\uDF39"};

    private final EditText mInput;
    private final FrameLayout mMenuLayout;
    private final View mVoicePanel;
    private final LinearLayout mPhotoPanel;
    private final View mCameraPanel;
    private final View mEmojiPanel;
    private final SelectPhotoView mSelectPhotoView;
    private final Button mSelectAlbumBtn;
    private final Button mRecordBtn;
    private OnMenuClickListener mMenuListener;
    private RecordVoiceListener mRecordListener;
    private OnCameraCallbackListener mCameraListener;
    private File mVoiceFile;
    private File mPhotoFile;
    private MediaRecorder mRecorder;
    private long mRecordStart;
    private Camera mCamera;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));

        LinearLayout inputRow = new LinearLayout(context);
        mInput = new EditText(context);
        inputRow.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(button("发送", v -> {
            if (mMenuListener != null && mMenuListener.onSendTextMessage(mInput.getText())) {
                mInput.setText("");
            }
        }));
        addView(inputRow);

        LinearLayout menuRow = new LinearLayout(context);
        mMenuLayout = new FrameLayout(context);
        mMenuLayout.setVisibility(GONE);

        // Recording starts on one tap and stops on the next, while the Aurora IMUI record button
        // records only while it is held down.
        mRecordBtn = button("点击录音", v -> toggleRecord());
        mVoicePanel = mRecordBtn;

        mSelectPhotoView = new SelectPhotoView(context);
        mSelectAlbumBtn = button("相册", null);
        LinearLayout photoButtons = new LinearLayout(context);
        photoButtons.addView(mSelectAlbumBtn);
        photoButtons.addView(button("发送图片", v -> {
            List<FileItem> selected = mSelectPhotoView.takeSelected();
            if (mMenuListener != null && !selected.isEmpty()) {
                mMenuListener.onSendFiles(selected);
            }
        }));
        mPhotoPanel = new LinearLayout(context);
        mPhotoPanel.setOrientation(VERTICAL);
        mPhotoPanel.addView(mSelectPhotoView);
        mPhotoPanel.addView(photoButtons);

        mCameraPanel = button("拍摄", v -> takePicture());

        LinearLayout emojiPanel = new LinearLayout(context);
        for (final String emoji : EMOJI) {
            emojiPanel.addView(button(emoji, v -> mInput.append(emoji)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mEmojiPanel = emojiPanel;

        menuRow.addView(menuButton("语音", mVoicePanel, () -> mMenuListener.switchToMicrophoneMode()));
        menuRow.addView(menuButton("图片", mPhotoPanel, () -> mMenuListener.switchToGalleryMode()));
        menuRow.addView(menuButton("拍照", mCameraPanel, () -> mMenuListener.switchToCameraMode()));
        menuRow.addView(menuButton("表情", mEmojiPanel, () -> mMenuListener.switchToEmojiMode()));
        addView(menuRow);
        for (View panel : new View[]{mVoicePanel, mPhotoPanel, mCameraPanel, mEmojiPanel}) {
            mMenuLayout.addView(panel);
        }
        addView(mMenuLayout);
    }

    private interface Switch {
        boolean toMode();
    }

    private Button button(String text, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private Button menuButton(String text, final View panel, final Switch mode) {
        Button button = button(text, v -> {
            if (mMenuListener != null && mode.toMode()) {
                for (int i = 0; i < mMenuLayout.getChildCount(); i++) {
                    View child = mMenuLayout.getChildAt(i);
                    child.setVisibility(child == panel ? VISIBLE : GONE);
                }
                mMenuLayout.setVisibility(VISIBLE);
            }
        });
        return button;
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        mMenuListener = listener;
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        mRecordListener = listener;
    }

    public void setOnCameraCallbackListener(OnCameraCallbackListener listener) {
        mCameraListener = listener;
    }

    public View getSelectAlbumBtn() {
        return mSelectAlbumBtn;
    }

    public SelectPhotoView getSelectPhotoView() {
        return mSelectPhotoView;
    }

    /** The next voice recording goes to path/fileName.m4a. */
    public void setRecordVoiceFile(String path, String fileName) {
        mVoiceFile = new File(path, fileName + ".m4a");
    }

    /** The next picture taken goes to path/fileName.jpg. */
    public void setCameraCaptureFile(String path, String fileName) {
        mPhotoFile = new File(path, fileName + ".jpg");
    }

    public int getMenuState() {
        return mMenuLayout.getVisibility();
    }

    public void dismissMenuLayout() {
        mMenuLayout.setVisibility(GONE);
    }

    /** Opens the device camera for the capture button. */
    public void initCamera() {
        try {
            if (mCamera == null) {
                mCamera = Camera.open();
                // The preview is drawn to an off-screen SurfaceTexture, so the camera panel here
                // shows only a capture button and no live image, unlike the Aurora IMUI view,
                // whose camera panel shows the camera preview.
                mCamera.setPreviewTexture(new SurfaceTexture(0));
            }
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "no camera", e);
            mCamera = null;
        }
    }

    public void dismissCameraLayout() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        if (mCameraPanel.getVisibility() == VISIBLE) {
            dismissMenuLayout();
        }
    }

    private void takePicture() {
        if (mCamera == null || mPhotoFile == null) {
            return;
        }
        final File target = mPhotoFile;
        mCamera.takePicture(null, null, (data, camera) -> {
            target.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(data);
            } catch (Exception e) {
                Log.e(TAG, "cannot save " + target, e);
                return;
            }
            if (mCameraListener != null) {
                mCameraListener.onTakePictureCompleted(target.getAbsolutePath());
            }
        });
    }

    /** First tap starts recording into the voice file, the second ends it and hands the file on. */
    private void toggleRecord() {
        if (mRecordListener == null) {
            return;
        }
        if (mRecorder == null) {
            mRecordListener.onStartRecord();
            if (mVoiceFile == null) {
                return;
            }
            mVoiceFile.getParentFile().mkdirs();
            try {
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mRecorder.setOutputFile(mVoiceFile.getAbsolutePath());
                mRecorder.prepare();
                mRecorder.start();
                mRecordStart = SystemClock.elapsedRealtime();
                mRecordBtn.setText("点击结束");
            } catch (Exception e) {
                Log.e(TAG, "cannot record", e);
                mRecorder.release();
                mRecorder = null;
                mRecordListener.onCancelRecord();
            }
        } else {
            int seconds = (int) Math.max(1, (SystemClock.elapsedRealtime() - mRecordStart + 500) / 1000);
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "recording failed", e);
            }
            mRecorder.release();
            mRecorder = null;
            mRecordBtn.setText("点击录音");
            mRecordListener.onFinishRecord(mVoiceFile, seconds);
        }
    }
}
