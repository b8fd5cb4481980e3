/*
 * Hosts YouXueFragment in a screen with a back bar. onCreate sets the layout and title, then
 * replaces the content container with a new fragment. Tapping the back container finishes the
 * activity.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.fragment.YouXueFragment;

public class YouXueActivity extends BackBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_kuan);
        setTitle(R.string.youxue);
        YouXueFragment fragment = new YouXueFragment();
        changeFragment(fragment);
    }

    public void changeFragment(Fragment targetFragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content_container, targetFragment);
        // commitAllowingStateLoss lets the replace go through even after state was saved; the
        // change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Left empty; this activity requests no data itself.
     */
    @Override
    protected void onLoadData() {

    }

    @OnClick(R.id.back_container)
    public void onClick() {
        finish();
    }
}
