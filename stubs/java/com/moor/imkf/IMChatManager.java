// Stand-in for IMChatManager of the 7moor chat SDK (com.moor.imkf), which no registry serves. The
// chat service can't be had here, so starting it fails and no skill groups come; the answers
// arrive on the main thread.
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    private InitListener mInitListener;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void setOnInitListener(InitListener listener) {
        mInitListener = listener;
    }

    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        final InitListener listener = mInitListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitFailed();
                }
            });
        }
    }

    public void getPeers(final GetPeersListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed();
            }
        });
    }
}
