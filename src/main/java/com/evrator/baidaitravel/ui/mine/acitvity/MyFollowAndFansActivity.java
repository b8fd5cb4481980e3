/*
 * Holds a two-page pager, with followed users on page 0 and fans on page 1, under a pair of tab
 * labels with marker views and a back label. A tap on a tab updates the markers and moves the
 * pager. Any page change, by swipe or by that tap, runs the page listener, which sets both markers
 * and the tab text colors. initView fills the view fields after initViewPager attaches the
 * listener; this order works because the listener reads those fields only when a page changes
 * later. A granted permission for request code 100 opens the contact screen.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.contact.activity.ContactActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MineFragmentAdapter;
import com.evrator.baidaitravel.ui.mine.fragment.MineFansFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MineFollowsFragment;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

import java.util.ArrayList;

public class MyFollowAndFansActivity extends BackBaseActivity implements View.OnClickListener {
    private ArrayList fragments;
    private ViewPager mViewPager;
    private TextView tvFollow;
    private TextView tvFans;
    private TextView tv_back;
    private View followFlag;
    private View fansFlag;
    private AppBarLayout appBarLayout;
    /**
     * Index of the tab last chosen by a tap, 0 for follows and 1 for fans. It starts at 0 to match
     * the pager's first page.
     */
    private int mCurrentOption = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_fans);
        setGoneToobar(true);
        initViewPager();
        initView();
        // setOutlineProvider exists only from API 21. A null provider gives the app bar no
        // outline, so it casts no elevation shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            appBarLayout.setOutlineProvider(null);
        }

    }

    @Override
    protected void onLoadData() {

    }

    private void initView() {
        tvFollow = (TextView) findViewById(R.id.tv_follow);
        tvFans = (TextView) findViewById(R.id.tv_fans);
        tv_back = (TextView) findViewById(R.id.tv_back);
        followFlag =  findViewById(R.id.v_follow);
        fansFlag =  findViewById(R.id.v_fans);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        tvFollow.setOnClickListener(this);
        tvFans.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_follow:
                // Tapping the tab that is already chosen returns early, leaving the markers and
                // the pager as they are.
                if (mCurrentOption == 0) {
                    return;
                }
                mCurrentOption = 0;
                followFlag.setVisibility(View.VISIBLE);
                fansFlag.setVisibility(View.INVISIBLE);
                // When this changes the page, onPageSelected also runs and sets the tab text
                // colors, which this branch does not touch.
                mViewPager.setCurrentItem(mCurrentOption);
                break;
            case R.id.tv_fans:
                if (mCurrentOption == 1) {
                    return;
                }
                mCurrentOption = 1;
                followFlag.setVisibility(View.INVISIBLE);
                fansFlag.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(mCurrentOption);
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.myViewPager);
        fragments = new ArrayList();
        MineFollowsFragment fragment1 = new MineFollowsFragment();
        MineFansFragment fragment2 = new MineFansFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // The list order fixes the page index: follows at 0 and fans at 1, matching mCurrentOption
        // and the branches in onClick.
        MineFragmentAdapter adapter = new MineFragmentAdapter(getFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Page 0 is selected before the listener is attached, so onPageSelected is not called for
        // the first page.
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The colors swap so that the selected tab uses rgbfc592a and the other uses
                // rgb666666.
                switch (position) {
                    case 0:
                        followFlag.setVisibility(View.VISIBLE);
                        fansFlag.setVisibility(View.INVISIBLE);
                        tvFollow.setTextColor(getResources().getColor(R.color.rgbfc592a));
                        tvFans.setTextColor(getResources().getColor(R.color.rgb666666));
                        break;
                    case 1:
                        followFlag.setVisibility(View.INVISIBLE);
                        fansFlag.setVisibility(View.VISIBLE);
                        tvFollow.setTextColor(getResources().getColor(R.color.rgb666666));
                        tvFans.setTextColor(getResources().getColor(R.color.rgbfc592a));
                        break;
                    case 2:
                        followFlag.setVisibility(View.INVISIBLE);
                        fansFlag.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled here: ContactActivity opens if the first permission was
        // granted, and a denial does nothing. Other codes go to the base class.
        if (requestCode == 100) {
            // An empty grantResults, which Android returns when the request is interrupted, counts
            // as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                InvokeStartActivityUtils.startActivity(this, ContactActivity.class, null, false);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
