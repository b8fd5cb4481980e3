// Stand-in for WeiboParameters of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves: the named values of a Weibo API request.
package com.sina.weibo.sdk.net;

import java.util.LinkedHashMap;

public class WeiboParameters {
    private final LinkedHashMap<String, String> mParams = new LinkedHashMap<>();

    public WeiboParameters(String appKey) {
    }

    public void put(String key, String value) {
        mParams.put(key, value);
    }
}
