package com.evrator.baidaitravel.utils.sotrvideoutils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the recording screen: onCreate runs onBefore, initialize (the layout) and initView in
 * that order; context and activity are the activity itself.
 */
public abstract class DefaultBaseActivity extends Activity {

    protected Context context;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        onBefore();
        initialize();
        initView();
    }

    protected void onBefore() {
    }

    protected abstract void initialize();

    protected abstract void initView();
}
