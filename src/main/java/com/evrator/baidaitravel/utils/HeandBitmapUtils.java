package com.evrator.baidaitravel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * 头像图片处理: crops a picture to a circle (the user's marker on the map).
 */
public class HeandBitmapUtils {

    private static Paint sPaint;

    /** Prepares the shared paint; call before makeRoundCorner. */
    public static void Initialization() {
        if (sPaint == null) {
            sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
    }

    /** The centred square of the bitmap, cut to a circle; null for null. */
    public static Bitmap makeRoundCorner(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Initialization();
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        canvas.translate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        sPaint.setShader(shader);
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, size / 2f, sPaint);
        sPaint.setShader(null);
        return out;
    }
}
