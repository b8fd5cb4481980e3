/*
 * Shows a swipeable guide of three full-screen images and leaves it for `MainActivity` when either
 * button is tapped. `initView` builds one plain view per drawable, and `initData` then hands that
 * list to the pager, so the two must run in that order. A scroll-state listener keeps `isScroll`
 * true only while the user drags, and the page-selection handler reads it. Leaving the guide also
 * records in preferences that the app has been used.
 */
package com.evrator.baidaitravel.ui.guide.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.SimpleViewPagerAdapter;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import java.util.ArrayList;

/**
 * 欢迎页面
 */
public class GuideActivity extends BackBaseActivity {
    @BindView(R.id.viewpager_guide)
    ViewPager mViewpager;
    @BindView(R.id.btn_begin_travel)
    Button mBtnBeginTravel;
    @BindView(R.id.btn_stpe_over)
    Button mBtnStpeOver;
    private ArrayList<View> viewPagerItems;
    private SimpleViewPagerAdapter vpAdapter;
    /**
     * One page is built per drawable, so adding an id here adds a guide page.
     */
    private int[] pics = {R.drawable.guide01, R.drawable.guide02, R.drawable.guide03};
    //是否在滑动
    private boolean isScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_guide);
        // 透明化状态栏
        showStatusBar(false);

        // `initView` must run first: `initData` passes `viewPagerItems` to the adapter.
        initView();
        initData();
    }

    @Override
            protected void onLoadData() {

    }

    /**
     * 初始化控件
     */
    private void initView() {
        viewPagerItems = new ArrayList<>();
        for (int i = 0; i < pics.length; i++) {
            // Each page is a bare view whose background is the guide image, stretched to fill the
            // pager.
            View view = new View(this);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            view.setBackgroundResource(pics[i]);
            viewPagerItems.add(view);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The begin button is shown from the first page, before any swipe.
        mBtnBeginTravel.setVisibility(View.VISIBLE);
        vpAdapter = new SimpleViewPagerAdapter(viewPagerItems);
        mViewpager.setAdapter(vpAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every branch leaves the begin button visible and the skip button hidden, e.g.
                // selecting page 2 of 3 with `isScroll` false takes the first branch and gives
                // that result.
                mBtnStpeOver.setVisibility(View.GONE);
                if (i == viewPagerItems.size() - 1 && !isScroll) {
                    mBtnBeginTravel.setVisibility(View.VISIBLE);
                    mBtnStpeOver.setVisibility(View.GONE);
                } else {
                    mBtnBeginTravel.setVisibility(View.VISIBLE);
                }
            }

            /**
             *
             * @param i
             *  VIEWPAGER.SCROLL_STATE_DRAGGING = 1（用户正在拖拽数据源）
             *  VIEWPAGER.SCROLL_STATE_SETTLING = 2（用户拖拽完成后，界面自动滚动到固定位置）
             *  VIEWPAGER.SCROLL_STATE_IDLE = 0 (用户停止滚动)
             */
            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    isScroll = true;
                } else if (i == ViewPager.SCROLL_STATE_SETTLING) {
                    isScroll = false;
                } else {
                    isScroll = false;
                }
            }
        });
    }

    /**
     * 立即体验点击事件
     */
    @OnClick({R.id.btn_begin_travel,R.id.btn_stpe_over})
    public void onClickBeginTravel() {
        // Navigation is started before the first-use flag is cleared; both happen on each tap of
        // either button.
        turnToMain();
        SharedPreferenceHelper.setIsFirstUserApp(false);
    }

    /**
     * 跳转到首页
     */
    private void turnToMain() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        // `finishAfterTransition` exists only from API 21, so older devices fall back to `finish`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

}
