/*
 * Binds the heading row of the wonderful section from a FindWonderfulTitleBean: it sets the title
 * and subtitle, and hides the "more" view because this heading offers no link.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.bean.FindWonderfulTitleBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 全国首页精彩标题Holder数据适配器
 *
 */
public class NationWonderfulTitleDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    private Activity activity;
    private LayoutInflater inflater;
    private LinearLayout linearlayout;
    public NationWonderfulTitleDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Claims only rows whose bean is a FindWonderfulTitleBean.
        return items.get(position) instanceof FindWonderfulTitleBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.national_home_wonderful_title, null);
        return new WonderfulTitleHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        final FindWonderfulTitleBean findWonderfulTitleBean = (FindWonderfulTitleBean) items.get(position);

        WonderfulTitleHolder viewHolder = (WonderfulTitleHolder) holder;

        viewHolder.tvTitle.setText(findWonderfulTitleBean.kindTitle);
        viewHolder.subTitle.setText(findWonderfulTitleBean.kindSubTitle);
        // tv_more is set to GONE on every bind, so no holder of this type ever shows it.
        viewHolder.tv_more.setVisibility(View.GONE);
    }

    /**
     * Looks up the title, subtitle and "more" views once per holder.
     */
    private class WonderfulTitleHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView tvTitle,subTitle,tv_more;

        public WonderfulTitleHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            subTitle = (TextView) view.findViewById(R.id.sub_title);
            tv_more = (TextView) view.findViewById(R.id.tv_more);
        }
    }
}
