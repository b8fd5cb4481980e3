// Stand-in for Utility of the old Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// makes the unique ids of share objects.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
