/*
 * Shows a full-screen filter popup with a single price section of tappable tags; the buy-only row
 * and the more-tags view are hidden. setData rebuilds that section from a ScenicSpotListTagsBean
 * and records the passed price tag as the current one. In onClick, tag taps move the selection
 * within the group and reset returns the price group to its first tag. Confirm reports the stored
 * selections to the listener with purchasable always true. FoodTargerWindow also uses the
 * OnItemClickListener declared here.
 */
package com.evrator.baidaitravel.ui.main.destination.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class TargerWindow extends PopupWindow implements View.OnClickListener {

    private final RelativeLayout mRlOnlyBuy;
    private final TextView mTagMore;
    private LinearLayout mTagLayout;
    private ArrayList<TagBean> mZtData;
    private ArrayList<TagBean> mMlData;
    private ArrayList<TagBean> mCouponData;
    private ArrayList<TagBean> mPriceData;
    private TagBean mSelectedZtTag;
    private TagBean mSelectedMlTag;
    private TagBean mSelectedCouponTag;
    private TagBean mSelectedPriceTag;
    /**
     * Set through setOnItemClickListener; confirm is ignored while it is null.
     */
    private OnItemClickListener listener;
    private ArrayList<TagBean> mNumData;
    private TagBean mSelectedNumTag;


    public TargerWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A non-null background lets outside taps dismiss the popup and fills the full-screen
        // window behind the panel.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.argbe80000000)));
        setOutsideTouchable(true);
        setTouchable(true);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        LinearLayout contentView = (LinearLayout) mLayoutInflater.inflate(R.layout.tag_window_layout, null);
        mTagLayout = (LinearLayout) contentView.findViewById(R.id.tag_window_fl);
        mTagMore = (TextView) contentView.findViewById(R.id.tag_more);
        mTagMore.setVisibility(View.GONE);
        mRlOnlyBuy = (RelativeLayout) contentView.findViewById(R.id.rl_onlybuy);
        // The buy-only row is hidden; confirm passes purchasable as true regardless.
        mRlOnlyBuy.setVisibility(View.GONE);
        mTagLayout = (LinearLayout) contentView.findViewById(R.id.tag_window_fl);
        // Filler below the tag panel; tapping it closes the window
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TargerWindow.this.dismiss();
            }
        });
        contentView.addView(view);
        setContentView(contentView);
        // Reset and confirm both route into onClick, where they are matched by id.
        contentView.findViewById(R.id.reset).setOnClickListener(this);
        contentView.findViewById(R.id.confirmTV).setOnClickListener(this);
    }

    /**
     * Confirm callback: the tapped view, the selected tag of each group, and the buy-only flag.
     * Both windows pass null for tdTage.
     */
    public interface OnItemClickListener {
        void onClick(View v, TagBean ztTage, TagBean mlTage, TagBean tdTage, TagBean coTage, TagBean priceTag, TagBean numTag, boolean purchasable);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each group's tag views in the same order as its data. onClick uses list membership to find
     * which group a tapped view belongs to.
     */
    private ArrayList<View> mZtViews;
    private ArrayList<View> mMlViews;
    private ArrayList<View> mCouponViews;
    private ArrayList<View> mPriceViews;
    private ArrayList<View> mNumViews;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.reset) {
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
            // mPriceData is only assigned from a non-empty list, so get(0) exists, and mPriceViews
            // was filled in the same order, so its first view matches.
            if (mPriceData != null) {
                mSelectedPriceTag = mPriceData.get(0);
                resetViews(mPriceViews);
                mPriceViews.get(0).setSelected(true);
            }
        } else if (i == R.id.confirmTV) {
            if (listener != null) {
                // The selections are reported as stored, so any group setData never filled arrives
                // as null.
                listener.onClick(v, mSelectedZtTag, mSelectedMlTag, null, mSelectedCouponTag, mSelectedPriceTag, mSelectedNumTag, true);
            }
        } else {
            Object o = v.getTag();
            // Tapping the selected tag again returns early, so a group's selection can only move,
            // never clear.
            if (v.isSelected()) return;
            // Views without a TagBean tag, such as the section container, change nothing.
            if (o instanceof TagBean) {
                TagBean tagBean = (TagBean) o;
                // For example, tapping the third price tag clears all price views, stores its bean
                // as mSelectedPriceTag, and the setSelected below marks only that view.
                if (mZtViews != null && mZtViews.contains(v)) {
                    mSelectedZtTag = tagBean;
                    resetViews(mZtViews);
                } else if (mMlViews != null && mMlViews.contains(v)) {
                    mSelectedMlTag = tagBean;
                    resetViews(mMlViews);
                } else if (mCouponViews != null && mCouponViews.contains(v)) {
                    mSelectedCouponTag = tagBean;
                    resetViews(mCouponViews);
                } else if (mPriceViews != null && mPriceViews.contains(v)) {
                    mSelectedPriceTag = tagBean;
                    resetViews(mPriceViews);
                } else if (mNumViews != null && mNumViews.contains(v)) {
                    mSelectedNumTag = tagBean;
                    resetViews(mNumViews);
                }
                v.setSelected(true);
            }
        }
    }

    private void resetViews(ArrayList<? extends View> zTViews) {
        if (zTViews == null) return;
        for (View zTView : zTViews) {
            zTView.setSelected(false);
        }
    }

    /**
     * Returns without change on null data; otherwise it clears the panel and builds only the price
     * section, and only when that list is non-empty. Without price data the panel stays empty and
     * the earlier price data and selection remain.
     */
    public void setData(ScenicSpotListTagsBean data, TagBean ztTag, TagBean mlTag, TagBean coupTag, TagBean coTag, TagBean priceTag, TagBean numTag) {
        if (data == null) return;
        mTagLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mTagLayout.getContext());
        if (data.getPrice() != null && !data.getPrice().isEmpty()) {
            // The view list is created once; getTagsTagLayout clears and refills it on every
            // rebuild so it stays aligned with mPriceData.
            if (mPriceViews == null)
                mPriceViews = new ArrayList<>(data.getPrice().size());
            getTagsTagLayout(mTagLayout.getContext().getString(R.string.price), mInflater, mTagLayout, data.getPrice(), mPriceViews, priceTag);
            mPriceData = data.getPrice();
            mSelectedPriceTag = priceTag;
        }
    }

    /**
     * Inflates one titled section, adds one TextView per TagBean with the bean set as the view's
     * tag, and appends the section to vg. A tag starts selected when tagBean.equals(selectedTag)
     * holds, which is what the contains test checks. A null selectedTag leaves all tags
     * unselected.
     */
    private void getTagsTagLayout(String title, LayoutInflater mInflater, ViewGroup vg, ArrayList<TagBean> datas, ArrayList<View> views, TagBean selectedTag) {
        View targerLayout = mInflater.inflate(R.layout.item_modulelist_targer, vg, false);
        // Section taps reach onClick; without a TagBean tag set here they change no selection.
        targerLayout.setOnClickListener(this);
        ((TextView) targerLayout.findViewById(R.id.item_modulelist_target_title)).setText(title);
        TagLinearLayout tagLinearLayout = (TagLinearLayout) targerLayout.findViewById(R.id.item_modulelist_target_tags);
        tagLinearLayout.setSpan(16, 16);
        tagLinearLayout.setCenter(false);
        // The caller here passes a non-null list, which is cleared so its order matches datas.
        if (views == null) {
            views = new ArrayList<>(datas.size());
        } else {
            views.clear();
        }
        for (TagBean tagBean : datas) {
            TextView tagTV = (TextView) mInflater.inflate(R.layout.item_modulelist_tag_textview, vg, false);
            tagTV.setText(tagBean.getTagName());
            // The bean on each view is how onClick learns which tag was tapped.
            tagTV.setTag(tagBean);
            if (selectedTag != null && Arrays.asList(selectedTag).contains(tagBean)) {
                tagTV.setSelected(true);
            } else {
                tagTV.setSelected(false);
            }
            tagLinearLayout.addView(tagTV);
            tagTV.setOnClickListener(this);
            views.add(tagTV);
        }
        vg.addView(targerLayout);

    }
}
