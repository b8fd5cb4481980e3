/*
 * Builds a custom tab strip. setData inflates one equal-weight item per CommunityTabBean, showing
 * a title and a "(共N个)" count, and selects the first item. A click slides the shared bottomLine
 * indicator to the tapped tab with a 150 ms TranslateAnimation, then updates the selection and
 * notifies the listener. Each tab slot is the screen width divided by the tab count. The indicator
 * width comes from the first tab's measured title area, which can be cached in
 * SharedPreferenceHelper. These sizes are computed once, on the first click or the first
 * updateItem. updateItem moves the selection and the indicator at once, without animation or a
 * listener call.
 */
package com.evrator.baidaitravel.ui.alltravel.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import java.util.List;

/**
 * 类描述：  UI设计，自定义tablayout
 */

public class AllTravelTabLayout extends LinearLayout {
    private Context mContext;
    private View view;
    /**
     * Width of one tab slot in pixels: the screen width divided by the tab count, using integer
     * division. It stays 0 until the first measurement.
     */
    private int tabWidth = 0;
    /**
     * Width of the indicator: the measured width of the first tab's title area, or the cached
     * value when that measurement is 0.
     */
    private int tabChileWidth = 0;
    private View bottomLine;
    private LinearLayout tabContainer;
    private List<CommunityTabBean> tabs;
    /**
     * Left margin that centres the indicator under tab 0: (tabWidth - tabChileWidth) / 2. For
     * example, a 1080 px screen with 2 tabs gives tabWidth 540, and a 200 px title gives a margin
     * of 170.
     */
    private int leftRightMargin = 0;
    /**
     * The first tab item. While it is null, no measurement has been taken. setData does not reset
     * it, so sizes measured for earlier data carry over.
     */
    private RelativeLayout childView;
    /**
     * Previous and current tab positions. The indicator is moved by (afterIndex - beforeIndex) tab
     * widths.
     */
    private int beforeIndex = 0;
    private int afterIndex = 0;
    private OnCommunityTabLayoutListener listener;
    /**
     * Set to true while the indicator animation runs, so that taps during the slide do not start
     * another one.
     */
    private boolean isStarting;

    public AllTravelTabLayout(Context context) {
        super(context);
        init(context);
    }

