/*
 * Wraps a CommunityTabLayout with four fixed community tabs and forwards tab taps to a single
 * listener. Construction only inflates the layout; setTab must be called to fill the tabs and
 * install the forwarding listener, and updateItem passes calls through to the inner layout. The
 * index the outer listener receives is the position that CommunityTabLayout reports.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityContentTabView extends LinearLayout {
    private CommunityTabLayout tabContainer;
    private Context context;
    private OnCommunityContentTabViewListener listener;

    public CommunityContentTabView(Context context) {
        super(context, null);
        init(context);
    }

    public CommunityContentTabView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public CommunityContentTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        tabContainer = (CommunityTabLayout) LayoutInflater.from(getContext()).inflate(R.layout.community_content_tab_delegate, this).findViewById(R.id.tabLayout);

    }

    /**
     * Builds beans with ids 1 to 4 in display order from string resources, then gives them to the
     * inner layout.
     */
    public void setTab() {
        List<CommunityTabBean> tabs = new ArrayList<>();
        tabs.add(new CommunityTabBean(1, context.getResources().getString(R.string.community_tab_news)));
        tabs.add(new CommunityTabBean(2, context.getResources().getString(R.string.community_tab_raiders)));
        tabs.add(new CommunityTabBean(3, context.getResources().getString(R.string.community_tab_video)));
        tabs.add(new CommunityTabBean(4, context.getResources().getString(R.string.community_tab_activitys)));
        tabContainer.setData(tabs, true);
        tabContainer.setOnCommunityTabLayoutListener(new CommunityTabLayout.OnCommunityTabLayoutListener() {

            @Override
            public void onCommunityTabIndexClick(int position) {
                // The listener is read at tap time, so it can be set before or after setTab; while
                // it is null, taps are dropped.
                if (listener != null) {
                    listener.OnCommunityContentTab(position);
                }
            }
        });
    }

    /**
     * Passes the index straight to the inner layout without checking its range.
     */
    public void updateItem(int index) {
        tabContainer.updateItem(index);
    }

    public void setOnCommunityContentTabViewListener(OnCommunityContentTabViewListener listener) {
        this.listener = listener;
    }

    public interface OnCommunityContentTabViewListener {
        void OnCommunityContentTab(int index);
    }
}
