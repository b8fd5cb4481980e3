/*
 * Builds the same tab row and sliding underline as CommunityTabLayout, from the same layouts. The
 * click path here measures widths without touching saved values, and the slide lasts 200 ms. On
 * animation end the line is moved with layout() and its margin is set from afterIndex. setData
 * builds tagged, equally weighted items; the first click or updateItem after it measures slot and
 * label widths and centres the line under tab 0. updateItem jumps line and selection without a
 * callback, and clicks are reported through CommunityTabLayout's listener interface.
 */
package com.evrator.baidaitravel.ui.community.widget;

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

public class CommunityTabRecommendLayout extends LinearLayout {

    private Context mContext;

    private View view;

    /**
     * Container that receives one inflated item per tab; the underline's params are cast to
     * RelativeLayout.LayoutParams, so its parent must be a RelativeLayout.
     */
    private LinearLayout tabContainer;
    private View bottomLine;
    /**
     * Cached first tab item; null forces the next click or updateItem to measure the widths again.
     */
    private RelativeLayout childView;

    /**
     * Slot width is screen width / tab count, the label width is the line width, and
     * leftRightMargin centres the line in a slot.
     */
    private int tabWidth = 0;
    private int tabChileWidth = 0;
    private int leftRightMargin = 0;

    /**
     * The tab the line moved from and the tab it is at or heading to; a click or updateItem shifts
     * afterIndex into beforeIndex.
     */
    private int beforeIndex = 0;
    private int afterIndex = 0;

    //动画是否启动
    private boolean isStarting;

    private List<CommunityTabBean> tabs;

    /**
     * Typed with CommunityTabLayout's interface, so one listener implementation can serve both tab
     * widgets.
     */
    private CommunityTabLayout.OnCommunityTabLayoutListener listener;

    public CommunityTabRecommendLayout(Context context) {
        super(context);
        init(context);
    }

