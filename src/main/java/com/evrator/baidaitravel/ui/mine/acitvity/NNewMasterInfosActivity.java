/*
 * Builds a screen whose tab bar has two tabs, 简介 and 文章, and links that bar to a ViewPager.
 * onCreate fills a title list and adds matching tabs by hand, styles the tab indicator and then
 * connects the TabLayout to the pager. The fragment list starts empty, and onLoadData does
 * nothing.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NNewMasterInfosActivity extends BackBaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    private List<Fragment> fragments;
    private List<String> mTitle;
    private Bundle bundle;


    /**
     * The annotation marks onCreate as needing API 23 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_master_infos_new_test);
        mTabLayout.setVisibility(View.VISIBLE);
        mTitle = new ArrayList<>();
        fragments = new ArrayList<>();
        mTitle.add("简介");
        mTitle.add("文章");
        // The tab titles match the entries added to mTitle just above, in the same order.
        mTabLayout.addTab(mTabLayout.newTab().setText("简介"));
        mTabLayout.addTab(mTabLayout.newTab().setText("文章"));
        Utils.setIndicator(this, mTabLayout, 24, 24);
        // A limit of 2 keeps both pages alive while either one is shown.
        viewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onLoadData() {

    }


}
