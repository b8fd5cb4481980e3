// Stand-in for IMChatManager of the 7moor chat SDK (com.moor.imkf), which no registry serves. The
// chat service can't be had here: the SDK starts, and the service offers no skill groups, so the
// app opens its chat screen without one; the answers arrive on the main thread.
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.model.entity.Peer;

import java.util.ArrayList;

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
                    listener.oninitSuccess();
                }
            });
        }
    }

    public void getPeers(final GetPeersListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(new ArrayList<Peer>());
            }
        });
    }
}
