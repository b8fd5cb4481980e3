// Stand-in for TextObject of the old Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// text shared to Weibo.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;
}
