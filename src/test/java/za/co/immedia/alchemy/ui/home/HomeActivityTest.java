/*
 * Robolectric tests for HomeActivity and the rewind playback service, run against the stub server.
 * startHome builds the activity and waits for the first page of the podcast list; layOut and row
 * force the RecyclerView to bind rows so that buttons can be clicked. The playback test binds a
 * real service instance and relays the app's start-service commands to it through deliverCommand,
 * because Robolectric does not deliver them itself. The connectivity tests drive the service
 * through the RewindPlaybackState singleton and faked network broadcasts. They advance the main
 * looper by five minutes to see whether the service's network countdown stops playback.
 */
package za.co.immedia.alchemy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.service.RewindMediaPlayerService;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastView;
import za.co.immedia.alchemy.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Set by startHome; the tests that only drive the service never touch these fields.
     */
    private HomeActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Stub.start();
    }

    /**
     * RewindMediaPlayerJ is a singleton, so playback is stopped after every test to keep one
     * test's player state out of the next.
     */
    @After
    public void stopPlayback() {
        RewindMediaPlayerJ.getInstance().stop();
    }

    private void startHome() throws Exception {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        // The first page gives 7 items: the Featured header, cards p1 and p2, the All header, then
        // p3 to p5. That puts p1 at position 1 and p3 at position 4.
        Stub.await(() -> list.getAdapter().getItemCount() == 7);
    }

    /**
     * Without a measure and layout pass the RecyclerView binds no rows, and
     * findViewHolderForAdapterPosition returns null. The width is fixed at 480 and the height is
     * the caller's choice.
     */
    private void layOut(int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    /**
     * The row of the adapter position, laid out.
     */
    private View row(int position) {
        // At 4000 pixels tall the list lays out all 7 rows, so any position has a holder.
        layOut(4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsThePodcastsPageByPageWithRefreshAndShare() throws Exception {
        startHome();
        // Featured p1 and p2 as cards, then All: p3 to p5.
        assertEquals("Featured", ((TextView) row(0).findViewById(R.id.header_item_podcast_text_view)).getText().toString());

        // A 300-pixel height makes the list scrollable, and the small scroll makes it load the
        // next page, taking it from 7 to 11 items. The fragment's onRefresh is then called
        // directly, and the list goes back to the first page of 7.
        layOut(300);
        list.scrollBy(0, 10);
        Stub.await(() -> list.getAdapter().getItemCount() == 11);

        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)).onRefresh();
        Stub.await(() -> list.getAdapter().getItemCount() == 7);

        // Row 4 is p3, so the share text must carry p3's link.
        row(4).findViewById(R.id.list_item_podcast_share_image_button).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://may.tm/p3"));
    }

    @Test
    public void rowPlayStartsTheServiceAndPauseAndResumeReachTheRowAndTheBar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created by hand and its binder is registered, so the activity's
        // bindService connects to this same instance.
        RewindMediaPlayerService service = Robolectric.buildService(RewindMediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RewindMediaPlayerService.class), service.onBind(null));
        startHome();

        // p1, featured, plays its advert and then itself.
        playButton().performClick();
        // Featured p1 plays its advert first, so the bar shows "Sponsor message" and the row shows
        // the pause icon.
        deliverCommand(app, service, Constants.ACTION_PLAY);
        View bar = activity.findViewById(R.id.playback_container);
        Stub.await(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("Sponsor message", ((TextView) activity.findViewById(R.id.stream_title_text_view)).getText().toString());
        assertEquals(android.R.drawable.ic_media_pause, playIcon());
        // The foreground notification's content intent must open HomeActivity.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        activity.findViewById(R.id.playback_button).performClick();
        deliverCommand(app, service, Constants.ACTION_PAUSE_AUDIO_PLAYBACK);
        Stub.await(() -> playIcon() == android.R.drawable.ic_media_play);

        playButton().performClick();
        deliverCommand(app, service, Constants.ACTION_PLAY);
        Stub.await(() -> playIcon() == android.R.drawable.ic_media_pause);

        // Faking STATE_ENDED finishes the advert, and the next ACTION_PLAY relayed to the service
        // moves playback on to p1 itself.
        RewindMediaPlayerJ.getInstance().onPlaybackStateChanged(Player.STATE_ENDED);
        deliverCommand(app, service, Constants.ACTION_PLAY);
        Stub.await(() -> "Morning Show: Best Of".equals(((TextView) activity.findViewById(R.id.stream_title_text_view)).getText().toString()));
        assertTrue(RewindPlaybackState.getInstance().getPodcastUrl().endsWith("/podcasts/audio/p1.wav"));
    }

    @Test
    public void anErrorWhileOfflineShowsTheNetworkDisconnectedView() throws Exception {
        startHome();
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the fragment's showError must pick the network-disconnected
        // view.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        ((PodcastView) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)).showError(new IllegalStateException());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNetworkDisconnect).getVisibility());
    }

    @Test
    public void aConnectivityBroadcastWhilePlayingAndTwoLossesBeforeItReturnsLeaveThePodcastPlaying() throws Exception {
        playPodcast(Robolectric.buildService(RewindMediaPlayerService.class).create());
        connectivity(true);
        // One online broadcast while playing must send exactly one start-playback broadcast.
        assertEquals(1, broadcasts(Constants.ACTION_START_AUDIO_PLAYBACK));

        // The countdown started by the first loss must be cancelled when the network returns, so
        // five minutes later the podcast still plays.
        connectivity(false);
        connectivity(false);
        connectivity(true);
        assertPlayingFiveMinutesLater();
    }

    @Test
    public void playingAgainAfterTheNetworkCountdownStoppedPlaybackRecoversTheNextLoss() throws Exception {
        ServiceController<RewindMediaPlayerService> controller = playPodcast(Robolectric.buildService(RewindMediaPlayerService.class).create());
        connectivity(false);
        // Five idle minutes let the countdown stop playback. The podcast is then played again on
        // the same service, and the next loss must still be recovered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        connectivity(true);
        playPodcast(controller);
        connectivity(false);
        connectivity(true);
        assertPlayingFiveMinutesLater();
    }

    @Test
    public void aDestroyedServicesNetworkCountdownLeavesTheNextServicesPlaybackPlaying() throws Exception {
        ServiceController<RewindMediaPlayerService> destroyed = playPodcast(Robolectric.buildService(RewindMediaPlayerService.class).create());
        connectivity(false);
        // The destroyed service's countdown must not stop the playback that a later service
        // starts.
        destroyed.destroy();
        connectivity(true);
        playPodcast(Robolectric.buildService(RewindMediaPlayerService.class).create());
        assertPlayingFiveMinutesLater();
    }

    @Test
    public void theNetworkReturningToANewServiceResumesThePausedPodcast() throws Exception {
        Robolectric.buildService(RewindMediaPlayerService.class).create();
        // A new service with the shared state paused must broadcast resume once when the network
        // comes back.
        RewindPlaybackState.getInstance().setStreamState(RewindPlaybackState.RewindState.PAUSED);
        connectivity(true);
        assertEquals(1, broadcasts(Constants.ACTION_RESUME_AUDIO_PLAYBACK));
    }

    /**
     * Has the service play the stub's p2 podcast from its start, as the play command does.
     */
    private ServiceController<RewindMediaPlayerService> playPodcast(ServiceController<RewindMediaPlayerService> controller) {
        // The state is the shared singleton, so the service and later assertions see the same
        // stream type and URL. The start id 1 stands for a single start.
        RewindPlaybackState state = RewindPlaybackState.getInstance();
        state.setStreamType(RewindPlaybackState.StreamType.PODCAST);
        state.setPodcastUrl(RuntimeEnvironment.getApplication().getString(R.string.api_url) + "/podcasts/audio/p2.wav");
        controller.get().setRewindPlaybackState(state);
        controller.get().onStartCommand(new Intent(Constants.ACTION_PLAY), 0, 1);
        return controller;
    }

    /**
     * Lets the network countdown's five minutes pass, and checks the podcast still plays.
     */
    private void assertPlayingFiveMinutesLater() {
        // idleFor moves the main looper's clock forward and runs the delayed tasks that fall due,
        // including any countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(RewindPlaybackState.RewindState.PLAYING, RewindPlaybackState.getInstance().getStreamState());
    }

    private long broadcasts(String action) {
        // This counts every broadcast the application has recorded with that action since the test
        // began.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().filter(intent -> action.equals(intent.getAction())).count();
    }

    /**
     * Takes the device off the network or puts it back, and sends the connectivity broadcast.
     */
    private void connectivity(boolean online) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            // This reports a connected Wi-Fi network; null means no network at all.
            shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(connectivityManager).setActiveNetworkInfo(null);
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper runs the receivers for the broadcast before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View playButton() {
        // Row 1 is the featured p1 card, whose expanded layout holds the play or stop button.
        return row(1).findViewById(R.id.list_item_podcast_expanded_play_stop_image_button);
    }

    private int playIcon() {
        // The drawable's source resource id is compared with the platform's play and pause icons.
        return shadowOf(((ImageView) playButton()).getDrawable()).getCreatedFromResId();
    }

    /**
     * Hands the service the command the app sent it, as the system would.
     */
    private void deliverCommand(Application app, RewindMediaPlayerService service, String action) {
        Intent intent;
        // Started-service intents are queued in order, and those with other actions are dropped
        // until the wanted one is found.
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !action.equals(intent.getAction()));
        service.onStartCommand(intent, 0, 1);
    }
}
