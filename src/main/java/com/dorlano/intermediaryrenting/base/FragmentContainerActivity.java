package com.dorlano.intermediaryrenting.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dorlano.intermediaryrenting.R;

/**
 * An activity that only shows the fragment its subclass gives as the root.
 */
public abstract class FragmentContainerActivity extends SimpleActivity {

    protected abstract Fragment getRootFragment();

    @Override
    protected int getLayout() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // After a re-creation the fragment manager restores the root fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, getRootFragment())
                    .commit();
        }
    }
}
