// Stand-in for the YouTube Android Player API (not served by any registry): the classes the app's
// video activities use. It initialises, takes the video id, and plays nothing.
package com.google.android.youtube.player;

import android.app.Activity;

/** An activity that hosts YouTubePlayerViews. */
public class YouTubeBaseActivity extends Activity {
}
