// Stand-in for NiceVideoPlayerManager (com.xiao.nicevideoplayer), which no registry serves: keeps
// the player that plays now and releases it.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    private NiceVideoPlayer mCurrentPlayer;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (mCurrentPlayer != null && mCurrentPlayer != player) {
            mCurrentPlayer.release();
        }
        mCurrentPlayer = player;
    }

    public void releaseNiceVideoPlayer() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }

    public void close() {
        releaseNiceVideoPlayer();
    }

    /** The player here has no full-screen or small-window mode, so back is never taken from it. */
    public boolean onBackPressd() {
        return false;
    }
}
