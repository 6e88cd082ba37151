/*
 * Runs the shared RewindMediaPlayerJ player as a bound service, mirrors its state in one
 * notification with a single Play or Pause action, and broadcasts playback events. onCreate
 * registers the service as the player's state listener and as a connectivity receiver, and
 * onDestroy undoes both. Notification actions come back as intents through onStartCommand, which
 * dispatches them using the playbackState field set by bound clients. Player callbacks only
 * rebuild the notification. A lost network pauses non-local playback and starts a five-minute
 * countdown; a network that returns first continues playback from the RewindPlaybackState
 * singleton.
 */
package za.co.immedia.alchemy.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import timber.log.Timber;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.listeners.RewindPlayerStateListener;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.helperkit.utils.FabrikConnectivityManager;
import za.co.immedia.helperkit.utils.NetworkUtils;

import static za.co.immedia.helperkit.constant.Constants.NOTIFICATION_ID;

public class RewindMediaPlayerService extends Service implements RewindPlayerStateListener {

    /**
     * 5 * 60000 = 300000 ms, the length of the countdown that starts when the network is lost.
     */
    private static final int NETWORK_STATE_COUNT_DOWN_TIMER = 5 * 60000;
    /**
     * Created once per service instance; onBind hands this same binder to every client so they can
     * reach the service through getService.
     */
    private final RewindMediaPlayerService.MediaPlayerServiceBinder mediaPlayerServiceBinder = new RewindMediaPlayerService.MediaPlayerServiceBinder();
    private RewindMediaPlayerService.NetworkStateChangeBroadcastReceiver networkStateChangeReceiver;
    private CountDownTimer countDownTimer;
    /**
     * Set only when the countdown finishes and cleared only by a play command; while true, the
     * connectivity receiver neither resumes playback nor cancels a timer.
     */
    private boolean isCountDownOver = false;
    /**
     * The item that play and pause commands act on. It can differ from the RewindPlaybackState
     * singleton until the receiver copies the singleton in on a paused reconnect; while null, play
     * commands only rebuild the notification.
     */
    private RewindPlaybackState playbackState;

