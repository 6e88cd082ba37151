/*
 * Shows the videos tab as a refreshable list. Its dependencies are injected in onCreate, and each
 * refresh first renews the access token and then asks the presenter to fetch video items, whose
 * results and loader states come back through the VideosView methods. Choosing a video pauses any
 * live stream, then asks the presenter for its detail. playVideo(detail) checks the network state
 * and the mobile-data settings, shows a consent dialog where needed, and starts a YouTube or
 * general player. Errors hide the list behind a message view whose button opens login or reloads
 * the user. The selected detail is shared state, read by the private playVideo and
 * getAvailableStreamUrl.
 */
package za.co.immedia.alchemy.ui.video;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.adapters.VideoAdapter;
import za.co.immedia.alchemy.databinding.FragmentVideosBinding;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.VideosModule;
import za.co.immedia.alchemy.di.interfaces.DaggerVideosComponent;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.alchemy.models.video.VideoItem;
import za.co.immedia.alchemy.models.video.VideoItemDetail;
import za.co.immedia.alchemy.service.NetworkReceiver;
import za.co.immedia.alchemy.ui.base.BaseFragment;
import za.co.immedia.alchemy.ui.chat.ApplicationErrorScreen;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.alchemy.ui.playback.PlaybackFragment;
import za.co.immedia.alchemy.ui.video.interfaces.VideosPresenter;
import za.co.immedia.alchemy.ui.video.interfaces.VideosView;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.commonresourcekit.videoutils.VideoPlayerActivity;
import za.co.immedia.commonresourcekit.videoutils.YouTubeVideoPlaybackActivity;
import za.co.immedia.helperkit.constant.Constants;
import za.co.immedia.helperkit.utils.FabrikConnectivityManager;
import za.co.immedia.helperkit.utils.YouTubeHelper;

