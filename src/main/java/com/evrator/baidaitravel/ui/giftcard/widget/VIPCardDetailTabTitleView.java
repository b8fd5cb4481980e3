/*
 * Shows the tab strip on the card detail and passes tab taps on to one listener. setTab builds the
 * tabs from the card type and status and hooks the tab layout's callback. notifyTab, updateItem
 * and notifyEmptyView then adjust what is shown.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;
import com.evrator.baidaitravel.ui.community.widget.CommunityTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 卡券tab标题
 */

public class VIPCardDetailTabTitleView extends LinearLayout {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tabLayout)
    CommunityTabLayout tabContainer;

    private Context mContext;
    private View view;
    private OnContentTabViewListener listener;

    public VIPCardDetailTabTitleView(Context context) {
        super(context);
        init(context);
    }

    public VIPCardDetailTabTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VIPCardDetailTabTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.card_detail_tab_title_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Card type "1" and unknown types change nothing. For "2" with a non-empty status, "使用须知" with
     * id 1 always comes first. Status "2" adds "消费记录" with id 2 and shows topView, and status "1"
     * hides topView. Any other status keeps one tab and leaves topView alone.
     */
    public void setTab(String cardType, String statusType) {
        if (TextUtils.isEmpty(cardType)) return;
        switch (cardType) {
            case "1":
                break;
            case "2":
                if (TextUtils.isEmpty(statusType)) return;

                List<CommunityTabBean > communityTabs = new ArrayList<>();
                communityTabs.add(new CommunityTabBean(1, "使用须知"));

                switch (statusType) {
                    case "1": //待激活
                        notifyEmptyView(View.GONE);
                        break;
                    case "2": //已激活
                        notifyEmptyView(View.VISIBLE);
                        communityTabs.add(new CommunityTabBean(2, "消费记录"));
                        break;
                }
                tabContainer.setData(communityTabs, true);
                // A new callback is set on each setTab call and reads listener only when a tab is
                // tapped. A listener set after setTab still gets the taps, and with no listener
                // set the taps are dropped.
                tabContainer.setOnCommunityTabLayoutListener(new CommunityTabLayout.OnCommunityTabLayoutListener() {
                    @Override
                    public void onCommunityTabIndexClick(int position) {
                        if (listener != null) {
                            listener.OnContentTab(position);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Null or empty lists are ignored, so the current tabs stay.
     */
    public void notifyTab(List<CommunityTabBean> tabBeans) {
        if ((tabBeans != null) && (tabBeans.size() > 0)) {
            tabContainer.setData(tabBeans, true);
        }
    }

    public void notifyEmptyView(int visibility) {
        topView.setVisibility(visibility);
    }

    public void updateItem(int position) {
        tabContainer.updateItem(position);
    }

    public interface OnContentTabViewListener {
        void OnContentTab(int index);
    }

    public void setOnContentTabViewListener(OnContentTabViewListener listener) {
        this.listener = listener;
    }
}