    public AllTravelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AllTravelTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.alltravel_tab_layout, this);
        tabContainer = (LinearLayout) view.findViewById(R.id.tab_container);
        bottomLine = view.findViewById(R.id.bottom_line);
    }

    /**
     * Replaces every tab view. A null or empty list leaves the container empty and returns before
     * the indicator is touched. Both indices go back to 0.
     */
    public void setData(final List<CommunityTabBean> tabs, final boolean isTabSynchronized) {
        this.tabs = tabs;
        tabContainer.removeAllViews();
        if (tabs == null || tabs.size() <= 0)
            return;
        // Uses the sizes from any earlier measurement. On the first call both are still 0, so the
        // first tab's own bottom_view acts as the underline until the first click.
        RelativeLayout.LayoutParams calayoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
        calayoutParams.leftMargin = leftRightMargin;
        calayoutParams.width = tabChileWidth;
        beforeIndex = 0;
        afterIndex = 0;
        bottomLine.setLayoutParams(calayoutParams);
        bottomLine.setVisibility(View.VISIBLE);
        for (int i = 0; i < tabs.size(); i++) {
            RelativeLayout tabItem = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.alltravel_tab_layout_item, null);
            TextView tv = (TextView) tabItem.findViewById(R.id.tab_item_view);
            RelativeLayout rlTitle = (RelativeLayout) tabItem.findViewById(R.id.rl_title);
            TextView tvCount = (TextView) tabItem.findViewById(R.id.tab_count);
            View bottom_view = tabItem.findViewById(R.id.bottom_view);
            tv.setText(TextUtils.isEmpty(tabs.get(i).getContent()) ? "" : tabs.get(i).getContent());
            tvCount.setText("(共" + tabs.get(i).getCount() + "个)");
            // The tag is the tab position. The click handler reads it back and passes it to the
            // listener.
            tabItem.setTag(i);
            if (i == 0) {
                tabItem.setSelected(true);
                bottom_view.setVisibility(View.VISIBLE);
            } else {
                tabItem.setSelected(false);
                bottom_view.setVisibility(View.INVISIBLE);
            }
            tabItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // A tap on the selected tab, or a tap during an animation, leaves the
                    // indicator where it is but still reports that tab's position to the listener.
                    if (isStarting || v.isSelected()) {
                        if (listener != null)
                            listener.onCommunityTabIndexClick((int) v.getTag());
                        return;
                    }
                    final int tag = (int) v.getTag();
                    isStarting = true;
                    // Hides the first tab's own underline, because from now on the shared
                    // bottomLine marks the selection.
                    RelativeLayout r = (RelativeLayout) tabContainer.getChildAt(0);
                    View tabBottomView = r.findViewById(R.id.bottom_view);
                    tabBottomView.setVisibility(View.INVISIBLE);
                    beforeIndex = afterIndex;
                    afterIndex = (int) v.getTag();
                    if (childView == null) {
                        childView = (RelativeLayout) tabContainer.getChildAt(0);
                        RelativeLayout relativeLayout = (RelativeLayout) childView.findViewById(R.id.rl_title);
                        tabWidth = DeviceUtils.getScreenWidth(mContext) / tabs.size();
                        tabChileWidth = relativeLayout.getMeasuredWidth();
                        if (isTabSynchronized) {
                            // When the tabs are synchronised and the title has not been laid out
                            // yet (width 0), the cached width is used instead; otherwise the fresh
                            // width is stored. If the tabs are not synchronised, a width of 0
                            // stays 0.
                            if (tabChileWidth <= 0) {
                                tabChileWidth = SharedPreferenceHelper.getCommunnityTabWidth();
                            } else {
                                SharedPreferenceHelper.setCommunnityTabWidth(tabChileWidth);
                            }
                        }

                        leftRightMargin = (tabWidth - tabChileWidth) / 2;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                        layoutParams.leftMargin = leftRightMargin;
                        layoutParams.width = tabChileWidth;
                        bottomLine.setLayoutParams(layoutParams);
                        bottomLine.setVisibility(View.VISIBLE);
                    }
                    // Slides the indicator by the position difference. Going from tab 0 to tab 1
                    // with tabWidth 540 moves it +540 px, and going back moves it -540 px.
                    TranslateAnimation animation = new TranslateAnimation(0, (afterIndex - beforeIndex) * tabWidth, 0, 0);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.setDuration(150);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                            // A TranslateAnimation does not move the view's layout. This line
                            // makes the move permanent by shifting leftMargin from the current
                            // left by the same amount, for example 170 + 540 = 710. The animation
                            // is then cleared so the offset is not applied twice.
                            layoutParams.leftMargin = bottomLine.getLeft() + (afterIndex - beforeIndex) * tabWidth;
                            layoutParams.width = tabChileWidth;
                            bottomLine.setLayoutParams(layoutParams);
                            if (bottomLine.getAnimation() != null) {
                                bottomLine.clearAnimation();
                            }
                            bottomLine.setVisibility(View.VISIBLE);
                            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                                // The selection changes only after the animation ends. After that
                                // the listener gets the tag, and isStarting is set back to false
                                // so the next tap can animate.
                                if (i == tag) {
                                    tabContainer.getChildAt(i).setSelected(true);
                                } else {
                                    tabContainer.getChildAt(i).setSelected(false);
                                }
                            }
                            if (listener != null)
                                listener.onCommunityTabIndexClick(tag);
                            isStarting = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    bottomLine.setVisibility(View.VISIBLE);
                    if (bottomLine.getVisibility() == VISIBLE) {
                        bottomLine.startAnimation(animation);
                        isStarting = true;
                    } else {
                        isStarting = false;
                    }

                }
            });
            tabContainer.addView(tabItem);

            // The item was inflated without a parent, so addView gave it default LinearLayout
            // params. A weight of 1 on every item spreads the items across the row.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) tabItem.getLayoutParams();
            linearLayoutParams.weight = 1;
            tabItem.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * Must follow setData with a non-empty list, because the first child is read without a check.
     * This path always writes the measured width to the cache, whatever isTabSynchronized was. It
     * does not notify the listener.
     */
    public void updateItem(int param) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (i == param) {
                tabContainer.getChildAt(i).setSelected(true);
            } else {
                tabContainer.getChildAt(i).setSelected(false);
            }
        }
        RelativeLayout r = (RelativeLayout) tabContainer.getChildAt(0);
        View tabBottomView = r.findViewById(R.id.bottom_view);
        tabBottomView.setVisibility(View.INVISIBLE);
        beforeIndex = afterIndex;
        afterIndex = param;
        if (childView == null && tabs != null && tabs.size() > 0) {
            childView = (RelativeLayout) tabContainer.getChildAt(0);
            TextView childAt = (TextView) childView.getChildAt(0);
            tabWidth = DeviceUtils.getScreenWidth(mContext) / tabs.size();
            tabChileWidth = childAt.getMeasuredWidth();
            if (tabChileWidth <= 0) {
                tabChileWidth = SharedPreferenceHelper.getCommunnityTabWidth();
            } else {
                SharedPreferenceHelper.setCommunnityTabWidth(tabChileWidth);
            }

            leftRightMargin = (tabWidth - tabChileWidth) / 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            layoutParams.leftMargin = leftRightMargin;
            layoutParams.width = tabChileWidth;
            bottomLine.setLayoutParams(layoutParams);
            bottomLine.setVisibility(View.VISIBLE);
        }
        // Clears any running slide so its offset does not add to the margin set below.
        if (bottomLine.getAnimation() != null) {
            bottomLine.clearAnimation();
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
        // This works out to leftRightMargin + afterIndex * tabWidth. For example, with param 1,
        // 170 + 1 * 540 = 710.
        layoutParams.leftMargin = leftRightMargin + (beforeIndex) * tabWidth + (afterIndex - beforeIndex) * tabWidth;
        bottomLine.setLayoutParams(layoutParams);
        bottomLine.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the tab's 0-based position in the list passed to setData.
     */
    public interface OnCommunityTabLayoutListener {
        void onCommunityTabIndexClick(int index);
    }

    public void setOnCommunityTabLayoutListener(OnCommunityTabLayoutListener listener) {
        this.listener = listener;
    }
}
