/*
 * Fetches from NetworkManager on behalf of VideosView: the whole videos list behind the refresh
 * loader, and one video's detail behind the paging loader, which is then stored and played. Every
 * subscription joins the view's CompositeSubscription.
 */
package za.co.immedia.alchemy.ui.video;

import android.app.Activity;

import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.video.interfaces.VideosPresenter;
import za.co.immedia.alchemy.ui.video.interfaces.VideosView;

import static za.co.immedia.alchemy.interactors.RegisterInteractorImpl.subscribe;

/**
 * Loads the videos list, and a video's detail for playback, for the signed-in user.
 */
public class VideosPresenterImpl implements VideosPresenter {

    private final VideosView mVideosView;
    private final NetworkManager mNetworkManager;

    public VideosPresenterImpl(VideosView videosView, NetworkManager networkManager) {
        this.mVideosView = videosView;
        this.mNetworkManager = networkManager;
    }

    @Override
    public void fetchVideoItems(Activity activity) {
        mVideosView.startRefreshLoader();
        // subscribe takes the observable, a success action and an error action; adding its result
        // to the view's container lets the view cancel it.
        mVideosView.getCompositeSubscription().add(subscribe(mNetworkManager.getVideos(), videoItems -> {
            mVideosView.stopRefreshLoader();
            mVideosView.addVideoItems(videoItems);
        }, mVideosView::showError));
    }

    @Override
    public void getVideoDetail(String id) {
        mVideosView.startPagingLoader();
        mVideosView.getCompositeSubscription().add(subscribe(mNetworkManager.getVideoDetail(id), videoItemDetail -> {
            mVideosView.stopPagingLoader();
            // The detail is stored in the view before playVideo receives the same object.
            mVideosView.setVideoResponse(videoItemDetail);
            mVideosView.playVideo(videoItemDetail);
        }, throwable -> {
            // The paging loader is stopped before the error is shown.
            mVideosView.stopPagingLoader();
            mVideosView.showErrorMessage(throwable);
        }));
    }
}
