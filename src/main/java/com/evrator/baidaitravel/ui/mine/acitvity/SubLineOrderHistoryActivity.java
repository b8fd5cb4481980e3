/*
 * Shows a sub-order's progress log and, when the response has them, its logistics company and
 * tracking number. onCreate reads goodType and orderNo from the launching intent and attaches the
 * list with an empty log. It also creates the presenter with this activity as its view, then calls
 * onLoadData, which asks the presenter to load by orderNo. The presenter answers through addData
 * on success or showLoadFailMsg on failure. addData swaps the adapter's logs and sets whether the
 * logistics row is shown.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.adapter.RefundScheduleAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.RefundSchedulePresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.RefundScheduleView;

import java.util.ArrayList;

/**
* 子单历史信息页面
*/
public class SubLineOrderHistoryActivity extends BackBaseActivity implements RefundScheduleView {

    @BindView(R.id.rl_return_back)
    LinearLayout rl_return_back;
    @BindView(R.id.tv_wuliu)
    TextView tv_wuliu;
    @BindView(R.id.tv_shunfeng_num)
    TextView tv_shunfeng_num;

    @Override
    protected void onLoadData() {
        // Depends on onCreate having already set orderNo and created the presenter.
        refundSchedulePresenter.loadCollect(this,orderNo);
    }


    private int  goodType;
    /**
     * Starts empty and is replaced whole by the list from each addData response.
     */
    ArrayList<RefundScheduleBean.RefundLogBean> logs;

    @BindView(R.id.recyclerView_progress)
    RecyclerView recyclerView;
    RefundScheduleAdapter refundScheduleAdapter;
    RefundSchedulePresenterImpl refundSchedulePresenter;
    RefundScheduleBean refundScheduleBean;
    private String orderNo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subline_order_history);
        setTitle(R.string.mine_gobackmoney_baifen);
        // The launching intent must carry extras; if goodType is absent, getInt returns 0, which
        // shows the logistics row.
        Bundle bundle = getIntent().getExtras();
        goodType=bundle.getInt("goodType");
        orderNo=bundle.getString("orderNo");
        // goodType 1 hides the logistics row until data arrives; any other value shows it. addData
        // then sets the final state.
        if(goodType==1) {
            rl_return_back.setVisibility(View.GONE);
        }else {
            rl_return_back.setVisibility(View.VISIBLE);
        }
        // The adapter starts with an empty list so the RecyclerView can be attached before any
        // data arrives.
        logs = new ArrayList<>();
        refundScheduleAdapter = new RefundScheduleAdapter(this,logs);
        refundSchedulePresenter =new RefundSchedulePresenterImpl(this,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(refundScheduleAdapter);
        // Loading starts only after the adapter and presenter exist, because addData uses both.
        onLoadData();
    }

    /**
     * Does nothing; this screen shows no loading indicator.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String fail) {
        showConnectionFail(fail);
    }

    @Override
    public void addData(RefundScheduleBean refundScheduleBean) {
        hideEmptyView();
        // The useful payload sits one level down, in getData() of the received bean.
        RefundScheduleBean bean =  refundScheduleBean.getData();
        logs = bean.getLogs();
        refundScheduleAdapter.updata(this,logs);
        if(bean.getWlData()!=null&&!TextUtils.isEmpty(bean.getWlData().getCompanyName())){
            rl_return_back.setVisibility(View.VISIBLE);
            tv_wuliu.setText(bean.getWlData().getCompanyName());
        } else {
            rl_return_back.setVisibility(View.GONE);
        }
        // This second check decides the final visibility. For example, a company name with an
        // empty tracking number sets the company text, and this branch then hides the row.
        if(bean.getWlData()!=null&&!TextUtils.isEmpty(bean.getWlData().getLogisticsNo())){
            rl_return_back.setVisibility(View.VISIBLE);
            tv_shunfeng_num.setText(bean.getWlData().getLogisticsNo());
        }  else {
            rl_return_back.setVisibility(View.GONE);
        }
    }


    @Override
    public void showProgress() {

    }
}
