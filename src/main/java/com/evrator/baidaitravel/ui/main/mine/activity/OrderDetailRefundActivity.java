/*
 * Screen for a refunded order's details, with order summary, refund number, time, amount, contacts
 * and address fields bound from activity_refund_order_detail. onCreate sets the layout and calls
 * onLoadData; the OrderDetailRefundView callbacks for the detail, commit and cancel replies
 * receive the data. Clicks on the six ids in @OnClick go to onClick, where only back and the
 * status text have a branch.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.CancallRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.CommitRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OrderDetailRefundBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OrderDetailRefundPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.OrderDetailRefundView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements OrderDetailRefundView so the refund presenter can hand back detail, commit and cancel
 * results through the three callbacks below.
 */
public class OrderDetailRefundActivity extends BackBaseActivity implements OrderDetailRefundView{

    @BindView(R.id.ll_xuni_baidaijuan)
    LinearLayout ll_xuni_baidaijuan;
    @BindView(R.id.item_order_sdv)
    SimpleDraweeView item_order_sdv;
    @BindView(R.id.order_name_tv)
    TextView order_name_tv;
    @BindView(R.id.order_color_info_tv)
    TextView order_color_info_tv;
    @BindView(R.id.order_price_info_tv)
    TextView order_price_info_tv;
    @BindView(R.id.rcv_baidaijuan)
    RecyclerView rcv_baidaijuan;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_refund_no)
    TextView tv_order_refund_no;
    @BindView(R.id.tv_order_refund_time)
    TextView tv_order_refund_time;
    @BindView(R.id.tv_order_refund_num)
    TextView tv_order_refund_num;
    @BindView(R.id.tv_order_refund_travel_pay)
    TextView tv_order_refund_travel_pay;
    @BindView(R.id.tv_order_refund_total_price)
    TextView tv_order_refund_total_price;
    @BindView(R.id.tv_order_refund_contacts)
    TextView tv_order_refund_contacts;
    @BindView(R.id.tv_order_refund_recevier)
    TextView tv_order_refund_recevier;
    @BindView(R.id.tv_order_refund_contacts_tel)
    TextView tv_order_refund_contacts_tel;
    @BindView(R.id.tv_order_refund_address)
    TextView tv_order_refund_address;

    OrderDetailRefundPresenterImpl orderDetailRefundPresenterImpl;

    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_order_detail);
        // The layout must be set before onLoadData, because any data shown later goes into the
        // views bound from that layout.
        onLoadData();
    }

    @Override
    public void addData(OrderDetailRefundBean orderDetailRefundBean) {

    }

    @Override
    public void commitRefundBack(CommitRefundBackBean commitRefundBackBean) {

    }

    @Override
    public void cancalRefundBack(CancallRefundBackBean cancallRefundBackBean) {

    }

    /**
     * Six ids are routed here by the generated binder, each through a debouncing listener.
     */
    @OnClick({R.id.title_back,R.id.tv_refund_commit_back,R.id.tv_cancal_reback,R.id.order_shop_name_tv,R.id.content_rl,R.id.tv_order_status})
    public void onClick(View v) {
        // Clicks from tv_refund_commit_back, tv_cancal_reback, order_shop_name_tv and content_rl
        // match no case and do nothing.
        switch(v.getId()){
            case R.id.title_back:
                // onBackPressed is used instead of finish so the base activity's back handling
                // still applies.
                onBackPressed();
                break;
            case R.id.tv_order_status:
                // The intent carries no extras, so RefundScheduleActivity gets no order or refund
                // id from this screen.
                Intent intent = new Intent(OrderDetailRefundActivity.this, RefundScheduleActivity.class);
                startActivity(intent);
                break;
        }
    }
}
