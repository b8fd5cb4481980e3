/*
 * Binds MyEarnExperienceBean items into item_earn_experience rows, with the operation as the title
 * and the description below it. In every row after the first, the description is split at the
 * first full-width comma into a red part and a plain remark. Row 0 shows the whole description as
 * plain text. The adapter sets no click listeners. Its holder is only tagged onto its view and
 * keeps its last bound position.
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
import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;

import java.lang.ref.WeakReference;

public class MyEarnExperienceAdapter extends BaseRecyclerAdapter<MyEarnExperienceBean> {
    /**
     * Holds the context weakly, so the adapter does not keep it alive. Inflation and binding use
     * mContext from the base class.
     */
    private WeakReference<Context> context;

    public MyEarnExperienceAdapter(Context context) {
        super(context);
        this.context = new WeakReference<Context>(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_earn_experience, parent, false);
        MyScoreViewHolder myScoreViewHolder = new MyScoreViewHolder(view);
        // The holder is stored as the row's tag, so code that has only the row view can get back
        // to the holder.
        view.setTag(myScoreViewHolder);
        return myScoreViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyEarnExperienceBean myEarnExperienceBean = getList().get(position);
        if (holder instanceof MyScoreViewHolder){
            MyScoreViewHolder myScoreViewHolder = (MyScoreViewHolder) holder;
            // Row 0 clears the red text, so a recycled holder shown there keeps no red text from
            // another item.
            if(position!=0){
                // The separator is the full-width comma "，", not ",". For example, "A，B" shows "A"
                // in red and "B" as the remark. A description without such a comma shows whole in
                // red, with no remark. Parts after the second are dropped.
                String[] stringContitioner=myEarnExperienceBean.getDescription().split("，");
                myScoreViewHolder.tv_earn_experience_title.setText(myEarnExperienceBean.getOperation());
                myScoreViewHolder.tv_earn_experience_remark_red.setText(stringContitioner[0]);
                // The length check avoids an out-of-range index when the description has no
                // full-width comma.
                myScoreViewHolder.tv_earn_experience_remark.setText(stringContitioner.length > 1 ? stringContitioner[1] : "");
            }else{
                myScoreViewHolder.tv_earn_experience_title.setText(myEarnExperienceBean.getOperation());
                myScoreViewHolder.tv_earn_experience_remark_red.setText("");
                // Row 0 shows the whole description in the plain remark, with no split.
                myScoreViewHolder.tv_earn_experience_remark.setText(myEarnExperienceBean.getDescription());
            }
            // The position is stored on the holder on each bind. This adapter does not read it.
            myScoreViewHolder.position    = position;
        }
    }

    class MyScoreViewHolder extends RecyclerView.ViewHolder {
        TextView tv_earn_experience_remark;
        TextView tv_earn_experience_title;
        TextView tv_earn_experience_remark_red;
        int position;
        public MyScoreViewHolder(View itemView) {
            super(itemView);
            tv_earn_experience_remark = (TextView) itemView.findViewById(R.id.tv_earn_experience_remark);
            tv_earn_experience_title = (TextView) itemView.findViewById(R.id.tv_earn_experience_title);
            tv_earn_experience_remark_red = (TextView) itemView.findViewById(R.id.tv_earn_experience_remark_red);
        }
    }
}
