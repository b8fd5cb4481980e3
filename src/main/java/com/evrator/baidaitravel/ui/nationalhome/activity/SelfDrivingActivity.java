/*
 * Shows the self-driving screen layout; its onLoadData is empty, so nothing is fetched.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;

/**
 * 自驾游Activity
 */
public class SelfDrivingActivity extends BackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_driving);
    }

    @Override
    protected void onLoadData() {

    }
}
