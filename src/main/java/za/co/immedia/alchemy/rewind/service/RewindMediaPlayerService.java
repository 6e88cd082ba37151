/*
 * Runs a bound and started Android service that drives the shared rewind player and mirrors its
 * state in a media notification. Play and pause taps on the notification come back as start
 * commands, which are handled only while the device is online; other parts of the app bind to the
 * service to call its public playback methods directly. Every start, stop, pause and resume
 * rebuilds the notification, which keeps the service in the foreground while playing and takes it
 * out otherwise. A connectivity receiver pauses playback when the network drops and starts a
 * five-minute countdown that stops everything when it finishes. If the network returns before
 * then, it resumes or restarts playback.
 */
package za.co.immedia.alchemy.rewind.service;

import android.app.Notification;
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

import za.co.immedia.alchemy.rewind.R;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.helperkit.utils.NetworkUtils;

import static za.co.immedia.helperkit.constant.Constants.NOTIFICATION_ID;

/**
 * Registers itself in onCreate as the player singleton's state listener, so player events reach
 * the onStart, onStop, onResume and onPausePlayback callbacks; it unregisters in onDestroy.
 */
public class RewindMediaPlayerService extends Service implements RewindPlayerStateListener {

    /**
     * Pending network-loss countdown. It stays null until the first loss and is cancelled when the
     * network returns or the service is destroyed.
     */
    private CountDownTimer mCountDownTimer;
    private final MediaPlayerServiceBinder musicBind = new MediaPlayerServiceBinder();
    /**
     * Current item state, used for notification text, broadcast extras and resume decisions. It is
     * null until setRewindObject, startPlayback or the connectivity receiver supplies one.
     */
    private RewindPlaybackState mRewindPlaybackState;
    public NotificationCompat.Builder builder;
    /**
     * Set when the countdown finishes; while it is true, a returning network does not resume
     * playback.
     */
    private boolean isCountDownOver = false;
    private NetworkStateChangeBroadcastReceiver mNetworkStateChangeBroadcastReceiver;
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    private static final int NETWORK_STATE_COUNT_DOWN_TIMER = 5 * 60 * 1000;


    @Override
    public void onCreate() {
        super.onCreate();
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerService(this);
        mNetworkStateChangeBroadcastReceiver = new NetworkStateChangeBroadcastReceiver();
        // Registered on the application context, matching the unregister call in onDestroy. The
        // receiver runs on every connectivity broadcast while the service lives.
        getApplicationContext().registerReceiver(
                mNetworkStateChangeBroadcastReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Only stores the state; nothing plays until a play command or startPlayback.
     */
    public void setRewindObject(RewindPlaybackState mRewindPlaybackState) {
        this.mRewindPlaybackState = mRewindPlaybackState;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Commands that arrive offline are dropped entirely, including the null-intent case, so no
        // notification is built for them.
        if (NetworkUtils.isOnline(getApplicationContext())) {
            takeActionOnIntent(intent);
        }

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Maps a notification or app command to a player action. A null intent or a missing action
     * only shows the Play notification.
     */
    private void takeActionOnIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equals("action_play")) {
                // A play command lets a later network return recover playback again.
                isCountDownOver = false;
                // Example: a podcast saved at position 120000 takes the resume branch, while
                // position 0 falls through to a fresh start.
                if (mRewindPlaybackState != null && mRewindPlaybackState.getPlaybackPosition() > 0) {
                    resumePlayback();
                } else if (mRewindPlaybackState != null) {
                    // getInstance is static, so the PLAYING state is set on the shared singleton
                    // that the connectivity receiver later reads.
                    mRewindPlaybackState.getInstance().setStreamState(RewindPlaybackState.RewindState.PLAYING);
                    startPlayback(mRewindPlaybackState);
                }
                // A Pause action also brings the service into the foreground, because
                // buildNotification calls startForeground for any action not titled Play.
                buildNotification(generateAction(
                        android.R.drawable.ic_media_pause, "Pause", "action_pause"), true);
            } else if (action.equals("action_pause")) {
                if (mRewindPlaybackState != null) {
                    // A live stream has no place to return to, so pausing stops it and resets its
                    // position to 0, while other stream types keep their place.
                    if (mRewindPlaybackState.getStreamType() == RewindPlaybackState.StreamType.LIVESTREAM) {
                        stopPlayback();
                    } else {
                        pausePlayback();
                    }
                    // Reached only when a state is held; without one, a pause command leaves the
                    // notification as it was.
                    buildNotification(generateAction(android.R.drawable.ic_media_play, "Play", "action_play"), false);
                }
            }

        } else {
            buildNotification(generateAction(
                    android.R.drawable.ic_media_play, "Play", "action_play"), false);
        }
    }
    /*
     * Broadcasts playback events to interested receivers.
     */