public class VideosFragment extends BaseFragment implements VideosView,
        SwipeRefreshLayout.OnRefreshListener, CustomMessageDialogFragment.CustomMessageListener {

    /**
     * Injected in onCreate. They are null before that, so any method that uses them must run after
     * onCreate.
     */
    @Inject VideosPresenter mVideosPresenter;
    @Inject SettingsHelper mSettingsHelper;
    @Inject UserAccountInteractor userAccountInteractor;

    /**
     * Starts at -1 and is raised by each onRefresh, so the first load from onViewCreated sets it
     * to 0 and a swipe then sets it to 1.
     */
    private int pageNumber = -1;

    private FragmentVideosBinding binding;
    /**
     * Kept across showError calls and replaced only when the error has a non-empty message. An
     * error with no message therefore shows the previous screen again, or nothing if there was
     * none.
     */
    private ApplicationErrorScreen errorScreen = null;
    private boolean mIsLoading;

    /**
     * Created with the fragment and bound to the looper of the thread that creates it. The loader
     * show and hide actions are posted to it with delays.
     */
    private Handler mHandlerLoading = new Handler();

    /**
     * Holds the token refresh and the requests of this view; cleared when the view is destroyed.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private NetworkReceiver networkReceiver = new NetworkReceiver();
    /**
     * playVideo treats -1 as no connection, since it then reports an UnknownHostException, and 0
     * as the case that needs mobile-data consent.
     */
    private int NETWORK_CURRENT = -1;
    private VideoItemDetail mVideoItemDetail;

    private boolean mNetworkConfirmed = false;
    /**
     * Starts true and is inverted by the dialog checkbox. It is saved to settings only when the
     * user accepts.
     */
    private boolean showMobileWarning = true;
    /**
     * Reloaded from settings on each playVideo call, so the field only carries the latest stored
     * choice.
     */
    private boolean playOnMobileData = false;

    public static VideosFragment newInstance() {
        return  new VideosFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component from the app component, a module holding the activity and a module
        // holding this fragment. It must run before onViewCreated, whose onRefresh uses
        // userAccountInteractor.
        DaggerVideosComponent.builder()
                .alchemyComponent(App.getInstance().getComponent())
                .alchemyModule(new AlchemyModule(getLifecycleActivity()))
                .videosModule(new VideosModule(this))
                .build()
                .inject(this);
        // Initial reading only; playVideo reads the status again before each play.
        NETWORK_CURRENT = FabrikConnectivityManager.getNetworkStatus(getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife is bound in addition to the view binding used for all the view access here.
        ButterKnife.bind(this, view);

        setupSwipeRefreshLayout();

        // The bar is visible only between the drawable's start and stop callbacks.
        binding.smoothProgressBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStop() {
                binding.smoothProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {
                binding.smoothProgressBar.setVisibility(View.VISIBLE);
            }
        });

        // The list hands display over to the empty view when it has no items.
        binding.recyclerView.setEmptyView(binding.contentEmptyView);
        binding.recyclerView.setHideIfEmpty(true);
        binding.recyclerView.setAnimateEmptyView(true, 1);

        VideoAdapter adapter = new VideoAdapter();
        // Tapping an item passes its id to startVideoPlayback.
        adapter.setVideoSelectedListener(this::startVideoPlayback);
        binding.recyclerView.setAdapter(adapter);

        // Starts the first load. Every newly created view triggers one more, which raises
        // pageNumber again.
        onRefresh();

    }
    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so connectivity broadcasts are only
        // received while the fragment is resumed.
        if(getLifecycleActivity() != null){
            getLifecycleActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(getLifecycleActivity() != null){
            getLifecycleActivity().unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Replaces the list and the swipe container with the message view. With shouldLogin the button
     * opens login with the videos tab marked as the one to return to; otherwise it asks
     * userAccountInteractor for the user again.
     */
    private void initErrorScreen(ApplicationErrorScreen errorScreen, boolean shouldLogin) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);

        binding.signInEmptyView.getRoot().setVisibility(View.VISIBLE);
        binding.signInEmptyView.actionButton.setOnClickListener(view -> {
            if(shouldLogin){
                Intent intent = new Intent(getLifecycleActivity(), LoginActivity.class);
                intent.putExtra(LoginActivity.SELECTED_TAB, R.id.navigation_videos);
                startActivity(intent);
            }else{
                if(userAccountInteractor != null){
                    userAccountInteractor.getUser();
                }
            }
        });
        // decodeResource returns null when the resource can't be decoded as a bitmap, and in that
        // case the icon already shown stays.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), errorScreen.getErrorIcon());
        if (icon != null) {
            binding.signInEmptyView.statusIconImageView.setImageBitmap(icon);
        }
        if (!TextUtils.isEmpty(errorScreen.getErrorMessage())) {
            binding.signInEmptyView.errorTextView.setText(errorScreen.getErrorMessage());
        }
        // An empty button text hides the button, so that screen offers no action.
        if (!TextUtils.isEmpty(errorScreen.getButtonText())) {
            binding.signInEmptyView.actionButton.setVisibility(View.VISIBLE);
            binding.signInEmptyView.actionButton.setText(errorScreen.getButtonText());
        }
        else {
            binding.signInEmptyView.actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Counts refreshes only; the request below does not take it.
        ++pageNumber;
        // The token is renewed before every fetch, using the fragment's subscription holder. A
        // failure goes to showError, and a success passes the current activity to the presenter.
        userAccountInteractor.refreshAccessToken(getCompositeSubscription(),
                new RefreshAccessTokenOnFinishedListener() {
                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onSuccess() {
                        mVideosPresenter.fetchVideoItems(getLifecycleActivity());
                    }
                });
    }

    private void setupSwipeRefreshLayout() {
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorAccent);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    private void removeSwipeRefreshLayouts() {
        // Stops the spinner and detaches this fragment as listener, so a swipe can no longer call
        // onRefresh.
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefresh.setOnRefreshListener(null);
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before super, so no refresh starts while the view is torn down,
        // and the requests still running are dropped, so none answers into a gone view.
        removeSwipeRefreshLayouts();
        mCompositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return mCompositeSubscription;
    }

    @Override
    public void addVideoItems(List<VideoItem> videoItems) {
        // Undoes what initErrorScreen hid, then appends to the adapter set in onViewCreated; the
        // cast relies on that adapter being a VideoAdapter.
        binding.signInEmptyView.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);

        ((VideoAdapter) binding.recyclerView.getAdapter()).addVideoItems(videoItems);
    }

    @Override
    public void startRefreshLoader() {
        mIsLoading = true;
        // Shows are delayed by 50 ms and hides by 1000 ms. A start followed at once by a stop
        // shows the spinner from about 50 ms to 1000 ms.
        mHandlerLoading.postDelayed(() -> binding.swipeRefresh.setRefreshing(true), 50);
    }

    @Override
    public void startPagingLoader() {
        mIsLoading = true;
        mHandlerLoading.postDelayed(() -> binding.smoothProgressBar.progressiveStart(), 50);
    }

    @Override
    public void stopRefreshLoader() {
        mIsLoading = false;
        mHandlerLoading.postDelayed(() -> binding.swipeRefresh.setRefreshing(false), 1000);
    }

    @Override
    public void stopPagingLoader() {
        mIsLoading = false;
        mHandlerLoading.postDelayed(() -> binding.smoothProgressBar.progressiveStop(), 1000);
    }

    @Override
    public void showError(Throwable error) {
        // Both loaders are stopped, because the error may come from either kind of load.
        stopRefreshLoader();
        stopPagingLoader();

        String message = error.getMessage();
        // Defaults to "Videos" and is replaced by the title of the selected bottom-navigation item
        // when the activity has that view.
        String sectionTitle = "Videos";
        BottomNavigationView navigation;
        // Just try and get the current menu item being viewed
        if(getLifecycleActivity() != null){
            navigation = getLifecycleActivity().findViewById(R.id.bottom_navigation);
            if(navigation != null){
                sectionTitle = navigation.getMenu().findItem(navigation.getSelectedItemId()).getTitle().toString();
            }
        }

        // Only true when login is implied. A null or empty message sets it but keeps the earlier
        // errorScreen, which then opens login from its button.
        boolean shouldLogin = false;
        if (message != null && message.length() > 0) {
            // A message that already contains ":" is passed on unchanged and shown. Any other message
            // gets a ":" prefix and marks the error as needing login, e.g. "timeout" becomes
            // ":timeout", and its text is replaced by the sign-in message naming the section.
            if(message.contains(":")){
                // Using a delimiter when creating the exception, we are also indicating whether we should show a login dialog or just the error message
                errorScreen = new ApplicationErrorScreen(message);
            }else{
                errorScreen = new ApplicationErrorScreen(":"+message);
                errorScreen.setErrorMessage(getString(R.string.error_message_sign_in, sectionTitle));
                shouldLogin = true;
            }

        } else {
            shouldLogin = true;
        }

        // Null only when no earlier error had a message and this one has none; then only the
        // loaders are stopped.
        if (errorScreen != null) {
            initErrorScreen(errorScreen, shouldLogin);
        }
    }

    private void stopLiveStream() {
        // Finds the playback fragment by tag and pauses it; if none is attached there is nothing
        // to stop.
        PlaybackFragment playbackFragment = (PlaybackFragment) getLifecycleActivity().getSupportFragmentManager().findFragmentByTag("PlaybackFragment");
        if (playbackFragment == null) {
            return;
        }
        playbackFragment.pausePlayback();
    }

    @Override
    public void startVideoPlayback(String id) {
        // The live stream is paused before the detail request, so it stops even if that request
        // fails.
        stopLiveStream();
        mVideosPresenter.getVideoDetail(id);
    }

    @Override
    public void playVideo(VideoItemDetail videoItemDetail) {
        // Must be stored first, because getAvailableStreamUrl and the private playVideo both read
        // this field.
        mVideoItemDetail = videoItemDetail;
        analyticsTracker.sendEventVideoClicked(getAvailableStreamUrl());

        NETWORK_CURRENT = FabrikConnectivityManager.getNetworkStatus(getApplicationContext());
        playOnMobileData = mSettingsHelper.getShouldPlayOnMobileData();

        // Status -1 shows the connection error. Status 0 with the warning enabled opens the
        // dialog. Status 0 with the warning disabled plays only if mobile data was allowed, and
        // otherwise nothing happens. Any other status plays at once.
        if(NETWORK_CURRENT == -1){
            showError(new UnknownHostException("java.net.UnknownHostException: Please check your Internet connection and try again."));
        }else if(NETWORK_CURRENT == 0 && mSettingsHelper.getShouldShowMobileWarning()){
            CustomMessageDialogFragment customMessageDialogFragment = CustomMessageDialogFragment.newInstance(
                    getString(R.string.app_name),
                    getString(R.string.label_data_warning),
                    getString(R.string.action_yes),
                    getString(R.string.action_no),
                    getString(R.string.dialog_checkbox_message));
            // The dialog can't be cancelled, so it closes only through a choice that reaches
            // onPositive or onNegative.
            customMessageDialogFragment.setCustomMessageListener(this);
            customMessageDialogFragment.setCancelable(false);
            customMessageDialogFragment.show(getChildFragmentManager(), "CustomMessageDialogFragment.Tag");
        } else if(playOnMobileData || NETWORK_CURRENT != 0){
            playVideo();
        }
    }

    @Override
    public void showErrorMessage(Throwable throwable) {
        // Ignores the throwable and always shows the general error text.
        showMessage(getString(R.string.error), getString(R.string.error_general));
    }

    @Override
    public void setVideoResponse(VideoItemDetail videoItemDetail) {
        // Stores the detail without playing it.
        mVideoItemDetail = videoItemDetail;
    }

    @Override
    public void onPositive() {
        // Checking the box makes showMobileWarning false, which is saved so later plays on status
        // 0 skip the dialog. Mobile-data playback is allowed from then on.
        mSettingsHelper.setShouldShowMobileWarning(showMobileWarning);
        mSettingsHelper.setShouldPlayOnMobileData(true);
        playVideo();
    }

    private void playVideo() {
        // Prefers the DASH URL when it is non-empty, the same choice getAvailableStreamUrl makes.
        // That same URL decides between the YouTube player and the general player.
        String streamUrl = TextUtils.isEmpty(mVideoItemDetail.getDashStreamUrl()) ? mVideoItemDetail.getStreamUrl() : mVideoItemDetail.getDashStreamUrl();
        Class<?> cls = new YouTubeHelper().isYoutubeUrl(getAvailableStreamUrl())
                ? YouTubeVideoPlaybackActivity.class : VideoPlayerActivity.class;

        Intent intent = new Intent(getLifecycleActivity(), cls);
        intent.putExtra(Constants.VIDEO_URL, streamUrl);
        startActivity(intent);
    }


    @Override
    public void onCheckChanged(boolean checked) {
        // The checkbox means "don't warn again", so its value is inverted.
        showMobileWarning = !checked;
    }

    private String getAvailableStreamUrl() {

        if (!TextUtils.isEmpty(mVideoItemDetail.getDashStreamUrl())) {
            return mVideoItemDetail.getDashStreamUrl();
        } else {
            return mVideoItemDetail.getStreamUrl();
        }
    }


    @Override
    public void onNegative() {
        // Nothing plays and the warning setting is left as it was, so the dialog appears again on
        // the next play over mobile data.
        mSettingsHelper.setShouldPlayOnMobileData(false);
    }
}
