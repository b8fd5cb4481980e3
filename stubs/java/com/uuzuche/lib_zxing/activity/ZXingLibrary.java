// Stand-in for ZXingLibrary of lib_zxing (cn.yipianfengye.android:zxing-library), which no
// registry serves. The scanner can't run here, so there is no camera preview to size.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
