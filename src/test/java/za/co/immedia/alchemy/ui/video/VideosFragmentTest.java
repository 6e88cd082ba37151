/*
 * Drives HomeActivity's videos tab under Robolectric against the stub server. signIn gets a token
 * from the stub and stores it as the app's user, network sets the active connection, and
 * openVideosTab builds a new HomeActivity into home and selects the tab, so those three steps must
 * come before any tap. tap, warning and the offline checks all read home. The last test swaps the
 * thread's uncaught-exception handler so that errors raised after leaving the tab are collected
 * rather than lost.
 */
package za.co.immedia.alchemy.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.youtube.player.YouTubePlayerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.commonresourcekit.videoutils.VideoPlayerActivity;
import za.co.immedia.commonresourcekit.videoutils.YouTubeVideoPlaybackActivity;
import za.co.immedia.helperkit.model.ApplicationUser;
import za.co.immedia.helperkit.model.auth.AccessTokenResponse;

/** Home's videos tab against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class VideosFragmentTest {

    /**
     * Set by openVideosTab or by the crash test; it stays null until one of them runs.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Stub.start();
    }

    @Test
    public void signedInUserSeesTheVideosAndEachLinkOpensItsPlayer() throws Exception {
        // Sign-in and Wi-Fi come before the tab opens; on mobile data a tap shows a warning
        // instead of starting the player.
        signIn();
        network(ConnectivityManager.TYPE_WIFI);
        RecyclerView list = openVideosTab();
        // Two rows: the videos the stub serves, a YouTube link first and a streamed file second.
        Stub.await(() -> list.getAdapter().getItemCount() == 2);

        Intent youtube = tap(list, 0);
        assertEquals(YouTubeVideoPlaybackActivity.class.getName(), youtube.getComponent().getClassName());
        // Builds the player from the tapped intent. The YouTubePlayerView stub keeps the loaded id
        // in its private mVideoId, which is read by reflection.
        YouTubeVideoPlaybackActivity player = Robolectric.buildActivity(YouTubeVideoPlaybackActivity.class, youtube).setup().get();
        Field videoId = YouTubePlayerView.class.getDeclaredField("mVideoId");
        videoId.setAccessible(true);
        assertEquals("M7lc1UVf-VE", videoId.get(player.findViewById(R.id.youtubePlayerView)));

        Intent stream = tap(list, 1);
        assertEquals(VideoPlayerActivity.class.getName(), stream.getComponent().getClassName());
        // The stream's URL points at a file that the stub server serves.
        assertTrue(stream.getStringExtra("video_url").endsWith("/podcasts/audio/studio-session.wav"));
        VideoPlayerActivity videoPlayer = Robolectric.buildActivity(VideoPlayerActivity.class, stream).setup().get();
        // A window after setup shows that the player activity got through its create and resume
        // steps.
        assertTrue(videoPlayer.getWindow() != null);
        // The player runs on the simulated clock: it is moved on while the stub sends the stream.
        Field playerField = VideoPlayerActivity.class.getDeclaredField("player");
        playerField.setAccessible(true);
        Player streamPlayer = (Player) playerField.get(videoPlayer);
        // Up to 3000 rounds of 10 ms of real sleep plus 10 ms of simulated clock, about 30 s of
        // each. The loop stops as soon as the player reports READY.
        for (int i = 0; i < 3000 && streamPlayer.getPlaybackState() != Player.STATE_READY; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(Player.STATE_READY, streamPlayer.getPlaybackState());
    }

    @Test
    public void withNoUserTheSignInScreenOpensLogin() throws Exception {
        // No signIn here, so the tab has no user and shows its sign-in empty view.
        openVideosTab();
        View signIn = home.findViewById(R.id.sign_in_empty_view);
        Stub.await(() -> signIn.getVisibility() == View.VISIBLE);
        Button button = signIn.findViewById(R.id.action_button);
        assertEquals("Sign in", button.getText().toString());
        button.performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Checks that the login intent carries the videos tab id under SELECTED_TAB; 0 comes back
        // only if the extra is missing.
        assertEquals(R.id.navigation_videos, login.getIntExtra(LoginActivity.SELECTED_TAB, 0));
    }

    @Test
    public void onMobileDataTheWarningShowsFirst() throws Exception {
        signIn();
        network(ConnectivityManager.TYPE_MOBILE);
        RecyclerView list = openVideosTab();
        Stub.await(() -> list.getAdapter().getItemCount() == 2);
        // On mobile data the tap raises a warning dialog, and no player starts until it is
        // confirmed.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Stub.await(() -> warning() != null);
        assertNull(shadowOf(home).getNextStartedActivity());

        ((AlertDialog) warning().getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's handler posts to the main looper, so the looper is idled before
        // the started player is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(YouTubeVideoPlaybackActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheConnectionIsReportedNotSignIn() throws Exception {
        signIn();
        network(ConnectivityManager.TYPE_WIFI);
        RecyclerView list = openVideosTab();
        Stub.await(() -> list.getAdapter().getItemCount() == 2);
        // Removes the active network and broadcasts the change; idling the looper delivers the
        // broadcast, which should show the connectivity toast.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.network_connectivity_error), ShadowToast.getTextOfLatestToast());

        // Tapping while offline is expected to show the connection error in the sign-in empty
        // view, with its action button hidden.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View signIn = home.findViewById(R.id.sign_in_empty_view);
        Stub.await(() -> signIn.getVisibility() == View.VISIBLE);
        assertEquals("Please check your Internet connection and try again.",
                ((TextView) signIn.findViewById(R.id.error_text_view)).getText().toString());
        assertEquals(View.GONE, signIn.findViewById(R.id.action_button).getVisibility());
    }

    @Test
    public void leavingTheTabBeforeTheTokenAnswersLeavesNothingToCrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
            navigation.setSelectedItemId(R.id.navigation_videos);
            home.getSupportFragmentManager().executePendingTransactions();
            // Leaves the videos tab right away, before its token request can answer.
            navigation.setSelectedItemId(R.id.navigation_podcasts);
            home.getSupportFragmentManager().executePendingTransactions();
            // Gives the token request time to answer, and then idles the looper so its callbacks
            // run after the fragment has been left.
            Thread.sleep(1000);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally so that later tests do not run with this collecting handler.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // Comparing against an empty list prints any collected exceptions in the failure message.
        assertEquals(new ArrayList<>(), crashes);
    }

    private static void signIn() {
        // A blocking call to the stub's token endpoint with the demo credentials; if the stub
        // refuses, the call fails here.
        AccessTokenResponse token = App.getInstance().getComponent().networkManager()
                .getAccessToken("demo@example.com", "demo-password").toBlocking().first();
        App.getInstance().getComponent().userAccountInteractor()
                .updateUser(new ApplicationUser(token.accessToken, token.refreshToken, token.expiresIn));
    }

    private static void network(int type) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected network of the given type, with subtype 0 and marked as available.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private RecyclerView openVideosTab() {
        // Each call builds a new activity and replaces home.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_videos);
        // Selecting the tab queues the fragment change; idling the looper runs it so that the
        // recycler view exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.findViewById(R.id.recycler_view);
    }

    private Intent tap(RecyclerView list, int position) throws Exception {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // peek only waits; get then removes the start, so the next tap cannot be satisfied by this
        // intent.
        Stub.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private CustomMessageDialogFragment warning() {
        // The dialog belongs to the VideosFragment's child manager, found by its tag. The method
        // returns null until the dialog is shown, which is why the test waits on it.
        VideosFragment videos = (VideosFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        return (CustomMessageDialogFragment) videos.getChildFragmentManager().findFragmentByTag("CustomMessageDialogFragment.Tag");
    }
}
