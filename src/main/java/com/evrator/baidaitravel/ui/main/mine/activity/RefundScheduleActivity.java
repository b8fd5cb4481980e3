/*
 * Shows refund progress for one order as a list of log entries, plus a logistics row with carrier
 * name and tracking number. onCreate reads goodType and orderNo from the intent, sets the row's
 * first visibility, builds the adapter and presenter, and triggers onLoadData. The presenter's
 * view callbacks then return here: addData fills the list and decides the row's visibility, and
 * showLoadFailMsg reports an error.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.adapter.RefundScheduleAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.RefundSchedulePresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.RefundScheduleView;

import java.util.ArrayList;

public class RefundScheduleActivity extends BackBaseActivity implements RefundScheduleView{
    @BindView(R.id.rl_return_back)
    LinearLayout rl_return_back;
    @BindView(R.id.tv_wuliu)
    TextView tv_wuliu;
    @BindView(R.id.tv_shunfeng_num)
    TextView tv_shunfeng_num;
    @BindView(R.id.recyclerView_progress)
    RecyclerView recyclerView;
    RefundSchedulePresenterImpl refundSchedulePresenter;
    RefundScheduleBean refundScheduleBean;
    RefundScheduleAdapter refundScheduleAdapter;
    ArrayList<RefundScheduleBean.RefundLogBean> logs;
    private int goodType;
    private String orderNo;

    @Override
    protected void onLoadData() {
        // The presenter is built with this activity as its RefundScheduleView, so results arrive
        // through addData or showLoadFailMsg rather than as a return value.
        refundSchedulePresenter.loadCollect(this,orderNo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_schedule);
        Bundle bundle = getIntent().getExtras();
        // Both extras are read without defaults, so the intent must carry a bundle with them. A
        // missing goodType reads as 0, which shows the logistics row.
        goodType = bundle.getInt("goodType");
        orderNo = bundle.getString("orderNo");
        // This is only the initial state. addData sets the row's visibility again once data
        // arrives.
        if (goodType == 1){
            rl_return_back.setVisibility(View.GONE);
        }else {
            rl_return_back.setVisibility(View.VISIBLE);
        }
        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // first response. addData replaces the list later.
        logs = new ArrayList<>();
        refundScheduleAdapter = new RefundScheduleAdapter(this,logs);
        refundSchedulePresenter=new RefundSchedulePresenterImpl(this,this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RefundScheduleActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(refundScheduleAdapter);

        // The load is started only after the adapter and presenter exist, because addData uses
        // both.
        onLoadData();


    }

    @Override
    public void showLoadFailMsg(String msg) {
        showConnectionFail(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addData(RefundScheduleBean bean) {
        hideEmptyView();
            RefundScheduleBean data = bean.getData();
            // The field is replaced by the response's list, not merged with it, so each load shows
            // only the latest logs.
            logs = data.getLogs();
            refundScheduleAdapter.updata(RefundScheduleActivity.this, logs);
            if (data.getWlData()!=null&&!TextUtils.isEmpty(data.getWlData().getCompanyName())){
                rl_return_back.setVisibility(View.VISIBLE);
                tv_wuliu.setText(data.getWlData().getCompanyName());
            }else {
                rl_return_back.setVisibility(View.GONE);
            }
            // This second check runs after the first and sets the row's visibility again, so the
            // tracking number decides the final state. Example: a company name with an empty
            // tracking number ends GONE, and an empty name with a tracking number ends VISIBLE.
            if (data.getWlData()!=null&&!TextUtils.isEmpty(data.getWlData().getLogisticsNo())){
                rl_return_back.setVisibility(View.VISIBLE);
                tv_shunfeng_num.setText(data.getWlData().getLogisticsNo());
            }else {
                rl_return_back.setVisibility(View.GONE);
            }

    }

    @OnClick({R.id.title_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

}
