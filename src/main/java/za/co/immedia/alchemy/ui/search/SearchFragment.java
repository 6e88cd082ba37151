/*
 * Runs a podcast search screen that combines a category spinner, a toolbar search field and an
 * endlessly paged results list. Choosing a category or submitting a query resets the page to zero
 * and calls searchPodcasts, which passes the category, query and page to the injected presenter.
 * Results come back through addPodcastItems and the loader methods of the SearchView interface.
 * The mIsLoadingPodcasts flag, set in startPagingLoader and cleared in stopPagingLoader, stops
 * overlapping requests. Play, pause and resume taps from the adapter go to the host activity's
 * listener. Playback progress and player-state updates are received only between onResume and
 * onPause.
 */
package za.co.immedia.alchemy.ui.search;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.SearchModule;
import za.co.immedia.alchemy.di.interfaces.DaggerSearchComponent;
import za.co.immedia.alchemy.models.podcasts.PodcastItemType;
import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.ui.base.BaseFragment;
import za.co.immedia.alchemy.ui.playback.PlaybackFragment;
import za.co.immedia.alchemy.ui.search.interfaces.SearchPresenter;
import za.co.immedia.alchemy.ui.search.interfaces.SearchView;
import za.co.immedia.alchemy.utils.Constants;
import za.co.immedia.alchemy.utils.Utility;

/**
 * Acts as the search view for the presenter, as the playback bar's listener, as the toolbar search
 * field's query listener and as the player-state listener used by RewindMediaPlayerJ.
 */
