/*
 * Plays one YouTube video whose URL arrives in the launching intent. onCreate reads the URL,
 * onPostCreate turns it into a video id and initializes the embedded player view, and
 * onInitializationSuccess keeps the player and loads the video. If initialization fails, the same
 * id goes to the standalone player activity, whose failed results are reported by dialog or toast.
 * A missing URL shows an error dialog instead.
 */
package za.co.immedia.commonresourcekit.videoutils

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.google.android.youtube.player.YouTubeStandalonePlayer

import kotlin.TypeCastException

import za.co.immedia.commonresourcekit.R
import za.co.immedia.helperkit.constant.Constants
import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.helperkit.utils.YouTubeHelper

class YouTubeVideoPlaybackActivity : YouTubeFailureRecoveryActivity() {
    private var mVideoUrl: String? = null
    /**
     * True while the error dialog is up, so displayAlertDialog shows it at most once; only the OK
     * button clears it.
     */
    private var mErrorDialogShowing: Boolean = false
    private var player: YouTubePlayer? = null

    override fun getYouTubePlayerProvider(): YouTubePlayer.Provider {
        return findViewById<YouTubePlayerView>(R.id.youtubePlayerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_video_playback)

        // Both the intent and the extra must be non-null, otherwise mVideoUrl stays null and
        // onPostCreate shows the error dialog.
        if (intent != null && intent.getStringExtra(Constants.VIDEO_URL) != null) {
            try {
                mVideoUrl = intent.getStringExtra(Constants.VIDEO_URL).toString()

            } catch (e: TypeCastException) {
                Log.d("YouTubeVideo", "Unable to cast to Video")
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (TextUtils.isEmpty(mVideoUrl)) {
            displayAlertDialog(getString(R.string.label_video_file_stream_error))
        } else {
            // From here on mVideoUrl holds whatever getYoutubeVideoId returns, and both loadVideo
            // and the standalone fallback use that value.
            mVideoUrl = YouTubeHelper().getYoutubeVideoId(mVideoUrl)
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).initialize(
                AppHelper.getInstance().googleApiKey,
                this
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The player stays null until initialization succeeds, so earlier rotations are ignored.
        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            player?.setFullscreen(true)
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        this.player = player
        player.addFullscreenControlFlag(8)

        // A restored player keeps its own video and position, so loading again is skipped.
        if (!wasRestored) {
            player.loadVideo(mVideoUrl)
        }
        player.setShowFullscreenButton(false)
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        errorReason: YouTubeInitializationResult
    ) {
        super.onInitializationFailure(provider, errorReason)
        // Falls back to the standalone player with the same value the embedded player would have
        // loaded.
        playYoutubeByStandalone(mVideoUrl)
    }

    private fun playYoutubeByStandalone(videoUrl: String?) {
        // Starts at 0 ms with autoplay on and lightbox mode off.
        val intent = YouTubeStandalonePlayer.createVideoIntent(
            this,
            AppHelper.getInstance().getGoogleApiKey(), videoUrl, 0, true, false
        )

        intent?.let {
            // When no activity can handle the intent, the library's service-missing dialog is
            // shown instead.
            if (canResolveIntent(it)) {
                startActivityForResult(it, REQ_START_STANDALONE_PLAYER)
            } else {
                YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
                    this,
                    REQ_RESOLVE_SERVICE_MISSING
                ).show()
            }
        }
    }

    //function to check whether its possible to play video via youtube app
    private fun canResolveIntent(intent: Intent): Boolean {
        val resolveInfo = packageManager.queryIntentActivities(intent, 0)
        return !resolveInfo.isEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs first so the base class still retries initialization for its own request code.
        super.onActivityResult(requestCode, resultCode, data)

        // Only failed standalone-player results are handled; RESULT_OK or any other request code
        // does nothing here.
        if (requestCode == REQ_START_STANDALONE_PLAYER && resultCode != RESULT_OK) {
            val errorReason = YouTubeStandalonePlayer.getReturnedInitializationResult(data)
            if (errorReason.isUserRecoverableError) {
                // Errors the user can fix get the library's own recovery dialog; other errors
                // become a toast with the reason formatted into the error_player string.
                errorReason.getErrorDialog(this, 0).show()
            } else {
                val errorMessage = String.format(
                    getString(R.string.error_player),
                    errorReason.toString()
                )
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun displayAlertDialog(message: String?) {
        val title = getString(R.string.label_error)
        // A null or empty message falls back to the generic unexpected-error text.
        val displayMessage =
            if (message == null || message.isEmpty()) {
                getString(R.string.label_unexpected_error)
            } else {
                message
            }
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(displayMessage)
        dialogBuilder.setPositiveButton(R.string.label_ok) { _, _ ->
            mErrorDialogShowing = false
            finish()
        }
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        // The positive button is only available once the dialog is shown, so its colour is set in
        // the show listener.
        alertDialog.setOnShowListener {
            val okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            okButton.setTextColor(Color.BLACK)
        }
        // Skipped when a dialog is already up or the activity is finishing.
        if (!mErrorDialogShowing && !isFinishing) {
            alertDialog.show()
            mErrorDialogShowing = true
        }
    }

    companion object {
        const val REQ_RESOLVE_SERVICE_MISSING = 777
        const val REQ_START_STANDALONE_PLAYER = 666
    }
}
