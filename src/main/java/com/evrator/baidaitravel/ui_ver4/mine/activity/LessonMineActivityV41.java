package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.LessonAllFragmentV41;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.LessonAlreadyPaidFragmentV41;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.LessonNotPaidFragmentV41;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.LessonOverFragmentV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.widget.NotSlipViewPager;
import com.evrator.baidaitravel.widget.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * 我的-路线订单: all, unpaid, paid and finished route orders, one tab each. Bundle_key_1 is the tab
 * to open.
 */
public class LessonMineActivityV41 extends BackBaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_content)
    NotSlipViewPager vpContent;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_button)
    TextView emptyButton;
    @BindView(android.R.id.empty)
    RelativeLayout empty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_mine_v41);
        setTitle("我的订单");
        final List<Fragment> fragments = Arrays.<Fragment>asList(new LessonAllFragmentV41(), new LessonNotPaidFragmentV41(),
                new LessonAlreadyPaidFragmentV41(), new LessonOverFragmentV41());
        final String[] titles = {"全部", "待付款", "已付款", "已完成"};
        vpContent.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        vpContent.setOffscreenPageLimit(fragments.size());
        tablayout.setupWithViewPager(vpContent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vpContent.setCurrentItem(bundle.getInt("Bundle_key_1", 0));
        }
    }

    @Override
    protected void onLoadData() {
    }
}
