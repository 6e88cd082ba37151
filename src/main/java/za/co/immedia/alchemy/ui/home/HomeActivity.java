/*
 * Hosts the section fragments in frame_container and a single PlaybackFragment, found by its tag,
 * to which every playback callback from the lists is forwarded. The first creation adds both in
 * one transaction; after a recreation the fragment manager restores them, so the tag lookup still
 * finds the bar. onCreate routes its own launch intent through onNewIntent, so a cold start and a
 * return from sign-in share one path: start the live socket service if a user is stored, then
 * select the tab the intent names.
 */
package za.co.immedia.alchemy.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.service.WebSocketService;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.alchemy.ui.playback.PlaybackFragment;
import za.co.immedia.alchemy.ui.podcast.PodcastFragment;
import za.co.immedia.alchemy.ui.search.SearchFragment;
import za.co.immedia.alchemy.ui.video.VideosFragment;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/**
 * The app's home screen: the section picked in the bottom navigation in frame_container, above
 * the playback bar, which plays what the lists start.
 */
public class HomeActivity extends AppCompatActivity implements PodcastFragment.OnFragmentInteractionListener,
        SearchFragment.OnFragmentInteractionListener {

    public CustomTabsIntent customTabsIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The search puts its own toolbar in place of this one; home takes it back on return.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setSupportActionBar(toolbar);
                getSupportActionBar().show();
            }
        });
        // Built once per activity instance with default settings and exposed as a public field for
        // reuse.
        customTabsIntent = new CustomTabsIntent.Builder().build();
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            // A section picked while the search shows takes its place: the search leaves the back stack.
            getSupportFragmentManager().popBackStack();
            // Returning true marks the item selected; any other item returns false and stays
            // unselected, though the back stack has already been popped.
            if (item.getItemId() == R.id.navigation_podcasts) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, PodcastFragment.newInstance("podcasts")).commit();
                return true;
            }
            if (item.getItemId() == R.id.navigation_videos) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, VideosFragment.newInstance()).commit();
                return true;
            }
            return false;
        });
        // Only on first creation: after a recreation the manager restores both fragments, and
        // adding them again would stack a second playback bar under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, PodcastFragment.newInstance("podcasts"))
                    .add(R.id.playback_bar_container, new PlaybackFragment(), "PlaybackFragment")
                    .commit();
        }
        // Handles the launch intent as well, since the system calls onNewIntent only for intents
        // that arrive later.
        onNewIntent(getIntent());
    }

    /**
     * Sign-in comes back here on the tab it was started from (LoginActivity.SELECTED_TAB).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The live socket runs while a user is signed in: from the start, or once sign-in comes back here.
        if (new SettingsHelper(this, new Gson()).getApplicationUser() != null) {
            // Starting a service that is already running only delivers another start to it, so
            // calling this on every intent does not create a second service.
            startService(new Intent(this, WebSocketService.class));
        }
        // LoginActivity always puts this extra and puts 0 when it was started without a tab, so
        // the default here applies only when the value is not an int.
        if (intent.hasExtra(LoginActivity.SELECTED_TAB)) {
            ((BottomNavigationView) findViewById(R.id.bottom_navigation))
                    .setSelectedItemId(intent.getIntExtra(LoginActivity.SELECTED_TAB, R.id.navigation_podcasts));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    private PlaybackFragment getPlaybackFragment() {
        // Returns null until the bar has been added or restored; every forwarding method below
        // dereferences it directly, so they must run only once the playback fragment is attached.
        return (PlaybackFragment) getSupportFragmentManager().findFragmentByTag("PlaybackFragment");
    }

    @Override
    public void onStartPodcastPlayback(String podcastId, List<PodcastStreamItem> podcastStreamItems, int index) {
        // Passes the full list with the index to start at, not just the one item.
        getPlaybackFragment().startPlayback(podcastId, podcastStreamItems, index);
    }

    @Override
    public void onPausePodcast() {
        getPlaybackFragment().pausePlayback();
    }

    @Override
    public void onResumePlayback() {
        getPlaybackFragment().resumePlayback();
    }

    @Override
    public void onStopPlayback() {
        getPlaybackFragment().stopPlayback();
    }

    /**
     * The podcast list opens the search itself.
     */
    @Override
    public void onSearchSelected() {
    }

    @Override
    public void updateStreamInformation(RewindPlaybackState.StreamType streamType) {
        getPlaybackFragment().updateStreamInformation(streamType);
    }
}
