// Stand-in for WeiboMultiMessage of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves: a message of a text and an image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
