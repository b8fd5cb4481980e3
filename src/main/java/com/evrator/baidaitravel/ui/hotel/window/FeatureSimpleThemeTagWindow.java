/*
 * A full-screen single-choice popup with a title, a wrapping set of pricing tags, an "only buy"
 * toggle, and reset and confirm buttons. setData inflates one text view per tag, stores the bean
 * as its tag and marks the one matching the given choice. One onClick handler serves the buttons
 * and every tag view, keeping mSelectedPriceTag and purchasable in step with the views' selected
 * states. Confirm hands both values to the listener set through setOnTagClickListener, and a
 * filler view appended to the root closes the popup when tapped.
 */
package com.evrator.baidaitravel.ui.hotel.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import java.util.ArrayList;

/**
 * 单选标签
 */
public class FeatureSimpleThemeTagWindow extends PopupWindow implements View.OnClickListener {

    private TagLinearLayout mTagLinearLayout;
    /**
     * Tags from the last setData; its first element is what Reset falls back to.
     */
    private ArrayList<FeatureHotelAllTagsBean.PricingSchemeListBean> mPriceData;
    private FeatureHotelAllTagsBean.PricingSchemeListBean mSelectedPriceTag;
    /**
     * Filled in the same order as mPriceData, so index i of both lists is the same tag, and Reset
     * relies on that.
     */
    private ArrayList<View> mPriceViews;
    private ArrayList<TagBean> mTagBeanList;
    private onTagClickListener listener;
    private TextView mOnlyBuy;
    private final RelativeLayout mRlOnlyBuy;
    private final TextView mTvTagMore;
    private final LinearLayout mLlBottomBt;
    private final TextView mReset;
    private final TextView mConfirm;
    private boolean canBuy;


    /**
     * Mirrors mOnlyBuy's selected state and is reported on confirm.
     */
    private boolean purchasable;


    public FeatureSimpleThemeTagWindow(Context context, String title, boolean isShowMore) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.argbe80000000)));

        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_modulelist_targer, null);
        TextView textView = (TextView) rootView.findViewById(R.id.item_modulelist_target_title);
        textView.setText(TextUtils.isEmpty(title) ? "" : title);
        mTagLinearLayout = (TagLinearLayout) rootView.findViewById(R.id.item_modulelist_target_tags);

        mOnlyBuy = (TextView) rootView.findViewById(R.id.tv_onlybuy);

        mRlOnlyBuy = (RelativeLayout) rootView.findViewById(R.id.rl_onlybuy);

        mLlBottomBt = (LinearLayout) rootView.findViewById(R.id.ll_bottom_bt);


        mTvTagMore = (TextView) rootView.findViewById(R.id.tag_more);

        // Without isShowMore these views keep the visibility the layout gives them. The bottom
        // buttons are shown either way.
        if (isShowMore) {
            mTvTagMore.setVisibility(View.VISIBLE);
            mRlOnlyBuy.setVisibility(View.VISIBLE);
        }

        mLlBottomBt.setVisibility(View.VISIBLE);
        mOnlyBuy.setOnClickListener(this);

        mReset = (TextView) rootView.findViewById(R.id.reset);
        mReset.setOnClickListener(this);
        mConfirm = (TextView) rootView.findViewById(R.id.confirmTV);
        mConfirm.setOnClickListener(this);

        mTagLinearLayout.setSpan(16.0F, 16.0F);
        mTagLinearLayout.setCenter(false);
        // Added after the inflated panel and filling the space left in the root, so a tap outside
        // the panel dismisses the popup.
        View dismiss = new View(context);
        dismiss.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.addView(dismiss);
        setContentView(rootView);
    }

    /**
     * A null list leaves the current tags and choice unchanged. Otherwise select must be non-null,
     * since its id is read for every tag, and the old tag views are removed before the new ones
     * are added.
     */
    public void setData(ArrayList<FeatureHotelAllTagsBean.PricingSchemeListBean> priceList, FeatureHotelAllTagsBean.PricingSchemeListBean select) {
        if (priceList != null) {
            mPriceData = priceList;
            mSelectedPriceTag = select;
            mPriceViews = new ArrayList<>(priceList.size());
            mTagLinearLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContentView().getContext());
            TextView priceView;

            for (FeatureHotelAllTagsBean.PricingSchemeListBean bean : priceList
                    ) {
                priceView = (TextView) inflater.inflate(R.layout.item_modulelist_tag_textview, mTagLinearLayout, false);
                priceView.setText(bean.getTagName());//标签名
                priceView.setTag(bean);
                if (select.getTagId() == bean.getTagId()) {
                    priceView.setSelected(true);
                } else {
                    priceView.setSelected(false);
                }
                // The window handles tag clicks itself, and onClick's default branch recognises
                // them by the bean stored as the tag.
                priceView.setOnClickListener(this);
                mPriceViews.add(priceView);
                mTagLinearLayout.addView(priceView);
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends the current choice but does not dismiss the popup. Before any setData the
            // choice is null.
            case R.id.confirmTV:
                if (listener != null) {
                    listener.onComfirClick(mSelectedPriceTag, purchasable);
                }
                break;
            case R.id.reset:
                // Example: with tags [A, B, C] and C chosen, Reset clears all three views, marks A
                // and stores A as the choice. With no tags this is skipped, but the only-buy
                // toggle is still cleared.
                if (mPriceData != null && !mPriceData.isEmpty()) {
                    mSelectedPriceTag = mPriceData.get(0);
                    resetViews(mPriceViews);
                    mPriceViews.get(0).setSelected(true);
                }

                mOnlyBuy.setSelected(false);
                purchasable = false;
                break;
            case R.id.tv_onlybuy:
                if (!mOnlyBuy.isSelected()) {
                    mOnlyBuy.setSelected(true);
                    purchasable = true;
                } else {
                    mOnlyBuy.setSelected(false);
                    purchasable = false;
                }
                break;
            default:
                Object tagObj = v.getTag();
                FeatureHotelAllTagsBean.PricingSchemeListBean selectTag;
                // Tapping the tag that is already chosen does nothing, so a tag cannot be
                // deselected by tapping it again.
                if (v.isSelected()) {
                    return;
                }

                // Views that do not carry a pricing bean as their tag are ignored.
                if (tagObj instanceof FeatureHotelAllTagsBean.PricingSchemeListBean) {
                    selectTag = (FeatureHotelAllTagsBean.PricingSchemeListBean) tagObj;
                } else {
                    return;
                }
                // Clearing every tag first and then marking the tapped one leaves exactly one tag
                // selected.
                if (mPriceViews != null && mPriceViews.contains(v)) {
                    mSelectedPriceTag = selectTag;
                    resetViews(mPriceViews);
                }


                v.setSelected(true);

                break;
        }
    }


    public void setOnTagClickListener(onTagClickListener listener) {
        this.listener = listener;
    }

    private void resetViews(ArrayList<? extends View> list) {
        if (list == null) return;
        for (View view : list) {
            view.setSelected(false);
        }
    }

    /**
     * Receives the popup's result. onComfirClick gets the chosen tag and the only-buy flag.
     */
    public interface onTagClickListener {
        void onClick(View v, FeatureHotelAllTagsBean.PricingSchemeListBean selectTag);

        void onComfirClick(FeatureHotelAllTagsBean.PricingSchemeListBean selectTag, boolean purchasable);
    }
}
