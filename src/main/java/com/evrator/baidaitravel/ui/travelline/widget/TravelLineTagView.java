/*
 * A full-screen filter popup. setData builds titled rows of tag TextViews for the theme, directory
 * and price groups from a ScenicSpotListTagsBean. The popup then tracks one selected tag per group
 * and a "purchasable only" toggle, and hands them all to the listener when confirm is tapped.
 * setData must run before tags can be tapped, because it fills the per-group view lists that
 * onClick searches to find which group a tapped view belongs to. Each group's selection lives both
 * in an mSelected* field and in its views' selected flags, and onClick changes the two together.
 */
package com.evrator.baidaitravel.ui.travelline.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.destination.window.TargerWindow;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 筛选标签弹窗
 */
public class TravelLineTagView extends PopupWindow implements View.OnClickListener {
    /**
     * Toggle view whose selected flag is kept equal to purchasable by both the toggle and reset
     * branches of onClick.
     */
    private final TextView mOnlyBuy;
    private boolean purchasable;

    /**
     * The stored listener is called only from the confirm branch; with none set, confirm does
     * nothing.
     */
    public void setOnItemClickListener(TargerWindow.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onClick(View v,
                     TagBean tag1, TagBean tag2, TagBean tag3,
                     TagBean tag4, TagBean tag5,TagBean tag6);
    }

    private TargerWindow.OnItemClickListener listener;

    /**
     * Current choice per group, set by setData from the caller's earlier choice and by tag taps;
     * null means nothing is chosen in that group.
     */
    private TagBean mSelectedZtTag;
    private TagBean mSelectedMlTag;
    private TagBean mSelectedCouponTag;
    private TagBean mSelectedPriceTag;
    private TagBean mSelectedNumTag;

    /**
     * Tag lists from the last setData that had entries for the group; reset reads element 0 of
     * these lists.
     */
    private ArrayList<TagBean> mZtData;
    private ArrayList<TagBean> mMlData;
    private ArrayList<TagBean> mCouponData;
    private ArrayList<TagBean> mPriceData;
    private ArrayList<TagBean> mNumData;

    /**
     * One TextView per tag in row order, so view i shows data item i; each list is created once
     * and cleared and refilled by getTagsTagLayout.
     */
    private ArrayList<View> mZtViews;
    private ArrayList<View> mMlViews;
    private ArrayList<View> mCouponViews;
    private ArrayList<View> mPriceViews;
    private ArrayList<View> mNumViews;

    private LinearLayout mTagLayout;

    /**
     * Sized to fill the screen so the translucent background dims everything behind the tag panel.
     */
    public TravelLineTagView(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable lets the back key and taps outside the content dismiss
        // the window.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.argbe80000000)));
        setOutsideTouchable(true);
        setTouchable(true);

        // The root must be a LinearLayout because the filler view added below is stacked after the
        // inflated content.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tag_window_layout, null);
        mTagLayout = (LinearLayout) view.findViewById(R.id.tag_window_fl);

        view.findViewById(R.id.reset).setOnClickListener(this);
        view.findViewById(R.id.confirmTV).setOnClickListener(this);

        mOnlyBuy = (TextView) view.findViewById(R.id.tv_onlybuy);
        mOnlyBuy.setOnClickListener(this);

        // clicking the empty area below the tags closes the window
        View space = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        space.setLayoutParams(params);
        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Added last, so it takes the space left under the tag panel.
        view.addView(space);

        setContentView(view);
    }

