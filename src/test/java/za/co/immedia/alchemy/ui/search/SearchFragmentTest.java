/*
 * Robolectric tests for the search screen reached from HomeActivity's podcast list, run against
 * the stub server. openSearch taps the search menu item and waits until SearchFragment fills the
 * frame container. The tests then drive the fragment's spinner, query and list fields directly.
 * They check filtering and paging, that playing a search result starts the play command, and that
 * an advert ending plays the search result rather than the home podcast. They also check that
 * picking a tab leaves the search with an empty back stack.
 */
package za.co.immedia.alchemy.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void searchFromHomeListsMatchesPageByPageAndPlaysOne() throws Exception {
        Stub.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView podcasts = activity.findViewById(R.id.recycler_view);
        Stub.await(() -> podcasts.getAdapter().getItemCount() > 0);

        SearchFragment search = openSearch(activity);
        // The spinner has 5 categories. Position 2 is Comedy with 3 results, and the query "LAUGH"
        // then narrows them to 1 regardless of case.
        Stub.await(() -> search.mCategoriesAdapter.getCount() == 5);

        // Comedy: Comedy Hour, Late Night Laughs, Stand-up Special; then those with "laugh".
        search.mSpinnerCategories.getOnItemSelectedListener().onItemSelected(search.mSpinnerCategories, null, 2, 2);
        Stub.await(() -> search.mPodcastAdapter.getItemCount() == 3);
        search.onQueryTextSubmit("LAUGH");
        Stub.await(() -> search.mPodcastAdapter.getItemCount() == 1);

        // All: 12 podcasts (and a video), 5 a page; scrolling loads the next page.
        search.mSpinnerCategories.getOnItemSelectedListener().onItemSelected(search.mSpinnerCategories, null, 0, 0);
        // Position 0 is All and its first page holds 5 items; scrolling to the end loads the next
        // page, giving 9.
        Stub.await(() -> search.mPodcastAdapter.getItemCount() == 5);
        RecyclerView results = search.mRecyclerViewPodcasts;
        scrollToEnd(results);
        Stub.await(() -> search.mPodcastAdapter.getItemCount() == 9);
        // All with "a": 7 titles; the next page keeps the query and the category.
        search.onQueryTextSubmit("a");
        // A new query resets to the first page of 5, and the next page, fetched with the same
        // query and category, brings it to 7.
        Stub.await(() -> search.mPodcastAdapter.getItemCount() == 5);
        scrollToEnd(results);
        Stub.await(() -> search.mPodcastAdapter.getItemCount() == 7);

        // The first visible child's adapter position is used, because after scrolling position 0
        // may have no holder.
        results.findViewHolderForAdapterPosition(results.getChildAdapterPosition(results.getChildAt(0)))
                .itemView.findViewById(R.id.list_item_podcast_play_stop_image_button).performClick();
        // The queued service starts are skipped until the play command is found.
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!Constants.ACTION_PLAY.equals(command.getAction())) {
            command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(RewindPlaybackState.StreamType.PODCAST, RewindPlaybackState.getInstance().getStreamType());
    }

    @Test
    public void anAdvertEndingInSearchPlaysTheResultNotThePodcastPlayedAtHome() throws Exception {
        Stub.start();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        RecyclerView podcasts = activity.findViewById(R.id.recycler_view);
        Stub.await(() -> podcasts.getAdapter().getItemCount() > 0);
        // p1 at home, then p4 of Sport in search: each plays an advert before the podcast.
        layOut(podcasts);
        // The home list is laid out so row 1, p1, has a holder. Position 3 in search is Sport,
        // whose first result is p4.
        podcasts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list_item_podcast_expanded_play_stop_image_button).performClick();
        SearchFragment search = openSearch(activity);
        Stub.await(() -> search.mCategoriesAdapter.getCount() == 5);
        search.mSpinnerCategories.getOnItemSelectedListener().onItemSelected(search.mSpinnerCategories, null, 3, 3);
        Stub.await(() -> search.mPodcastAdapter.getItemCount() == 3);
        layOut(search.mRecyclerViewPodcasts);
        search.mRecyclerViewPodcasts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_podcast_play_stop_image_button).performClick();

        // Ending the advert must carry on with the last chosen podcast, p4 from search, not p1
        // from home.
        RewindMediaPlayerJ.getInstance().onPlaybackStateChanged(Player.STATE_ENDED);
        assertTrue(RewindPlaybackState.getInstance().getPodcastUrl().endsWith("/podcasts/audio/p4.wav"));
        home.pause();
    }

    @Test
    public void aTabPickedInTheSearchLeavesItAndHomeShowsItsToolbarAgain() throws Exception {
        Stub.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openSearch(activity);

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_videos);
        // Picking a tab replaces the search without leaving a back-stack entry, and the toolbar is
        // shown again.
        Stub.await(() -> !(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof SearchFragment));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    /**
     * Taps the podcast list's search item and waits for the search to take the list's place.
     */
    private SearchFragment openSearch(HomeActivity activity) throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.menu_item_search);
        Stub.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof SearchFragment);
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private void scrollToEnd(RecyclerView list) {
        // The list is reset to the top and laid out first, so the large scroll runs from a known
        // point past the last row and triggers the next page.
        list.scrollToPosition(0);
        layOut(list);
        list.scrollBy(0, 10000);
    }

    private void layOut(RecyclerView list) {
        // A 300-pixel height keeps the list shorter than its content, so scrolling has room to
        // move.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
    }
}
