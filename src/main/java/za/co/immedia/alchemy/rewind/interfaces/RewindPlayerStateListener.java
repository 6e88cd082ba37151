/*
 * Defines the callbacks a listener implements to follow the player; only checkForStreamData
 * returns a value, so it is the one callback through which the listener can steer what plays next.
 */
package za.co.immedia.alchemy.rewind.interfaces;

import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;

/**
 * Told by RewindMediaPlayerJ when playback starts, pauses, resumes or stops. When an advert ends,
 * checkForStreamData lets a list start its next stream; true means it did.
 */
public interface RewindPlayerStateListener {
    void onStartPlayback();

    void onPausePlayback();

    void onStopPlayback();

    void onResumePlayback();

    boolean checkForStreamData(RewindPlaybackState.StreamType streamType);
}
