/*
 * A header holding a TabLayout with three fixed recommendation tabs, built once while the view is
 * constructed. setTab clears the layout and adds one text tab per TabBean, in list order. It then
 * gives tabs that have a custom view the bean id as a tag on the custom view's parent, together
 * with a shared click listener, and installs a tab-selected listener. Both listeners branch on int
 * tag values, which pair each TabBean id with the tab at the same position.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityContentHeaderView extends LinearLayout {

    private TabLayout tabContainer;
    private View view;
    private Context context;

    public CommunityContentHeaderView(Context context) {
        super(context);
        init(context);

    }

    public CommunityContentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityContentHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Stored before setTab runs, because setTab reads its tab labels through this field.
        this.context = context;
        tabContainer = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.community_content_header_view, this).findViewById(R.id.tabLayout);
        setTab();
    }

    private void setTab() {
        List<TabBean> tabs = new ArrayList<>();
        tabs.add(new TabBean(1, context.getResources().getString(R.string.recommend_master)));
        tabs.add(new TabBean(2, context.getResources().getString(R.string.recommend_video)));
        tabs.add(new TabBean(3, context.getResources().getString(R.string.recommend_raiders)));
        // Clearing first keeps a repeated setTab call from adding the tabs twice.
        tabContainer.removeAllTabs();
        // Adds tabs in list order, so tab position 0, 1 and 2 matches bean ids 1, 2 and 3.
        for (int j = 0; j <= tabs.size() - 1; j++) {
            TabLayout.Tab tab = tabContainer.newTab();
            tabContainer.addTab(tab.setText(tabs.get(j).getName()));
        }

        for (int i = 0; i < tabContainer.getTabCount(); i++) {
            TabLayout.Tab tab = tabContainer.getTabAt(i);
            if (tab != null) {
                // Only tabs with a custom view get a tag and the click listener; the id comes from
                // the bean at the same index i, on the parent of the custom view.
                if (tab.getCustomView() != null) {
                    View v = (View) tab.getCustomView().getParent();
                    v.setTag(tabs.get(i).getId());
                    v.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        // setOnTabSelectedListener replaces any listener set before, so only this one receives
        // selection events.
        tabContainer.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // tabs created above carry no tag
                if (tab.getTag() == null) {
                    return;
                }
                switch ((int) tab.getTag()) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Casting the tag to int throws if the tag is null or not an Integer; the block above sets the
     * tag before it attaches this listener.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch ((int) v.getTag()) {

            }
        }

    };

    /**
     * Pairs a numeric id with a tab label; its index in the list matches the tab position.
     */
    class TabBean {
        int id;
        String name;

        public TabBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
