/*
 * Supplies the videos screen's presenter from the view stored at construction and a NetworkManager
 * that the component provides. There is no scope, so every call creates a new VideosPresenterImpl.
 */
package za.co.immedia.alchemy.di;

import dagger.Provides;

import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.video.VideosPresenterImpl;
import za.co.immedia.alchemy.ui.video.interfaces.VideosPresenter;
import za.co.immedia.alchemy.ui.video.interfaces.VideosView;

/**
 * Each module instance is bound to the one VideosView given at construction.
 */
@dagger.Module
public class VideosModule {

    private final VideosView mVideosView;

    public VideosModule(VideosView videosView) {
        this.mVideosView = videosView;
    }

    @Provides
    public VideosPresenter provideVideosPresenter(NetworkManager networkManager) {
        return new VideosPresenterImpl(mVideosView, networkManager);
    }
}
