/*
 * Shows a single article in a WebView under a title bar. initEventAndData reads the content, title
 * and data id from the arguments. With a data id of 0 it renders the passed HTML directly.
 * Otherwise initData clears the WebView and starts a background GET; the JSON field data.content
 * is posted back to the UI thread and rendered. The back view pops through the container activity.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.ui.main.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class GouFangBaikeFragment extends SimpleFragment {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv)
    WebView wv;

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        Bundle bundle = getArguments();
        // A null arguments bundle throws here. Missing keys fall back to an empty string or 0.
        String content = bundle.getString("TYPE_CONTENT", "");
        String title = bundle.getString("TYPE_TITLE", "");
        int dataId = bundle.getInt("TYPE_DATAID", 0);
        // Titles of 18 or more characters get nine leading spaces before display; shorter titles
        // are shown unchanged.
        if (title.length() >= 18) {
            title = "         " + title;
        }
        tvTitle.setText(title);

        // A data id of 0 means the HTML came with the arguments, so no network request is made.
        if (dataId == 0) {
            wv.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
        } else {
            initData(dataId);
        }


    }

    // Fetches the article on a background thread and shows its "content" field in the web view.
    public void SendGetRequest(final String path, final String params) {

        new Thread() {
            @Override
            public void run() {
                // The host comes from the api.host system property, or the default when the
                // property is unset. The path is appended as is, so it carries its own query
                // string.
                String urlPath = System.getProperty("api.host", "https://admin.realty-app.example/api/") + path;
                try {
                    URL url = new URL(urlPath);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.connect();
                    // Only a 200 response is parsed. Any other status leaves the WebView blank
                    // without any message.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        String result = SplashActivity.dealResponseResult(is);
                        Map map = new HashMap();
                        // Gson parses the response into an untyped Map, so nested JSON objects
                        // arrive as LinkedTreeMap. The instanceof checks below skip a response
                        // whose shape differs.
                        map = new Gson().fromJson(result, map.getClass());
                        Object object = map.get("data");
                        if (object instanceof LinkedTreeMap) {
                            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) object;
                            Object content1 = linkedTreeMap.get("content");
                            if (content1 instanceof String) {
                                String content = (String) content1;
                                // The fragment may have been detached while the request ran. In
                                // that case there is no activity and the result is dropped.
                                Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                // WebView may only be touched on the UI thread, hence the post.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        wv.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
                                    }
                                });
                            }

                        }

                    }
                } catch (MalformedURLException e) {
                    // Failures are only printed. The WebView keeps the blank page set in initData.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }

    void initData(int dataId) {
        // The request thread posts its result to the UI thread, which is busy running this method.
        // The blank page below is therefore always loaded before the fetched content.
        SendGetRequest("home/bookView?id=" + dataId, "");
        wv.loadDataWithBaseURL("",
                "", "text/html", "UTF-8", "");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        // Only the back view is routed here, so it is the only case handled.
        switch (view.getId()) {
            case R.id.tv_back:
                ((FragmentContainerActivity) getActivity()).onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goufang_detail;
    }


}
