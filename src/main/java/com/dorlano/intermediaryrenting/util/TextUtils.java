/*
 * Reports whether a TextView currently shows any text: an empty string yields false, and a null
 * view throws.
 */
package com.dorlano.intermediaryrenting.util;

import android.widget.TextView;

public class TextUtils {

    public static boolean isNotEmptyAndNull(TextView textView) {
        String text = textView.getText().toString();
        if (text == null || text.equals("")) {
            return false;
        } else {
            return true;
        }
    }
}
