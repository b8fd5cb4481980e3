package com.android.internal.util;

/**
 * Stand-in for the platform's hidden com.android.internal.util.Predicate, which Fresco 0.12's
 * memory caches use and which Android 35 (the host's platform) no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
