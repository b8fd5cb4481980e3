/*
 * Shows a full-screen tag filter popup with theme, directory and price sections, each a row of
 * tappable tags. setData rebuilds those sections from a ScenicSpotListTagsBean and records the
 * passed tags as the current choices; coupon and num data and selections are stored too, but no
 * views are built for them. In onClick, tag taps move the selection within a group, and reset
 * returns theme, directory and price to their first tag and clears the buy-only toggle. Confirm
 * then reports every stored choice and that toggle to the listener. setData must run before reset
 * or tag taps can act on the view lists.
 */
package com.evrator.baidaitravel.ui.main.destination.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class FoodTargerWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The selected state of this view mirrors purchasable; both change together in onClick.
     */
    private final TextView mOnlyBuy;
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
     * The listener uses TargerWindow's callback type, whose onClick also carries the purchasable
     * flag.
     */
    private TargerWindow.OnItemClickListener listener;
    private ArrayList<TagBean> mNumData;
    private TagBean mSelectedNumTag;
    /**
     * Set by the buy-only toggle, cleared by reset, and sent on confirm.
     */
    private boolean purchasable;


    public FoodTargerWindow(Context context) {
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
        LinearLayout contentView= (LinearLayout) mLayoutInflater.inflate(R.layout.tag_window_layout, null);
        mTagLayout= (LinearLayout) contentView.findViewById(R.id.tag_window_fl);
        contentView.findViewById(R.id.reset).setOnClickListener(this);
        contentView.findViewById(R.id.confirmTV).setOnClickListener(this);
        mOnlyBuy = (TextView) contentView.findViewById(R.id.tv_onlybuy);
        mOnlyBuy.setOnClickListener(this);
        // Filler below the tag panel; tapping it closes the window
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoodTargerWindow.this.dismiss();
            }
        });
        contentView.addView(view);
        setContentView(contentView);

    }

    public interface OnItemClickListener{
        void onClick(View v, TagBean ztTage, TagBean mlTage, TagBean tdTage, TagBean coTage, TagBean priceTag, TagBean numTag);
    }

    public void setOnItemClickListener(TargerWindow.OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Each list holds a group's tag views in the same order as its data list, so index 0 of a view
     * list shows index 0 of the data. onClick uses membership in these lists to tell which group a
     * tapped view belongs to.
     */
    private ArrayList<View> mZtViews;
    private ArrayList<View> mMlViews;
    private ArrayList<View> mCouponViews;
    private ArrayList<View> mPriceViews;
    private ArrayList<View> mNumViews;

    @Override
    public void onClick(View v) {
        // Reset, confirm and the buy-only toggle are matched by id; tag views and section
        // containers fall into the final branch.
        int i = v.getId();
        if (i == R.id.reset) {
            // mZtData is only assigned from a non-empty list, so get(0) exists, and mZtViews was
            // filled in the same order, so its first view shows that first tag.
            if (mZtData != null) {
                mSelectedZtTag = mZtData.get(0);
                resetViews(mZtViews );
                mZtViews.get(0).setSelected(true);
            }
            if (mMlData != null) {
                mSelectedMlTag = mMlData.get(0);
                resetViews(mMlViews );
                mMlViews.get(0).setSelected(true);
            }
            if (mPriceData != null) {
                mSelectedPriceTag = mPriceData.get(0);
                resetViews(mPriceViews );
                mPriceViews.get(0).setSelected(true);
            }
            mOnlyBuy.setSelected(false);
            purchasable  = false;
        } else if (i == R.id.confirmTV) {
            if (listener != null) {
                // The tdTage slot is always null here. Coupon and num selections come only from
                // setData, because no views exist for those groups.
                listener.onClick(v, mSelectedZtTag, mSelectedMlTag, null, mSelectedCouponTag, mSelectedPriceTag, mSelectedNumTag, purchasable);
            }
        } else if (i == R.id.tv_onlybuy) {
            // Each tap flips the toggle, so the view state and purchasable never disagree.
            if (!mOnlyBuy.isSelected()) {
                mOnlyBuy.setSelected(true);
                purchasable = true;
            } else {
                mOnlyBuy.setSelected(false);
                purchasable = false;
            }
        } else {
            Object o = v.getTag();
            // Tapping an already selected tag returns early, so a tap never clears a group's
            // selection.
            if (v.isSelected()) return;
            // Views without a TagBean tag, such as a section container, fall through with no
            // change.
            if (o instanceof TagBean) {
                TagBean tagBean = (TagBean) o;
                // For example, a tap on the second price tag clears every price view, stores that
                // TagBean as mSelectedPriceTag, and the setSelected below then marks only that
                // view.
                if (mZtViews != null && mZtViews.contains(v)) {
                    mSelectedZtTag = tagBean;
                    resetViews(mZtViews );
                } else if (mMlViews != null && mMlViews.contains(v)) {
                    mSelectedMlTag = tagBean;
                    resetViews(mMlViews );
                } else if (mCouponViews != null && mCouponViews.contains(v)) {
                    mSelectedCouponTag = tagBean;
                    resetViews(mCouponViews );
                } else if (mPriceViews != null && mPriceViews.contains(v)) {
                    mSelectedPriceTag = tagBean;
                    resetViews(mPriceViews );
                } else if (mNumViews != null && mNumViews.contains(v)) {
                    mSelectedNumTag = tagBean;
                    resetViews(mNumViews );
                }
                // This runs after the group reset, so the tapped view ends up as the only selected
                // view in its group.
                v.setSelected(true);
            }
        }
    }

    /**
     * A null list is skipped, so groups that never received data are left alone.
     */
    private void resetViews(ArrayList<? extends View> zTViews) {
        if (zTViews == null) return;
        for (View zTView : zTViews) {
            zTView.setSelected(false);
        }
    }

    /**
     * Returns without change on null data. Otherwise it clears all sections and rebuilds them in
     * the order theme, directory, price, adding a section only for a non-empty list. The data and
     * selection fields of a group missing from the new data keep their earlier values.
     */
    public void setData(ScenicSpotListTagsBean data, TagBean ztTag, TagBean mlTag, TagBean coupTag, TagBean coTag, TagBean priceTag, TagBean numTag) {
        if (data == null) return;
        mTagLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mTagLayout.getContext());
        if (data.getZt() != null && !data.getZt().isEmpty()) {
            // The view list is created once and reused; getTagsTagLayout clears and refills it so
            // it matches the newest data.
            if (mZtViews == null)
                mZtViews = new ArrayList<>(data.getZt().size());
            getTagsTagLayout(mTagLayout.getContext().getString(R.string.theme), mInflater, mTagLayout, data.getZt(), mZtViews, ztTag);
            mZtData = data.getZt();
            mSelectedZtTag = ztTag;
        }
        if (data.getMl() != null && !data.getMl().isEmpty()) {
            if (mMlViews == null)
                mMlViews = new ArrayList<>(data.getMl().size());
            getTagsTagLayout(mTagLayout.getContext().getString(R.string.directories), mInflater, mTagLayout, data.getMl(), mMlViews, mlTag);
            mMlData = data.getMl();
            mSelectedMlTag = mlTag;
        }
        // Coupon data and selection are stored, but no section is built, so these tags cannot be
        // tapped.
        if (data.getYh() != null && !data.getYh().isEmpty()) {
            if (mCouponViews == null)
                mCouponViews = new ArrayList<>(data.getYh().size());
            mCouponData = data.getYh();
            mSelectedCouponTag = coTag;
        }
        if (data.getPrice() != null && !data.getPrice().isEmpty()) {
            if (mPriceViews == null)
                mPriceViews = new ArrayList<>(data.getPrice().size());
            getTagsTagLayout(mTagLayout.getContext().getString(R.string.demo_max_label), mInflater, mTagLayout, data.getPrice(), mPriceViews, priceTag);
            mPriceData = data.getPrice();
            mSelectedPriceTag = priceTag;
        }
        if (data.getNum() != null && !data.getNum().isEmpty()) {
            if (mNumViews == null)
                mNumViews = new ArrayList<>(data.getNum().size());
            mNumData = data.getNum();
            mSelectedNumTag = numTag;
        }
    }

    /**
     * Inflates one titled section, adds one TextView per TagBean with the bean set as the view's
     * tag, and appends the section to vg. A tag starts selected when tagBean.equals(selectedTag)
     * holds, because that is the test Arrays.asList(...).contains performs. A null selectedTag
     * leaves every tag unselected.
     */
    private void getTagsTagLayout(String title, LayoutInflater mInflater, ViewGroup vg, ArrayList<TagBean> datas, ArrayList<View> views, TagBean selectedTag) {
        View targerLayout = mInflater.inflate(R.layout.item_modulelist_targer, vg, false);
        // Taps on the section body reach onClick, but since no TagBean tag is set on it here, they
        // change no selection.
        targerLayout.setOnClickListener(this);
        ((TextView) targerLayout.findViewById(R.id.item_modulelist_target_title)).setText(title);
        TagLinearLayout tagLinearLayout = (TagLinearLayout) targerLayout.findViewById(R.id.item_modulelist_target_tags);
        tagLinearLayout.setSpan(16,16);
        tagLinearLayout.setCenter(false);
        // The callers here pass a non-null list, which is cleared so it holds only this call's
        // views, in data order.
        if (views == null) {
            views = new ArrayList<>(datas.size());
        } else {
            views.clear();
        }
        for (TagBean tagBean : datas) {
            TextView tagTV = (TextView) mInflater.inflate(R.layout.item_modulelist_tag_textview, vg, false);
            tagTV.setText(tagBean.getTagName());
            // Storing the bean on the view lets onClick recover which tag was tapped.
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