    /**
     * One handler serves confirm, reset, the toggle, every tag view, and the row containers
     * registered in getTagsTagLayout.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmTV:
                if (listener != null) {
                    // The third slot gets null. Coupon and num tags reach the listener exactly as
                    // setData stored them, because no rows are built for those groups.
                    listener.onClick(v, mSelectedZtTag, mSelectedMlTag,null,
                            mSelectedCouponTag, mSelectedPriceTag, mSelectedNumTag,purchasable);
                }
                break;
            case R.id.reset:
                // setData stores a list only when it is non-empty, and fills the matching views
                // list in the same step, so index 0 exists in both. The coupon and num groups are
                // not touched by reset.
                if (mZtData != null) {
                    mSelectedZtTag = mZtData.get(0);
                    resetViews(mZtViews);
                    mZtViews.get(0).setSelected(true);
                }
                if (mMlData != null) {
                    mSelectedMlTag = mMlData.get(0);
                    resetViews(mMlViews);
                    mMlViews.get(0).setSelected(true);
                }
                if (mPriceData != null) {
                    mSelectedPriceTag = mPriceData.get(0);
                    resetViews(mPriceViews);
                    mPriceViews.get(0).setSelected(true);
                }
                mOnlyBuy.setSelected(false);
                purchasable = false;
                break;
            case R.id.tv_onlybuy:
                // Flips the toggle, keeping the view flag and purchasable equal.
                if (!mOnlyBuy.isSelected()) {
                    mOnlyBuy.setSelected(true);
                    purchasable = true;
                } else {
                    mOnlyBuy.setSelected(false);
                    purchasable = false;
                }
                break;
            default:
                Object tag = v.getTag();
                // Tapping the tag already chosen does nothing, so taps alone can never leave a
                // group with no selection.
                if (v.isSelected()) {
                    return;
                }
                // Row containers carry no TagBean, so their clicks stop here.
                if (!(tag instanceof TagBean)) {
                    return;
                }
                TagBean bean = (TagBean) tag;
                // The group is found by which views list holds the tapped view, checked in this
                // order. For example, tapping the second price tag stores its bean in
                // mSelectedPriceTag, clears every price view, and then selects just that view.
                if (mZtViews != null && mZtViews.contains(v)) {
                    mSelectedZtTag = bean;
                    resetViews(mZtViews);
                } else if (mMlViews != null && mMlViews.contains(v)) {
                    mSelectedMlTag = bean;
                    resetViews(mMlViews);
                } else if (mCouponViews != null && mCouponViews.contains(v)) {
                    mSelectedCouponTag = bean;
                    resetViews(mCouponViews);
                } else if (mPriceViews != null && mPriceViews.contains(v)) {
                    mSelectedPriceTag = bean;
                    resetViews(mPriceViews);
                } else if (mNumViews != null && mNumViews.contains(v)) {
                    mSelectedNumTag = bean;
                    resetViews(mNumViews);
                }
                // Set after the group's views are cleared, so this becomes the only selected view
                // in its group.
                v.setSelected(true);
                break;
        }
    }

    /**
     * Rebuilds the rows from scratch. A null bean returns early and leaves the current rows as
     * they are. A group that is null or empty keeps its earlier data, views list and selection
     * unchanged.
     */
    public void setData(ScenicSpotListTagsBean scenicSpotListTagsBean, TagBean once_ztTag, TagBean once_mlTag, TagBean mThemeTag, TagBean once_couponTag, TagBean once_priceTag, TagBean once_numTag) {
        if (scenicSpotListTagsBean == null) {
            return;
        }
        // Clears old rows so repeated calls don't stack duplicates.
        mTagLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mTagLayout.getContext());
        if (scenicSpotListTagsBean.getZt() != null && !scenicSpotListTagsBean.getZt().isEmpty()) {
            if (mZtViews == null) {
                mZtViews = new ArrayList<>(scenicSpotListTagsBean.getZt().size());
            }
            getTagsTagLayout(mTagLayout.getContext().getString(R.string.theme), inflater, mTagLayout, scenicSpotListTagsBean.getZt(), mZtViews, once_ztTag);
            mZtData = scenicSpotListTagsBean.getZt();
            // Stored as given; when once_ztTag is null or matches no item, the row shows nothing
            // selected.
            mSelectedZtTag = once_ztTag;
        }
        if (scenicSpotListTagsBean.getMl() != null && !scenicSpotListTagsBean.getMl().isEmpty()) {
            if (mMlViews == null) {
                mMlViews = new ArrayList<>(scenicSpotListTagsBean.getMl().size());
            }
            getTagsTagLayout(mTagLayout.getContext().getString(R.string.directories), inflater, mTagLayout, scenicSpotListTagsBean.getMl(), mMlViews, once_mlTag);
            mMlData = scenicSpotListTagsBean.getMl();
            mSelectedMlTag = once_mlTag;
        }
        if (scenicSpotListTagsBean.getYh() != null && !scenicSpotListTagsBean.getYh().isEmpty()) {
            // The coupon group stores its data and selection but gets no row, so its views list
            // stays empty.
            if (mCouponViews == null) {
                mCouponViews = new ArrayList<>(scenicSpotListTagsBean.getYh().size());
            }
            mCouponData = scenicSpotListTagsBean.getYh();
            mSelectedCouponTag = once_couponTag;
        }
        if (scenicSpotListTagsBean.getPrice() != null && !scenicSpotListTagsBean.getPrice().isEmpty()) {
            if (mPriceViews == null) {
                mPriceViews = new ArrayList<>(scenicSpotListTagsBean.getPrice().size());
            }
            getTagsTagLayout(mTagLayout.getContext().getString(R.string.demo_max_label), inflater, mTagLayout, scenicSpotListTagsBean.getPrice(), mPriceViews, once_priceTag);
            mPriceData = scenicSpotListTagsBean.getPrice();
            mSelectedPriceTag = once_priceTag;
        }
        // Like coupon, the num group is kept only as data and a preselected tag.
        if (scenicSpotListTagsBean.getNum() != null && !scenicSpotListTagsBean.getNum().isEmpty()) {
            if (mNumViews == null) {
                mNumViews = new ArrayList<>(scenicSpotListTagsBean.getNum().size());
            }
            mNumData = scenicSpotListTagsBean.getNum();
            mSelectedNumTag = once_numTag;
        }
    }

    /**
     * Inflates one titled row, adds a TextView per tag carrying its TagBean, selects the one equal
     * to tag, records the views in order in views, and appends the row to parent.
     */
    private void getTagsTagLayout(String title, LayoutInflater inflater, ViewGroup parent, ArrayList<TagBean> sourceDatas, ArrayList<View> views, TagBean tag) {
        View view = inflater.inflate(R.layout.item_modulelist_targer, parent, false);
        // The row itself is given this listener too; its tag is null, so onClick's default branch
        // returns for it.
        view.setOnClickListener(this);
        TextView titleTextView = (TextView) view.findViewById(R.id.item_modulelist_target_title);
        titleTextView.setText(title);
        TagLinearLayout tagTabs = (TagLinearLayout) view.findViewById(R.id.item_modulelist_target_tags);
        tagTabs.setSpan(16f, 16f);
        tagTabs.setCenter(false);
        // Clearing first keeps the list matching only the views of the row being built.
        if (views == null) {
            views = new ArrayList<>(sourceDatas.size());
        } else {
            views.clear();
        }
        for (TagBean sourceData : sourceDatas) {
            TextView cityName = (TextView) inflater.inflate(R.layout.item_modulelist_tag_textview, parent, false);
            cityName.setText(sourceData.getTagName());
            cityName.setTag(sourceData);
            // Matching uses TagBean.equals through List.contains. A null tag leaves every view in
            // the row unselected.
            if (tag != null && Arrays.asList(new TagBean[]{tag}).contains(sourceData)) {
                cityName.setSelected(true);
            } else {
                cityName.setSelected(false);
            }
            tagTabs.addView(cityName);
            cityName.setOnClickListener(this);
            views.add(cityName);
        }
        parent.addView(view);
    }

    /**
     * Clears the selected flag on each view; a null list is ignored.
     */
    private void resetViews(ArrayList<? extends View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setSelected(false);
        }
    }

}
