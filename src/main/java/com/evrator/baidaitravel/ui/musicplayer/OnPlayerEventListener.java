/*
 * Callbacks for playback progress, timer countdown and track end.
 */
package com.evrator.baidaitravel.ui.musicplayer;

public interface OnPlayerEventListener {

    void onTimer(long remain);

    void onMusicEnd();

    void onPublish(int progress);
}
