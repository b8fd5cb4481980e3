package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.CardsAllFragmentV41;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.CardsLessonFragmentV41;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.CardsVideoFragmentV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.widget.NotSlipViewPager;
import com.evrator.baidaitravel.widget.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 我的-卡券: the member's coupons, all, for routes and for videos, one tab each.
 */
public class CardsMineActivityV41 extends BackBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_mine_v41);
        setTitle("我的卡券");
        final List<Fragment> fragments = Arrays.<Fragment>asList(new CardsAllFragmentV41(), new CardsLessonFragmentV41(),
                new CardsVideoFragmentV41());
        final String[] titles = {"全部", "线路", "视频"};
        NotSlipViewPager vpContent = (NotSlipViewPager) findViewById(R.id.vp_content);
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
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(vpContent);
    }

    @Override
    protected void onLoadData() {
    }
}
