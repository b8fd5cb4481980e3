/*
 * Shows a payment result by placing one EvraTorPayResultFragment in fragment_container and handing
 * it the success flag and pay type from extras Bundle_key_1 and Bundle_key_2. A missing flag
 * counts as success, and a missing pay type becomes -1.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;

/**
 * 订单支付结果activity
 */
public class EvraTorPayResultActivity extends BackBaseActivity {

    private static final String TAG = "EvraTorPayResultActivity";
    private EvraTorPayResultFragment resultFragment;
    //true 支付成功 false 支付失败
    private boolean result;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        resultFragment = EvraTorPayResultFragment.newInstance();
        result = getIntent().getBooleanExtra("Bundle_key_1", true);
        // setResult runs before the commit, so the fragment already holds its values when it
        // loads.
        resultFragment.setResult(result, getIntent().getIntExtra("Bundle_key_2", -1));
        // commitAllowingStateLoss commits even after the activity state was saved, instead of
        // throwing.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, resultFragment, "resultFragment").addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    @Override protected void onLoadData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing after the default back handling closes the screen in one press rather than
        // only popping the back-stacked fragment.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
