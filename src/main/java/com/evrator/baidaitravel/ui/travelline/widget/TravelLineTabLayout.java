/*
 * Shows a row of equal-width tabs with an underline that slides to the tapped tab. setData
 * rebuilds the tabs from CommunityTabBean text and selects the first. A tap runs a 150 ms
 * translate animation on bottomLine; when it ends, the line is really moved by its left margin,
 * selection is updated and the OnCommunityTabLayoutListener is told. updateItem moves selection
 * and line at once, with no animation and no callback. Sizes exist only after layout, so tabWidth,
 * tabChileWidth and leftRightMargin are measured on the first tap or updateItem, and the text
 * width can be saved to or read from SharedPreferenceHelper.
 */
package com.evrator.baidaitravel.ui.travelline.widget;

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
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import java.util.List;

/**
 * Describe:顶部的tablayout
 */
public class TravelLineTabLayout extends LinearLayout {

    private Context mContext; //上下文
    private OnCommunityTabLayoutListener listener;
    private LinearLayout tabContainer; //tab页的放置容器布局
    private View view,
            bottomLine; //底部指示器
    /**
     * Set when a tap starts the slide and cleared in onAnimationEnd; taps in between are ignored.
     */
    private boolean isStarting;//标记动画正在播放
    /**
     * leftRightMargin is half the gap between tab width and text width, which centres the line
     * under the first tab's text. beforeIndex and afterIndex hold the previous and current tab,
     * and their difference gives the slide distance.
     */
    private int tabWidth = 0,  //每个tab占的宽度
            tabChileWidth = 0, //指示器宽度
            leftRightMargin = 0, //指示器左边距离
            beforeIndex = 0,
            afterIndex = 0;
    private RelativeLayout childView;

    private List<CommunityTabBean> tabs;

    public TravelLineTabLayout(Context context) {
        super(context);
        init(context);
    }

    public TravelLineTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TravelLineTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