    public void broadcastPlaybackEnded(String url, boolean switched) {
        // switched selects the stopped action instead of the ended one; both carry the URL under
        // the same extra key.
        Intent broadcastMediaPlayerDidEnd = new Intent(switched
                ? "za.co.immedia.alchemy.service.MediaPlayerService.action.playback.stopped"
                : "za.co.immedia.alchemy.service.MediaPlayerService.action.playback.ended");
        broadcastMediaPlayerDidEnd.putExtra("za.co.immedia.alchemy.service.MediaPlayerService.extra.playback.ended.url", url);
        sendBroadcast(broadcastMediaPlayerDidEnd);
    }

    /**
     * Sends nothing when no state is held, since both extras come from it.
     */
    private void broadcastPlaybackStarted() {
        Intent broadcastMediaPlayerDidPlay = new Intent("za.co.immedia.alchemy.service.MediaPlayerService.action.playback.started");
        if (mRewindPlaybackState != null) {
            broadcastMediaPlayerDidPlay.putExtra(
                    ".service.MediaPlayerService.extra.playback.podcast.streamtype", mRewindPlaybackState.getStreamType());
            broadcastMediaPlayerDidPlay.putExtra("za.co.immedia.alchemy.service.MediaPlayerService.extra.playback.podcast.id", mRewindPlaybackState.getPlaybackID());
            sendBroadcast(broadcastMediaPlayerDidPlay);
        }
    }

    private void broadcastPlaybackPaused() {
        // The broadcast uses the bare action string that the notification's pause button also
        // sends to this service. The stream type falls back to the shared singleton when no state
        // is held.
        Intent intent = new Intent("action_pause");
        if (mRewindPlaybackState != null) {
            intent.putExtra(".service.MediaPlayerService.extra.playback.podcast.streamtype", mRewindPlaybackState.getStreamType());
        } else {
            intent.putExtra(".service.MediaPlayerService.extra.playback.podcast.streamtype", RewindPlaybackState.getInstance().getStreamType());
        }
        sendBroadcast(intent);
    }

