/*
 * Each method returns a new Bundle holding one int or String entry under the given key; a null
 * String is stored as null.
 */
package com.dorlano.intermediaryrenting.util;

import android.os.Bundle;

public class BundleUtils {

    public static Bundle putSingleIntArgs(String key, int value){
        Bundle bundle=new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle putSingleStringArgs(String key, String value){
        Bundle bundle=new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
