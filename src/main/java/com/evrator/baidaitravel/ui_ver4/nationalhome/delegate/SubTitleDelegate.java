/*
 * Renders a subtitle row for positions holding an ItemSubTitleBean. It inflates a layout with a
 * single TextView and shows the bean's title, falling back to fixed text when the title is absent.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemSubTitleBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 国家人文首页模块化适配器代理类之：子标题
 */
public class SubTitleDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private Activity activity;
    /**
     * Built once from the activity in the constructor, then used by onCreateViewHolder for every
     * row.
     */
    private LayoutInflater inflater;

    public SubTitleDelegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemSubTitleBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_nationalhome_subtitle,parent,false);
        return new ItemSubTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        ItemSubTitleHolder hold = (ItemSubTitleHolder) holder;
        ItemSubTitleBean subTitleBean = (ItemSubTitleBean) items.get(position);
        // Both a null and an empty title fall back to "标题", so the row never shows blank or "null"
        // text.
        hold.tvTitle.setText(subTitleBean.getTitle()==null || subTitleBean.getTitle().isEmpty() ? "标题" : subTitleBean.getTitle());
    }

    /**
     * Caches the title view once per inflated row, so binding only sets text.
     */
    private class ItemSubTitleHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        public ItemSubTitleHolder(View view) {
            super(view);
            tvTitle = ((TextView) view.findViewById(R.id.tv_title));
        }
    }
}
