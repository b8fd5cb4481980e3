/*
 * Adapter delegate that renders TestBusinesDetailTitelBean items of a merchant detail list as
 * title rows. The host adapter asks isForViewType for each position, calls onCreateViewHolder to
 * inflate test_businesdetail_title_item, then calls onBindViewHolder to put the bean's text into
 * the row. BusiesDetailHolder gets its views through ButterKnife.
 */
package com.evrator.baidaitravel.ui.jouer.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.jouer.activity.TestBusinesDetailActivity;
import com.evrator.baidaitravel.ui.jouer.bean.IBusinesDetailBean;
import com.evrator.baidaitravel.ui.jouer.bean.TestBusinesDetailTitelBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class BusinesDetailTitleView implements AdapterDelegate<List<IBusinesDetailBean>> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View view;
    private TestBusinesDetailActivity mTestBusinesDetailActivity;
    /**
     * The activity passed in must be a TestBusinesDetailActivity, or the cast throws
     * ClassCastException at construction. Its inflater is reused for every row.
     */
    public BusinesDetailTitleView(Activity context) {
        this.mLayoutInflater = context.getLayoutInflater();
        this.mContext = context;
        mTestBusinesDetailActivity = (TestBusinesDetailActivity) context;

    }
    @Override
    public boolean isForViewType(@NonNull List<IBusinesDetailBean> items, int position) {
        return items.get(position) instanceof TestBusinesDetailTitelBean;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView itself attaches the view later.
        return new BusiesDetailHolder(mLayoutInflater.inflate(R.layout.test_businesdetail_title_item, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull List<IBusinesDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on isForViewType having chosen this delegate for the same position.
        BusiesDetailHolder busiesDetailHolder = (BusiesDetailHolder) holder;
        TestBusinesDetailTitelBean bean = (TestBusinesDetailTitelBean) items.get(position);
        if (bean != null) {
            ToastUtil.showNormalLongToast("有数据");
            busiesDetailHolder.test_text.setText(bean.getTest_text());
        } else {
            ToastUtil.showNormalLongToast("对不起,有数据");
            busiesDetailHolder.test_text.setText("没有数据");
        }
    }
    static class BusiesDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.test_text)
        TextView test_text;
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.testbtn)
        TextView moreBtn;
        /**
         * ButterKnife.bind fills the annotated fields from itemView; without it test_text would
         * stay null and onBindViewHolder would throw.
         */
        public BusiesDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
