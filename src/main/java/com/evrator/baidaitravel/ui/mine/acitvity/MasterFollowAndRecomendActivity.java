/*
 * Two-page screen whose first page is a MastersFollowsFragment, given the id from the launching
 * intent, and whose second page is a MasterRecomendFragment. The tv_follow and tv_fans labels
 * switch pages and indicators, and a page-change listener keeps mCurrentOption, the indicators and
 * the label colours in step when the user swipes. tv_back closes the screen. It also handles
 * permission request 100 by opening the contacts screen when the permission is granted.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.contact.activity.ContactActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MineFragmentAdapter;
import com.evrator.baidaitravel.ui.mine.fragment.MasterRecomendFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MastersFollowsFragment;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

import java.util.ArrayList;

/**
 * 达人关注  推荐
 */
public class MasterFollowAndRecomendActivity extends BackBaseActivity implements View.OnClickListener {


    /**
     * The two text views act as tab labels, and the two plain views are the underline indicators
     * beneath them.
     */
    private TextView followTv, fansTv, tv_back;
    private View followIndicator, fansIndicator;
    private ViewPager mViewPager;
    private ArrayList fragments;
    /**
     * Index of the page being shown: 0 for the follows page and 1 for the recommend page.
     */
    private int mCurrentOption = 0;
    /**
     * Comes from the intent extra "mast_info_id"; it is null when the extra is absent and is
     * passed only to the follows fragment.
     */
    private String mast_info_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_fans);
        setGoneToobar(true);
        // Must be read before initViewPager, because that method copies it into the fragment's
        // arguments.
        mast_info_id=getIntent().getStringExtra("mast_info_id");
        initViewPager();
        // The views are looked up after the pager is set up; the page listener uses them only
        // later, when a page change happens.
        initView();
    }

    @Override
    protected void onLoadData() {

    }

    private void initView() {

        followTv = (TextView) findViewById(R.id.tv_follow);
        fansTv = (TextView) findViewById(R.id.tv_fans);
        tv_back = (TextView) findViewById(R.id.tv_back);
        followIndicator = findViewById(R.id.v_follow);
        fansIndicator = findViewById(R.id.v_fans);

        followTv.setOnClickListener(this);
        fansTv.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_follow:
                // Tapping the label of the page already shown does nothing.
                if (mCurrentOption == 0) {
                    return;
                }
                mCurrentOption = 0;
                followIndicator.setVisibility(View.VISIBLE);
                fansIndicator.setVisibility(View.INVISIBLE);
                // Changing the item fires onPageSelected, which sets the label colours. Example:
                // on page 0, tapping tv_fans sets 1, swaps the indicators, then the listener
                // colours tv_fans as selected.
                mViewPager.setCurrentItem(mCurrentOption);
                break;
            case R.id.tv_fans:
                if (mCurrentOption == 1) {
                    return;
                }
                mCurrentOption = 1;
                followIndicator.setVisibility(View.INVISIBLE);
                fansIndicator.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(mCurrentOption);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /*
     * 初始化 viewPager
     */
    private void initViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.myViewPager);
        fragments = new ArrayList();

        MastersFollowsFragment masterFollowsFragment = new MastersFollowsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("mast_info_id",mast_info_id);
        masterFollowsFragment.setArguments(bundle);

        MasterRecomendFragment masterRecomendFragment = new MasterRecomendFragment();
        fragments.add(masterFollowsFragment);
        fragments.add(masterRecomendFragment);
        // The adapter receives the list in order, so page 0 is the follows fragment and page 1 is
        // the recommend fragment.
        mViewPager.setAdapter(new MineFragmentAdapter(getFragmentManager(), fragments));
        // The listener is attached after this call, so the first page never goes through
        // onPageSelected; its starting indicators and colours are whatever the layout defines.
        mViewPager.setCurrentItem(0);

        // Swiping updates the indicators and colours here, and keeps mCurrentOption in step with
        // the shown page.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tap handler's early-return check in step with pages reached by
                // swiping.
                mCurrentOption = position;
                switch (position) {
                    case 0:
                        followIndicator.setVisibility(View.VISIBLE);
                        fansIndicator.setVisibility(View.INVISIBLE);
                        followTv.setTextColor(getResources().getColor(R.color.rgbfc592a));
                        fansTv.setTextColor(getResources().getColor(R.color.rgb666666));
                        break;
                    case 1:
                        followIndicator.setVisibility(View.INVISIBLE);
                        fansIndicator.setVisibility(View.VISIBLE);
                        followTv.setTextColor(getResources().getColor(R.color.rgb666666));
                        fansTv.setTextColor(getResources().getColor(R.color.rgbfc592a));
                        break;
                    case 2:
                        followIndicator.setVisibility(View.INVISIBLE);
                        fansIndicator.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 权限回调
     *
     * @param requestCode  100
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the first grant result is checked, and a denial or an empty result leaves the
            // user on this screen.
            case 100:
                //获取到权限，打开联系人页面
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    InvokeStartActivityUtils.startActivity(this, ContactActivity.class, null, false);
                }
                break;
            default:
                // Request codes this screen does not handle are passed on to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
