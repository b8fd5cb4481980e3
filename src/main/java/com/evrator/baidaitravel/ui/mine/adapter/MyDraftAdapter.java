/*
 * Binds MyDraftBean.DataEntity items into item_mydraft rows, each showing a picture, the title, a
 * labelled time and the title wrapped in "#". Clicks work on the whole row. onCreateViewHolder
 * makes this adapter the root view's listener and tags the root with its holder. onBindViewHolder
 * writes the current position into that holder, and onClick reads it back and passes it to the
 * MineCenterItemClickListener.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.util.TextViewChangeUtil;
import com.evrator.baidaitravel.ui.main.mine.bean.MyDraftBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyDraftAdapter extends BaseRecyclerAdapter<MyDraftBean.DataEntity> implements View.OnClickListener {
    private MineCenterItemClickListener mItemClickListener;

    public MyDraftAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mydraft, parent, false);
        MyScoreViewHolder myScoreViewHolder = new MyScoreViewHolder(view);
        // The click listener and tag are attached once per holder, not per bind, because the tag
        // holds the holder and the holder's position changes on each bind.
        view.setOnClickListener(this);
        view.setTag(myScoreViewHolder);
        return myScoreViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDraftBean.DataEntity myDraftBean = getList().get(position);
        // Only MyScoreViewHolder rows are filled in, and a holder of any other type is left as it
        // is.
        if (holder instanceof MyScoreViewHolder){
            MyScoreViewHolder myScoreViewHolder = (MyScoreViewHolder) holder;
            // The picture loads only for a non-empty URL. Otherwise the picture is cleared.
            if(!TextUtils.isEmpty(myDraftBean.getPictures())){
                HttpImageUtils.loadImg(myScoreViewHolder.sdvPictuer, myDraftBean.getPictures(), mContext,134,90);
            }else{
                myScoreViewHolder.sdvPictuer.setImageURI((Uri) null);
            }
            myScoreViewHolder.tv_draft_title.setText(myDraftBean.getTitle());
            myScoreViewHolder.tv_draft_remark.setText(myDraftBean.getTitle()+"");
            // Without a favourite time, only the label from mine_mytalk is shown.
            if(myDraftBean.getFavTime()!=null) {
                myScoreViewHolder.tv_draft_time.setText(mContext.getString(R.string.mine_mytalk) + myDraftBean.getFavTime());
            }else{
                myScoreViewHolder.tv_draft_time.setText(mContext.getString(R.string.mine_mytalk));
            }
            // TextViewChangeUtil gets the text wrapped in "#", for example "#Trip#", and writes
            // its result into tv_draft_outlink.
            TextViewChangeUtil.getTextViewChangeContent("#"+myDraftBean.getTitle()+"#", mContext, myScoreViewHolder.tv_draft_outlink);
            // This position is refreshed on every bind, so onClick reports the row the holder
            // shows now.
            myScoreViewHolder.position    = position;
        }
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            // The holder comes from the root view's tag, and its stored position is what the
            // listener gets. With no listener set, the click is ignored.
            mItemClickListener.onItemClick(view, ((MyScoreViewHolder) view.getTag()).position);
        }
    }

    public void setOnItemClickListener(MineCenterItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }



    class MyScoreViewHolder extends RecyclerView.ViewHolder {
        TextView tv_draft_title;
        TextView tv_draft_remark;
        TextView tv_draft_time;
        TextView tv_draft_outlink;
        SimpleDraweeView sdvPictuer;
        int position;
        public MyScoreViewHolder(View itemView) {
            super(itemView);
            tv_draft_title = (TextView) itemView.findViewById(R.id.tv_draft_title);
            tv_draft_remark = (TextView) itemView.findViewById(R.id.tv_draft_remark);
            tv_draft_time = (TextView) itemView.findViewById(R.id.tv_draft_time);
            tv_draft_outlink = (TextView) itemView.findViewById(R.id.tv_draft_outlink);
            sdvPictuer = (SimpleDraweeView)itemView.findViewById(R.id.sdv_pager);
        }
    }
}
