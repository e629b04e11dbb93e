// Replacement for the FuckTabLayout library, written for this app: the support library's TabLayout, which
// already does what the app calls (setupWithViewPager).
package com.tlz.fucktablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class FuckTabLayout extends TabLayout {

    public FuckTabLayout(Context context) {
        super(context);
    }

    public FuckTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