        // Inflated with this as root, so view is this layout itself.
        view = LayoutInflater.from(context).inflate(R.layout.community_tab_layout, this);
        tabContainer = (LinearLayout) view.findViewById(R.id.tab_container); //获取tab容器
        bottomLine = view.findViewById(R.id.bottom_line); //获取底部指示器
    }

    /**
     * 设置tablAYOUT 的数据

     * @param datas  tab 数据
     * @param hasInit 为 true 时将指示器宽度与本地保存的宽度同步
     */
    public void setData(final List<CommunityTabBean> datas, final boolean hasInit) {
        // Indices go back to 0, so after a reload the first tab is current again.
        this.tabs = datas;
        childView = null;
        beforeIndex = 0;
        afterIndex = 0;
        tabContainer.removeAllViews(); //移除容器内所有的tab，防止重加载数据时重复
        if (datas != null && datas.size() > 0) {
            //初始化时将以下内容设定为原始状态并将底部指示器显示出来
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            // Uses the last measured sizes; before any measurement both are 0, so the line has no
            // width until the first tap or updateItem.
            layoutParams.leftMargin = leftRightMargin;
            layoutParams.width = tabChileWidth;
            bottomLine.setLayoutParams(layoutParams);
            bottomLine.setVisibility(VISIBLE);
            //循环布局，添触发布局中的内容添加到tab容器中
            for (int i = 0; i < datas.size(); i++) {
                //每个tab的布局
                RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.travel_tab_layout_item, null);
                TextView tabItemView = (TextView) itemLayout.findViewById(R.id.tab_item_view);
                View v = itemLayout.findViewById(R.id.bottom_view);
                tabItemView.setText(!TextUtils.isEmpty(datas.get(i).getContent()) ? datas.get(i).getContent() : "");
                // The position stored here is read back in the click handler as the tab index.
                itemLayout.setTag(i); //tag 设置为index，方便tab的下标
                if (i == 0) {
                    itemLayout.setSelected(true); // 第一个默认是选择的
                    v.setVisibility(View.VISIBLE);
                } else {
                    itemLayout.setSelected(false);
                    v.setVisibility(View.INVISIBLE);
                }
                itemLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isStarting && !view.isSelected()) {
                            final int index = (int) view.getTag();// 定义tab的index
                            isStarting = true;
                            // Once another tab is picked, the first tab's own marker is hidden and
                            // the sliding line marks the choice.
                            tabContainer.getChildAt(0).findViewById(R.id.bottom_view).setVisibility(View.INVISIBLE);
                            beforeIndex = afterIndex;
                            afterIndex = index;
                            // Widths are measured lazily here because they are only known after
                            // layout. A non-null childView marks measurement as done, and setData
                            // resets it, so a later change in tab count is measured again.
                            if (childView == null) {
                                childView = (RelativeLayout) tabContainer.getChildAt(0);
                                TextView tabItemView = (TextView) childView.getChildAt(0);
                                // Example: a 1080 px container with 4 tabs gives tabWidth 270;
                                // with text 120 px wide, leftRightMargin is (270 - 120) / 2 = 75.
                                tabWidth = tabContainer.getWidth() / datas.size();//子布局等分父布局的宽度
                                tabChileWidth = tabItemView.getMeasuredWidth();
                                // With hasInit, an unmeasured width (0 or less) falls back to the
                                // saved one and a real width is saved for later; without it, the
                                // measured value is used as is.
                                if (hasInit) {
                                    if (tabChileWidth <= 0) {
                                        tabChileWidth = SharedPreferenceHelper.getCommunnityTabWidth();
                                    }else{
                                        SharedPreferenceHelper.setCommunnityTabWidth(tabChileWidth);
                                    }
                                }
                                leftRightMargin = (tabWidth - tabChileWidth) / 2;
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                                layoutParams.leftMargin = leftRightMargin;
                                layoutParams.width = tabChileWidth;
                                bottomLine.setLayoutParams(layoutParams);
                                bottomLine.setVisibility(VISIBLE);
                            }
                            // Slides by the index difference times tabWidth: from tab 1 to tab 3
                            // at 270 px that is 540 px right, and going back is negative.
                            TranslateAnimation translateAnimation = new TranslateAnimation(0, (afterIndex - beforeIndex) * tabWidth, 0, 0);//动画，移动（X轴）
                            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                            translateAnimation.setDuration(150);
                            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
                                    // The translation only moves the drawing, so the real margin
                                    // is set here to the line's laid-out left plus the same
                                    // offset, e.g. 75 + 540 = 615. The animation is then cleared
                                    // so the offset is not drawn twice.
                                    layoutParams.leftMargin = bottomLine.getLeft() + (afterIndex - beforeIndex) * tabWidth; //设置左边间距，使底部指示器移动到对应的位置
                                    layoutParams.width = tabChileWidth;
                                    bottomLine.setLayoutParams(layoutParams);
                                    if (bottomLine.getAnimation() != null) {
                                        bottomLine.clearAnimation();

                                    }
                                    bottomLine.setVisibility(VISIBLE);
                                    //改变tab的选择状态
                                    for (int i = 0; i < tabContainer.getChildCount(); i++) {
                                        if (i == index) {
                                            tabContainer.getChildAt(i).setSelected(true); //传入的index
                                        } else {
                                            tabContainer.getChildAt(i).setSelected(false);
                                        }
                                    }
                                    if (listener != null) {
                                        listener.onCommunityTabIndexClick(index);
                                    }
                                    isStarting = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            // The line is shown before starting; isStarting stays true until
                            // onAnimationEnd clears it.
                            bottomLine.setVisibility(VISIBLE);
                            if (bottomLine.getVisibility() == View.VISIBLE) {
                                bottomLine.startAnimation(translateAnimation); //开始动画

                                isStarting = true;
                            } else {
                                isStarting = false;
                            }
                        }
                    }
                });
                //tab添加到容器中
                tabContainer.addView(itemLayout);
                // addView gave the tab default LinearLayout params; weight 1 splits the container
                // width evenly, which the tabWidth division relies on.
                LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                itemParams.weight = 1;
                itemLayout.setLayoutParams(itemParams);
            }
        }
    }

    /**
     * Selects a tab from code without animation or listener call. The container needs at least one
     * tab, since the first child is read below.
     */
    public void updateItem(int index) {

        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (i == index) {
                tabContainer.getChildAt(i).setSelected(true); //传入的index
            } else {
                tabContainer.getChildAt(i).setSelected(false);
            }
        }
        tabContainer.getChildAt(0).findViewById(R.id.bottom_view).setVisibility(View.INVISIBLE);
        beforeIndex = afterIndex;
        afterIndex = index;
        // Same measurement as the tap path, except the width is always synced with the saved
        // value, whatever hasInit was.
        if (childView == null&&tabs !=null && tabs.size()>0) {
            childView = (RelativeLayout) tabContainer.getChildAt(0);
            TextView tabItemView = (TextView) childView.getChildAt(0);
            tabWidth = tabContainer.getWidth() / tabs.size();//子布局等分父布局的宽度
            tabChileWidth = tabItemView.getMeasuredWidth();
            if (tabChileWidth <= 0) {
                tabChileWidth = SharedPreferenceHelper.getCommunnityTabWidth();
            }else{
                SharedPreferenceHelper.setCommunnityTabWidth(tabChileWidth);
            }
            leftRightMargin = (tabWidth - tabChileWidth) / 2;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            layoutParams.leftMargin = leftRightMargin;
            layoutParams.width = tabChileWidth;
            bottomLine.setLayoutParams(layoutParams);
            bottomLine.setVisibility(VISIBLE);
        }
        // Drops any running slide so its translation is not added to the new margin.
        if (bottomLine.getAnimation() != null) {
            bottomLine.clearAnimation();
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
        // The beforeIndex terms cancel, leaving leftRightMargin + afterIndex * tabWidth: an
        // absolute position, e.g. 75 + 2 * 270 = 615 for index 2, not an offset from the current
        // spot.
        layoutParams.leftMargin = leftRightMargin + (beforeIndex) * tabWidth + (afterIndex - beforeIndex) * tabWidth; //设置左边间距，使底部指示器移动到对应的位置
        bottomLine.setLayoutParams(layoutParams);
        bottomLine.setVisibility(VISIBLE);
    }


    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnCommunityTabLayoutListener(OnCommunityTabLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per tap, after the slide ends, with the new tab index.
     */
    public interface OnCommunityTabLayoutListener {
        void onCommunityTabIndexClick(int index); //tab index 标记
    }
}
