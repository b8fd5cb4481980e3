/*
 * Shows a full-screen popup over a dimmed background with two tag groups, days and price, each
 * allowing one selected tag. setData builds one TextView per TagBean in each group through
 * setTagsTagLayout and records the data, the views and the selection. Every tag view sends its
 * clicks back to onClick, which also handles the reset, confirm and cancel buttons. Reset picks
 * the first tag of each group, confirm passes the current day and price tags to the
 * OnItemClickListener without closing the window, and cancel dismisses it.
 */
package com.evrator.baidaitravel.ui.nationalhome.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class SmartSelectWindow extends PopupWindow implements View.OnClickListener  {
    private final TagLinearLayout mPriceTagLayout;
    private final TagLinearLayout mDaysTagLayout;
    private final Context mContent;
    private LinearLayout mTagLayout;
    private TagBean mSelectedDayTag,mSelectedPriceTag;
    /**
     * The last non-empty lists given to setData; reset reads their first entries.
     */
    private ArrayList<TagBean> mPriceData,mdayData;
    /**
     * Tag views for each group, in data order; they show which group a tapped view belongs to, and
     * they are cleared when the selection changes.
     */
    private ArrayList<View> mPriceViews,mDayViews;
    private OnItemClickListener listener;

    public SmartSelectWindow(Context context) {
        super(context);
        mContent = context;
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);    //设置弹出窗口可获得焦点
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.argbe80000000)));
        this.setOutsideTouchable(true);
        this.setTouchable(true);          //设置弹出窗口可触摸
        // 设置PopupWindow的View
        View v = LayoutInflater.from(context).inflate(R.layout.smart_tag_window_layout, null);
        mDaysTagLayout = (TagLinearLayout) v.findViewById(R.id.tg_day);
        mPriceTagLayout = (TagLinearLayout) v.findViewById(R.id.tg_price);
        v.findViewById(R.id.reset).setOnClickListener(this);
        v.findViewById(R.id.confirmTV).setOnClickListener(this);
        this.setContentView(v);
       v.findViewById(R.id.cancel).setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reset:
                // Reset does nothing for a group until setData has given it a non-empty list;
                // index 0 of the data and index 0 of the views refer to the same tag.
                if (mPriceData != null){
                    mSelectedPriceTag = mPriceData.get(0);
                    resetViews(mPriceViews);
                    mPriceViews.get(0).setSelected(true);
                }
                if (mdayData != null){
                    mSelectedDayTag = mdayData.get(0);
                    resetViews(mDayViews);
                    mDayViews.get(0).setSelected(true);
                }

                break;
            case R.id.confirmTV:
                if (listener != null){
                    // isReflesh is passed as true here, and the window stays open.
                    listener.onClick(v,mSelectedDayTag,mSelectedPriceTag,true);
                }
                break;
            case R.id.cancel:
                this.dismiss();
                break;
            default:
                // Any other id belongs to a tag view created in setTagsTagLayout, whose tag is its
                // TagBean.
                Object item = v.getTag();
                // Tapping the tag that is already selected does nothing, so a tag cannot be
                // deselected by tapping it again.
                if (v.isSelected()){
                    return;
                }
                if (item instanceof TagBean){
                    TagBean tagBean = (TagBean) item;
                    // The group is found by view identity in the per-group lists; only that
                    // group's views are cleared before the tapped view is selected.
                    if (mPriceViews != null && mPriceViews.contains(v)){
                        mSelectedPriceTag = tagBean;
                        resetViews(mPriceViews);
                    }else if (mDayViews != null && mDayViews.contains(v)){
                        mSelectedDayTag = tagBean;
                        resetViews(mDayViews);
                    }
                    v.setSelected(true);
                }
                break;
        }
    }

    public void setData(ArrayList<TagBean> mPriceData,TagBean mSelectedPriceTag,
                        ArrayList<TagBean> mdayData,TagBean mSelectedDayTag){

        // A null list leaves that group untouched; an empty list only clears its layout and keeps
        // the earlier data and selection.
        if (mPriceData != null){
            mPriceTagLayout.removeAllViews();
            if (!mPriceData.isEmpty()){
                // The view list is created once, then cleared and refilled by setTagsTagLayout on
                // later calls.
                if (mPriceViews == null){
                    mPriceViews = new ArrayList<>(mPriceData.size());
                }
                setTagsTagLayout(mPriceTagLayout, mPriceData, mPriceViews, mSelectedPriceTag);
                this.mPriceData = mPriceData;
                this.mSelectedPriceTag = mSelectedPriceTag;
            }
        }
        if (mdayData != null){
            mDaysTagLayout.removeAllViews();
            if (!mdayData.isEmpty()){
                if (mDayViews == null){
                    mDayViews = new ArrayList<>(mdayData.size());
                }
                setTagsTagLayout(mDaysTagLayout, mdayData, mDayViews, mSelectedDayTag);
                this.mdayData = mdayData;
                this.mSelectedDayTag = mSelectedDayTag;
            }
        }

    }

    private void setTagsTagLayout(TagLinearLayout layout,ArrayList<TagBean> datas,ArrayList<View> views,TagBean seletedItem){
        layout.setSpan(16,16);
        layout.setCenter(false);
        if (views == null){
            views = new ArrayList<>(datas.size());
        }else {
            views.clear();
        }
        TextView dayTag;
        for (TagBean hotCountry:datas){
            dayTag = (TextView) LayoutInflater.from(mContent).inflate(R.layout.item_modulelist_tag_textview, null);
            dayTag.setText(hotCountry.getTagName());
            dayTag.setTag(hotCountry);
            // Arrays.asList(...).contains compares with TagBean.equals, so the selected tag
            // matches by equality, not identity; a null selection marks no tag.
            if (seletedItem != null && Arrays.asList(seletedItem).contains(hotCountry)){
                dayTag.setSelected(true);
            }else {
                dayTag.setSelected(false);
            }
            layout.addView(dayTag);
            // Registering this window as the listener sends each tap to the default branch of
            // onClick.
            dayTag.setOnClickListener(this);
            views.add(dayTag);
        }
    }

    private void resetViews(ArrayList<? extends View> views){
        if (views == null){
            return;
        }
        for (View v:views){
            v.setSelected(false);
        }
    }


    public interface OnItemClickListener{
        void onClick(View v, TagBean mSelectedDayTag, TagBean mSelectedPriceTag, boolean isReflesh);
    }
}
