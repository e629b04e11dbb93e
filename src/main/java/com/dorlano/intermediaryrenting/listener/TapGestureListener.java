/*
 * Marks every confirmed single tap as handled by returning true, while all other gestures keep the
 * default SimpleOnGestureListener behaviour.
 */
package com.dorlano.intermediaryrenting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }
}
