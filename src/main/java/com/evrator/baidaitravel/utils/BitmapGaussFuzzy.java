package com.evrator.baidaitravel.utils;

import android.graphics.Bitmap;

/**
 * 图片模糊: blurs a bitmap with a box blur of the given radius, run horizontally then vertically.
 */
public class BitmapGaussFuzzy {

    /**
     * @param canReuseInBitmap true to blur sentBitmap itself (it must be mutable), false to blur a copy
     * @return the blurred bitmap, or null when radius is below 1
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return null;
        }
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blur(pix, tmp, w, h, radius, 1, w);
        blur(tmp, pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One pass: each of the lines (count of them, step apart) averaged over a window of 2r+1 along the line. */
    private static void blur(int[] in, int[] out, int length, int lines, int r, int along, int across) {
        for (int line = 0; line < lines; line++) {
            int base = line * across;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[base + k * along];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * along] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
