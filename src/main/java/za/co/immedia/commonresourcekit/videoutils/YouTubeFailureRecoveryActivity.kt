/*
 * Base activity for YouTube player screens: it acts as the player's initialization listener and
 * leaves failure handling empty for subclasses. When a result comes back for request code 1, it
 * re-initializes the subclass's provider with the app's API key.
 */
package za.co.immedia.commonresourcekit.videoutils

import android.content.Intent

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

import za.co.immedia.helperkit.helper.AppHelper

abstract class YouTubeFailureRecoveryActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        errorReason: YouTubeInitializationResult
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(AppHelper.getInstance().googleApiKey, this)
        }
    }

    /**
     * Subclasses return the provider that the retry re-initializes.
     */
    protected abstract fun getYouTubePlayerProvider(): YouTubePlayer.Provider

    companion object {

        private const val RECOVERY_DIALOG_REQUEST = 1
    }
}
