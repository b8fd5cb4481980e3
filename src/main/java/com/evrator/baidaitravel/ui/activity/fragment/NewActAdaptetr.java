/*
 * Binds content entries into one of three row kinds, chosen by each entry's getType value: 1 is a
 * title text, 2 a detail text and 3 an image loaded from the entry's text. getItemViewType passes
 * that value to onCreateViewHolder, which inflates the matching layout and holder.
 * onBindViewHolder then picks what to fill by the holder's class. The context field is taken from
 * the parent when holders are created and is used later when images are bound.
 */
package com.evrator.baidaitravel.ui.activity.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewActAdaptetr extends BaseRecyclerAdapter<NewActBean.contentList> {
    private Context context;
    /**
     * Type codes compared with getType() of each entry; any other value gets a null holder from
     * onCreateViewHolder.
     */
    private  int ACT_TEXT = 1;
    private  int ACT_DETAIL = 2;
    private int ACT_URL = 3;

    public NewActAdaptetr(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because the constructor only hands its context to the superclass;
        // onBindViewHolder depends on it, and RecyclerView creates holders before binding them.
        context=parent.getContext();
        if (viewType==ACT_TEXT){
            // With a null parent, the layout_ attributes on the item's root view are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_act_title, null);
            return new ActText(view);
        }else if (viewType==ACT_DETAIL){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_act_detail, null);
            return new ActDetail(view);
        }else if (viewType==ACT_URL){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_act_imagelist_inage, null);
            return new ActImg(view);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewActBean.contentList actBean = mItems.get(position);

        if (holder instanceof ActText){
            ((ActText)holder).tvTitleForTopic.setText(actBean.getText());
        }else if (holder instanceof ActDetail){
            ((ActDetail) holder).tvDetailForTopic.setText(actBean.getText());

        }else if (holder instanceof ActImg){
            // For image rows the entry's text is the image address; both size arguments are 20dp
            // converted to pixels.
            HttpImageUtils.loadHeightImg(((ActImg) holder).item_sdv_new_topic_pager, actBean.getText(), context, DeviceUtils.dip2px(context, 20), DeviceUtils.dip2px(context, 20));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own type code decides the layout chosen in onCreateViewHolder.
        return mItems.get(position).getType();
    }

    public class ActText extends RecyclerView.ViewHolder{
        TextView  tvTitleForTopic;

        public ActText(View itemView) {
            super(itemView);
            tvTitleForTopic = (TextView)itemView.findViewById(R.id.tv_title_for_topic);
        }
    }
    public class ActDetail extends RecyclerView.ViewHolder{
        TextView tvDetailForTopic;
        public ActDetail(View itemView) {
            super(itemView);
            tvDetailForTopic = (TextView)itemView.findViewById(R.id.tv_detail_for_topic);
        }
    }

    public class ActImg extends RecyclerView.ViewHolder{
        SimpleDraweeView item_sdv_new_topic_pager;
        public ActImg(View itemView) {
            super(itemView);
            item_sdv_new_topic_pager = (SimpleDraweeView)itemView.findViewById(R.id.item_sdv_new_topic_pager);
        }
    }
}
