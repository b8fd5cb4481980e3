/*
 * A full-screen single-choice popup with a title, a wrapping set of TagBean tags, an "only buy"
 * toggle, and reset and confirm buttons. setData builds one text view per tag, stores the bean as
 * its tag and marks the one matching the given choice. One onClick handler serves the buttons and
 * every tag, keeping mSelectedPriceTag and purchasable in step with the views' selected states.
 * Confirm reports both values to the listener set through setOnTagClickListener, and a filler view
 * in the root closes the popup.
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
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import java.util.ArrayList;

/**
 * 单选标签
 */
public class SimpleThemeTagWindow extends PopupWindow implements View.OnClickListener {

    private TagLinearLayout mTagLinearLayout;
    /**
     * Tags from the last setData; its first element is the choice Reset restores.
     */
    private ArrayList<TagBean> mPriceData;
    private TagBean mSelectedPriceTag;
    /**
     * Built in the same order as mPriceData, so Reset can mark index 0 of this list for index 0 of
     * the data.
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
     * Kept equal to mOnlyBuy's selected state and passed along on confirm.
     */
    private boolean purchasable;


    public SimpleThemeTagWindow(Context context, String title, boolean isShowMore) {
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

        // Without isShowMore these views keep their layout visibility, while the bottom buttons
        // are always shown.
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
        // Appended after the panel and filling the rest of the root, so a tap there dismisses the
        // popup.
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
     * A null list changes nothing. Otherwise select must be non-null, since each tag is compared
     * against its id, and the old tag views are removed first.
     */
    public void setData(ArrayList<TagBean> priceList, TagBean select) {
        if (priceList != null) {
            mPriceData = priceList;
            mSelectedPriceTag = select;
            mPriceViews = new ArrayList<>(priceList.size());
            mTagLinearLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContentView().getContext());
            TextView priceView;

            for (TagBean bean : priceList
                    ) {
                priceView = (TextView) inflater.inflate(R.layout.item_modulelist_tag_textview, mTagLinearLayout, false);
                priceView.setText(bean.getTagName());//标签名
                priceView.setTag(bean);
                if (select.getTagId() == bean.getTagId()) {
                    priceView.setSelected(true);
                } else {
                    priceView.setSelected(false);
                }
                // Tag clicks reach onClick's default branch, which identifies them by their
                // TagBean tag.
                priceView.setOnClickListener(this);
                mPriceViews.add(priceView);
                mTagLinearLayout.addView(priceView);
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reports the current choice without dismissing. Before setData it is null.
            case R.id.confirmTV:
                if (listener != null) {
                    listener.onComfirClick(mSelectedPriceTag, purchasable);
                }
                break;
            case R.id.reset:
                // Example: tags [A, B] with B chosen become A chosen, with B cleared. The only-buy
                // toggle is cleared even when there are no tags.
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
                TagBean selectTag;
                // Tapping the current tag returns early, so it cannot be unselected.
                if (v.isSelected()) {
                    return;
                }

                // Views without a TagBean tag are ignored.
                if (tagObj instanceof TagBean) {
                    selectTag = (TagBean) tagObj;
                } else {
                    return;
                }
                // Clearing every tag before marking the tapped one keeps the choice single.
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
     * onComfirClick receives the chosen tag and the only-buy flag.
     */
    public interface onTagClickListener {
        void onClick(View v, TagBean selectTag);

        void onComfirClick(TagBean selectTag, boolean purchasable);
    }
}
