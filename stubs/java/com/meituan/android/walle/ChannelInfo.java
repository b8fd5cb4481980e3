// Stand-in for ChannelInfo of Walle (com.meituan.android.walle:library), which no registry
// serves: the channel written into the APK.
package com.meituan.android.walle;

public class ChannelInfo {
    private final String channel;

    ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
