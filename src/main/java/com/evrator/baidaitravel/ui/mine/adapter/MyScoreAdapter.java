/*
 * Lists score items, each showing a title, province and city, and the user's own comment after a
 * fixed prefix. When each row is created, the adapter attaches itself as the row root's click
 * listener and stores the holder as the view's tag. onBindViewHolder records the bound position in
 * that holder. onClick then reports that position to the MineCenterItemClickListener, if one is
 * set.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.MyScoreBean;

public class MyScoreAdapter extends BaseRecyclerAdapter<MyScoreBean.DataEntity> implements View.OnClickListener{

    /**
     * Optional; clicks are dropped while it is null.
     */
    private MineCenterItemClickListener mItemClickListener;

    public MyScoreAdapter(Context context){
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is inherited from BaseRecyclerAdapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myscore, parent, false);
        MyScoreViewHolder holder = new MyScoreViewHolder(view);
        // Listener and tag are set once per inflated view rather than on each bind, since the
        // holder stays with its view through recycling.
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyScoreBean.DataEntity bean = getList().get(position);
        if(holder instanceof MyScoreViewHolder) {
            MyScoreViewHolder myHolder = (MyScoreViewHolder) holder;
            myHolder.tv_score_title.setText(bean.getTitle());
            // Shown as province and city joined by a space; by string concatenation, a null part
            // appears as the text null.
            myHolder.tv_score_time.setText(String.valueOf(bean.getProvince()+" "+bean.getCity()));
            // A null comment leaves only the mine_mytalk prefix.
            if(bean.getMyComment()!=null) {
                myHolder.tv_score_num.setText(mContext.getString(R.string.mine_mytalk)+bean.getMyComment());
            }else{
                myHolder.tv_score_num.setText(mContext.getString(R.string.mine_mytalk));
            }
            // Updated on every bind because onClick reads this field instead of asking the holder
            // for its adapter position.
            myHolder.position=position;
        }
    }
    class MyScoreViewHolder extends RecyclerView.ViewHolder {
        TextView tv_score_title,tv_score_time,tv_score_num;
        int position;
        public MyScoreViewHolder(View view) {
            super(view);
            tv_score_title=(TextView)view.findViewById(R.id.tv_score_title);
            tv_score_time=(TextView)view.findViewById(R.id.tv_score_time);
            tv_score_num=(TextView)view.findViewById(R.id.tv_score_num);
        }
    }
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, ((MyScoreViewHolder) v.getTag()).position);
        }
    }
    public void setOnItemClickListener(MineCenterItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
