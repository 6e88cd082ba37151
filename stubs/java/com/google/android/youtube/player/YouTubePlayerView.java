// Stand-in for the YouTube Android Player API (not served by any registry): the classes the app's
// video activities use. It initialises, takes the video id, and plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's view: initialising always succeeds with a player that keeps the video id. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private String mVideoId;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Answers at once on the caller's thread and ignores the key, whereas the real view first
        // connects to the YouTube service.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                mVideoId = videoId;
            }

            @Override
            public void setFullscreen(boolean fullscreen) {
            }

            @Override
            public void addFullscreenControlFlag(int flag) {
            }

            @Override
            public void setShowFullscreenButton(boolean show) {
            }
        }, false);
    }
}