    private void broadcastPlaybackResumed() {
        // Reads the stream type and id from the held state, so a state must be set before any
        // resume.
        Intent intent = new Intent("action_resume");
        intent.putExtra(".service.MediaPlayerService.extra.playback.podcast.streamtype", mRewindPlaybackState.getStreamType());
        intent.putExtra("za.co.immedia.alchemy.service.MediaPlayerService.extra.playback.podcast.id", mRewindPlaybackState.getPlaybackID());
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding client gets the same binder, whose getService returns this instance for
        // direct method calls.
        return musicBind;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked for null and then cleared, so a second teardown does not unregister twice.
        if (mNetworkStateChangeBroadcastReceiver != null) {
            getApplicationContext().unregisterReceiver(mNetworkStateChangeBroadcastReceiver);
            mNetworkStateChangeBroadcastReceiver = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Also stops the player and cancels all of the app's notifications before detaching from
        // the player singleton.
        removeNotification();
        RewindMediaPlayerJ.getInstance().setPlayerStateListenerService(null);
    }

    @Override
    public boolean checkForStreamData(RewindPlaybackState.StreamType stream) {
        // Always reports that there is no stream data.
        return false;
    }


    public class MediaPlayerServiceBinder extends Binder {
        public RewindMediaPlayerService getService() {
            return RewindMediaPlayerService.this;
        }
    }

    /**
     * Reacts to each connectivity change while the service is alive. Going offline shows an error,
     * switches the notification to Play, pauses and restarts the countdown. Coming back online
     * cancels the countdown whenever a stream state exists and the countdown has not run out.
     */
    public class NetworkStateChangeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isOnline(context)) {
                // Recovery only happens before the countdown expires. Once isCountDownOver is set,
                // only the next play command clears it.
                if (RewindPlaybackState.getInstance().getStreamState() != null && !isCountDownOver) {
                    if (RewindPlaybackState.getInstance().getStreamState() != RewindPlaybackState.RewindState.STOPPED) {
                        Toast.makeText(getApplicationContext(), "We are back...", Toast.LENGTH_SHORT).show();
                        // PAUSED resumes the shared state. A live stream in any other non-STOPPED
                        // state restarts from it.
                        if (RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PAUSED) {
                            // Adopts the singleton as the held state so that the broadcast in
                            // resumePlayback has a state to read.
                            mRewindPlaybackState = RewindPlaybackState.getInstance();
                            resumePlayback();
                        } else if (RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.LIVESTREAM) {
                            startPlayback(RewindPlaybackState.getInstance());
                        }
                    }
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                }

            } else {
                // Every offline broadcast repeats these steps, and countDownNetworkState restarts
                // the five-minute window from that moment.
                Toast.makeText(getApplicationContext(), R.string.network_connectivity_error, Toast.LENGTH_SHORT).show();
                buildNotification(generateAction(android.R.drawable.ic_media_play, "Play", "action_play"), false);
                pausePlayback();
                countDownNetworkState();
            }
        }
    }

    /**
     * Resets the position to 0 so the next play command starts fresh instead of resuming.
     * stopForeground(false) keeps the Play notification on screen.
     */
    public void stopPlayback() {
        if (mRewindPlaybackState != null) {

            mRewindPlaybackState.setPlaybackPosition(0);
        }
        RewindMediaPlayerJ.getInstance().stop();
        buildNotification(generateAction(android.R.drawable.ic_media_play, "Play", "action_play"), false);
        stopForeground(false);
        broadcastPlaybackPaused();
    }


    public void pausePlayback() {
        // Leaves the held position untouched, unlike stopPlayback, so a later play command can
        // take the resume branch.
        RewindMediaPlayerJ.getInstance().pause();
        buildNotification(generateAction(android.R.drawable.ic_media_play, "Play", "action_play"), false);
        broadcastPlaybackPaused();

    }

    public void startPlayback(RewindPlaybackState mRewindPlaybackState) {
        // Replaces the held state first so that the notification and the started broadcast
        // describe the new item; the player is initialised again before every play.
        this.mRewindPlaybackState = mRewindPlaybackState;
        RewindMediaPlayerJ.getInstance().initExoPlayer(getApplicationContext());
        RewindMediaPlayerJ.getInstance().play(mRewindPlaybackState);
        buildNotification(generateAction(
                android.R.drawable.ic_media_pause, "Pause", "action_pause"), true);
        broadcastPlaybackStarted();
    }


    public void resumePlayback() {
        // Resumes whatever the player already has loaded; no state is passed in.
        RewindMediaPlayerJ.getInstance().resume();
        buildNotification(generateAction(
                android.R.drawable.ic_media_pause, "Pause", "action_pause"), true);
        broadcastPlaybackResumed();
    }

    /**
     * Builds the notification from the held state. Live streams use the artist as the title and
     * the track title as the text. Podcasts use a fixed title with the podcast title as the text.
     * With no state or stream type, the app name and "Playing" are used. Any exception is printed
     * and swallowed.
     */
    private void buildNotification(NotificationCompat.Action action, boolean isPlaying) {
        try {
            String title = null;
            String message = null;
            if (mRewindPlaybackState != null && mRewindPlaybackState.getStreamType() != null) {
                RewindPlaybackState.StreamType streamType = mRewindPlaybackState.getStreamType();
                switch (streamType) {
                    case LIVESTREAM:
                        if (mRewindPlaybackState != null) {
                            // Null or empty fields become empty strings.
                            message = TextUtils.isEmpty(mRewindPlaybackState.getPodcastTitle()) ? "" : mRewindPlaybackState.getPodcastTitle();
                            title = TextUtils.isEmpty(mRewindPlaybackState.getPodcastArtist()) ? "" : mRewindPlaybackState.getPodcastArtist();
                        }
                        break;
                    case PODCAST:
                        if (mRewindPlaybackState != null) {
                            title = "Rewind";
                            message = TextUtils.isEmpty(mRewindPlaybackState.getPodcastTitle()) ? "" : mRewindPlaybackState.getPodcastTitle();
                        }
                        break;
                }

            } else {
                title = getString(R.string.app_name);
                message = "Playing";
            }
            // The channel id must match the channel registered below on Android 8 and later.
            builder = new NotificationCompat.Builder(this, "DEFAULT_CHANNEL")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setChannelId("DEFAULT_CHANNEL")
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            ;
            Intent intent = new Intent();
            // Tapping the notification opens the home activity by explicit package and class name.
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // contents.
            intent.setClassName("za.co.immedia.alchemy.ui.home", "za.co.immedia.alchemy.ui.home.HomeActivity");
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            builder.addAction(action);

            // Media style is skipped on Huawei devices running Android 5.x
            boolean isHuawei21 = (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) && Build.MANUFACTURER.equalsIgnoreCase("HUAWEI");
            if (!isHuawei21) {
                androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
                // Index 0 is the single action added above, so the play or pause button appears in
                // the compact view.
                style.setShowActionsInCompactView(0);
                builder.setStyle(style);
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel with an id that already exists only updates it, so repeating this
            // on each rebuild keeps one channel, whose description follows the current message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String adminChannel = "Fabrik-Push-Notifications";
                NotificationChannel channel;
                channel = new NotificationChannel("DEFAULT_CHANNEL", adminChannel, NotificationManager.IMPORTANCE_LOW);
                channel.setDescription(message);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            } else {
                builder.setPriority(NotificationCompat.PRIORITY_LOW);

            }
            Notification notification = this.builder.build();
            // The choice rests on the action's title, compared case-insensitively, not on
            // isPlaying. With Play, the service leaves the foreground and posts the notification
            // itself; any other action posts it through startForeground.
            if (action.getTitle().toString().equalsIgnoreCase("Play")) {
                stopForeground(true);
                if (notificationManager != null) {
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private NotificationCompat.Action generateAction(int icon, String title, String intentAction) {
        // Explicit intent back to this service. Every action uses request code 0 with
        // FLAG_UPDATE_CURRENT, yet play and pause still get distinct PendingIntents because the
        // action takes part in intent matching.
        Intent intent = new Intent(getApplicationContext(), RewindMediaPlayerService.class);
        intent.setAction(intentAction);
        PendingIntent pendingIntent = PendingIntent.getService(
                getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Action.Builder(icon, title, pendingIntent).build();
    }

    public void removeNotification() {
        // Stops the player as well, then cancels every notification this app has posted, not only
        // this service's.
        RewindMediaPlayerJ.getInstance().stop();
        NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // From Android 8 the service only leaves the foreground and keeps running; on earlier
        // versions it stops itself outright.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task stops playback and clears the notification.
        removeNotification();
    }


    /**
     * Player callbacks: start and resume show Pause and keep the service in the foreground, while
     * stop and pause show Play and take it out.
     */
    @Override
    public void onStartPlayback() {
        buildNotification(generateAction(android.R.drawable.ic_media_pause, "Pause", "action_pause"), true);
    }

    @Override
    public void onStopPlayback() {
        buildNotification(generateAction(android.R.drawable.ic_media_play, "Play", "action_play"), false);
    }

    @Override
    public void onResumePlayback() {
        buildNotification(generateAction(android.R.drawable.ic_media_pause, "Pause", "action_pause"), true);
    }

    @Override
    public void onPausePlayback() {
        buildNotification(generateAction(android.R.drawable.ic_media_play, "Play", "action_play"), false);


    }


    /**
     * Example: the network drops at t=0 and returns at t=3 min, so the receiver cancels the timer
     * and resumes. If it stays down until t=5 min, onFinish stops playback, removes the
     * notification and blocks network-triggered recovery until the next play command.
     */
    private void countDownNetworkState() {
        // The 60 s tick does nothing; only onFinish acts. A countdown still running from an
        // earlier loss is cancelled first.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(NETWORK_STATE_COUNT_DOWN_TIMER, 60 * 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Toast.makeText(getApplicationContext(), "Count Down Timer Over....", Toast.LENGTH_SHORT).show();
                isCountDownOver = true;
                stopPlayback();
                removeNotification();
            }

        }.start();
    }

    /**
     * Public shortcut that shows the idle Play notification, built from whatever state is held.
     */
    public void buildNotification() {
        buildNotification(generateAction(android.R.drawable.ic_media_play, "Play", "action_play"), false);
    }

}
