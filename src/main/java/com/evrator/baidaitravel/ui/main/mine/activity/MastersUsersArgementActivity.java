package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;

/**
 * The experts' user agreement, opened from the apply-master screen.
 */
public class MastersUsersArgementActivity extends BackBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masters_users_agreement);
        setTitle(R.string.masters_users_agreement);
    }

    @Override
    protected void onLoadData() {

    }
}
