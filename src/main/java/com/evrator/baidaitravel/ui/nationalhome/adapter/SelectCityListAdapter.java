/*
 * Lists cities with section headers in one RecyclerView, using each CommenConditonCityBean's type
 * to pick the row layout. getItemViewType returns that type, onCreateViewHolder inflates a city
 * row for 0 and a header row for any other value, and onBindViewHolder fills the holder it gets.
 * City rows carry their bean as the view tag and report taps through OnItemListener with the
 * bean's index in mItems. The city named through setSelectCity is drawn in the selected state.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonCityBean;

import java.lang.ref.WeakReference;

public class SelectCityListAdapter extends BaseRecyclerAdapter<CommenConditonCityBean> implements View.OnClickListener {
    private WeakReference<Context> mContext;
    private String selectCity;

    public SelectCityListAdapter(Context context) {
        super(context);
        // Kept as a weak reference, and the inflater in onCreateViewHolder reads it through get().
        mContext = new WeakReference<Context>(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 is a city row; every other type, for example 1, gets the header layout.
        if (viewType == 0) {
            viewHolder = new TagListItemViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.item_city, null));
        } else {
            viewHolder = new TagListItemTitleViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.item_pinned_header, null));

        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommenConditonCityBean brandScenicBean = getItem(position);
        if (holder instanceof TagListItemViewHolder && brandScenicBean != null) {
            TagListItemViewHolder tagListItemViewHolder = (TagListItemViewHolder) holder;
            tagListItemViewHolder.tvScenicName.setText(brandScenicBean.getCityName());
            // Selection is an exact, case-sensitive name match; a null selectCity leaves every row
            // unselected.
            if (selectCity != null && brandScenicBean.getCityName().equals(selectCity)) {
                tagListItemViewHolder.tvScenicName.setSelected(true);
            } else {
                tagListItemViewHolder.tvScenicName.setSelected(false);
            }

            // The bean itself is the tag so onClick can recover the item without relying on a
            // stored position.
            tagListItemViewHolder.itemView.setTag(brandScenicBean);
            tagListItemViewHolder.itemView.setOnClickListener(this);

        }

        if (holder instanceof TagListItemTitleViewHolder && brandScenicBean != null) {
            TagListItemTitleViewHolder tagListItemViewHolder = (TagListItemTitleViewHolder) holder;
            tagListItemViewHolder.city_tip.setText(brandScenicBean.getCityName());
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored; only a clicked view whose id is rl_scenery_item
        // is reported.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.rl_scenery_item:
                    // indexOf matches by equals, so with duplicate beans the first match's index
                    // is passed, and a bean no longer in mItems gives -1.
                    listener.onItemClick(v, mItems.indexOf(v.getTag()));
                    break;
                default:
                    break;
            }

        }
    }

    private OnItemListener listener;

    public void setOnItemClickListener(OnItemListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemListener {
        void onItemClick(View view, int index);
    }


    class TagListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_name)
        TextView tvScenicName;


        public TagListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class TagListItemTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_tip)
        TextView city_tip;

        public TagListItemTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * getItem is called with no null check, so every position must have an item whose getType is 0
     * for a city or another value for a header.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    /**
     * Takes effect only when rows are next bound; setting it does not redraw rows already on
     * screen.
     */
    public void setSelectCity(String selectCity) {
        this.selectCity = selectCity;
    }

}
