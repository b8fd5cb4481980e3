/*
 * Shows a fixed order-detail layout with the same header setup as the other order screens,
 * including the Udesk chat on the description text. It handles two clicks: one hides the countdown
 * block, and the other opens this same screen again.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

public class MyOrderNewSublineDetailActivity extends BackBaseActivity {

    @BindView(R.id.ll_time_down)
    LinearLayout ll_time_down;

    /**
     * Sets the layout before the header title and description, and before onLoadData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subline_new_order_detail);
        setTitle(R.string.mine_order_details);
        setDescText(R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.btn_gray_pressed);
        onLoadData();
    }



    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        UdeskSDKManager.getInstance().lanuchChatByGroupId(MyOrderNewSublineDetailActivity.this, getResources().getString(R.string.udeskGroupId));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The base class's onClick runs before the switch. Any other id falls through with no action.
     */
    @OnClick({R.id.rl_subline_order_detail_history,R.id.iv_close_down_time})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close_down_time:
                // Setting GONE removes the countdown block from the layout, and nothing here shows
                // it again.
                ll_time_down.setVisibility(View.GONE);
                break;

            case R.id.rl_subline_order_detail_history:
                // Starts this same activity class with no extras.
                InvokeStartActivityUtils.startActivity(this, MyOrderNewSublineDetailActivity.class, null, false);
                break;


        }


    }


    @Override
    protected void onLoadData() {

    }
}
