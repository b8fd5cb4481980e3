/*
 * Renders a section title row for positions holding an ItemTitleBean. The row has a title, an
 * optional subtitle and a "more" view. Three known titles make "more" post a
 * NationalHomeMoreClickBean over the default EventBus, carrying 2, 3 or 4. "精彩课程" makes it open
 * ChargeLessonListActivityV41 with the title in its Bundle. For any other title, "more" is hidden
 * but still keeps its space.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.ChargeLessonListActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemTitleBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.NationalHomeMoreClickBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 国家人文首页模块化适配器代理类之：标题
 */
public class TitleDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private final LayoutInflater inflater;
    private final Activity activity;
    public TitleDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemTitleBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_nationalhome_title,parent,false);
        return new ItemTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final ItemTitleHolder hold = (ItemTitleHolder) holder;
        final ItemTitleBean itemTitleBean = (ItemTitleBean) items.get(position);
        // A null or empty title shows as "标题", which matches none of the titles checked below, so
        // such a row gets a hidden "more".
        hold.tvTitle.setText(itemTitleBean.getTitle()==null || itemTitleBean.getTitle().isEmpty() ? "标题" : itemTitleBean.getTitle());
        // GONE removes the subtitle from the layout. The else branch sets VISIBLE again because a
        // recycled holder may have hidden it for an earlier item.
        if (itemTitleBean.getSubTitle()==null || itemTitleBean.getSubTitle().isEmpty()){
            hold.tvSubTitle.setVisibility(View.GONE);
        }else {
            hold.tvSubTitle.setVisibility(View.VISIBLE);
            hold.tvSubTitle.setText(itemTitleBean.getSubTitle());
        }
        // Each of these three titles maps to its own code posted on the more click: 2, 3 and 4 in
        // the order listed.
        if (!TextUtils.isEmpty(itemTitleBean.getTitle()) && ("人文旅行研修课程".equals(itemTitleBean.getTitle())
                || "国家人文直播".equals(itemTitleBean.getTitle()) || "读城中国".equals(itemTitleBean.getTitle()))){
            hold.tvMore.setVisibility(View.VISIBLE);
            hold.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is read again when clicked, so an empty title posts nothing.
                    if (TextUtils.isEmpty(itemTitleBean.getTitle())){
                        return;
                    }
                    if ("人文旅行研修课程".equals(itemTitleBean.getTitle())){
                        EventBus.getDefault().post(new NationalHomeMoreClickBean(2));//通过EventBus抛出点击事件
                    }else if ("国家人文直播".equals(itemTitleBean.getTitle())){
                       EventBus.getDefault().post(new NationalHomeMoreClickBean(3));//通过EventBus抛出点击事件
                    }else if ("读城中国".equals(itemTitleBean.getTitle())){
                        // Posted through the default EventBus like the two above, so whichever
                        // subscriber is registered for NationalHomeMoreClickBean handles it.
                        EventBus.getDefault().post(new NationalHomeMoreClickBean(4));
                    }
                }
            });
        }else if (!TextUtils.isEmpty(itemTitleBean.getTitle())
                && "精彩课程".equals(itemTitleBean.getTitle())){
            hold.tvMore.setVisibility(View.VISIBLE);
            hold.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked section's title is the only extra put in the Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("title",itemTitleBean.getTitle());
                    InvokeStartActivityUtils.startActivity(activity, ChargeLessonListActivityV41.class, bundle, false);
                }
            });
        }else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE, so the title row keeps
            // the same layout whether or not "more" is shown.
            hold.tvMore.setVisibility(View.INVISIBLE);
        }
    }

    private class ItemTitleHolder extends RecyclerView.ViewHolder {
        /**
         * The three fields are filled once in the constructor and then reused on every bind of
         * this row.
         */
        TextView tvTitle,tvSubTitle,tvMore;
        public ItemTitleHolder(View view) {
            super(view);
            tvTitle = ((TextView) view.findViewById(R.id.tv_title));
            tvSubTitle = ((TextView) view.findViewById(R.id.tv_sub_title));
            tvMore = ((TextView) view.findViewById(R.id.tv_more));
        }
    }
}
