/*
 * Screen side of the videos feature: list updates, two loaders, playback and two error outlets.
 */
package za.co.immedia.alchemy.ui.video.interfaces;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.models.video.VideoItem;
import za.co.immedia.alchemy.models.video.VideoItemDetail;

public interface VideosView {
    CompositeSubscription getCompositeSubscription();

    void addVideoItems(List<VideoItem> videoItems);

    void startRefreshLoader();

    void startPagingLoader();

    void stopRefreshLoader();

    void stopPagingLoader();

    /**
     * VideosPresenterImpl uses showError for the list and showErrorMessage for a video's detail.
     */
    void showError(Throwable error);

    void startVideoPlayback(String id);

    void playVideo(VideoItemDetail videoItemDetail);

    void showErrorMessage(Throwable throwable);

    void setVideoResponse(VideoItemDetail videoItemDetail);
}
