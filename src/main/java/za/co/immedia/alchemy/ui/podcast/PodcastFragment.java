/*
 * Shows a paged, pull-to-refresh list of podcasts and lets the user start, pause and resume
 * podcast audio from it. The injected presenter fetches categories and pages and pushes the
 * results back through the PodcastView methods, which fill the adapter and toggle the two loaders.
 * Playback requests go out through the host activity's OnFragmentInteractionListener. The
 * adapter's playing state is kept in step by broadcast receivers, registered in onStart and
 * unregistered in onStop, and by player callbacks, registered in onResume. The last started
 * podcast id and stream list are kept so that checkForStreamData can go on to the next item.
 */
package za.co.immedia.alchemy.ui.podcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.alchemy.adapters.rvadapter.AdmobNativeAdAdapter;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.PodcastModule;
import za.co.immedia.alchemy.di.interfaces.DaggerPodcastComponent;
import za.co.immedia.alchemy.models.podcasts.PodcastItemType;
import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.ui.base.BaseFragment;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastPresenter;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastView;
import za.co.immedia.alchemy.ui.search.SearchFragment;
import za.co.immedia.alchemy.utils.Constants;
import za.co.immedia.helperkit.utils.FabrikConnectivityManager;

public class PodcastFragment extends BaseFragment implements PodcastView,
        SwipeRefreshLayout.OnRefreshListener, Player.EventListener, RewindPlayerStateListener {

    /**
     * Bundle key for the analytics screen name; newInstance stores the name under it with a
     * "screen_" prefix, so "podcasts" becomes "screen_podcasts".
     */
    public static final String TAB_SCREEN_TITLE = "tab_screen_title";
    /**
     * Screen name sent to analytics in onResume; this default stays only when the fragment was
     * created without arguments.
     */
    private String mTabScreenTitle = "podcast_fragment";

    @Inject
    PodcastPresenter mPodcastPresenter;

    @Inject
    @SuppressWarnings("WeakerAccess")
    public PodcastAdapter mPodcastAdapter;

    @Inject
    CompositeSubscription mCompositeSubscription;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh)
    @Nullable
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.smooth_progress_bar)
    SmoothProgressBar mSmoothProgressBar;

    private OnFragmentInteractionListener onFragmentInteractionListener;

    private int mNextPageNumber; // this number indicates the next page that should be loaded from the API

    /**
     * True from a start loader call until the matching stop call; the scroll listener will not
     * request another page while it is set.
     */
    private boolean mIsLoading;

    /**
     * Built at field initialisation, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandlerLoading = new Handler();

    /**
     * Runnables that show and hide the swipe spinner and the paging bar. They check for null
     * because they run after a delay, by which time the views may be gone.
     */
    private Runnable mRunStartRefreshLoader = () -> {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    };

    private Runnable mRunStopRefreshLoader = () -> {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    };

    private Runnable mRunStartPagingLoader = () -> {
        if (mSmoothProgressBar != null)
            mSmoothProgressBar.progressiveStart();
    };

    private Runnable mRunStopPagingLoader = () -> {
        if (mSmoothProgressBar != null)
            mSmoothProgressBar.progressiveStop();
    };

    /**
     * Marks the podcast as no longer playing once reported progress reaches 99.9 percent. For
     * example, position 59950 of duration 60000 gives 99.92, which resets the state, while 59900
     * gives 99.83, which does not.
     */
    private BroadcastReceiver mPlaybackProgressBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (action.equals(Constants.ACTION_PLAYBACK_PROGRESS)) {
                    int position = intent.getIntExtra(Constants.EXTRA_PLAYBACK_PROGRESS_POSITION, 0);
                    int duration = intent.getIntExtra(Constants.EXTRA_PLAYBACK_PROGRESS_DURATION, 0);
                    float percentage = (((float) position / (float) duration) * 100);

                    // Stream complete
                    if (percentage >= 99.9) {
                        mPodcastAdapter.resetPodcastPlayingState();
                    }
                }
            }
        }
    };

    /**
     * Last stream list and podcast id handed to onStartPlayback; checkForStreamData replays from
     * this list, and the playback receiver updates the adapter for this id.
     */
    List<PodcastStreamItem> mPodcastResponseList;
    private String podcastId;
    /**
     * Updates the adapter's play state for the last started podcast when a pause, start or resume
     * broadcast arrives. It passes true on pause and false on start or resume, and only when the
     * current stream type is PODCAST or ADVERT, so broadcasts for other stream types leave the
     * list alone.
     */
    final private BroadcastReceiver mPlaybackBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            assert action != null;
            switch (action) {
                case Constants.ACTION_PAUSE_AUDIO_PLAYBACK:
                    if (RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.PODCAST || RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.ADVERT)
                        mPodcastAdapter.setPodcastState(podcastId, true);
                    break;
                case Constants.ACTION_START_AUDIO_PLAYBACK:
                case Constants.ACTION_RESUME_AUDIO_PLAYBACK:
                    if (RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.PODCAST || RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.ADVERT)
                        mPodcastAdapter.setPodcastState(podcastId, false);
                    break;
            }
        }
    };

   /**
    * Clears the adapter's playing state when playback ends or is stopped. The adapter null check
    * covers broadcasts that arrive before injection.
    */
   private BroadcastReceiver mPlaybackEndedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (!TextUtils.isEmpty(action) && (action.equals(Constants.ACTION_PLAYBACK_ENDED) || action.equals(Constants.ACTION_STOPPED_AUDIO_PLAYBACK))) {
                Timber.i("Playback Ended/Stopped");
                if (mPodcastAdapter != null) {
                    mPodcastAdapter.resetPodcastPlayingState();
                }
            }
        }
    };

    /**
     * Factory that stores the screen name in the arguments; onCreate reads it back.
     */
    public static PodcastFragment newInstance(String tabScreenName) {
        Bundle bundle = new Bundle();
        bundle.putString(TAB_SCREEN_TITLE, "screen_" + tabScreenName);
        PodcastFragment podcastFragment = new PodcastFragment();
        podcastFragment.setArguments(bundle);
        return podcastFragment;
    }

    /**
     * Injection must run here, before onViewCreated uses the presenter and adapter. The component
     * is built from the App component plus modules bound to this activity and this fragment as the
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerPodcastComponent.builder()
                .alchemyComponent(App.getInstance().getComponent())
                .alchemyModule(new AlchemyModule(getLifecycleActivity()))
                .podcastModule(new PodcastModule(this))
                .build().inject(this);

        if (getArguments() != null) {
            mTabScreenTitle = getArguments().getString(TAB_SCREEN_TITLE);
        }

        setHasOptionsMenu(true);
    }

    /**
     * Registers as the player's podcast state listener each time the fragment resumes. The cast
     * assumes the host is an AppCompatActivity with a support action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar().show();
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerPodcast(this);
        if (analyticsTracker != null) {
            analyticsTracker.sendScreen(mTabScreenTitle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The listener is only dropped when no stream type is set. While a stream is active, the
        // fragment keeps getting stop and next-item callbacks even when paused; onDestroy always
        // clears it.
        if (RewindPlaybackState.getInstance().getStreamType() == null) {
            RewindMediaPlayerJ.getInstance().setPlayerStateListenerPodcast(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_podcasts, container, false);
    }

    /**
     * Binds the views, wires the loaders, adapter, pagination and play controls, then asks for the
     * categories. This runs on every view creation, so a recreated view fetches again.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupSwipeRefreshLayout();
        mSmoothProgressBar.setVisibility(View.GONE);

        // The bar's visibility follows its drawable, so progressiveStart shows it and
        // progressiveStop hides it once the stop animation ends.
        mSmoothProgressBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStop() {
                mSmoothProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {
                mSmoothProgressBar.setVisibility(View.VISIBLE);
            }
        });

        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(recyclerViewLayoutManager);

        // When the admob flag is on, the podcast adapter is wrapped so that an ad is placed at an
        // interval of 3 items; otherwise the adapter is used directly.
        mPodcastAdapter.setHeadersEnabled(true);

        if (getResources().getBoolean(R.bool.has_admob_podcast)) {
            AdmobNativeAdAdapter adAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.admob_rewind_key), mPodcastAdapter, "custom")
                    .adItemInterval(3)
                    .build();
            mRecyclerView.setAdapter(adAdapter);
        } else {
            mRecyclerView.setAdapter(mPodcastAdapter);
        }

        // Loads the next "All" page when the last visible row is within 5 of the end, the list is
        // scrolling down and no load is running. For example, with 20 items and row 15 visible, 15
        // + 5 >= 20 triggers it. When mNextPageNumber is 0 there is no next page to request.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

                if (linearLayoutManager.findLastVisibleItemPosition() + 5 >= totalItemCount) {
                    if (dy > 0 && !mIsLoading) {
                        if (mNextPageNumber > 0) {
                            mPodcastPresenter.fetchPodcastsForCategory("All", mNextPageNumber);
                        }
                    }
                }
            }
        });
        mPodcastPresenter.fetchPodcastCategories();

        // The adapter reports play, pause and resume taps here and they are forwarded to the host.
        // With no host attached, a tap does nothing.
        mPodcastAdapter.setPodcastPlayPauseClickListener(new PodcastAdapter.OnPodcastPlayPauseClickListener() {
            @Override
            public void onStartPlayback(String podcastId, String createdAt, List<PodcastStreamItem> podcastStreamItems) {
                if (onFragmentInteractionListener != null) {
                    PodcastFragment.this.podcastId = podcastId;
                    mPodcastResponseList = podcastStreamItems;
                    RewindPlaybackState.getInstance().setCreatedAt(createdAt);
                    onFragmentInteractionListener.onStartPodcastPlayback(podcastId, podcastStreamItems, 0);
                    if(analyticsTracker != null && RewindPlaybackState.getInstance().getPodcastUrl() != null) {
                        analyticsTracker.sendEventAudioRewindStart(RewindPlaybackState.getInstance().getPodcastUrl());
                    } else if(analyticsTracker != null && RewindPlaybackState.getInstance().getAdvertUrl() != null) {
                        analyticsTracker.sendEventAudioRewindStart(RewindPlaybackState.getInstance().getAdvertUrl());
                    }
                }
            }

            @Override
            public void onPausedPlayback() {
                if (onFragmentInteractionListener != null) {
                    onFragmentInteractionListener.onPausePodcast();
                }
            }

            @Override
            public void onResumePlayback() {
                if (onFragmentInteractionListener != null) {
                    onFragmentInteractionListener.onResumePlayback();
                }
            }
        });
    }

    /**
     * Always hides the inline search view. The search icon is made visible for the global labs
     * tenant, or when the search icon flag is on; otherwise its visibility is left as the menu
     * defines it.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        MenuItem itemSearch = menu.findItem(R.id.menu_item_search);
        MenuItem menuSearchView = menu.findItem(R.id.menu_search_view);

        if (menuSearchView != null)
            menuSearchView.setVisible(false);

        if (getResources().getBoolean(R.bool.is_global_labs_tenant)) {
            if (itemSearch != null)
                itemSearch.setVisible(true);
        } else if (itemSearch != null && getResources().getBoolean(R.bool.has_search_tool_icon))
            itemSearch.setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The search item notifies the host, then replaces the main container with the search screen
     * on the back stack so Back returns here. Other items return false and are left to other
     * handlers.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_item_search) {
            onFragmentInteractionListener.onSearchSelected();
            getLifecycleActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, SearchFragment.getInstance())
                    .addToBackStack(null).commit();
            return true;
        }
        return false;
    }

    /**
     * The host must implement OnFragmentInteractionListener; any other host fails at attach with a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Dropping the host reference is why each listener call first checks it for null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onFragmentInteractionListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeSwipeRefreshLayouts();
        // Requests still running are dropped, so none answers into a gone view; onViewCreated
        // fetches again.
        mCompositeSubscription.clear();
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return mCompositeSubscription;
    }

    /**
     * Called by the presenter with a page of items. It hides the empty view, stores the next page
     * number for the scroll listener, and on a refresh clears the old items first so page 0
     * replaces the list instead of being appended. The cast assumes the host is a HomeActivity.
     */
    @Override
    public void addPodcastItems(List<PodcastItemType> podcastItems, int nextPageNumber, boolean isRefresh) {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        if (getLifecycleActivity() != null) {
            mPodcastAdapter.setCustomTabIntent(((HomeActivity) getLifecycleActivity()).customTabsIntent);
        }

        mNextPageNumber = nextPageNumber;
        if (isRefresh) {
            mPodcastAdapter.clearPodcastItems();
        }
        mPodcastAdapter.addPodcastItems(podcastItems);
    }

    /**
     * The loading flag changes at once, so the paging guard reacts at once. The spinner itself
     * appears after 50 ms and is hidden after 1000 ms.
     */
    @Override
    public void startRefreshLoader() {
        mIsLoading = true;
        mHandlerLoading.postDelayed(mRunStartRefreshLoader, 50);
    }

    @Override
    public void startPagingLoader() {
        mIsLoading = true;
        mHandlerLoading.postDelayed(mRunStartPagingLoader, 50);
    }

    @Override
    public void stopRefreshLoader() {
        mIsLoading = false;
        mHandlerLoading.postDelayed(mRunStopRefreshLoader, 1000);
    }

    @Override
    public void stopPagingLoader() {
        mIsLoading = false;
        mHandlerLoading.postDelayed(mRunStopPagingLoader, 1000);
    }

    /**
     * Stops both loaders first, so loading is cleared and paging can retry on the next scroll. The
     * empty view is first made visible only when the adapter holds no items.
     */
    @Override
    public void showError(Throwable error) {
        stopRefreshLoader();
        stopPagingLoader();

        int count = mPodcastAdapter != null ? mPodcastAdapter.getItemCount() : 0;
        if (count <= 0)
            mEmptyView.setVisibility(View.VISIBLE);

        // When the network is not available, or the error is a timeout or an unknown host, the
        // disconnected image and text are shown. Any other case hides the empty view, even when
        // the list is empty.
        if (!FabrikConnectivityManager.isNetworkAvailable(requireContext()) || error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
            initNetworkDisconnected();
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty view together with its disconnected image and error text.
     */
    private void initNetworkDisconnected() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.findViewById(R.id.ivNetworkDisconnect).setVisibility(View.VISIBLE);
        mEmptyView.findViewById(R.id.tvNetworkError).setVisibility(View.VISIBLE);
    }

    /**
     * The three receivers are paired with onStop, so broadcasts only reach the fragment while it
     * is started.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getLifecycleActivity() != null) {
            getLifecycleActivity().registerReceiver(mPlaybackBroadcastReceiver, new IntentFilter(Constants.ACTION_PAUSE_AUDIO_PLAYBACK));
            getLifecycleActivity().registerReceiver(mPlaybackBroadcastReceiver, new IntentFilter(Constants.ACTION_START_AUDIO_PLAYBACK));
            getLifecycleActivity().registerReceiver(mPlaybackBroadcastReceiver, new IntentFilter(Constants.ACTION_RESUME_AUDIO_PLAYBACK));
            getLifecycleActivity().registerReceiver(mPlaybackProgressBroadcastReceiver, new IntentFilter(Constants.ACTION_PLAYBACK_PROGRESS));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Constants.ACTION_PLAYBACK_ENDED);
            intentFilter.addAction(Constants.ACTION_STOPPED_AUDIO_PLAYBACK);
            getLifecycleActivity().registerReceiver(mPlaybackEndedBroadcastReceiver, intentFilter);

        }
    }

    /**
     * Unlike onPause, this clears the podcast state listener whatever the stream type is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerPodcast(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().unregisterReceiver(mPlaybackEndedBroadcastReceiver);
            getLifecycleActivity().unregisterReceiver(mPlaybackProgressBroadcastReceiver);
            getLifecycleActivity().unregisterReceiver(mPlaybackBroadcastReceiver);
        }
    }

    /**
     * The swipe layout is optional in the layout, so it is only set up when present. The fragment
     * itself handles pull-to-refresh through onRefresh.
     */
    private void setupSwipeRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.colorPrimaryDark, R.color.colorAccent);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    private void removeSwipeRefreshLayouts() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(null);
    }

    /**
     * Sets the page back to 0, which blocks paging until a new page number comes back, and
     * requests the first "All" page again.
     */
    @Override
    public void onRefresh() {
        mNextPageNumber = 0;
        mPodcastPresenter.fetchPodcastsForCategory("All", 0);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Only STATE_ENDED changes anything: it clears the adapter's playing state. Buffering and
     * ready are just logged.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            Log.d("State", "Player.STATE_BUFFERING");
        } else if (playbackState == Player.STATE_READY) {
            Log.d("State", "Player.STATE_READY");
        }
        else if (playbackState == Player.STATE_ENDED) {
            mPodcastAdapter.resetPodcastPlayingState();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onStartPlayback() {

    }

    @Override
    public void onPausePlayback() {

    }

    /**
     * Always clears the adapter's playing state. The host is only told to stop and refresh its
     * stream info while the shared state still reads PLAYING. The end event is sent only when a
     * podcast URL is set.
     */
    @Override
    public void onStopPlayback() {
        mPodcastAdapter.resetPodcastPlayingState();
        if (onFragmentInteractionListener != null && RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PLAYING) {
            onFragmentInteractionListener.onStopPlayback();
            onFragmentInteractionListener.updateStreamInformation(RewindPlaybackState.getInstance().getStreamType());
        }
        if(analyticsTracker != null && RewindPlaybackState.getInstance().getPodcastUrl() != null) {
            analyticsTracker.sendEventAudioRewindEnd(RewindPlaybackState.getInstance().getPodcastUrl());
        }
    }

    @Override
    public void onResumePlayback() {

    }

    /**
     * Starts the saved list again from index 1 when it holds at least two items, and returns true
     * when it does. A null or one-item list returns false and starts nothing.
     */
    @Override
    public boolean checkForStreamData(RewindPlaybackState.StreamType streamType) {
        if (mPodcastResponseList != null && mPodcastResponseList.size() > 1) {
            onFragmentInteractionListener.onStartPodcastPlayback(podcastId, mPodcastResponseList, 1);
            return true;
        }
        return false;
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

    }

    /**
     * Callbacks the host activity implements; the fragment forwards playback requests, stop
     * handling and the search action to it.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The index is where in the list playback begins: 0 from a tap in the list, 1 from
         * checkForStreamData.
         */
        void onStartPodcastPlayback(String podcastId, List<PodcastStreamItem> podcastStreamItems, int index);

        void onPausePodcast();

        void onResumePlayback();

        void onStopPlayback();

        void onSearchSelected();

        void updateStreamInformation(RewindPlaybackState.StreamType streamType);
    }
}
