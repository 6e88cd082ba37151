/*
 * Builds its own SurfaceView as the whole screen and hands it to a player created in onCreate,
 * which is prepared and started at once. Any playback error shows a long toast and closes the
 * screen. The player lives until onDestroy releases it.
 */
package za.co.immedia.commonresourcekit.videoutils

import android.os.Bundle
import android.view.SurfaceView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import za.co.immedia.commonresourcekit.R
import za.co.immedia.helperkit.constant.Constants

/**
 * Plays a video link that is not YouTube's (extra "video_url") full screen with ExoPlayer; a link
 * that cannot be played is reported and the screen closes.
 */
class VideoPlayerActivity : AppCompatActivity() {
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val surfaceView = SurfaceView(this)
        setContentView(surfaceView)
        player = SimpleExoPlayer.Builder(this).build().apply {
            setVideoSurfaceView(surfaceView)
            addListener(object : Player.Listener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    Toast.makeText(this@VideoPlayerActivity, R.string.label_video_file_stream_error, Toast.LENGTH_LONG).show()
                    finish()
                }
            })
            // A missing extra gives an empty URI rather than null, which the Uri parsing inside
            // fromUri would reject with an exception.
            setMediaItem(MediaItem.fromUri(intent.getStringExtra(Constants.VIDEO_URL) ?: ""))
            prepare()
            play()
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy. The player is nullable only because it is built in
        // onCreate and not at construction.
        player?.release()
        super.onDestroy()
    }
}
