/*
 * Shows refund progress entries as a vertical timeline, one row per
 * RefundScheduleBean.RefundLogBean, with each step's message and creation time. The adapter reads
 * its own list field, so the two-argument constructor must supply that list before the
 * RecyclerView asks for items. updata later refills the same list object and redraws every row.
 * Row views are bound through ButterKnife into RefundScheduleHolder.
 */
package com.evrator.baidaitravel.ui.main.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;

import java.util.ArrayList;

/**
 * description: 退款进度适配器
 */
public class RefundScheduleAdapter extends BaseRecyclerAdapter<RefundScheduleBean.RefundLogBean> {
    private Context mContext;
    /**
     * Only the two-argument constructor sets this; getItemCount, onBindViewHolder and updata all
     * dereference it.
     */
    private ArrayList<RefundScheduleBean.RefundLogBean> list;

    public RefundScheduleAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public RefundScheduleAdapter(Context mContext, ArrayList<RefundScheduleBean.RefundLogBean> list) {
        super(mContext);
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Clears and refills the list held since construction, so the caller's original list object
     * changes too, then rebinds every row.
     */
    public void updata(Context context, ArrayList<RefundScheduleBean.RefundLogBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_progress, parent, false);
        RecyclerView.ViewHolder vh = new RefundScheduleHolder(view);
        view.setTag(vh);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RefundScheduleBean.RefundLogBean refundLogBean = list.get(position);
        if (holder instanceof RefundScheduleHolder) {
            RefundScheduleHolder mholder = (RefundScheduleHolder) holder;
            // A null message clears the text, so a recycled row does not keep an earlier step's
            // message.
            if (refundLogBean.getMsg() == null)
                mholder.tv_refund_progress_1.setText("");
            else
                mholder.tv_refund_progress_1.setText(refundLogBean.getMsg());

            if (list.size() > 0) {
                // The last entry gets the final icon and hides the connecting dot. For example,
                // with three entries, positions 0 and 1 show refund_history with the dot, and
                // position 2 shows refund_history_final without it.
                if (position == list.size() - 1) {
                    mholder.iv_refund_item_final.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.refund_history_final));
                    mholder.black_dot.setVisibility(View.GONE);
                } else {
                    mholder.iv_refund_item_final.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.refund_history));
                    mholder.black_dot.setVisibility(View.VISIBLE);
                }
            }

            // The middle text view is hidden in every row, and the third shows the step's creation
            // time.
            mholder.tv_refund_progress_2.setVisibility(View.GONE);
            mholder.tv_refund_progress_3.setText(refundLogBean.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * 此处是退款进度对应的item视图容器类
     */
    public class RefundScheduleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_refund_progress_1)
        TextView tv_refund_progress_1;
        @BindView(R.id.tv_refund_progress_2)
        TextView tv_refund_progress_2;
        @BindView(R.id.tv_refund_progress_3)
        TextView tv_refund_progress_3;
        @BindView(R.id.iv_refund_item_final)
        ImageView iv_refund_item_final;
        @BindView(R.id.black_dot)
        View black_dot;


        public RefundScheduleHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if
            // any id is absent from the item layout.
            ButterKnife.bind(this, view);
        }
    }
}
