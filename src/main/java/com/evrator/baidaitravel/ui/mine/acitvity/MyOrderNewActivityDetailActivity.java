/*
 * Sets up the order detail screen: the layout, the title and a description text in the title bar,
 * shown in a gray color. The many @BindView fields hold the order time, status, title, price,
 * start time, address, buyer details and order number, count and totals. The progress, data and
 * failure callbacks of MyActivityNewOrderDetailActivityView have empty bodies, as does onLoadData,
 * so nothing in the shown code writes to these views.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.bean.ActivityOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.view.MyActivityNewOrderDetailActivityView;

public class MyOrderNewActivityDetailActivity extends BackBaseActivity implements MyActivityNewOrderDetailActivityView{
    /**
     * These two views come first in the layout's ids, ahead of the order details below.
     */
    @BindView(R.id.tv_subline_down_time)
    TextView tv_subline_down_time;
    @BindView(R.id.iv_close_down_time)
    ImageView iv_close_down_time;
    @BindView(R.id.tv_activity_order_time)
    TextView tv_activity_order_time;
    @BindView(R.id.tv_activity_status)
    TextView tv_activity_status;
    @BindView(R.id.tv_activity_title)
    TextView tv_activity_title;
    @BindView(R.id.tv_activity_price_num)
    TextView tv_activity_price_num;
    @BindView(R.id.tv_activity_start_time)
    TextView tv_activity_start_time;
    @BindView(R.id.tv_activity_address)
    TextView tv_activity_address;
    /**
     * The buyer's name, telephone, location and address, each in its own text view.
     */
    @BindView(R.id.tv_activity_user_info_name)
    TextView tv_activity_user_info_name;
    @BindView(R.id.tv_activity_user_info_telephone)
    TextView tv_activity_user_info_telephone;
    @BindView(R.id.tv_activity_user_info_location)
    TextView tv_activity_user_info_location;
    @BindView(R.id.tv_activity_user_info_address)
    TextView tv_activity_user_info_address;

    /**
     * The order number, unit price, quantity and total price of the order.
     */
    @BindView(R.id.tv_order_detail_no)
    TextView tv_order_detail_no;
    @BindView(R.id.tv_order_detail_price_per)
    TextView tv_order_detail_price_per;
    @BindView(R.id.tv_order_detail_num)
    TextView tv_order_detail_num;
    @BindView(R.id.tv_order_detail_total_price)
    TextView tv_order_detail_total_price;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_order_detail);
        setTitle(R.string.mine_order_details);
        // descView is the title bar's description text. Its text is set before its color.
        setDescText(R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.btn_gray_pressed);

    }

    @Override
    protected void onLoadData(){

    }

    @Override
    public void showProgress(){

    }

    @Override
    public void hideProgress(){

    }

    @Override
    public void addActivityData(ActivityOrderDetailBean bean){

    }

    @Override
    public void showLoadFailMsg(String string){

    }
}
