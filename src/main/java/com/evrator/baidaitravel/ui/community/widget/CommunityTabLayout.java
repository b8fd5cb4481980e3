/*
 * Builds a row of equal-width tabs from a list of CommunityTabBean and slides one shared underline
 * beneath the selected tab. setData inflates one item per bean, tags it with its index and
 * attaches a click handler. The first click or updateItem after each setData measures the slot and
 * label widths and centres the line under the first tab. A click animates the line by the index
 * difference times the slot width, then on animation end commits the new margin, updates selection
 * and reports the index to the listener. updateItem moves line and selection at once, with no
 * animation or callback; both paths share beforeIndex, afterIndex and the measured widths.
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

public class CommunityTabLayout extends LinearLayout {

    private Context mContext;

    /**
     * inflate with a root returns that root, so this holds the widget itself.
     */
    private View view;

    private LinearLayout tabContainer;
    private View bottomLine;
    /**
     * First tab item, cached when the widths are measured; null means the next click or updateItem
     * must measure again, and setData resets it for that reason.
     */
    private RelativeLayout childView;

    /**
     * Width of one tab slot in pixels: screen width divided by the tab count.
     */
    private int tabWidth = 0;
    /**
     * Measured width of the first tab's label, used as the underline width.
     */
    private int tabChileWidth = 0;
    /**
     * Offset that centres the underline inside a slot: (tabWidth - tabChileWidth) / 2.
     */
    private int leftRightMargin = 0;

    /**
     * Tab the line sat at before the latest move; afterIndex is the tab it is at or heading to.
     */
    private int beforeIndex = 0;
    private int afterIndex = 0;

    //动画是否启动
    private boolean isStarting;

    private List<CommunityTabBean> tabs;

    /**
     * Called only after a click animation ends, never from updateItem.
     */
    private OnCommunityTabLayoutListener listener;

    public CommunityTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CommunityTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The underline's params are later cast to RelativeLayout.LayoutParams, so in the inflated
     * layout its parent must be a RelativeLayout.
     */
    private void init(Context context) {
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.community_tab_layout, this);
        tabContainer = (LinearLayout) view.findViewById(R.id.tab_container);
        bottomLine = view.findViewById(R.id.bottom_line);
    }

    /**
     * Replaces every tab and puts the line back at tab 0. With isTabSynchronized the click path
     * saves a measured label width to SharedPreferenceHelper, or reads the saved one when the
     * label measures 0. Null or empty data leaves the container empty and the line untouched.
     */
    public void setData(List<CommunityTabBean> data, final boolean isTabSynchronized) {

        tabs = data;
        beforeIndex = 0;
        afterIndex = 0;
        childView = null;

        tabContainer.removeAllViews();

        if (data != null && data.size() > 0) {

            // Uses widths from the last measurement; on the first call both are 0, so the line has
            // zero width until a click or updateItem measures.
            RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            lineParams.leftMargin = leftRightMargin;
            lineParams.width = tabChileWidth;
            bottomLine.setLayoutParams(lineParams);
            bottomLine.setVisibility(VISIBLE);

            for (int i = 0; i < data.size(); i++) {
                // Inflated without a parent, so addView below supplies LinearLayout.LayoutParams,
                // which makes the later cast valid.
                final View tabItemView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.community_tab_layout_item, null);
                TextView label = (TextView) tabItemView.findViewById(R.id.tab_item_view);
                View selectPoint = tabItemView.findViewById(R.id.bottom_view);

                String title = data.get(i).getContent();
                label.setText(!TextUtils.isEmpty(title) ? data.get(i).getContent() : "");

                // The click handler reads this index back to know which tab was pressed.
                tabItemView.setTag(i);

                // Only tab 0 starts selected, matching afterIndex = 0.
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
                        // Taps during a running slide or on the tab already selected are ignored.
                        if (!isStarting) {
                            if (v.isSelected()) {
                                return;
                            }

                            final int tag = (int) v.getTag();
                            isStarting = true;
                            // The first tab's own marker is hidden so that only the moving
                            // underline marks the selection.
                            tabContainer.getChildAt(0).findViewById(R.id.bottom_view).setVisibility(INVISIBLE);

                            // afterIndex held the line's current tab, so it becomes the start and
                            // the tapped index becomes the target.
                            beforeIndex = afterIndex;
                            afterIndex = tag;
                            if (childView == null) {
                                childView = (RelativeLayout) tabContainer.getChildAt(0);
                                // Assumes the label is the item's first child.
                                TextView textView = (TextView) childView.getChildAt(0);
                                tabWidth = DeviceUtils.getScreenWidth(mContext) / data.size();
                                tabChileWidth = textView.getMeasuredWidth();

                                //同步保存或读取指示线宽度
                                if (isTabSynchronized) {
                                    // A width of 0 means the label has not been measured yet, so a
                                    // width saved earlier is used; otherwise the fresh width is
                                    // saved for that later case.
                                    if (tabChileWidth <= 0) {
                                        tabChileWidth = SharedPreferenceHelper.getCommunnityTabWidth();
                                    } else {
                                        SharedPreferenceHelper.setCommunnityTabWidth(tabChileWidth);
                                    }
                                }
                                // Example: a 1080 px screen with 3 tabs gives tabWidth 360; a 120
                                // px label gives (360 - 120) / 2 = 120.
                                leftRightMargin = (tabWidth - tabChileWidth) / 2;
                                RelativeLayout.LayoutParams mlineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                                mlineParams.leftMargin = leftRightMargin;
                                mlineParams.width = tabChileWidth;
                                bottomLine.setLayoutParams(mlineParams);
                                bottomLine.setVisibility(VISIBLE);
                            }

                            // Moves by whole slots: from tab 0 to tab 2 with tabWidth 360 the line
                            // slides 720 px right, and a move to the left gives a negative
                            // distance.
                            TranslateAnimation animation = new TranslateAnimation(0.0f,
                                    (afterIndex - beforeIndex) * tabWidth, 0.0f, 0.0f);
                            animation.setInterpolator(new AccelerateDecelerateInterpolator());
                            animation.setDuration(150);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                                    // A TranslateAnimation moves only the drawing, so the real
                                    // margin is shifted by the same distance before the animation
                                    // is cleared, or the line would snap back.
                                    lineParams.leftMargin = bottomLine.getLeft() + (afterIndex - beforeIndex) * tabWidth;
                                    lineParams.width = tabChileWidth;
                                    bottomLine.setLayoutParams(lineParams);
                                    if (bottomLine.getAnimation() != null) {
                                        bottomLine.clearAnimation();
                                    }
                                    bottomLine.setVisibility(VISIBLE);

                                    // Selection changes only after the slide, so the highlighted
                                    // tab and the line switch together.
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

                                    // Releases the lock taken at the start of the click.
                                    isStarting = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            // The line is made visible before the animation starts so the slide is
                            // drawn.
                            bottomLine.setVisibility(VISIBLE);
                            if (bottomLine.getVisibility() == VISIBLE) {
                                bottomLine.startAnimation(animation);
                                isStarting = true;
                            } else {
                                isStarting = false;
                            }
                        }
                    }
                });

                //每个选项是平分
                tabContainer.addView(tabItemView);
                // Width 0 with weight 1 splits the container equally, which the screen-width
                // division for tabWidth relies on.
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
        // Selects the caller's tab and jumps the line there without animation or listener
        // callback. setData must have added at least one tab, since the first child is
        // dereferenced below.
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
        // Same lazy measurement as the click path, but the saved width is read or written whether
        // or not synchronisation was asked for.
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

        // Drops any slide in progress so its translation is not drawn on top of the new margin.
        if (bottomLine.getAnimation() != null) {
            bottomLine.clearAnimation();
        }
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
        // Reduces to leftRightMargin + afterIndex * tabWidth: margin 120, tabWidth 360 and index 2
        // give 120 + 720 = 840.
        lineParams.leftMargin = leftRightMargin + (beforeIndex * tabWidth) + (afterIndex - beforeIndex) * tabWidth;
        bottomLine.setLayoutParams(lineParams);
        bottomLine.setVisibility(VISIBLE);
    }

    /**
     * Receives the index of the tab chosen by a click.
     */
    public interface OnCommunityTabLayoutListener {
        void onCommunityTabIndexClick(int index);
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnCommunityTabLayoutListener(OnCommunityTabLayoutListener listener) {
        this.listener = listener;
    }
}
