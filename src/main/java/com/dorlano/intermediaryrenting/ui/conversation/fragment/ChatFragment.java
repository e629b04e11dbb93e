/*
 * Shows a one-to-one JMessage chat with a single target user, built on the Aurora IMUI chat view
 * and its MsgListAdapter. initEventAndData must run first: it reads the target from the fragment
 * arguments, finds or creates mConv, loads the newest page of stored messages into mAdapter, and
 * registers the headset receiver, the proximity sensor and the app-wide message listener, which
 * onDestroyView and onDestroy later remove. Outgoing text, image, voice and video go through
 * JMessageClient, and a local bubble is added to the adapter at once. Received messages arrive
 * through onSingleMessageReciver, and media downloads that finish later patch the bubble already
 * shown through updateMessage. Proximity and headset events switch voice playback mode and hold a
 * screen-off wake lock while the phone is near the ear.
 */
package com.dorlano.intermediaryrenting.ui.conversation.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.chatinput.model.FileItem;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;
import cn.jiguang.imui.messages.ViewHolderController;
import cn.jiguang.imui.messages.ptr.PtrHandler;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.aui.models.DefaultUser;
import com.dorlano.intermediaryrenting.aui.models.MyMessage;
import com.dorlano.intermediaryrenting.aui.view.ChatView;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.jpush.GlobalEventListener;
import com.dorlano.intermediaryrenting.presenter.ChatContract;
import com.dorlano.intermediaryrenting.presenter.conversation.ChatPresenter;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the chat screen and as its own listener: the touch listener on chatView closes the
 * input panel, the message listener receives live events from the application's global listener,
 * and the sensor listener reacts to proximity changes during voice playback.
 */
