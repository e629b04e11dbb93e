/*
 * Builds and shows MaterialDialog variants that all carry 确定 (confirm) and 取消 (cancel) buttons:
 * text, number and decimal input, a confirmation, and a single-choice list. Callers get back the
 * dialog that is already showing and receive the user's answer through the callback they pass in.
 * createLoadingDialog is the exception: it is built but never shown, so the caller must call
 * show() and later dismiss it.
 */
package com.dorlano.intermediaryrenting.util;

import android.content.Context;
import android.text.InputType;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Wave;

import java.util.List;

public class DialogUtils {

    /**
     * content is the hint and original the prefilled text; inputRange limits the length to
     * minLength..maxLength, and the false argument to input() rejects an empty value.
     */
    public static MaterialDialog createInputDialog(Context context, String title, String content,
            String original, int minLength, int maxLength, MaterialDialog.InputCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(minLength, maxLength)
                .positiveText("确定")
                .negativeText("取消")
                .input(content, original, false, callback)
                .show();
    }

    /**
     * Only the positive button has a callback; the negative button just closes the dialog.
     */
    public static MaterialDialog createConfirmDialog(Context context, String title, MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(callback)
                .show();
    }

    public static MaterialDialog createInputNumberDialog(Context context, String title, String content,
            String original, MaterialDialog.InputCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .positiveText("确定")
                .negativeText("取消")
                .input(content, original, false, callback)
                .show();
    }

    /**
     * Adding TYPE_NUMBER_FLAG_DECIMAL to the number class lets the user type a point, as in 12.5,
     * which the plain number dialog above does not allow.
     */
    public static MaterialDialog createInputDecimalDialog(Context context, String title, String content,
            String original, MaterialDialog.InputCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_CLASS_NUMBER)
                .positiveText("确定")
                .negativeText("取消")
                .input(content, original, false, callback)
                .show();
    }

    /**
     * checkPosition marks the row of items that starts selected; the callback receives the chosen
     * position and its text.
     */
    public static MaterialDialog createSingleChoice(Context context, String title, List items,
            int checkPosition, final MaterialDialog.ListCallbackSingleChoice callbackSingleChoice) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .items(items)
                .itemsCallbackSingleChoice(checkPosition, callbackSingleChoice)
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * findViewById works straight after build() because customView inflates the layout at that
     * point; true wraps it in a scroll view.
     */
    public static MaterialDialog createLoadingDialog(Context context, String content) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.layout_loading_dialog, true)
                .backgroundColorRes(R.color.transparent)
                .build();
        ((SpinKitView) dialog.findViewById(R.id.loadingBar)).setIndeterminateDrawable(new Wave());
        ((TextView) dialog.findViewById(R.id.loadingMessage)).setText(content);
        return dialog;
    }
}
