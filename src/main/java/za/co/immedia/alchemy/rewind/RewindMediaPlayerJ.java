/*
 * Every control call first updates the shared RewindPlaybackState and then notifies the service,
 * podcast and search listeners in that order, so listeners always read the new state.
 * initExoPlayer must run before play, which uses the player without a check. pause, resume and
 * stop skip the player when it is missing but still update the state and notify.
 */
package za.co.immedia.alchemy.rewind;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.utils.Constants;

/**
 * The one ExoPlayer of the app. It plays the stream that a RewindPlaybackState names, keeps the
 * state's stream state and position in step, tells the podcast list, the search list and the
 * service of each change, and broadcasts the progress every second while playing.
 */
public class RewindMediaPlayerJ implements Player.EventListener {

    private static final RewindMediaPlayerJ instance = new RewindMediaPlayerJ();

    /**
     * Bound to the main looper, so progressRunnable always runs on the main thread wherever it was
     * posted from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A set, so adding the same listener twice registers it once; copy-on-write, so iteration in
     * initExoPlayer is unaffected by concurrent adds or removes.
     */
    private final Set<Player.EventListener> playerEventListeners = new CopyOnWriteArraySet<>();
    private SimpleExoPlayer exoPlayer;
    private Context context;
    private RewindPlaybackState rewindPlaybackState = RewindPlaybackState.getInstance();
    private RewindPlayerStateListener playerStateListenerPodcast;
    private RewindPlayerStateListener playerStateListenerSearch;
    private RewindPlayerStateListener playerStateListenerService;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the state leaves PLAYING, so pause or stop end the loop on
            // its next tick without removing the callback.
            if (exoPlayer == null || rewindPlaybackState.getStreamState() != RewindPlaybackState.RewindState.PLAYING) {
                return;
            }
            // Duration stays TIME_UNSET until the media is prepared far enough to know it; such
            // ticks send nothing but still reschedule.
            if (exoPlayer.getDuration() != C.TIME_UNSET) {
                Intent intent = new Intent(Constants.ACTION_PLAYBACK_PROGRESS);
                intent.putExtra(Constants.EXTRA_PLAYBACK_PROGRESS_POSITION, (int) exoPlayer.getCurrentPosition());
                intent.putExtra(Constants.EXTRA_PLAYBACK_PROGRESS_DURATION, (int) exoPlayer.getDuration());
                context.sendBroadcast(intent);
            }
            handler.postDelayed(this, 1000);
        }
    };

    private RewindMediaPlayerJ() {
    }

    public static RewindMediaPlayerJ getInstance() {
        return instance;
    }

    public void initExoPlayer(Context context) {
        // Only the first call builds the player; later calls, even with another Context, are
        // ignored.
        if (exoPlayer == null) {
            // The application context is kept so that a singleton holding it does not pin an
            // Activity.
            this.context = context.getApplicationContext();
            exoPlayer = new SimpleExoPlayer.Builder(this.context).build();
            exoPlayer.addListener(this);
            // Listeners added before the player existed are attached now, which is why they are
            // kept in the set.
            for (Player.EventListener listener : playerEventListeners) {
                exoPlayer.addListener(listener);
            }
        }
    }

    /**
     * Plays the advert URL of an ADVERT state, else the podcast URL, from its start.
     */
    public void play(RewindPlaybackState state) {
        rewindPlaybackState = state;
        // An ADVERT state plays getAdvertUrl; any other stream type, null included, plays
        // getPodcastUrl.
        String url = state.getStreamType() == RewindPlaybackState.StreamType.ADVERT ? state.getAdvertUrl() : state.getPodcastUrl();
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        state.setStreamState(RewindPlaybackState.RewindState.PLAYING);
        // Removing before posting keeps a single progress loop; without it, repeated plays would
        // each add a loop and broadcast several times a second.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        notifyListeners(RewindPlayerStateListener::onStartPlayback);
    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            // The position is saved into the state; resume does not read it back and continues
            // from the player's own position.
            rewindPlaybackState.setPlaybackPosition(exoPlayer.getCurrentPosition());
        }
        rewindPlaybackState.setStreamState(RewindPlaybackState.RewindState.PAUSED);
        notifyListeners(RewindPlayerStateListener::onPausePlayback);
    }

    public void resume() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
        rewindPlaybackState.setStreamState(RewindPlaybackState.RewindState.PLAYING);
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        notifyListeners(RewindPlayerStateListener::onResumePlayback);
    }

    public void stop() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
        // Checked before overwriting, so listeners hear onStopPlayback only on the change into
        // STOPPED, and calling stop twice notifies once.
        boolean wasStopped = rewindPlaybackState.getStreamState() == RewindPlaybackState.RewindState.STOPPED;
        rewindPlaybackState.setStreamState(RewindPlaybackState.RewindState.STOPPED);
        if (!wasStopped) {
            notifyListeners(RewindPlayerStateListener::onStopPlayback);
        }
    }

    public void setPlayerStateListenerPodcast(RewindPlayerStateListener listener) {
        // Only the podcast listener is also wired to ExoPlayer events: the old one is detached
        // before the new one is attached, so a replacement never leaves two attached.
        if (playerStateListenerPodcast instanceof Player.EventListener) {
            removePlayerEventListener((Player.EventListener) playerStateListenerPodcast);
        }
        playerStateListenerPodcast = listener;
        if (listener instanceof Player.EventListener) {
            addPlayerEventListener((Player.EventListener) listener);
        }
    }

    public void setPlayerStateListenerSearch(RewindPlayerStateListener listener) {
        playerStateListenerSearch = listener;
    }

    public void setPlayerStateListenerService(RewindPlayerStateListener listener) {
        playerStateListenerService = listener;
    }

    /**
     * The listener gets the ExoPlayer's own events, also those of a player made later.
     */
    public void addPlayerEventListener(Player.EventListener listener) {
        // add returns false for a listener already in the set, so ExoPlayer never gets it twice;
        // with no player yet, it waits for initExoPlayer.
        if (playerEventListeners.add(listener) && exoPlayer != null) {
            exoPlayer.addListener(listener);
        }
    }

    public void removePlayerEventListener(Player.EventListener listener) {
        playerEventListeners.remove(listener);
        if (exoPlayer != null) {
            exoPlayer.removeListener(listener);
        }
    }

    /**
     * An advert that ends lets a list start the stream after it, the search first, as it is set
     * only while shown; any other end stops playback while the state still says PLAYING, so the
     * lists tell the host to stop.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state != Player.STATE_ENDED) {
            return;
        }
        RewindPlaybackState.StreamType streamType = rewindPlaybackState.getStreamType();
        if (streamType == RewindPlaybackState.StreamType.ADVERT) {
            // A listener returning true from checkForStreamData has taken over, so no stop is
            // sent; a null search listener falls through to the podcast one.
            for (RewindPlayerStateListener listener : new RewindPlayerStateListener[]{playerStateListenerSearch, playerStateListenerPodcast}) {
                if (listener != null && listener.checkForStreamData(streamType)) {
                    return;
                }
            }
        }
        notifyListeners(RewindPlayerStateListener::onStopPlayback);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only a service listener that also implements the listeners-package
        // RewindPlayerStateListener hears about errors; any other listener gets nothing.
        if (playerStateListenerService instanceof za.co.immedia.alchemy.rewind.listeners.RewindPlayerStateListener) {
            ((za.co.immedia.alchemy.rewind.listeners.RewindPlayerStateListener) playerStateListenerService).onPlaybackError();
        }
    }

    private void notifyListeners(Consumer<RewindPlayerStateListener> call) {
        for (RewindPlayerStateListener listener : new RewindPlayerStateListener[]{playerStateListenerService, playerStateListenerPodcast, playerStateListenerSearch}) {
            if (listener != null) {
                call.accept(listener);
            }
        }
    }
}
