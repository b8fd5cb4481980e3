// Stand-in for CaptureActivity of lib_zxing (cn.yipianfengye.android:zxing-library), which no
// registry serves. The QR scanner can't run here, so the scan answers at once that it read no
// code. It needs a manifest entry.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle result = new Bundle();
        result.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
        result.putString(CodeUtils.RESULT_STRING, "");
        setResult(RESULT_OK, new Intent().putExtras(result));
        finish();
    }
}
