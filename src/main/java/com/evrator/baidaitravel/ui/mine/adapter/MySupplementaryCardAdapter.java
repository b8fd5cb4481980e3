/*
 * Lists supplementary cards bound to the account, each with avatar, nickname, bind time and a bind
 * toggle button. onBindViewHolder styles that button by useStatus, with 2 styled as bound and 5 as
 * unbound, and tags it with the row position. A tap on the button goes through onClick to the
 * MineCenterItemClickListener with that position, and the host decides what the tap does.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardChildBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MySupplementaryCardAdapter extends BaseRecyclerAdapter<MySupplementaryCardChildBean> implements View.OnClickListener{
    /**
     * Optional; onClick passes taps on only while it is set.
     */
    private MineCenterItemClickListener mItemClickListener;
    private Context context;
    public MySupplementaryCardAdapter(Context context){
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_supplementary_card_item, parent, false);
        return new MyVipCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads mItems from BaseRecyclerAdapter directly by position.
        MySupplementaryCardChildBean bean = mItems.get(position);
        MyVipCardViewHolder myVipCardHolder = (MyVipCardViewHolder) holder;
        // Stored in the holder, though clicks take their position from the button's tag set below.
        myVipCardHolder.position = position;
        // An empty icon sets Uri.EMPTY so a recycled row does not keep the previous row's avatar.
        if(!TextUtils.isEmpty(bean.getIcon())){
            myVipCardHolder.user_header_img.setImageURI(bean.getIcon());
        }else{
            myVipCardHolder.user_header_img.setImageURI(Uri.EMPTY);
        }
        // Nickname and bind time are written only when present; otherwise the text views keep
        // whatever they last held.
        if(!TextUtils.isEmpty(bean.getNickName())){
            myVipCardHolder.tv_name.setText(bean.getNickName());
        }
        if(bean.getCreateTime()!= null){
            myVipCardHolder.tv_time.setText("绑定时间："+DateUtils.stampToDateMinDetail(bean.getCreateTime()));
        }
        // Statuses 2 and 5 each set the button's background, label, text color and divider color;
        // any other status leaves all four as the view last had them.
        if(bean.getUseStatus() == 2){//绑定
            myVipCardHolder.tv_bind_btn.setBackgroundResource(R.drawable.supplementary_bg);
            myVipCardHolder.tv_bind_btn.setText("解除绑定");
            myVipCardHolder.tv_bind_btn.setTextColor(mContext.getResources().getColor(R.color.white));
            myVipCardHolder.view_line.setBackgroundResource(R.color.rgbfc592a);
        }else if(bean.getUseStatus() == 5){//解除绑定
            myVipCardHolder.tv_bind_btn.setBackgroundResource(R.drawable.supplementary_bg2);
            myVipCardHolder.tv_bind_btn.setText("恢复绑定");
            myVipCardHolder.tv_bind_btn.setTextColor(mContext.getResources().getColor(R.color.rgbfc592a));
            myVipCardHolder.view_line.setBackgroundResource(R.color.rgbb1b1b1);
        }
        // The tag is the position as an Integer, which onClick unboxes to find the row.
        myVipCardHolder.tv_bind_btn.setOnClickListener(this);
        myVipCardHolder.tv_bind_btn.setTag(position);
    }
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The cast and unboxing run before the listener check, so each view using this listener
        // needs an Integer tag.
        int position = (int)v.getTag();
        if (mItemClickListener != null) {
            // Only the bind button id is handled; it reports the view and its row position so the
            // host can act on that card.
            switch (v.getId()) {
                case R.id.tv_bind_btn:
                    mItemClickListener.onItemClick(v, position);
                    break;
            }
        }
    }

    public void setOnItemClickListener(MineCenterItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public class MyVipCardViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_vip_card_item_parent;
        TextView tv_bind_btn;
        TextView tv_name,tv_time;
        SimpleDraweeView user_header_img;
        int position;
        View view_line;
        /**
         * Each view is looked up once at inflation and reused across binds.
         */
        public MyVipCardViewHolder(View view) {
            super(view);
            rl_vip_card_item_parent = (RelativeLayout) view.findViewById(R.id.rl_vip_card_item_parent);
            tv_bind_btn = (TextView) view.findViewById(R.id.tv_bind_btn);
            tv_name=(TextView)view.findViewById(R.id.tv_name);
            tv_time = (TextView)view.findViewById(R.id.tv_time);
            user_header_img = (SimpleDraweeView)view.findViewById(R.id.user_header_img);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
