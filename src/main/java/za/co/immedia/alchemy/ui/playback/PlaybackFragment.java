/*
 * Drives the playback bar from two sides. Taps and the public methods write the shared
 * RewindPlaybackState singleton and send command actions to RewindMediaPlayerService with
 * startService, while playback broadcasts set the button icon, the titles and the bar's
 * visibility. Between onStart and onStop the fragment is also bound to the service, and that
 * instance is used only to hand over new state and to report that a stream ended. Player state
 * from RewindMediaPlayerJ drives a buffering indicator. Every change is forwarded to the fragment
 * currently in frame_container when it implements the listener interface.
 */
package za.co.immedia.alchemy.ui.playback;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;

import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.PlaybackBarViewBinding;
import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.service.RewindMediaPlayerService;
import za.co.immedia.alchemy.utils.Constants;

/**
 * The playback bar. It hands the stream to play to the bound playback service and sends it play
 * and pause commands; it shows what plays from the service's broadcasts and tells the list shown
 * beside it (in frame_container) of each change.
 */
public class PlaybackFragment extends Fragment implements Player.EventListener {

    private PlaybackBarViewBinding binding;
    /**
     * Null until the bind made in onStart connects, and null again after onStop; every use checks
     * for null, and calls that need a connection are skipped without one.
     */
    private RewindMediaPlayerService service;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A binder of any other type leaves service null, so the direct service calls stay
            // skipped.
            if (binder instanceof RewindMediaPlayerService.MediaPlayerServiceBinder) {
                service = ((RewindMediaPlayerService.MediaPlayerServiceBinder) binder).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called only when the connection is lost unexpectedly, not on unbindService, which is
            // why onStop clears the field itself.
            service = null;
        }
    };

    private final BroadcastReceiver playbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Looked up once per broadcast; it is null when frame_container holds nothing or holds
            // a fragment without the interface, so each use is guarded.
            OnFragmentInteractionListener listener = listener();
            switch (intent.getAction()) {
                case Constants.ACTION_PLAYBACK_PROGRESS:
                    if (listener != null) {
                        // Missing extras arrive as 0, so a listener can be handed a duration of 0.
                        listener.onProgressChanged(intent.getIntExtra(Constants.EXTRA_PLAYBACK_PROGRESS_POSITION, 0),
                                intent.getIntExtra(Constants.EXTRA_PLAYBACK_PROGRESS_DURATION, 0));
                    }
                    break;
                case Constants.ACTION_START_AUDIO_PLAYBACK:
                case Constants.ACTION_RESUME_AUDIO_PLAYBACK:
                    // Start and resume are handled alike: the titles come from the shared state,
                    // not from the intent, and the button then offers pause.
                    updateStreamInformation(RewindPlaybackState.getInstance().getStreamType());
                    binding.playbackButton.setImageResource(android.R.drawable.ic_media_pause);
                    binding.getRoot().setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.slideContainerUp();
                        // Only a LIVESTREAM type triggers onLivePlaybackStarted; ADVERT and
                        // PODCAST streams just slide the container up.
                        if (RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.LIVESTREAM) {
                            listener.onLivePlaybackStarted();
                        }
                    }
                    break;
                case Constants.ACTION_PAUSE_AUDIO_PLAYBACK:
                    binding.playbackButton.setImageResource(android.R.drawable.ic_media_play);
                    break;
                // Reached for ACTION_STOPPED_AUDIO_PLAYBACK and ACTION_PLAYBACK_ENDED, the two
                // other actions registered in onStart; both hide the bar and slide the list
                // container down.
                default:
                    binding.getRoot().setVisibility(View.GONE);
                    if (listener != null) {
                        listener.slideContainerDown();
                    }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The receiver and the player listener both use binding, and they are registered in
        // onStart, which runs after this method.
        binding = PlaybackBarViewBinding.inflate(inflater, container, false);
        // A TextSwitcher asks the factory for each of its two child views, so both show white text
        // before setText is first called.
        binding.playbackTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setTextColor(Color.WHITE);
            return textView;
        });
        binding.playbackButton.setOnClickListener(v -> {
            // The toggle reads the shared state, not the icon: PLAYING pauses, and any other
            // state, including none yet, sends ACTION_PLAY.
            if (RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PLAYING) {
                pausePlayback();
            } else {
                resumePlayback();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if it is not running; service stays null until
        // onServiceConnected fires later.
        requireContext().bindService(new Intent(requireContext(), RewindMediaPlayerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        IntentFilter intentFilter = new IntentFilter(Constants.ACTION_PLAYBACK_PROGRESS);
        intentFilter.addAction(Constants.ACTION_START_AUDIO_PLAYBACK);
        intentFilter.addAction(Constants.ACTION_RESUME_AUDIO_PLAYBACK);
        intentFilter.addAction(Constants.ACTION_PAUSE_AUDIO_PLAYBACK);
        intentFilter.addAction(Constants.ACTION_STOPPED_AUDIO_PLAYBACK);
        intentFilter.addAction(Constants.ACTION_PLAYBACK_ENDED);
        // This registration pairs with the unregistration in onStop, so broadcasts update the bar
        // only while the fragment is started.
        requireContext().registerReceiver(playbackReceiver, intentFilter);
        RewindMediaPlayerJ.getInstance().addPlayerEventListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Teardown mirrors onStart; clearing service here keeps startPlayback and stopPlayback
        // from calling a service that is no longer bound.
        RewindMediaPlayerJ.getInstance().removePlayerEventListener(this);
        requireContext().unregisterReceiver(playbackReceiver);
        requireContext().unbindService(serviceConnection);
        service = null;
    }

    /**
     * Plays the stream at the index of a podcast's streams (an advert or the podcast itself).
     * Whatever played before is reported stopped first, so the lists clear its row.
     */
    public void startPlayback(String podcastId, List<PodcastStreamItem> streams, int index) {
        RewindPlaybackState state = RewindPlaybackState.getInstance();
        // Reports the previous stream ended with the flag true, using the advert URL when it was
        // an ADVERT and the podcast URL otherwise; skipped when nothing has played (type null) or
        // the service is unbound.
        if (service != null && state.getStreamType() != null) {
            service.broadcastPlaybackEnded(state.getStreamType() == RewindPlaybackState.StreamType.ADVERT ? state.getAdvertUrl() : state.getPodcastUrl(), true);
        }
        // index must lie within streams, or List.get throws IndexOutOfBoundsException before the
        // shared state is touched.
        PodcastStreamItem stream = streams.get(index);
        state.setPlaybackID(podcastId);
        // Example: an item with isAdvert true gives type ADVERT, advertUrl set to its url and
        // podcastUrl null; a non-advert gives PODCAST and the reverse. Both titles receive the
        // same title, and the position restarts at 0.
        state.setStreamType(stream.isAdvert() ? RewindPlaybackState.StreamType.ADVERT : RewindPlaybackState.StreamType.PODCAST);
        state.setAdvertUrl(stream.isAdvert() ? stream.url : null);
        state.setPodcastUrl(stream.isAdvert() ? null : stream.url);
        state.setAdvertTitle(stream.title);
        state.setPodcastTitle(stream.title);
        state.setPlaybackPosition(0);
        // The state object is pushed only while bound; ACTION_PLAY is sent either way, since
        // startService reaches the service without the binding.
        if (service != null) {
            service.setRewindPlaybackState(state);
        }
        sendCommand(Constants.ACTION_PLAY);
    }

    public void pausePlayback() {
        // A pause is sent only while the shared state is PLAYING; otherwise the call does nothing.
        if (RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PLAYING) {
            sendCommand(Constants.ACTION_PAUSE_AUDIO_PLAYBACK);
        }
    }

    public void resumePlayback() {
        // Unlike pause, there is no state check: ACTION_PLAY goes out whatever is playing.
        sendCommand(Constants.ACTION_PLAY);
    }

    /**
     * Stops the stream and reports it ended.
     */
    public void stopPlayback() {
        // Does nothing while unbound. The ended report passes false here, where startPlayback
        // passes true when one stream replaces another.
        if (service != null) {
            RewindPlaybackState state = RewindPlaybackState.getInstance();
            service.stopPlayback();
            service.broadcastPlaybackEnded(state.getStreamType() == RewindPlaybackState.StreamType.ADVERT ? state.getAdvertUrl() : state.getPodcastUrl(), false);
        }
    }

    /**
     * Shows whether an advert or a podcast plays, and its title.
     */
    public void updateStreamInformation(RewindPlaybackState.StreamType streamType) {
        RewindPlaybackState state = RewindPlaybackState.getInstance();
        // Only ADVERT counts as an advert; PODCAST, LIVESTREAM and null all show the rewind label
        // and the podcast title.
        boolean advert = streamType == RewindPlaybackState.StreamType.ADVERT;
        binding.playbackTextSwitcher.setText(getString(advert ? R.string.advert : R.string.rewind));
        binding.streamTitleTextView.setText(advert ? state.getAdvertTitle() : state.getPodcastTitle());
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The indicator shows only in STATE_BUFFERING and hides for idle, ready and ended alike.
        binding.loadingIndicator.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        OnFragmentInteractionListener listener = listener();
        if (listener != null) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private void sendCommand(String action) {
        // Each command travels as the Intent action to the service's onStartCommand;
        // requireContext throws IllegalStateException if the fragment is not attached.
        requireContext().startService(new Intent(requireContext(), RewindMediaPlayerService.class).setAction(action));
    }

    /**
     * The list shown in frame_container, when it follows the playback bar.
     */
    private OnFragmentInteractionListener listener() {
        // Looked up on every call, so a list swapped into frame_container is picked up without any
        // registration.
        Fragment fragment = getParentFragmentManager().findFragmentById(R.id.frame_container);
        return fragment instanceof OnFragmentInteractionListener ? (OnFragmentInteractionListener) fragment : null;
    }

    /**
     * Implemented by a list that follows the playback bar.
     */
    public interface OnFragmentInteractionListener {
        void onLivePlaybackStarted();

        /**
         * Called each time a start or resume broadcast shows the bar; slideContainerDown pairs
         * with hiding it.
         */
        void slideContainerUp();

        void slideContainerDown();

        /**
         * Both values come straight from the progress broadcast extras, 0 when an extra is absent.
         */
        void onProgressChanged(int progress, int duration);

        /**
         * Forwarded from RewindMediaPlayerJ after the buffering indicator is updated;
         * playbackState holds the Player STATE_ constants.
         */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
