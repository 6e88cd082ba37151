package za.co.immedia.alchemy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.service.RewindMediaPlayerService;
import za.co.immedia.alchemy.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Stub.start();
    }

    private void startHome() throws Exception {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        Stub.await(() -> list.getAdapter().getItemCount() == 7);
    }

    private void layOut(int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    /**
     * The row of the adapter position, laid out.
     */
    private View row(int position) {
        layOut(4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsThePodcastsPageByPageWithRefreshAndShare() throws Exception {
        startHome();
        // Featured p1 and p2 as cards, then All: p3 to p5.
        assertEquals("Featured", ((android.widget.TextView) row(0).findViewById(R.id.header_item_podcast_text_view)).getText().toString());

        layOut(300);
        list.scrollBy(0, 10);
        Stub.await(() -> list.getAdapter().getItemCount() == 11);

        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)).onRefresh();
        Stub.await(() -> list.getAdapter().getItemCount() == 7);

        row(4).findViewById(R.id.list_item_podcast_share_image_button).performClick();
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://may.tm/p3"));
    }

    @Test
    public void rowPlayStartsTheServiceAndPauseAndResumeReachTheRowAndTheBar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RewindMediaPlayerService service = Robolectric.buildService(RewindMediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RewindMediaPlayerService.class), service.onBind(null));
        startHome();

        row(4).findViewById(R.id.list_item_podcast_play_stop_image_button).performClick();
        deliverCommand(app, service, Constants.ACTION_PLAY);
        View bar = activity.findViewById(R.id.playback_container);
        Stub.await(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("Comedy Hour", ((android.widget.TextView) activity.findViewById(R.id.stream_title_text_view)).getText().toString());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(((ImageView) row(4).findViewById(R.id.list_item_podcast_play_stop_image_button)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.playback_button).performClick();
        deliverCommand(app, service, Constants.ACTION_PAUSE_AUDIO_PLAYBACK);
        Stub.await(() -> shadowOf(((ImageView) row(4).findViewById(R.id.list_item_podcast_play_stop_image_button)).getDrawable()).getCreatedFromResId() == android.R.drawable.ic_media_play);

        row(4).findViewById(R.id.list_item_podcast_play_stop_image_button).performClick();
        deliverCommand(app, service, Constants.ACTION_PLAY);
        Stub.await(() -> shadowOf(((ImageView) row(4).findViewById(R.id.list_item_podcast_play_stop_image_button)).getDrawable()).getCreatedFromResId() == android.R.drawable.ic_media_pause);
    }

    /**
     * Hands the service the command the app sent it, as the system would.
     */
    private void deliverCommand(Application app, RewindMediaPlayerService service, String action) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !action.equals(intent.getAction()));
        service.onStartCommand(intent, 0, 1);
    }
}