    public CommunityTabRecommendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityTabRecommendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.community_tab_layout, this);
        tabContainer = (LinearLayout) view.findViewById(R.id.tab_container);
        bottomLine = view.findViewById(R.id.bottom_line);
    }

    /**
     * Replaces every tab and resets the line to tab 0; null or empty data leaves the container
     * empty.
     */
    public void setData(List<CommunityTabBean> data) {

        tabs = data;
        beforeIndex = 0;
        afterIndex = 0;
        childView = null;

        tabContainer.removeAllViews();

        if (data != null && data.size() > 0) {

            // Reuses the previous measurement; both values are 0 before the first one, giving a
            // zero-width line.
            RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            lineParams.leftMargin = leftRightMargin;
            lineParams.width = tabChileWidth;
            bottomLine.setLayoutParams(lineParams);
            bottomLine.setVisibility(VISIBLE);

            for (int i = 0; i < data.size(); i++) {
                // Inflated without a parent so addView supplies LinearLayout.LayoutParams for the
                // cast below.
                final View tabItemView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.community_tab_layout_item, null);
                TextView label = (TextView) tabItemView.findViewById(R.id.tab_item_view);
                View selectPoint = tabItemView.findViewById(R.id.bottom_view);

                String title = data.get(i).getContent();
                label.setText(!TextUtils.isEmpty(title) ? data.get(i).getContent() : "");

                // The click handler reads this index back.
                tabItemView.setTag(i);

                if (i == 0) {
                    tabItemView.setSelected(true);
                    selectPoint.setVisibility(VISIBLE);
                } else {
                    tabItemView.setSelected(false);
                    selectPoint.setVisibility(INVISIBLE);
                }

                tabItemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is read before the lock check but is used only once a slide
                        // starts.
                        final int tag = (int) v.getTag();
                        if (!isStarting) {
                            // A tap on the tab already selected does nothing.
                            if (v.isSelected()) {
                                return;
                            }

                            tabContainer.getChildAt(0).findViewById(R.id.bottom_view).setVisibility(INVISIBLE);

                            // The line's current tab becomes the start and the tapped tab the
                            // target.
                            beforeIndex = afterIndex;
                            afterIndex = tag;
                            if (childView == null) {
                                childView = (RelativeLayout) tabContainer.getChildAt(0);
                                TextView textView = (TextView) childView.getChildAt(0);
                                tabWidth = DeviceUtils.getScreenWidth(mContext) / data.size();
                                // No saved-width fallback here: whatever the label measures, even
                                // 0, becomes the line width; only updateItem uses
                                // SharedPreferenceHelper.
                                tabChileWidth = textView.getMeasuredWidth();
                                // Example: 1080 px across 4 tabs gives tabWidth 270; a 90 px label
                                // gives (270 - 90) / 2 = 90.
                                leftRightMargin = (tabWidth - tabChileWidth) / 2;
                                RelativeLayout.LayoutParams mlineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                                mlineParams.leftMargin = leftRightMargin;
                                mlineParams.width = tabChileWidth;
                                bottomLine.setLayoutParams(mlineParams);
                                bottomLine.setVisibility(VISIBLE);
                            }

                            // Distance is whole slots: tab 1 to tab 3 with tabWidth 270 slides 540
                            // px right.
                            TranslateAnimation animation = new TranslateAnimation(0.0f,
                                    (afterIndex - beforeIndex) * tabWidth, 0.0f, 0.0f);
                            animation.setInterpolator(new AccelerateDecelerateInterpolator());
                            animation.setDuration(200);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // layout() moves the line at once, and the margin in its
                                    // LayoutParams is updated so the parent's next layout pass
                                    // keeps it there.
                                    int left = bottomLine.getLeft() + (afterIndex - beforeIndex) * tabWidth;
                                    int top = bottomLine.getTop();
                                    int right = left + bottomLine.getWidth();
                                    int bottom = top + bottomLine.getHeight();
                                    bottomLine.layout(left, top, right, bottom);
                                    RelativeLayout.LayoutParams endParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                                    // Example: margin 90, tabWidth 270 and afterIndex 3 give 90 +
                                    // 810 = 900.
                                    endParams.leftMargin = leftRightMargin + afterIndex * tabWidth;
                                    bottomLine.setLayoutParams(endParams);
                                    if (bottomLine.getAnimation() != null) {
                                        bottomLine.clearAnimation();
                                    }
                                    bottomLine.setVisibility(VISIBLE);

                                    // Selection follows the line only after the slide ends.
                                    for (int i = 0; i < tabContainer.getChildCount(); i++) {
                                        if (i == tag) {
                                            tabContainer.getChildAt(i).setSelected(true);
                                        } else {
                                            tabContainer.getChildAt(i).setSelected(false);
                                        }
                                    }

                                    if (listener != null) {
                                        listener.onCommunityTabIndexClick(tag);
                                    }

                                    // Releases the lock taken just before the animation started.
                                    isStarting = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            bottomLine.setVisibility(VISIBLE);
                            if (bottomLine.getVisibility() == VISIBLE) {
                                // Taken just before startAnimation, the lock makes further taps
                                // return early until onAnimationEnd.
                                isStarting = true;
                                bottomLine.startAnimation(animation);
                            } else {
                                isStarting = false;
                            }
                        }
                    }
                });

                //每个选项是平分
                tabContainer.addView(tabItemView);
                // Width 0 and weight 1 give every tab an equal share, matching the screen-width
                // division.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabItemView.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.weight = 1;
                tabItemView.setLayoutParams(layoutParams);

            }
        }
    }

    /**
     * 选中title从外部
     *
     * @param index
     */
    public void updateItem(int index) {
        // Selects the caller's tab and jumps the line there with no animation and no callback;
        // setData must have added at least one tab, as the first child is dereferenced.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (i == index) {
                tabContainer.getChildAt(i).setSelected(true);
            } else {
                tabContainer.getChildAt(i).setSelected(false);
            }
        }

        tabContainer.getChildAt(0).findViewById(R.id.bottom_view).setVisibility(INVISIBLE);
        beforeIndex = afterIndex;
        afterIndex = index;
        // Unlike the click path, this measurement always reads the saved width when the label
        // measures 0, and saves it otherwise.
        if (childView == null && tabs != null && tabs.size() > 0) {
            childView = (RelativeLayout) tabContainer.getChildAt(0);
            TextView textView = (TextView) childView.getChildAt(0);
            tabWidth = DeviceUtils.getScreenWidth(mContext) / tabs.size();
            tabChileWidth = textView.getMeasuredWidth();

            if (tabChileWidth <= 0) {
                tabChileWidth = SharedPreferenceHelper.getCommunnityTabWidth();
            } else {
                SharedPreferenceHelper.setCommunnityTabWidth(tabChileWidth);
            }

            leftRightMargin = (tabWidth - tabChileWidth) / 2;
            RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            lineParams.leftMargin = leftRightMargin;
            lineParams.width = tabChileWidth;
            bottomLine.setLayoutParams(lineParams);
            bottomLine.setVisibility(VISIBLE);
        }

        // Stops any slide in progress so its translation is not drawn over the new margin.
        if (bottomLine.getAnimation() != null) {
            bottomLine.clearAnimation();
        }
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
        // Equals leftRightMargin + afterIndex * tabWidth: margin 90, tabWidth 270 and index 2 give
        // 90 + 540 = 630.
        lineParams.leftMargin = leftRightMargin + (beforeIndex * tabWidth) + (afterIndex - beforeIndex) * tabWidth;
        bottomLine.setLayoutParams(lineParams);
        bottomLine.setVisibility(VISIBLE);
    }

    /**
     * The field and setter use CommunityTabLayout.OnCommunityTabLayoutListener, so callers pass
     * that type.
     */
    public interface OnCommunityTabLayoutListener {
        void onCommunityTabIndexClick(int index);
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnCommunityTabLayoutListener(CommunityTabLayout.OnCommunityTabLayoutListener listener) {
        this.listener = listener;
    }
}
