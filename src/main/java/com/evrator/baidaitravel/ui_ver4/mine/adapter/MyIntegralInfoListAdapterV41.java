/*
 * Shows the points history. Each MyIntegralInfoBean row shows its cause text, its creation time
 * passed through DateUtils for display, and the signed point change. The sign of getGrades picks
 * one of three displays. The separate tvIconPlus view carries the sign and tvNum always shows an
 * unsigned number.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralInfoBean;
import com.evrator.baidaitravel.utils.DateUtils;

public class MyIntegralInfoListAdapterV41 extends BaseRecyclerAdapter<MyIntegralInfoBean> {
    public MyIntegralInfoListAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from mItems, so an empty history shows no rows.
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_integral_info_list, parent, false);
        return new MyIntegralInfoListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyIntegralInfoListHolder myIntegralInfoListHolder = (MyIntegralInfoListHolder) holder;
        // The item is not final because no listener here needs to capture it.
        MyIntegralInfoBean item = getItem(position);

        //标题
        myIntegralInfoListHolder.tvName.setText(item.getCause_msg());

        //日期
        myIntegralInfoListHolder.tvDate.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(item.getCreated_time())));

        //积分
        if (item.getGrades() == 0) {
            // A change of zero hides both the sign and the number. INVISIBLE rather than GONE
            // keeps their space in the row.
            myIntegralInfoListHolder.tvIconPlus.setVisibility(View.INVISIBLE);
            myIntegralInfoListHolder.tvNum.setVisibility(View.INVISIBLE);
        } else if (item.getGrades() > 0) {
            // For a positive change, "+" and the value are shown in rgbFF2828, so 20 displays as +
            // 20. Every branch sets visibility, text and color, so a recycled holder never keeps
            // an earlier row's sign or color.
            myIntegralInfoListHolder.tvIconPlus.setVisibility(View.VISIBLE);
            myIntegralInfoListHolder.tvIconPlus.setText("+");
            myIntegralInfoListHolder.tvIconPlus.setTextColor(mContext.getResources().getColor(R.color.rgbFF2828));
            myIntegralInfoListHolder.tvNum.setVisibility(View.VISIBLE);
            myIntegralInfoListHolder.tvNum.setText("" + item.getGrades());
            myIntegralInfoListHolder.tvNum.setTextColor(mContext.getResources().getColor(R.color.rgbFF2828));
        } else {
            // For a negative change, "-" and the absolute value are shown in rgb5db300, so -15
            // displays as - 15. Math.abs keeps the minus from appearing twice.
            myIntegralInfoListHolder.tvIconPlus.setVisibility(View.VISIBLE);
            myIntegralInfoListHolder.tvIconPlus.setText("-");
            myIntegralInfoListHolder.tvIconPlus.setTextColor(mContext.getResources().getColor(R.color.rgb5db300));
            myIntegralInfoListHolder.tvNum.setVisibility(View.VISIBLE);
            myIntegralInfoListHolder.tvNum.setText("" + Math.abs(item.getGrades()));
            myIntegralInfoListHolder.tvNum.setTextColor(mContext.getResources().getColor(R.color.rgb5db300));
        }
    }

    private class MyIntegralInfoListHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvDate;
        private TextView tvIconPlus;
        private TextView tvNum;

        /**
         * Looks up the four row views once per inflated row. The casts assume
         * item_my_integral_info_list declares these ids as TextViews.
         */
        public MyIntegralInfoListHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvIconPlus = (TextView) view.findViewById(R.id.tv_icon_plus);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
        }
    }
}