public class SearchFragment extends BaseFragment
        implements SearchView,
        PlaybackFragment.OnFragmentInteractionListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener,
        RewindPlayerStateListener {
    /**
     * Captured in onCreate and used afterwards as the Context for adapters, toasts and receiver
     * registration, and as the AppCompatActivity whose action bar is swapped.
     */
    private Activity activity;
    /**
     * True from startPagingLoader until stopPagingLoader; while it is true, searchPodcasts returns
     * early and the scroll listener does not page.
     */
    private boolean mIsLoadingPodcasts;
    @Inject
    SearchPresenter mSearchPresenter;
    @Inject
    @SuppressWarnings("WeakerAccess")
    public PodcastAdapter mPodcastAdapter;
    @BindView(R.id.activity_search_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activity_search_refresh_loader)
    CircularProgressBar mRefreshLoader;
    @BindView(R.id.activity_search_paging_loader)
    SmoothProgressBar mPagingLoader;
    @BindView(R.id.activity_search_podcasts_recycler_view)
    RecyclerView mRecyclerViewPodcasts;
    @BindView(R.id.activity_search_categories_spinner)
    AppCompatSpinner mSpinnerCategories;
    ArrayAdapter<String> mCategoriesAdapter;
    /**
     * Spinner position last chosen by the user, or -1 before any choice; the drop-down uses it to
     * highlight that row.
     */
    int mCategoryIndex = -1;
    /**
     * Set from each addPodcastItems call and reset to 0 by a new query or category; scrolling only
     * fetches more while it is above zero.
     */
    private int mNextPageNumber;
    /**
     * Runs the delayed loader start and stop runnables on the thread that created the fragment.
     */
    private Handler mHandler = new Handler();
    private String mSelectedCategory = null;
    /**
     * Submitting a query keeps the current category, while picking a category clears this to an
     * empty string.
     */
    private String mSelectedQuery = null;
    androidx.appcompat.widget.SearchView mSearchView;

    private OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Remembered from the last playback start so that checkForStreamData can restart the same list
     * at its second item.
     */
    private String podcastId;
    private List<PodcastStreamItem> mPodcastResponseList;

    @BindView(R.id.activity_search_playback_container)
    CoordinatorLayout playbackBar;

    private Utility utility = new Utility();

    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLifecycleActivity() != null) {
            activity = getLifecycleActivity();
        }
        // Builds the search component from the application component, an AlchemyModule for the
        // activity and a SearchModule for this view, then injects mSearchPresenter and
        // mPodcastAdapter; initializeView uses both, so injection must happen here first.
        DaggerSearchComponent.builder()
                .alchemyComponent(App.getInstance().getComponent())
                .alchemyModule(new AlchemyModule(activity))
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is not invoked and the search field never
        // appears.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.activity_search, container, false);
        ((AppCompatActivity) getLifecycleActivity()).getSupportActionBar().hide();
        // Fills every @BindView field from the inflated layout; those fields stay null until this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, and attaching to any
        // other context throws at once.
        if (context instanceof OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar is swapped in only when the host already has a support action bar; after
        // setSupportActionBar, getSupportActionBar returns this fragment's toolbar.
        if (((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).setSupportActionBar(mToolbar);
            mToolbar.setContentInsetStartWithNavigation(0);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppCompatActivity) activity).getSupportActionBar().show();
                    // Shows the host action bar again before the back press, so the screen being
                    // returned to is not left without it.
                    getLifecycleActivity().onBackPressed();
                }
            });
            if (((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                // Tints the back arrow with the toolbar navigation colour through SRC_ATOP before
                // using it as the up indicator.
                Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                backArrow.setColorFilter(
                        getResources().getColor(R.color.colorToolbarNav),
                        PorterDuff.Mode.SRC_ATOP);
                ((AppCompatActivity) activity).getSupportActionBar().setHomeAsUpIndicator(backArrow);
            }
        }
        analyticsTracker.sendScreenSearch();
        initializeView();
    }

    /**
     * Initialize the View
     */
    private void initializeView() {
        // Every loader and the list start hidden; the loader methods and the stop runnables decide
        // later what is shown.
        mRefreshLoader.setVisibility(View.GONE);
        mPagingLoader.setVisibility(View.GONE);
        mRecyclerViewPodcasts.setVisibility(View.GONE);

        // Ties the paging bar's visibility to its drawable, so progressiveStop hides the bar only
        // when the stop animation ends.
        mPagingLoader.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStop() {
                mPagingLoader.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {
                mPagingLoader.setVisibility(View.VISIBLE);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerViewPodcasts.setLayoutManager(linearLayoutManager);

        mRecyclerViewPodcasts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int xDeltaMove, int yDeltaMove) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int itemCount = layoutManager.getItemCount();
                    // Pages when the last fully visible row is the final item, for example
                    // position 19 of 20 items, giving 19 + 1 >= 20, and only while scrolling down,
                    // not already loading and with a next page above zero.
                    if ((layoutManager.findLastCompletelyVisibleItemPosition() + 1 >= itemCount) &&
                            yDeltaMove > 0 &&
                            !mIsLoadingPodcasts && 0 < mNextPageNumber) {
                        searchPodcasts();
                    }
                }
            }
        });

        // Results are shown as a flat list without section headers.
        mPodcastAdapter.setHeadersEnabled(false);
        mPodcastAdapter.setPodcastPlayPauseClickListener(new PodcastAdapter.OnPodcastPlayPauseClickListener() {
            @Override
            public void onStartPlayback(String id, String createdAt, List<PodcastStreamItem> podcasts) {
                if (onFragmentInteractionListener != null) {
                    // The id and the list are stored before playback starts at position 0, so
                    // checkForStreamData can later continue from the same list.
                    podcastId = id;
                    mPodcastResponseList = podcasts;
                    onFragmentInteractionListener.onStartPodcastPlayback(id, podcasts, 0);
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

        mRecyclerViewPodcasts.setAdapter(mPodcastAdapter);

        // The drop-down highlights the row matching mCategoryIndex with the selected colours and
        // gives every other row the normal colours.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_podcast_category) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);

                TextView categoryTextView = view.findViewById(R.id.spinner_podcast_category_text_view);
                if (mCategoryIndex == position) {
                    view.setBackgroundColor(getResources().getColor(R.color.colorSpinnerSelectedItemBackground));
                    categoryTextView.setTextColor(getResources().getColor(R.color.colorSpinnerLastSelectedItemText));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.colorCategorySpinnerArrow));
                    categoryTextView.setTextColor(getResources().getColor(R.color.colorSpinnerTextForeground));
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_podcast_category);
        // Tints the spinner background, including its arrow, with SRC_ATOP.
        mSpinnerCategories.getBackground().setColorFilter(
                ContextCompat.getColor(activity, R.color.colorCategorySpinnerArrow),
                PorterDuff.Mode.SRC_ATOP);
        mSpinnerCategories.setAdapter(adapter);
        // Kept so that setPodcastCategoryItems can replace the spinner's contents later.
        mCategoriesAdapter = adapter;

        mSpinnerCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A category pick starts a fresh category-only search: the query is emptied and
                // the page goes back to 0 before searching.
                mCategoryIndex = position;
                mSelectedCategory = (String) adapterView.getItemAtPosition(position);
                mSelectedQuery = "";
                mNextPageNumber = 0;
                mSpinnerCategories.setFocusableInTouchMode(true);
                mSpinnerCategories.requestFocus();
                searchPodcasts();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Categories come back through setPodcastCategoryItems, which fills the spinner adapter
        // created above.
        mSearchPresenter.getPodcastCategories();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ((AppCompatActivity) activity).getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search_view);
        mSearchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        // Reaches the SearchView's inner text field by its search_src_text id so the text and hint
        // colours can be changed.
        EditText queryEditText = mSearchView.findViewById(R.id.search_src_text);
        queryEditText.setTextColor(getResources().getColor(R.color.colorSearchViewEditText));
        queryEditText.setHintTextColor(getResources().getColor(R.color.colorSearchViewEditTextHint));
        mSearchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        // Each call returns a new, empty CompositeSubscription, so no instance is shared between
        // callers.
        return new CompositeSubscription();
    }

    /**
     * Adds a paged collection of {@link PodcastItemType}(s) to the {@link PodcastAdapter}
     *
     * @param podcastItems collection of {@link PodcastItemType}(s)
     * @param nextPage     next page number
     * @param forceRefresh flag indicating whether previous list should be cleared
     */
    @Override
    public void addPodcastItems(List<PodcastItemType> podcastItems, int nextPage, boolean forceRefresh) {
        // The next page is stored before the items are added; with forceRefresh the old list is
        // cleared first, so page 0 replaces the results and later pages append to them.
        mNextPageNumber = nextPage;
        if (forceRefresh) {
            mPodcastAdapter.clearPodcastItems();
        }
        mPodcastAdapter.addPodcastItems(podcastItems);
    }

    /**
     * Registers broadcast receiver to listen for updates to playback progress
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registration here is paired with unregistration in onPause; an unbalanced
        // unregisterReceiver call throws IllegalArgumentException.
        activity.registerReceiver(mPlaybackProgressBroadcastReceiver,
                new IntentFilter(Constants.ACTION_PLAYBACK_PROGRESS));
        // Makes this fragment the player's search-screen state listener only while it is resumed;
        // onPause clears it with null.
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerSearch(this);
    }

    /**
     * Unregisters the broadcast receiver
     */
    @Override
    public void onPause() {
        super.onPause();
        activity.unregisterReceiver(mPlaybackProgressBroadcastReceiver);
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerSearch(null);
    }

    /**
     * Shows the refresh loader
     */
    @Override
    public void startRefreshLoader() {
        CircularProgressDrawable progressDrawable =
                (CircularProgressDrawable) mRefreshLoader.getIndeterminateDrawable();
        // A refresh hides the list entirely while the circular loader spins, and the stop
        // runnables bring the list back.
        mRecyclerViewPodcasts.setVisibility(View.GONE);
        mRefreshLoader.setVisibility(View.VISIBLE);
        progressDrawable.start();
    }

    /**
     * Shows the paging loader
     */
    @Override
    public void startPagingLoader() {
        // The flag is set at once, while the bar appears 50 ms later, so scroll events in that gap
        // cannot start a second request.
        mIsLoadingPodcasts = true;
        mHandler.postDelayed(mRunStartPagingLoader, 50L);
    }

    /**
     * Stops the refresh loader
     */
    @Override
    public void stopRefreshLoader() {
        // The refresh loader keeps spinning for 1000 ms, then plays its stop animation, and is
        // hidden 50 ms after that animation ends.
        mHandler.postDelayed(mRunStopRefreshLoader, 1000L);
    }

    /**
     * Stops the paging loader
     */
    @Override
    public void stopPagingLoader() {
        // The flag clears at once so paging can resume, while the bar and list update 1000 ms
        // later.
        mIsLoadingPodcasts = false;
        mHandler.postDelayed(mRunStopPagingLoader, 1000L);
    }

    /**
     * Replaces the items of the category spinner
     *
     * @param podcastCategoryItems list of podcast category items
     */
    @Override
    public void setPodcastCategoryItems(List<String> podcastCategoryItems) {
        // Replaces the whole category list rather than appending to it.
        mCategoriesAdapter.clear();
        mCategoriesAdapter.addAll(podcastCategoryItems);
        mCategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling, so searches run only
        // on submit.
        return false;
    }

    /**
     * Starts a new search for the submitted query
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submitted query keeps the selected category and starts again from page 0.
        mSelectedQuery = query;
        mNextPageNumber = 0;
        if (mSearchView != null) {
            // Takes focus away from the search field once the query is submitted.
            mSearchView.clearFocus();
        }
        searchPodcasts();
        // Returning true marks the submit as handled by this fragment.
        return true;
    }

    /**
     * Searches for podcasts
     */
    private void searchPodcasts() {
        // While a page is loading, any new request is dropped rather than queued.
        if (mIsLoadingPodcasts) {
            return;
        }
        // The presenter receives either an empty list or a single category.
        List<String> categories = new ArrayList<>();
        if (!TextUtils.isEmpty(mSelectedCategory)) {
            categories.add(mSelectedCategory);
        }
        // A null query is turned into an empty string before it reaches the presenter.
        if (TextUtils.isEmpty(mSelectedQuery)) {
            mSelectedQuery = "";
        }
        mSearchPresenter.searchPodcasts(categories, mSelectedQuery, mNextPageNumber);
    }

    /**
     * BroadcastReceiver for listening to podcast playback progress changes
     */
    private BroadcastReceiver mPlaybackProgressBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            // Only the playback-progress action is handled, even though the filter registered in
            // onResume already limits what arrives.
            if (TextUtils.isEmpty(action) ||
                    !action.equals(Constants.ACTION_PLAYBACK_PROGRESS)) {
                return;
            }

            int progress = intent.getIntExtra(Constants.EXTRA_PLAYBACK_PROGRESS_POSITION, 0);
            int duration = intent.getIntExtra(Constants.EXTRA_PLAYBACK_PROGRESS_DURATION, 0);

            // Float division, for example 59990 / 60000 × 100 ≈ 99.98, resets the states; a zero
            // duration yields Infinity when progress is above zero, which also resets, or NaN when
            // progress is zero, which does not.
            float percentage = ((float) progress / duration) * 100;

            if (percentage >= 99.9) {
                // Force reset podcast states
                mPodcastAdapter.resetPodcastPlayingState();
            }
        }
    };

    private Runnable mRunStartPagingLoader = new Runnable() {
        @Override
        public void run() {
            // The null check covers a delayed run that fires when the bound view field is null.
            if (mPagingLoader != null) {
                mPagingLoader.progressiveStart();
            }
        }
    };

    private Runnable mRunStopRefreshLoader = new Runnable() {
        @Override
        public void run() {
            if (mRefreshLoader != null) {
                ((CircularProgressDrawable) mRefreshLoader.getIndeterminateDrawable())
                        .progressiveStop(new CircularProgressDrawable.OnEndListener() {
                            @Override
                            public void onEnd(CircularProgressDrawable d) {
                                mHandler.postDelayed(mRunHideRefreshLoader,
                                        50L);
                            }
                        });
            }
        }
    };

    private Runnable mRunStopPagingLoader = new Runnable() {
        @Override
        public void run() {
            if (mPagingLoader != null) {
                mPagingLoader.progressiveStop();
            }
            // After paging, the list is shown only when the adapter holds at least one item;
            // otherwise it stays hidden.
            if (mRecyclerViewPodcasts != null && mPodcastAdapter != null) {
                if (mPodcastAdapter.getItemCount() > 0) {
                    mRecyclerViewPodcasts.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerViewPodcasts.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Last step of stopping a refresh: hides the loader and shows the list only when there are
     * results.
     */
    private Runnable mRunHideRefreshLoader = new Runnable() {
        @Override
        public void run() {
            if (mRefreshLoader != null) {
                mRefreshLoader.setVisibility(View.GONE);
            }
            if (mRecyclerViewPodcasts != null && mPodcastAdapter != null) {
                if (mPodcastAdapter.getItemCount() > 0) {
                    mRecyclerViewPodcasts.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerViewPodcasts.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void onLivePlaybackStarted() {
        if (null == mPodcastAdapter) {
            return;
        }

        mPodcastAdapter.resetPodcastPlayingState();
    }

    /**
     * Implemented by the host activity, as onAttach requires, and used to start, pause, resume and
     * stop podcast playback.
     */
    public interface OnFragmentInteractionListener {
        public void onStartPodcastPlayback(String podcastID, List<PodcastStreamItem> podcastStreamItems, int podcast_position);

        public void onPausePodcast();

        public void onResumePlayback();

        public void onStopPlayback();

        public void updateStreamInformation(RewindPlaybackState.StreamType streamType);
    }

    @Override
    public void slideContainerUp() {
        // Slides the playback bar container up, passing 0 to the slide helper.
        utility.slideUp(playbackBar, 0);
    }

    @Override
    public void slideContainerDown() {
        utility.slideDown(playbackBar, 0);
    }

    @Override
    public void onPausePlayback() {

    }

    @Override
    public void onStartPlayback() {

    }

    @Override
    public void onStopPlayback() {
        // Row states are always reset, but the host is told to stop and given the stream type only
        // when the stream state is PLAYING.
        mPodcastAdapter.resetPodcastPlayingState();
        if (onFragmentInteractionListener != null) {
            if (RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PLAYING) {
                onFragmentInteractionListener.onStopPlayback();
                onFragmentInteractionListener.updateStreamInformation(RewindPlaybackState.getInstance().getStreamType());
            }
        }
    }

    @Override
    public void onProgressChanged(int progress, int duration) {

    }

    @Override
    public void onResumePlayback() {

    }

    @Override
    public boolean checkForStreamData(RewindPlaybackState.StreamType streamType) {
        // With more than one remembered podcast, for example three, playback restarts the same
        // list at position 1 and returns true; with one podcast or none it returns false.
        if (mPodcastResponseList != null && mPodcastResponseList.size() > 1) {
            onFragmentInteractionListener.onStartPodcastPlayback(
                    podcastId, mPodcastResponseList, 1);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPodcastsError(Throwable throwable) {
        // Every search error shows the same short general message; the throwable itself is not
        // used.
        Toast.makeText(activity, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }
}
