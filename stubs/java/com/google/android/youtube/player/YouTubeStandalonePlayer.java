// Stand-in for the YouTube Android Player API (not served by any registry): the classes the app's
// video activities use. It initialises, takes the video id, and plays nothing.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The fallback that hands the video to another app: here, any app that views a YouTube link. */
public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        // Key, start time, autoplay and lightbox are ignored; the API's intent passes them to the
        // YouTube app.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }

    /** No player of this stand-in ever runs, so whatever came back, the service was missing. */
    public static YouTubeInitializationResult getReturnedInitializationResult(Intent data) {
        return YouTubeInitializationResult.SERVICE_MISSING;
    }
}
