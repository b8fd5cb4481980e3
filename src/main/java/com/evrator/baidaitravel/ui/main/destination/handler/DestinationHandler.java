package com.evrator.baidaitravel.ui.main.destination.handler;

import android.os.Handler;

import com.evrator.baidaitravel.ui.main.destination.fragment.DestinationFragment;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler of the old destination page; it holds its page weakly so that a pending
 * message does not keep a closed page alive.
 */
public class DestinationHandler extends Handler {

    private final WeakReference<DestinationFragment> mFragment;

    public DestinationHandler(DestinationFragment fragment) {
        mFragment = new WeakReference<>(fragment);
    }
}
