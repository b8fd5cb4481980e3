// Stand-in for ImageObject of the old Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// an image shared to Weibo.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {
    public Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        image = bitmap;
    }
}
