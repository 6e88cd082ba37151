/*
 * The list fetch and a single video's detail fetch.
 */
package za.co.immedia.alchemy.ui.video.interfaces;

import android.app.Activity;

public interface VideosPresenter {
    void fetchVideoItems(Activity activity);

    void getVideoDetail(String id);
}
