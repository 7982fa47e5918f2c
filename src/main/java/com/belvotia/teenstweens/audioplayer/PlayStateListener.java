/*
 * Callbacks PlayController fires: ready after async preparation, state update and completion at
 * the end, and position ticks while playing.
 */
package com.belvotia.teenstweens.audioplayer;

public interface PlayStateListener {
    void onPlayerReady(PlayController playController);

    void onPlayStateUpdated(PlayController playController);

    void onPlaying(PlayController playController, int currentPosition);

    void onPlayCompleted(PlayController playController);
}
