package com.evrator.baidaitravel.widget.scrolledview;

/**
 * Helpers for views that change with the scroll position.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * The base colour with the given alpha (0 transparent .. 1 opaque; values outside are clamped).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return (a << 24) | (baseColor & 0x00ffffff);
    }
}
