// Stand-in for the YouTube Android Player API (not served by any registry): the classes the app's
// video activities use. It initialises, takes the video id, and plays nothing.
package com.google.android.youtube.player;

/** A player that takes a video id; the stand-in keeps it and plays nothing. */
public interface YouTubePlayer {

    /**
     * The API's player also has play, pause, cueVideo and release, which are absent here.
     */
    void loadVideo(String videoId);

    void setFullscreen(boolean fullscreen);

    void addFullscreenControlFlag(int flag);

    void setShowFullscreenButton(boolean show);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
