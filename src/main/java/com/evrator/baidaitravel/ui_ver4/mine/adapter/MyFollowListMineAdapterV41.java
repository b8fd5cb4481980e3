/*
 * Shows a list of followed members, one MyFollowerBean per row, with the member's head image and
 * nickname; an empty nickname is replaced by a fixed fallback text. Tapping a row opens
 * OtherProfileActivityV41 with that member's id and a state of 1. BaseRecyclerAdapter supplies the
 * items, mContext and getItem; this class inflates item_my_follow_list, caches the row views in a
 * private holder and fills them on each bind.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OtherProfileActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFollowerBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyFollowListMineAdapterV41 extends BaseRecyclerAdapter<MyFollowerBean> {
    public MyFollowListMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from mItems, so an empty list shows no rows.
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the RecyclerView's layout params, and attachToRoot
        // is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_follow_list, parent, false);
        return new MyFollowListMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyFollowListMineHolder myFollowListMineHolder = (MyFollowListMineHolder) holder;
        // bean is final so the click listener below can capture it. Each rebind of a recycled
        // holder replaces the listener with one for the new item.
        final MyFollowerBean bean = getItem(position);
        //头像
        myFollowListMineHolder.sdvHeadImage.setImageURI(bean.getHead_img_path());
        //名称
        myFollowListMineHolder.tvName.setText((TextUtils.isEmpty(bean.getNick_name())) ? "百代用户" : bean.getNick_name());
        //跳转
        myFollowListMineHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // memberId and state are the keys OtherProfileActivityV41 receives in its Bundle,
                // and this list always sends state 1.
                bundle.putLong("memberId",bean.getMember_id());
                bundle.putInt("state",1);
                InvokeStartActivityUtils.startActivity(mContext,OtherProfileActivityV41.class,bundle,false);
            }
        });
    }

    private class MyFollowListMineHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private SimpleDraweeView sdvHeadImage;
        private TextView tvName;

        /**
         * Looks up the three row views once per inflated row, so binding never repeats
         * findViewById. The casts assume item_my_follow_list declares these ids with these view
         * types.
         */
        public MyFollowListMineHolder(View view) {
            super(view);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
            sdvHeadImage = (SimpleDraweeView) view.findViewById(R.id.sdv_head_image);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
