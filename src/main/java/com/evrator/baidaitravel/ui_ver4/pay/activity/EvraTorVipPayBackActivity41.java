/*
 * Shows the membership-unsubscribe screen by setting its layout and a fixed title; onLoadData is
 * empty, so the screen loads no data of its own.
 */
package com.evrator.baidaitravel.ui_ver4.pay.activity;

import android.os.Bundle;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;

public class EvraTorVipPayBackActivity41 extends BackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai_dai_vip_pay_back41);
        setTitle("会员退订");
    }

    @Override
    protected void onLoadData() {

    }
}