    @Override
    public void onCreate() {
        super.onCreate();

        // Lets the player report start, stop, pause and resume back through the listener methods
        // below, so the notification also follows changes made on the player side; cleared again
        // in onDestroy.
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerService(this);
        networkStateChangeReceiver = new RewindMediaPlayerService.NetworkStateChangeBroadcastReceiver();
        // Connectivity broadcasts reach the inner receiver for the service's whole lifetime, which
        // is why onDestroy must unregister it.
        registerReceiver(networkStateChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // For streamed media with no connection the command is dropped without touching the
        // notification. START_NOT_STICKY keeps the system from restarting the service with a null
        // intent after it is killed.
        if (!RewindPlaybackState.getInstance().isLocalMedia() && !NetworkUtils.isOnline(getApplicationContext())) return START_NOT_STICKY;
        processOnStartCommandIntent(intent);
        return START_NOT_STICKY;
    }

    private void processOnStartCommandIntent(Intent intent) {
        // A start with no intent or no action shows a Play notification, which buildNotification
        // posts without entering the foreground.
        if (intent == null || intent.getAction() == null) {
            buildNotification(createAction(android.R.drawable.ic_media_play, "Play", "za.co.immedia.fabrik.maytime.action_play"), false);
            return;
        }

        String action = intent.getAction();
        if ("za.co.immedia.fabrik.maytime.action_play".equals(action)) {
            // A play command lets a later network return recover playback again.
            isCountDownOver = false;
            // A positive saved position means an item was paused part-way, so it resumes; a
            // position of 0, which stopPlayback sets, reloads the item through startPlayback
            // instead.
            if (playbackState != null && playbackState.getPlaybackPosition() > 0) {
                resumePlayback();
            } else if (playbackState != null) {
                RewindPlaybackState.getInstance().setStreamState(RewindPlaybackState.RewindState.PLAYING);
                startPlayback(playbackState);
            }
            // Built in every play branch, including when playbackState is null; a Pause action
            // makes buildNotification call startForeground.
            buildNotification(createAction(android.R.drawable.ic_media_pause, "Pause", "za.co.immedia.fabrik.maytime.action_pause"), true);
        } else if ("za.co.immedia.fabrik.maytime.action_pause".equals(action)) {
            if (playbackState != null) {
                // Live streams are stopped rather than paused, so their position becomes 0 and the
                // next play command takes the startPlayback branch and reopens the stream instead
                // of resuming.
                if (playbackState.getStreamType() == RewindPlaybackState.StreamType.LIVESTREAM) {
                    stopPlayback();
                } else {
                    pausePlayback();
                }
                buildNotification(createAction(android.R.drawable.ic_media_play, "Play", "za.co.immedia.fabrik.maytime.action_play"), false);
            }
        }
    }

    /**
     * Only records the item; nothing plays until a play command or startPlayback, which also
     * replaces this field.
     */
    public void setRewindPlaybackState(RewindPlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    /**
     * playbackSwitched true sends the stopped action and false sends the ended action; either way
     * the URL travels in the same extra.
     */
    public void broadcastPlaybackEnded(String url, boolean playbackSwitched) {
        Intent intent;
        if (playbackSwitched) {
            intent = new Intent("za.co.immedia.fabrik.maytime.service.MediaPlayerService.action.playback.stopped");
        } else {
            intent = new Intent("za.co.immedia.fabrik.maytime.service.MediaPlayerService.action.playback.ended");
        }
        intent.putExtra("za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.ended.url", url);
        sendBroadcast(intent);
    }

    /**
     * Nothing is sent while playbackState is null; otherwise the broadcast carries the stream
     * type, the playback id and a REQUEST_AUDIO_FOCUS flag set to true.
     */
    private void broadcastPlaybackStarted() {
        Intent intent = new Intent("za.co.immedia.fabrik.maytime.service.MediaPlayerService.action.playback.started");
        if (playbackState != null) {
            intent.putExtra("za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.streamtype", playbackState.getStreamType());
            intent.putExtra("za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.id", playbackState.getPlaybackID());
            intent.putExtra("REQUEST_AUDIO_FOCUS", true);
            sendBroadcast(intent);
        }

    }

    /**
     * Reuses the notification's pause action string, but as a broadcast rather than a command to
     * this service. Without a playbackState it reports the singleton's stream type.
     */
    private void broadcastPlaybackPaused() {
        Intent intent = new Intent("za.co.immedia.fabrik.maytime.action_pause");
        if (playbackState != null) {
            intent.putExtra("za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.streamtype", playbackState.getStreamType());
        } else {
            intent.putExtra("za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.streamtype", RewindPlaybackState.getInstance().getStreamType());
        }

        sendBroadcast(intent);
    }

    /**
     * Reads playbackState with no null check; the play branch checks it first, and the receiver
     * assigns it just before calling resumePlayback.
     */
    private void broadcastPlaybackResumed() {
        Intent intent = new Intent("za.co.immedia.fabrik.maytime.action_resume");
        intent.putExtra("za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.streamtype", playbackState.getStreamType());
        intent.putExtra("za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.id", playbackState.getPlaybackID());
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mediaPlayerServiceBinder;
    }

    @Override
    public void onDestroy() {
        // Teardown reverses onCreate. The receiver reference is nulled so a repeated call skips
        // unregistering, and the countdown is cancelled so its onFinish cannot run against a
        // destroyed service.
        super.onDestroy();
        if (networkStateChangeReceiver != null) {
            unregisterReceiver(networkStateChangeReceiver);
            networkStateChangeReceiver = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        removeNotification();
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerService(null);
    }

    /**
     * Resetting the position to 0 makes the next play command restart rather than resume. Stop and
     * pause send the same pause broadcast.
     */
    public void stopPlayback() {
        if (playbackState != null) {
            playbackState.setPlaybackPosition(0);
        }
        RewindMediaPlayerJ.getInstance().stop();
        buildNotification(createAction(android.R.drawable.ic_media_play, "Play", "za.co.immedia.fabrik.maytime.action_play"), false);
        broadcastPlaybackPaused();
    }

    /**
     * Leaves the position as it is, so the next play command takes the resume branch.
     */
    public void pausePlayback() {
        RewindMediaPlayerJ.getInstance().pause();
        buildNotification(createAction(android.R.drawable.ic_media_play, "Play", "za.co.immedia.fabrik.maytime.action_play"), false);
        broadcastPlaybackPaused();
    }

    /**
     * The field is replaced before the player is initialised and played, so the notification text
     * and the started broadcast both describe the new item; the Pause action moves the service
     * into the foreground.
     */
    public void startPlayback(RewindPlaybackState rewindPlaybackState) {
        this.playbackState = rewindPlaybackState;
        RewindMediaPlayerJ.getInstance().initExoPlayer(getApplicationContext());
        RewindMediaPlayerJ.getInstance().play(rewindPlaybackState);
        buildNotification(createAction(android.R.drawable.ic_media_pause, "Pause", "za.co.immedia.fabrik.maytime.action_pause"), true);
        broadcastPlaybackStarted();
        Timber.d("Service Start Playback");
    }

    /**
     * Does not reinitialise the player, so it depends on an earlier startPlayback on the same
     * player instance.
     */
    public void resumePlayback() {
        RewindMediaPlayerJ.getInstance().resume();
        buildNotification(createAction(android.R.drawable.ic_media_pause, "Pause", "za.co.immedia.fabrik.maytime.action_pause"), true);
        broadcastPlaybackResumed();
    }

    /**
     * Title and text come from the stream type. A live stream shows the artist as title and the
     * podcast title as text. An advert shows the advert string and the advert title. A podcast
     * shows the rewind string and the podcast title. Empty or null values become "", and with no
     * state or type set, the app name and the playing string are shown.
     */
    private void buildNotification(NotificationCompat.Action action, boolean isPlaying) {
        String contentText = "";
        String contentTitle;
        if (playbackState != null && playbackState.getStreamType() != null) {
            RewindPlaybackState.StreamType streamType = playbackState.getStreamType();
            switch (streamType) {
                case LIVESTREAM:
                    if (playbackState != null) {
                        contentText = TextUtils.isEmpty(playbackState.getPodcastTitle()) ? "" : playbackState.getPodcastTitle();
                        contentTitle = TextUtils.isEmpty(playbackState.getPodcastArtist()) ? "" : playbackState.getPodcastArtist();
                    } else {
                        contentTitle = null;
                        contentText = null;
                    }
                    break;
                case ADVERT:
                    if (playbackState != null) {
                        contentTitle = getString(R.string.advert);
                        contentText = TextUtils.isEmpty(playbackState.getAdvertTitle()) ? "" : playbackState.getAdvertTitle();
                    } else {
                        contentTitle = null;
                        contentText = null;
                    }

                    break;
                case PODCAST:
                    if (playbackState != null) {
                        contentTitle = getString(R.string.rewind);
                        contentText = TextUtils.isEmpty(playbackState.getPodcastTitle()) ? "" : playbackState.getPodcastTitle();
                    } else {
                        contentTitle = null;
                        contentText = null;
                    }
                    break;
                default:
                    contentTitle = null;
                    contentText = null;
            }
        } else {
            contentTitle = getString(R.string.app_name);
            contentText = getString(R.string.playing);
        }
        // Only-alert-once stops the frequent rebuilds on each state change from alerting again
        // after the first post.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "DEFAULT_CHANNEL").setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(contentTitle).setContentText(contentText).setOnlyAlertOnce(true)
                .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).setChannelId("DEFAULT_CHANNEL").setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // Tapping the notification opens HomeActivity; request code 0 makes every rebuild reuse
        // the same PendingIntent slot.
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there
        // and FLAG_UPDATE_CURRENT on older versions.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
        } else {
            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        builder.addAction(action);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a channel must exist before posting. Creating it again with the same id on
        // each rebuild updates the existing channel, here its description, instead of adding a new
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("DEFAULT_CHANNEL", "Fabrik-Push-Notifications",
                    importance);
            notificationChannel.setDescription(contentText);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        // A "Play" action means playback is not running, so the service need not be in the foreground
        if ("Play".equalsIgnoreCase(String.valueOf(action.getTitle()))) {
            if (notificationManager != null) {
                // Both paths use NOTIFICATION_ID, so every rebuild replaces the one notification
                // in place.
                notificationManager.notify(NOTIFICATION_ID, builder.build());
            }
        } else {
            startForeground(NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * The action sends an intent back to this service, which reaches onStartCommand. Play and
     * Pause intents differ by action, so the two PendingIntents stay distinct despite sharing
     * request code 0.
     */
    private NotificationCompat.Action createAction(int icon, String title, String intentAction) {
        Intent actionIntent = new Intent(getApplicationContext(), RewindMediaPlayerService.class);
        actionIntent.setAction(intentAction);
        PendingIntent pendingPlayIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingPlayIntent = PendingIntent.getService(getApplicationContext(), 0, actionIntent,  PendingIntent.FLAG_IMMUTABLE );
        } else {
            pendingPlayIntent = PendingIntent.getService(getApplicationContext(), 0, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        return new NotificationCompat.Action.Builder(icon, title, pendingPlayIntent).build();
    }

    /**
     * Stops the player, cancels all of the app's notifications, then leaves the foreground on API
     * 26 and above, or stops the service below it. It runs from onDestroy, onTaskRemoved and the
     * countdown's onFinish.
     */
    public void removeNotification() {
        RewindMediaPlayerJ.getInstance().stop();
        NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app out of recents stops playback and clears the notification.
        removeNotification();
    }

    @Override
    public boolean checkForStreamData(RewindPlaybackState.StreamType streamType) {
        // Reports false for every stream type.
        return false;
    }

    @Override
    public void onStartPlayback() {
        // Player-side start and resume show Pause and keep the service in the foreground; stop and
        // pause below show Play.
        buildNotification(createAction(android.R.drawable.ic_media_pause, "Pause", "za.co.immedia.fabrik.maytime.action_pause"), true);
    }

    @Override
    public void onStopPlayback() {
        buildNotification(createAction(android.R.drawable.ic_media_play, "Play", "za.co.immedia.fabrik.maytime.action_play"), false);
    }

    @Override
    public void onResumePlayback() {
        buildNotification(createAction(android.R.drawable.ic_media_pause, "Pause", "za.co.immedia.fabrik.maytime.action_pause"), true);
    }

    @Override
    public void onPausePlayback() {
        buildNotification(createAction(android.R.drawable.ic_media_play, "Play", "za.co.immedia.fabrik.maytime.action_play"), false);
    }

    @Override
    public void onPlaybackError() {
    }

    private void countDownNetworkState() {
        // This ticks once a minute and does nothing on each tick. After
        // NETWORK_STATE_COUNT_DOWN_TIMER it stops playback, removes the notification and sets
        // isCountDownOver. From then on, a restored network never restarts playback until the next
        // play command. A countdown still running from an earlier loss is cancelled first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer is kept in the field so the reconnect branch and onDestroy can cancel it.
        countDownTimer = new CountDownTimer(NETWORK_STATE_COUNT_DOWN_TIMER, 60000) { //5 mins
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isCountDownOver = true;
                // stopPlayback resets the position and broadcasts the pause, then
                // removeNotification stops the player again and clears the Play notification that
                // stopPlayback just posted.
                stopPlayback();
                removeNotification();
            }
        }.start();
    }

    /**
     * Non-static, so it can call the service's playback methods and write its fields directly; one
     * instance lives from onCreate to onDestroy.
     */
    public class NetworkStateChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When non-local media loses the network, playback is paused and the countdown begins.
            // When the network returns before the countdown ends, playback continues unless the
            // state is STOPPED. A PAUSED state resumes the shared state, and a live stream in any
            // other state restarts from it. The timer is then cancelled.
            if (!RewindPlaybackState.getInstance().isLocalMedia() && !FabrikConnectivityManager.isNetworkAvailable(context)) {
               Toast.makeText(getApplicationContext(), R.string.network_connectivity_error, Toast.LENGTH_SHORT).show();
                buildNotification(createAction(android.R.drawable.ic_media_play, "Play", "za.co.immedia.fabrik.maytime.action_play"), false);
                pausePlayback();
                countDownNetworkState();
            } else if (RewindPlaybackState.getInstance().getStreamState() != null && !isCountDownOver) {
                if (RewindPlaybackState.getInstance().getStreamState() != RewindPlaybackState.RewindState.STOPPED) {
                    if(RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PAUSED){
                        // Copies the singleton into the field first, so the broadcast in
                        // resumePlayback reads a non-null state.
                        playbackState = RewindPlaybackState.getInstance();
                        resumePlayback();
                    }else if (RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.LIVESTREAM) {
                        startPlayback(RewindPlaybackState.getInstance());
                    }
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    /**
     * onBind returns this binder, and getService gives a bound client this service object itself,
     * so clients call its public methods directly.
     */
    public class MediaPlayerServiceBinder extends Binder {

        public RewindMediaPlayerService getService() {
            return RewindMediaPlayerService.this;
        }
    }
}