public class ChatFragment extends BaseFragment<ChatPresenter> implements ChatContract.View, View.OnTouchListener
        , GlobalEventListener.onMessageListener, SensorEventListener {
    private static final String TAG = "ChatFragment";
    /**
     * Number of newest messages that getMessages reads from the conversation, so the screen opens
     * with at most 18 stored messages.
     */
    public static final int PAGE_MESSAGE_COUNT = 18;
    /**
     * Request code passed to startActivityForResult by the album button and matched again in
     * onActivityResult.
     */
    private static final int ACTIVITY_CHOOSE_FILE = 3;
    @BindView(R.id.chat_input)
    ChatInputView chatInput;
    @BindView(R.id.chat_view)
    ChatView chatView;
    @BindView(R.id.msg_list)
    MessageList msgList;
    @BindView(R.id.pull_to_refresh_layout)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private String mTargetId;
    private String mTargetAppKey;
    /**
     * Built in initMsgAdapter. New bubbles are inserted at position 0, and scrollToBottom and
     * initMsgAdapter both scroll to that position.
     */
    MsgListAdapter<MyMessage> mAdapter;
    private List<MyMessage> mData;
    private int mOffset = PAGE_MESSAGE_COUNT;
    private InputMethodManager mImm;
    private Window mWindow;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private PowerManager mPowerManager;
    /**
     * Created in registerProximitySensorListener. It is released and set to null by setScreenOn or
     * by onSensorChanged, and recreated on demand by setScreenOff.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Registered for headset plug broadcasts in initEventAndData and unregistered in
     * onDestroyView.
     */
    private HeadsetDetectReceiver mReceiver;
    /**
     * Stays null when the target id or app key argument is missing. The send paths check it before
     * they build SDK messages.
     */
    Conversation mConv;
    private ArrayList<String> mMsgIdList = new ArrayList<>();
    private ArrayList<String> mPathList = new ArrayList<>();
    /**
     * True only when the arguments carry a houseInfo string, which makes initEventAndData call
     * sendCard once.
     */
    public boolean isCard;
    /**
     * Sent as the "FWXX" string extra of the card text message and kept in the local bubble's
     * extras map.
     */
    private String houseInfo;

    private String nickName;

    @Override
    protected void initInject() {
        // Runs the fragment component's injection on this instance.
        getFragmentComponent().inject(this);
    }

    /**
     * Reapplies the light status bar only when the fragment becomes visible again. Hiding it does
     * nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    /**
     * 获取真实路径
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPath(final Context context, final Uri uri) {
        // Turns a picker Uri into a file-system path in one of these ways: on API 19 and later,
        // document Uris from the external-storage, downloads or media providers are mapped by
        // their document id. Other content Uris query their own _data column, and file Uris give
        // their path part. Any other Uri returns null, and so does a document Uri from another
        // provider.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String filePath = null;
        //判断sdk版本
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) { //判断uri是否为文件对应的uri
                final String docId = DocumentsContract.getDocumentId(uri);
                // External-storage document ids have the form type:relative path, so
                // primary:DCIM/a.jpg becomes the external storage root plus /DCIM/a.jpg. Types
                // other than primary leave filePath null.
                final String[] split = docId.split(":");
                final String type = split[0]; //获取文件类型
                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1]; //文件路径
                }
            } else if (isDownloadsDocument(uri)) { //判断uri是否为下载文件对应的uri
                final String docId = DocumentsContract.getDocumentId(uri);
                // For a Downloads document the whole document id is parsed as a long. A
                // non-numeric id leaves filePath null.
                try {
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));//下载文件路径
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            } else if (isMediaDocument(uri)) { //判断uri是否为媒体文件对应的uri
                final String docId = DocumentsContract.getDocumentId(uri);
                // Media document ids are type:row id. For image:42 the Images table is queried for
                // the row whose _id is 42.
                final String[] split = docId.split(":");
                final String type = split[0];  //获取媒体文件类型
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }  //根据文件类型创建媒体文件的uri
                // The Images _ID constant is the shared "_id" column name, so the same selection
                // also works for the Video and Audio tables.
                final String selection = MediaStore.Images.Media._ID + "=?";
                final String[] selectionArgs = new String[]{split[1]};
                filePath = getDataColumn(context, contentUri, selection, selectionArgs);//媒体文件路径
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // For file Uris the path part already is the file path.
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * 获取真实路径（数据库查询）
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Queries only the _data column, with the caller's selection, and reads the first row.
        // Null is returned when the cursor is null or empty. The finally block closes the cursor
        // even when the value is returned from inside the try.
        Cursor cursor = null;
        final String column = MediaStore.Files.FileColumns.DATA;
        final String[] projection = {
                column
        }; //查询第一列数据

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider's result
                // has no _data column. That exception passes to the caller after the cursor is
                // closed.
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index); //获取选择条件下的真实路径
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * These three tests compare the Uri's authority with the fixed authority of a system documents
     * provider. A null authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 文件选择完成回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the image chooser result. Every picked image is sent as a JMessage image and
        // also shown at once as a local SEND_IMAGE bubble.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("chatFragment filechoose", "进来了");
        // Only the chooser's request code is handled, and null data ends the method without
        // sending anything.
        if (requestCode == ACTIVITY_CHOOSE_FILE) {
            if (data != null) {
                final String filePath;
                // For a multiple selection, each ClipData Uri is passed back into this method as a
                // new Intent holding just that Uri. It then takes the single-file branch, and the
                // recursion stops after one level because the new Intent has no ClipData.
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        Uri filesUri = data.getClipData().getItemAt(i).getUri();
                        Log.d("filesUri [" + filesUri + "] : ", String.valueOf(filesUri));
                        onActivityResult(requestCode, resultCode, new Intent().setData(filesUri));
                    }
                } else {
                    Uri fileUri = data.getData();
                    // getPath may give null for unsupported Uris, and then nothing is sent or
                    // shown.
                    filePath = getPath(getContext(), fileUri);
                    Log.d("fileUri: ", String.valueOf(fileUri));
                    //给jmessage发送图片消息
                    UserInfo info = JMessageClient.getMyInfo();
                    // Both the conversation and a resolved path are needed. Otherwise no message
                    // is sent and no bubble is added.
                    if (mConv != null && filePath != null) {
                        // The SDK builds the image content asynchronously from the file. Only
                        // status 0 leads to creating and sending a message on mConv, and a failure
                        // is just logged. The local bubble below is added without waiting for this
                        // result.
                        ImageContent.createImageContentAsync(new File(filePath), new ImageContent.CreateImageContentCallback() {
                            @Override
                            public void gotResult(int status, String desc, ImageContent imageContent) {
                                if (status == 0) {
                                    Log.e("imageContent", "创建成功" + desc);
                                    Message msg = mConv.createSendMessage(imageContent);
                                    msg.setOnSendCompleteCallback(new BasicCallback() {
                                        @Override
                                        public void gotResult(int status, String desc) {
                                            if (status == 0) {
                                                Log.e("消息成功", "消息成功");
                                            }
                                        }
                                    });
                                    MessageSendingOptions msgOption = new MessageSendingOptions();
                                    msgOption.setRetainOffline(false);
                                    JMessageClient.sendMessage(msg);
                                } else {
                                    Log.e("imageContent", "创建失败" + desc);
                                }
                            }
                        });
                        // The bubble uses the local file path and the current user's info, so it
                        // can be drawn before any upload. sendPic adds it on the UI thread and
                        // collapses the input panels.
                        MyMessage myMessage = new MyMessage(null, IMessage.MessageType.SEND_IMAGE.ordinal(), null);
                        myMessage.setMediaFilePath(filePath);
                        myMessage.setUserInfo(createDefaultUser(info));
                        sendPic(myMessage);
                    }
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initEventAndData() {
        // Sets up the whole screen in the order its later steps need, from the window and keyboard
        // service to the conversation, the history, the adapter and every listener.
        mWindow = getActivity().getWindow();
        changeStatusBarLightWhite();
        mImm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mWindow = getActivity().getWindow();
        // 初始化会话参数
        Bundle bundle = getArguments();
        // getArguments must not be null here. The target id and app key choose the conversation,
        // and the nickname only affects the title.
        mTargetAppKey = bundle.getString("TARGET_APP_KEY");
        mTargetId = bundle.getString("TARGET_ID");
        nickName = bundle.getString("TARGET_NICKNAME");
        houseInfo = bundle.getString("houseInfo");
        isCard = houseInfo != null;
        // chatView is initialised before its title, adapter and listeners are set on it.
        chatView.initModule();

        // The title first shows the target id, then a non-empty nickname replaces it. A null or
        // empty nickname leaves the id.
        if (mTargetId != null) {
            chatView.setTitle(mTargetId);
        }

        if (nickName != null && !nickName.equals("")) {
            chatView.setTitle(nickName);
        }

        // An existing local conversation with the target is reused, and otherwise one is created.
        // Both ids are needed for either call.
        if (mTargetId != null && mTargetAppKey != null) {
            mConv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
            if (mConv == null) {
                mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
            }
        }

        // History is read before initMsgAdapter because the adapter is filled from mData when it
        // is built.
        mData = getMessages(mConv);
        initMsgAdapter();
        // The card is sent only after the adapter exists, since sendCard adds its bubble through
        // mAdapter.addToStart.
        if (isCard) {
            sendCard();
        }

        // The headset receiver and the proximity listener both feed the voice playback mode of
        // mAdapter.
        mReceiver = new HeadsetDetectReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        getActivity().registerReceiver(mReceiver, filter);
        registerProximitySensorListener();

        // Touches on the chat view close the menu and the soft keyboard in onTouch.
        chatView.setOnTouchListener(this);

        //点击相册图标
        chatView.getSelectAlbumBtn().setOnClickListener(new View.OnClickListener() {
            // The album button opens a system chooser limited to image types. The picked files
            // come back to onActivityResult under ACTIVITY_CHOOSE_FILE.
            @Override
            public void onClick(View v) {
                //打开文件系统夹,进行文件选择
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                Intent target = Intent.createChooser(intent, "Choose a file");
                startActivityForResult(target, ACTIVITY_CHOOSE_FILE);

            }
        });

        // The voice recorder asks for a target file when recording starts and hands back the
        // finished file with its duration.
        chatView.setRecordVoiceListener(new RecordVoiceListener() {
            @Override
            public void onStartRecord() {
                // Recordings go to a voice folder under the external storage root, which is
                // created when absent.
                String path = Environment.getExternalStorageDirectory().getPath() + "/voice";
                File mediaStorageDir = new File(path);
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }

                // The file name comes from the date pattern. "HH" is the 24-hour field, so
                // 14:05:09 gives "-140509".
                chatView.setRecordVoiceFile(mediaStorageDir.getPath(), DateFormat.format("yyyy-MM-dd-HHmmss",
                        Calendar.getInstance(Locale.CHINA)) + "");
            }

            @Override
            public void onFinishRecord(File voiceFile, int duration) {
                // createSendVoiceMessage throws FileNotFoundException when the recorded file is
                // missing. The exception is swallowed and nothing is sent, yet the local bubble
                // below is still added.
                try {
                    Message voiceMessage = mConv.createSendVoiceMessage(voiceFile, duration);
                    voiceMessage.setOnSendCompleteCallback(new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    MessageSendingOptions msgOption = new MessageSendingOptions();
                    msgOption.setRetainOffline(false);
                    JMessageClient.sendMessage(voiceMessage);
                } catch (FileNotFoundException e) {
                }

                // The voice bubble is built from the local file and its duration. It is added
                // directly with addToStart rather than through a runOnUiThread helper.
                UserInfo info = JMessageClient.getMyInfo();
                MyMessage myMessage = new MyMessage(null, IMessage.MessageType.SEND_VOICE.ordinal(), null);
                myMessage.setUserInfo(createDefaultUser(info));
                myMessage.setMediaFilePath(voiceFile.getPath());
                myMessage.setDuration(duration);
                mAdapter.addToStart(myMessage, true);
            }

            // Cancelling a recording and the preview callbacks have no effect in this fragment.
            @Override
            public void onCancelRecord() {

            }

            @Override
            public void onPreviewCancel() {

            }

            @Override
            public void onPreviewSend() {

            }
        });

        chatView.setMenuClickListener(new OnMenuClickListener() {

            // Sends typed text as a JMessage text message and shows it at once as a SEND_TEXT
            // bubble.
            @Override
            public boolean onSendTextMessage(CharSequence input) {
                // Empty input returns false with nothing sent. Every other input returns true,
                // even when mConv is null and nothing is sent.
                if (input.length() == 0) {
                    return false;
                }

                if (mConv != null) {
                    TextContent textContent = new TextContent(input.toString());
                    final Message msg = mConv.createSendMessage(textContent);
                    msg.setOnSendCompleteCallback(new BasicCallback() {
                        @Override
                        public void gotResult(int status, String desc) {
                            if (status == 0) {
                                Log.e("消息成功", "消息成功");
                            }
                        }
                    });
                    MessageSendingOptions msgOption = new MessageSendingOptions();
                    msgOption.setRetainOffline(false);
                    JMessageClient.sendMessage(msg);
                    UserInfo info = JMessageClient.getMyInfo();
                    MyMessage myMessage = new MyMessage(input.toString(),
                            IMessage.MessageType.SEND_TEXT.ordinal(), null);
                    // The author comes from createMyInfo, which builds the same DefaultUser fields
                    // as createDefaultUser.
                    myMessage.setUserInfo(createMyInfo(info));
                    mAdapter.addToStart(myMessage, true);

                }

                return true;
            }

            // Sends items from the photo picker. Images go as ImageContent and videos as
            // FileContent, and items of any other type are ignored.
            @Override
            public void onSendFiles(List<FileItem> list) {
                Log.e("文件发送进来了吗", "进来了");
                // A null or empty list returns before the current user is read.
                if (list == null || list.isEmpty()) {
                    return;
                }
                //发送消息
                UserInfo info = JMessageClient.getMyInfo();
                // Each item is handled on its own, so a video that fails to load does not stop the
                // items after it.
                for (FileItem item : list) {
                    if (item.getType() == FileItem.Type.Image) {
                        //创建一个imageContent对象
                        if (mConv != null) {
                            ImageContent.createImageContentAsync(new File(item.getFilePath()), new ImageContent.CreateImageContentCallback() {
                                @Override
                                public void gotResult(int status, String desc, ImageContent imageContent) {
                                    if (status == 0) {
                                        Log.e("imageContent", "创建成功" + desc);
                                        Message msg = mConv.createSendMessage(imageContent);
                                        msg.setOnSendCompleteCallback(new BasicCallback() {
                                            @Override
                                            public void gotResult(int status, String desc) {
                                                if (status == 0) {
                                                    Log.e("消息成功", "消息成功");
                                                }
                                            }
                                        });
                                        MessageSendingOptions msgOption = new MessageSendingOptions();
                                        msgOption.setRetainOffline(false);
                                        JMessageClient.sendMessage(msg);
                                    } else {
                                        Log.e("imageContent", "创建失败" + desc);
                                    }
                                }
                            });

                        }
                        // The image bubble is added even when mConv is null and nothing was sent.
                        MyMessage myMessage = new MyMessage(null, IMessage.MessageType.SEND_IMAGE.ordinal(), null);
                        myMessage.setMediaFilePath(item.getFilePath());
                        myMessage.setUserInfo(createDefaultUser(info));
                        sendPic(myMessage);

                    } else if (item.getType() == FileItem.Type.Video) {
                        if (mConv != null) {
                            // fileContent stays null when the file is missing or exceeds the SDK
                            // size limit. Both exceptions are printed and the item is skipped.
                            FileContent fileContent = null;

                            try {
                                File file = new File(item.getFilePath());
                                fileContent = new FileContent(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                // The continue also skips the video bubble below, so a file that
                                // cannot be read shows nothing.
                                continue;
                            } catch (JMFileSizeExceedException e) {
                                e.printStackTrace();
                                continue;
                            }

                            if (fileContent != null) {
                                // The "video" extra is set to "mp4" on the file content.
                                // getMessages and onSingleMessageReciver show every file message
                                // as a video whatever its extras hold.
                                fileContent.setStringExtra("video", "mp4");

                                final Message msg = mConv.createSendMessage(fileContent);
                                // The list scrolls to the newest item on success and on failure
                                // alike.
                                msg.setOnSendCompleteCallback(new BasicCallback() {
                                    @Override
                                    public void gotResult(int status, String desc) {
                                        if (status == 0) {
                                            scrollToBottom();
                                            Log.e("消息成功", "消息成功");
                                        } else {
                                            scrollToBottom();
                                        }
                                    }
                                });
                                MessageSendingOptions msgOption = new MessageSendingOptions();
                                msgOption.setRetainOffline(false);
                                JMessageClient.sendMessage(msg);
                            }
                        }
                        // The video bubble goes through sendFile, which adds it on the UI thread
                        // but leaves the menu and camera layouts open, unlike sendPic.
                        MyMessage myMessage = new MyMessage(null, IMessage.MessageType.SEND_VIDEO.ordinal(), null);
                        myMessage.setMediaFilePath(item.getFilePath());
                        myMessage.setUserInfo(createDefaultUser(info));
                        sendFile(myMessage);
                    }
                }
            }

            @Override
            public boolean switchToMicrophoneMode() {
                scrollToBottom();
                AndPermission.with(ChatFragment.this).runtime()
                        .permission(Permission.Group.STORAGE, Permission.Group.MICROPHONE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                chatView.getChatInputView().getSelectPhotoView().updateData();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                            }
                        }).start();
                return true;
            }

            @Override
            public boolean switchToGalleryMode() {
                scrollToBottom();
                AndPermission.with(ChatFragment.this).runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                chatView.getChatInputView().getSelectPhotoView().updateData();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                            }
                        }).start();
                return true;
            }

            @Override
            public boolean switchToCameraMode() {
                scrollToBottom();
                AndPermission.with(ChatFragment.this).runtime()
                        .permission(Permission.Group.STORAGE, Permission.Group.CAMERA, Permission.Group.MICROPHONE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                String path = getActivity().getFilesDir().getAbsolutePath() + "/photo";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-hhmmss", Locale.getDefault());
                                chatView.setCameraCaptureFile(path, sdf.format(new Date()));
                                chatInput.initCamera();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {

                            }
                        })
                        .start();
                return true;
            }

            @Override
            public boolean switchToEmojiMode() {
                scrollToBottom();
                return true;
            }
        });

        chatView.setOnCameraCallbackListener(new OnCameraCallbackListener() {
            // Sends a captured photo the same way as a picked image: an async ImageContent that is
            // sent on success, and a local SEND_IMAGE bubble added at once through sendPic.
            @Override
            public void onTakePictureCompleted(String photoPath) {

                UserInfo info = JMessageClient.getMyInfo();
                //创建一个imageContent对象
                if (mConv != null) {
                    ImageContent.createImageContentAsync(new File(photoPath), new ImageContent.CreateImageContentCallback() {
                        @Override
                        public void gotResult(int status, String desc, ImageContent imageContent) {
                            if (status == 0) {
                                Log.e("imageContent", "创建成功" + desc);
                                Message msg = mConv.createSendMessage(imageContent);
                                msg.setOnSendCompleteCallback(new BasicCallback() {
                                    @Override
                                    public void gotResult(int status, String desc) {
                                        if (status == 0) {
                                            Log.e("消息成功", "消息成功");
                                        }
                                    }
                                });
                                MessageSendingOptions msgOption = new MessageSendingOptions();
                                msgOption.setRetainOffline(false);
                                JMessageClient.sendMessage(msg);
                            } else {
                                Log.e("imageContent", "创建失败" + desc);
                            }
                        }
                    });

                }
                MyMessage myMessage = new MyMessage(null, IMessage.MessageType.SEND_IMAGE.ordinal(), null);
                myMessage.setMediaFilePath(photoPath);
                myMessage.setUserInfo(createDefaultUser(info));
                sendPic(myMessage);
            }

            @Override
            public void onStartVideoRecord() {

            }

            // A finished video recording is only logged with its path.
            @Override
            public void onFinishVideoRecord(String videoPath) {
                Log.e("chatFragment", "video" + videoPath);
            }

            @Override
            public void onCancelVideoRecord() {

            }
        });

        // The listener is registered under the class's simple name, and onDestroy unregisters it
        // under the same key.
        App app = (App) getActivity().getApplication();
        app.getListener().setMessageListener(ChatFragment.class.getSimpleName(), this);
    }

    /**
     * Creates the proximity screen-off wake lock up front and registers this fragment for
     * proximity readings at the normal rate. Any exception is printed and swallowed, so the fields
     * after the failing step stay null. onDestroyView checks mSensorManager for null for this
     * reason.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void registerProximitySensorListener() {
        try {
            mPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ChatFragment");
            mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            mSensorManager.registerListener(ChatFragment.this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the house card as a text message with a fixed body and the "FWXX" extra holding
     * houseInfo. The local bubble carries the same key and value in its extras map. Nothing is
     * sent or shown when mConv is null.
     */
    private void sendCard() {
        if (mConv != null) {
            TextContent textContent = new TextContent("房屋信息A");
            textContent.setStringExtra("FWXX", houseInfo);
            HashMap<String, String> map = new HashMap<>();
            map.put("FWXX", houseInfo);
            final Message msg = mConv.createSendMessage(textContent);
            msg.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    if (i == 0) {
                        Log.e("消息成功", "消息成功");
                    }
                }
            });
            MessageSendingOptions msgOption = new MessageSendingOptions();
            msgOption.setRetainOffline(false);
            JMessageClient.sendMessage(msg);
            UserInfo info = JMessageClient.getMyInfo();
            MyMessage myMessage = new MyMessage("房屋信息A",
                    IMessage.MessageType.SEND_TEXT.ordinal(), map);
            myMessage.setUserInfo(createMyInfo(info));
            mAdapter.addToStart(myMessage, true);
        }
    }

    private void dimssMenu() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Adds a received voice bubble through runOnUiThread, so it can be called from threads other
     * than the UI thread.
     */
    private void sendVoice(final MyMessage myMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.addToStart(myMessage, true);
            }
        });
    }


    /**
     * Adds any bubble on the UI thread without touching the input panel. onSingleMessageReciver
     * also uses it for received text, image and file messages.
     */
    final void sendFile(final MyMessage fMsg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.addToStart(fMsg, true);
            }
        });
    }

    /**
     * Adds an image bubble on the UI thread and then closes the menu and camera layouts, so the
     * input panel collapses after a photo is sent.
     */
    final void sendPic(final MyMessage fMsg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.addToStart(fMsg, true);
                chatInput.dismissMenuLayout();
                chatInput.dismissCameraLayout();
            }
        });
    }

    /**
     * Redraws a bubble whose media path changed after a download. The null check keeps it from
     * failing when the adapter has not been built.
     */
    private void updateMessage(final MyMessage fMsg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.updateMessage(fMsg);
                }
            }
        });
    }

    /**
     * Waits 200 ms and then smooth-scrolls to position 0, the newest message. new Handler() binds
     * to the Looper of the calling thread.
     */
    final void scrollToBottom() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                chatView.getMessageListView().smoothScrollToPosition(0);
            }
        }, 200);
    }

    /**
     * Bubble image bounds are 60 to 200 dp, converted to pixels. At density 2 they become 120 to
     * 400 px.
     */
    private void initMsgAdapter() {
        final float density = getResources().getDisplayMetrics().density;
        final float MIN_WIDTH = 60 * density;
        final float MAX_WIDTH = 200 * density;
        final float MIN_HEIGHT = 60 * density;
        final float MAX_HEIGHT = 200 * density;
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                // Avatar strings that contain "R.drawable" name a drawable in the app package.
                // "R.drawable.logo", the fallback from createDefaultUser, loads the drawable named
                // logo. Any other string is loaded by Glide with the default head icon as
                // placeholder.
                if (string.contains("R.drawable")) {
                    Integer resId = getResources().getIdentifier(string.replace("R.drawable.", ""),
                            "drawable", getActivity().getPackageName());
                    avatarImageView.setImageResource(resId);
                } else {
                    Glide.with(ChatFragment.this)
                            .load(string)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.aurora_headicon_default))
                            .into(avatarImageView);

                }
            }

            @Override
            public void loadImage(final ImageView imageView, String string) {
                // Loads the image as a bitmap, then sizes both the view and the bitmap within the
                // dp bounds so that landscape and portrait bubbles stay between the minimum and
                // maximum sizes.
                Glide.with(getActivity().getApplicationContext())
                        .asBitmap()
                        .load(string)
                        .apply(new RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.aurora_picture_not_found))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                float width, height;
                                int w = resource.getWidth();
                                int h = resource.getHeight();
                                Log.d(TAG, "Image width " + w + " height: " + h);
                                // Landscape images, wider than tall, are fitted by width. At
                                // density 1 a 1000x500 image gives width 200 and height
                                // 500*0.2=100. A 40x20 image gives width 60 and height 20*1.5=30.
                                if (w > h) {
                                    width = w;
                                    if (width > MAX_WIDTH) {
                                        height = h * (MAX_WIDTH / width);
                                        if (height < MIN_HEIGHT) {
                                            height = MIN_HEIGHT;
                                        }
                                        width = MAX_WIDTH;
                                    } else if (width < MIN_WIDTH) {
                                        height = h * (MIN_WIDTH / width);
                                        if (height > MAX_HEIGHT) {
                                            height = MAX_HEIGHT;
                                        }
                                        width = MIN_WIDTH;
                                    } else {
                                        // scale is the float ratio w / h, capped at 3. 300x200
                                        // keeps height 200. A 120x30 image is capped at 3, so
                                        // height becomes 40.
                                        float scale = (float) w / h;
                                        if (scale > 3.0f) {
                                            scale = 3.0f;
                                        }
                                        height = width / scale;
                                    }
                                } else {
                                    // Portrait and square images are fitted by height. At density
                                    // 1 a 500x1000 image gives height 200 and width 500*0.2=100,
                                    // and a 20x40 image gives height 60 and width 30.
                                    height = h;
                                    if (height > MAX_HEIGHT) {
                                        width = w * (MAX_HEIGHT / height);
                                        if (width < MIN_WIDTH) {
                                            width = MIN_WIDTH;
                                        }
                                        height = MAX_HEIGHT;
                                    } else if (height < MIN_HEIGHT) {
                                        width = w * (MIN_HEIGHT / height);
                                        if (width > MAX_WIDTH) {
                                            width = MAX_WIDTH;
                                        }
                                        height = MIN_HEIGHT;
                                    } else {
                                        // Portrait and square images use the float ratio h / w,
                                        // capped at 3. For a square image scale is 1 and the size
                                        // is unchanged.
                                        float scale = (float) h / w;
                                        if (scale > 3.0f) {
                                            scale = 3.0f;
                                        }
                                        width = height / scale;
                                    }
                                }
                                // The view takes the computed size and the bitmap is rescaled to
                                // fill it exactly. For 1000x500 at density 1, sx and sy are 0.2
                                // and a 200x100 filtered bitmap is set.
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.width = (int) width;
                                params.height = (int) height;
                                imageView.setLayoutParams(params);
                                Matrix m = new Matrix();
                                float sx = width / w;
                                float sy = height / h;
                                m.postScale(sx, sy);
                                imageView.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, w, h, m, true));
                            }
                        });
            }

            @Override
            public void loadVideo(ImageView imageCover, String uri) {
                // Glide's frame option takes microseconds, so 5000*1000 picks the frame at 5
                // seconds. The cover is requested at 200x400 px.
                long interval = 5000 * 1000;
                Glide.with(ChatFragment.this)
                        .asBitmap()
                        .load(uri)
                        .apply(new RequestOptions()
                                .frame(interval)
                                .override(200, 400))
                        .into(imageCover);

            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        mAdapter = new MsgListAdapter<>(mTargetId, holdersConfig, imageLoader);

        // Video bubbles open the video player only when their path is non-empty. Image bubbles
        // open the picture viewer on a one-item list at index 0 even when the path is null, and
        // the log uses String.valueOf so a null path does not throw.
        mAdapter.setOnMsgClickListener(new MsgListAdapter.OnMsgClickListener<MyMessage>() {
            @Override
            public void onMessageClick(MyMessage message) {
                if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal() ||
                        message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                    if (!TextUtils.isEmpty(message.getMediaFilePath())) {
                        // 跳转视频播放界面
                        DetailVideoActivity.gotoDetailVideoActivity(getContext(),
                                message.getMediaFilePath());
                    }
                } else if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal() ||
                        message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                    // 跳转图片界面
                    ArrayList<DetailViewPagerModel.ItemModel> list = new ArrayList<>();
                    DetailViewPagerModel.ItemModel itemModel = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);
                    itemModel.setUrl(message.getMediaFilePath());
                    list.add(itemModel);
                    Log.e("chat pic url:", String.valueOf(message.getMediaFilePath()));

                    DetaiPicActivity.gotoDetailPicActivity(ChatFragment.this.getContext(), list, 0);
                }
            }
        });

        // mData is oldest-first, as returned by getMessages.
        mAdapter.addToEndChronologically(mData);

        chatView.getPtrLayout().setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PullToRefreshLayout pullToRefreshLayout) {
                Log.i("MessageListActivity", "Loading next page");
            }
        });

        mAdapter.setOnLoadMoreListener(new MsgListAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page, int totalCount) {
            }
        });
        chatView.setAdapter(mAdapter);

        // Position 0 holds the newest message, so the list opens at the latest message.
        mAdapter.getLayoutManager().scrollToPosition(0);
    }


    /**
     * Reads the newest PAGE_MESSAGE_COUNT messages, reverses them to oldest-first and maps each to
     * a MyMessage by direction and content type. Content types without a case are dropped.
     * Received media starts a download when it has no local path, while sent media uses whatever
     * local path it has.
     */
    private List<MyMessage> getMessages(Conversation conv) {
        List<MyMessage> list = new ArrayList<>();
        List<Message> messages = conv.getMessagesFromNewest(0, PAGE_MESSAGE_COUNT);
        // 因为消息是倒叙排列的，所以要反转一下
        Collections.reverse(messages);
        for (final Message message : messages) {
            if (message.getDirect().equals(MessageDirect.receive)) {
                switch (message.getContentType()) {
                    case text:
                        // In a single conversation the target info is the other user, so a
                        // received message's author is read from it.
                        UserInfo info = (UserInfo) message.getTargetInfo();
                        TextContent textContent = (TextContent) message.getContent();
                        MyMessage myMessage = new MyMessage(textContent.getText(),
                                IMessage.MessageType.RECEIVE_TEXT.ordinal(), (HashMap<String, String>) textContent.getStringExtras());
                        myMessage.setUserInfo(createDefaultUser(info));
                        list.add(myMessage);
                        break;

                    case image:
                        Log.e("图片浏览进来了", "图片浏览进来了");
                        ImageContent content = (ImageContent) message.getContent();
                        // A received image first shows its thumbnail, then its local original if
                        // one exists. Without one, the original is downloaded and the callback
                        // sets the path only on the MyMessage, with no updateMessage call.
                        String localThumbnailPath = content.getLocalThumbnailPath();
                        UserInfo imgInfo = (UserInfo) message.getTargetInfo();
                        final MyMessage imgMessage = new MyMessage(null, IMessage.MessageType.RECEIVE_IMAGE.ordinal(), null);
                        imgMessage.setMediaFilePath(localThumbnailPath);
                        Log.e("img localPath:", content.getLocalPath() + "");
                        if (content.getLocalPath() == null || content.getLocalPath().equals("")) {
                            content.downloadOriginImage(message, new DownloadCompletionCallback() {
                                @Override
                                public void onComplete(int status, String desc, File file) {
                                    if (status == 0 && file != null) {
                                        imgMessage.setMediaFilePath(file.getAbsolutePath());
                                    }
                                }
                            });
                        } else {
                            imgMessage.setMediaFilePath(content.getLocalPath());
                        }
                        imgMessage.setUserInfo(createDefaultUser(imgInfo));
                        list.add(imgMessage);
                        break;
                    case file:
                        FileContent fileContent = (FileContent) message.getContent();
                        String fileLocalPath = fileContent.getLocalPath();
                        Log.e("fileLocalPath", fileContent.getLocalPath() + "");
                        UserInfo fileInfo = (UserInfo) message.getTargetInfo();
                        // Every received file message is shown as a video. Its download, started
                        // when the local path is missing or empty, refreshes the bubble through
                        // updateMessage.
                        final MyMessage fileMsg = new MyMessage(null, IMessage.MessageType.RECEIVE_VIDEO.ordinal(), null);
                        fileMsg.setMediaFilePath(fileLocalPath);
                        fileMsg.setUserInfo(createDefaultUser(fileInfo));
                        if (fileContent.getLocalPath() == null || fileContent.getLocalPath().equals("")) {
                            fileContent.downloadFile(message, new DownloadCompletionCallback() {
                                @Override
                                public void onComplete(int i, String s, File file) {
                                    Log.e("filedownload完成", "s:" + s + "file:" + file.getAbsolutePath());
                                    fileMsg.setMediaFilePath(file.getAbsolutePath());
                                    ChatFragment.this.updateMessage(fileMsg);
                                }
                            });
                        }
                        list.add(fileMsg);
                        break;
                    case voice:
                        UserInfo voiceInfo = (UserInfo) message.getTargetInfo();
                        final VoiceContent voiceContent = (VoiceContent) message.getContent();
                        Log.e("voice", "进来了" + voiceContent.getLocalPath());
                        final MyMessage voice = new MyMessage(null, IMessage.MessageType.RECEIVE_VOICE.ordinal(), null);
                        voice.setUserInfo(createDefaultUser(voiceInfo));
                        voice.setMediaFilePath(voiceContent.getLocalPath());
                        voice.setDuration(voiceContent.getDuration());
                        // A received voice without a local file is downloaded, and the callback
                        // sets the path and redraws the bubble.
                        if (voiceContent.getLocalPath() == null || voiceContent.getLocalPath().equals("")) {
                            voiceContent.downloadVoiceFile(message, new DownloadCompletionCallback() {
                                @Override
                                public void onComplete(int i, String s, File file) {
                                    voice.setMediaFilePath(file.getAbsolutePath());
                                    updateMessage(voice);
                                }
                            });
                        }
                        list.add(voice);
                        break;
                }


            } else {
                // Sent messages take their author from getFromUser and never start downloads.
                switch (message.getContentType()) {
                    case text:
                        UserInfo info = message.getFromUser();
                        TextContent textContent = (TextContent) message.getContent();
                        MyMessage myMessage = null;
                        myMessage = new MyMessage(textContent.getText(),
                                IMessage.MessageType.SEND_TEXT.ordinal(), (HashMap<String, String>) textContent.getStringExtras());

                        myMessage.setUserInfo(createDefaultUser(info));
                        list.add(myMessage);
                        break;
                    // Sent video-type messages are only logged and get no bubble.
                    case video:
                        Log.e("chatFragment", "video进来了");
                        break;
                    case image:
                        Log.e("图片浏览进来了", "图片浏览进来了");
                        ImageContent content = (ImageContent) message.getContent();
                        String localThumbnailPath = content.getLocalThumbnailPath();
                        UserInfo imgInfo = message.getFromUser();
                        // A sent image is shown from its local thumbnail path, not its original.
                        final MyMessage imgMessage = new MyMessage(null, IMessage.MessageType.SEND_IMAGE.ordinal(), null);
                        imgMessage.setMediaFilePath(localThumbnailPath);
                        imgMessage.setUserInfo(createDefaultUser(imgInfo));
                        list.add(imgMessage);
                        break;
                    case file:
                        Log.e("chatFragment", "file进来了");
                        FileContent fileContent = (FileContent) message.getContent();
                        String localPath = fileContent.getLocalPath();
                        UserInfo fileInfo = message.getFromUser();
                        // Sent file messages are shown as SEND_VIDEO bubbles with the file's local
                        // path.
                        final MyMessage fileMsg = new MyMessage(null, IMessage.MessageType.SEND_VIDEO.ordinal(), null);
                        fileMsg.setMediaFilePath(localPath);
                        fileMsg.setUserInfo(createDefaultUser(fileInfo));
                        list.add(fileMsg);
                        break;
                    case voice:
                        UserInfo voiceUserInfo = message.getFromUser();
                        final VoiceContent voiceContent = (VoiceContent) message.getContent();
                        final MyMessage voice = new MyMessage(null, IMessage.MessageType.SEND_VOICE.ordinal(), null);
                        voice.setUserInfo(createDefaultUser(voiceUserInfo));
                        voice.setMediaFilePath(voiceContent.getLocalPath());
                        voice.setDuration(voiceContent.getDuration());
                        list.add(voice);

                }
            }
        }
        return list;
    }

    /**
     * Builds a bubble author whose id is the user name. The nickname falls back to the user name,
     * and the avatar falls back to "R.drawable.logo", which loadAvatarImage resolves as a
     * drawable. A user named u1 with no nickname or avatar gives DefaultUser("u1", "u1",
     * "R.drawable.logo").
     */
    @NotNull
    final DefaultUser createDefaultUser(UserInfo info) {
        String nickName = info.getNickname();
        if (nickName == null) {
            nickName = info.getUserName();
        }
        String avatar = info.getAvatar();
        if (avatar == null) {
            avatar = "R.drawable.logo";
        }
        Log.e("chat avatar", avatar);
        return new DefaultUser(info.getUserName(), nickName, avatar);
    }


    /**
     * Same fallbacks and fields as createDefaultUser, returned as IUser. It is used for sent text
     * and card bubbles.
     */
    final IUser createMyInfo(UserInfo info) {
        String nickName = info.getNickname();
        if (nickName == null) {
            nickName = info.getUserName();
        }
        String avatar = info.getAvatar();
        if (avatar == null) {
            avatar = "R.drawable.logo";
        }
        Log.e("chat avatar", avatar);
        return new DefaultUser(info.getUserName(), nickName, avatar);
    }


    /**
     * On press the menu is closed if it is showing, the soft keyboard of the focused view is
     * hidden and the window is set to resize mode. Failures there are printed. On release
     * performClick is called. Returning false lets the chat view go on handling the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ChatInputView chatInputView = chatView.getChatInputView();
                if (chatInputView.getMenuState() == View.VISIBLE) {
                    chatInputView.dismissMenuLayout();
                }

                try {
                    View v1 = getActivity().getCurrentFocus();
                    if (mImm != null && v1 != null) {
                        mImm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        v.clearFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                v.performClick();
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * Clears the open conversation's unread count for every incoming message, even from another
     * user, before the sender is checked. Only messages whose target user name equals mTargetId
     * are shown. They are mapped like the received messages in getMessages, and content types
     * without a case are ignored.
     */
    @Override
    public void onSingleMessageReciver(MessageEvent event) {
        if (mConv != null) {
            mConv.setUnReadMessageCnt(0);
        }

        final Message message = event.getMessage();

        ContentType contenType = message.getContent().getContentType();
        if (((UserInfo) message.getTargetInfo()).getUserName().equals(mTargetId)) {
            switch (contenType) {
                case text:
                    UserInfo info = (UserInfo) message.getTargetInfo();
                    TextContent textContent = (TextContent) message.getContent();

                    // Received text is added through sendFile, which only posts addToStart to the
                    // UI thread.
                    final MyMessage myMessage = new MyMessage(textContent.getText(),
                            IMessage.MessageType.RECEIVE_TEXT.ordinal(), (HashMap<String, String>) textContent.getStringExtras());
                    myMessage.setUserInfo(createDefaultUser(info));
                    sendFile(myMessage);
                    break;
                case image:
                    Log.e("图片浏览进来了", "图片浏览进来了");
                    ImageContent content = (ImageContent) message.getContent();
                    // Live images start from the original's local path, not the thumbnail used for
                    // history.
                    String localPath = content.getLocalPath();
                    UserInfo info1 = (UserInfo) message.getTargetInfo();
                    final MyMessage imgMessage = new MyMessage(null, IMessage.MessageType.RECEIVE_IMAGE.ordinal(), null);
                    imgMessage.setMediaFilePath(localPath);
                    imgMessage.setUserInfo(createDefaultUser(info1));

                    // When the original image is not local, it is downloaded. The path is then set
                    // on the already-built message and the bubble is refreshed through updateMessage.
                    if (content.getLocalPath() == null || content.getLocalPath().equals("")) {
                        content.downloadOriginImage(message, new DownloadCompletionCallback() {
                            @Override
                            public void onComplete(int status, String desc, File file) {
                                if (status == 0 && file != null) {
                                    imgMessage.setMediaFilePath(file.getAbsolutePath());
                                    updateMessage(imgMessage);
                                }
                            }
                        });
                    } else {
                        imgMessage.setMediaFilePath(content.getLocalPath());
                    }

                    sendFile(imgMessage);
                    break;
                case file:
                    FileContent fileContent = (FileContent) message.getContent();
                    String fileLocalPath = fileContent.getLocalPath();
                    Log.e("fileLocalPath", fileContent.getLocalPath() + "");
                    UserInfo fileInfo = (UserInfo) message.getTargetInfo();
                    final MyMessage fileMsg = new MyMessage(null, IMessage.MessageType.RECEIVE_VIDEO.ordinal(), null);
                    fileMsg.setMediaFilePath(fileLocalPath);
                    fileMsg.setUserInfo(createDefaultUser(fileInfo));
                    // The file bubble is shown before any download starts. When the local path is
                    // null or empty the download callback replaces the path and redraws the
                    // bubble.
                    sendFile(fileMsg);
                    if (fileContent.getLocalPath() == null || fileContent.getLocalPath().equals("")) {
                        fileContent.downloadFile(message, new DownloadCompletionCallback() {
                            @Override
                            public void onComplete(int i, String s, File file) {
                                Log.e("filedownload完成", "s:" + s + "file:" + file.getAbsolutePath());
                                fileMsg.setMediaFilePath(file.getAbsolutePath());
                                ChatFragment.this.updateMessage(fileMsg);
                            }
                        });
                    }
                    break;
                case voice:
                    UserInfo voiceInfo = (UserInfo) message.getTargetInfo();
                    final VoiceContent voiceContent = (VoiceContent) message.getContent();
                    Log.e("voice", "进来了" + voiceContent.getLocalPath());
                    final MyMessage voice = new MyMessage(null, IMessage.MessageType.RECEIVE_VOICE.ordinal(), null);
                    voice.setUserInfo(createDefaultUser(voiceInfo));
                    voice.setMediaFilePath(voiceContent.getLocalPath());
                    voice.setDuration(voiceContent.getDuration());
                    // The voice bubble is shown first, and a download fills in its file path later
                    // when none is local.
                    sendVoice(voice);
                    if (voiceContent.getLocalPath() == null || voiceContent.getLocalPath().equals("")) {
                        voiceContent.downloadVoiceFile(message, new DownloadCompletionCallback() {
                            @Override
                            public void onComplete(int i, String s, File file) {
                                voice.setMediaFilePath(file.getAbsolutePath());
                                updateMessage(voice);
                            }
                        });
                    }
                    break;
            }
        }

    }

    /**
     * The remaining listener callbacks take no action in this fragment.
     */
    @Override
    public void onConversationMessageReciver(MessageEvent event) {
    }

    @Override
    public void onUserInfoUpdate(LoginStateChangeEvent event) {

    }

    @Override
    public void onlogout(LoginStateChangeEvent event) {
    }

    /**
     * Unregisters the app-wide message listener under the same key used in initEventAndData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        App app = (App) getActivity().getApplication();
        app.getListener().unResigterListener(ChatFragment.class.getSimpleName(), this);
    }

    /**
     * The back view forwards to the host activity's onBackPressed, which requires the host to be a
     * FragmentContainerActivity.
     */
    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                ((FragmentContainerActivity) getActivity()).onBackPressed();
                break;
        }
    }

    /**
     * Nothing happens while Bluetooth A2DP or a wired headset is on. While the adapter's player is
     * playing, a reading at or above the sensor's maximum range passes 0 and releases the lock,
     * and a nearer reading passes 2, replays the voice and holds the screen-off lock. When nothing
     * is playing the lock is released. Exceptions are printed.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        try {
            if (audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()) {
                return;
            } else {
                if (mAdapter.getMediaPlayer().isPlaying()) {
                    if (event.values[0] >= mSensor.getMaximumRange()) {
                        mAdapter.setAudioPlayByEarPhone(0);
                        setScreenOn();
                    } else {
                        mAdapter.setAudioPlayByEarPhone(2);
                        ViewHolderController.getInstance().replayVoice();
                        setScreenOff();
                    }
                } else {
                    if (mWakeLock != null && mWakeLock.isHeld()) {
                        mWakeLock.release();
                        mWakeLock = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Passes the headset plug broadcast's "state" extra, 0 when unplugged and 1 when plugged,
     * straight to the adapter's playback mode. Broadcasts without that extra are ignored.
     */
    private class HeadsetDetectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    mAdapter.setAudioPlayByEarPhone(state);
                }
            }
        }
    }

    /**
     * Turning off reference counting before release makes a single release free the lock however
     * many times setScreenOff acquired it. The field is then cleared so setScreenOff creates a
     * fresh lock.
     */
    private void setScreenOn() {
        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Recreates the proximity lock when an earlier release cleared it, then acquires it with no
     * timeout. Each near reading during playback calls this again.
     */
    private void setScreenOff() {
        if (mWakeLock == null) {
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ChatFragment");
        }
        mWakeLock.acquire();
    }

    /**
     * The receiver must have been registered in initEventAndData, since unregistering a receiver
     * that was never registered throws. The sensor listener is removed only when the sensor
     * manager was obtained.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(mReceiver);
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Layout inflated for this fragment's view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }
}
