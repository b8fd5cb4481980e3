/*
 * Shows the about screen: the title reads a version label followed by the app's version name, the
 * content text is hidden, and the window title is set. onLoadData is empty, so nothing is fetched.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;

/**
 * 关于我们
 */
public class SettingAboutusActivity extends BackBaseActivity {
    @BindView(R.id.about_title)
    TextView mTitle;
    @BindView(R.id.tv_about_conetent)
    TextView mAboutUs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_about_us);
        onLoadData();
        initView();
    }

    @Override
    protected void onLoadData() {

    }


    private void initView() {
        // The label and the version name are joined with no separator, so any spacing must come
        // from the string resource.
        mTitle.setText(getResources().getString(R.string.mine_banben) + DeviceUtils.getVersionName(this));
        mAboutUs.setVisibility(View.GONE);
        setTitle(R.string.setting_about_us);
    }
}
