// Stand-in for PayActivity of the UnionPay plug-in (UPPayPluginEx), which no registry serves.
// Payment can't be had here, so it answers at once that the payment was cancelled (unpaid). It
// needs a manifest entry.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
