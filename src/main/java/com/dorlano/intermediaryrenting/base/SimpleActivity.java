package com.dorlano.intermediaryrenting.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorlano.intermediaryrenting.app.App;

/**
 * Base of every activity: sets the layout, registers the activity with App while it lives and
 * hands over to initEventAndData.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        onViewCreated();
        App.getInstance().addActivity(this);
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        App.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void onViewCreated() {
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData(Bundle savedInstanceState);
}
