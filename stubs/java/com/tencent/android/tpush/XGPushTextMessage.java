// Stand-in for XGPushTextMessage of Tencent XG push (com.tencent.android.tpush), which no
// registry serves: a pushed message with its custom key-value content (JSON).
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String customContent;

    public XGPushTextMessage(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
