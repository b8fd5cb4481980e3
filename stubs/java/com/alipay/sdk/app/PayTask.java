// Stand-in for PayTask of Alipay's SDK (com.alipay.sdk), which no registry serves. Payment can't
// be had here, so every payment answers "resultStatus={6001}" (cancelled, unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
