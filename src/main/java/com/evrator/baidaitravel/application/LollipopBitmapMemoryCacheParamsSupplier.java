package com.evrator.baidaitravel.application;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Fresco bitmap memory cache limits. Since Lollipop decoded bitmaps live on the Java heap, so the
 * cache, including its queue of unused entries, takes a quarter of the app's memory class and at
 * most 256 entries.
 */
public class LollipopBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    private static final int MAX_CACHE_ENTRIES = 256;

    private final ActivityManager activityManager;

    public LollipopBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        int maxCacheSize = activityManager.getMemoryClass() * 1024 * 1024 / 4;
        return new MemoryCacheParams(maxCacheSize, MAX_CACHE_ENTRIES, maxCacheSize, MAX_CACHE_ENTRIES,
                maxCacheSize);
    }
}
