// Stand-in for FaceConversionUtil of the 7moor chat demo module (com.m7.imkfsdk), which no
// registry serves: loads the chat's emoji table. The chat service can't be had here and no emoji
// table ships, so there is nothing to load.
package com.m7.imkfsdk.utils;

import android.content.Context;

public class FaceConversionUtil {
    private static final FaceConversionUtil INSTANCE = new FaceConversionUtil();

    public static FaceConversionUtil getInstace() {
        return INSTANCE;
    }

    public void getFileText(Context context) {
    }
}
