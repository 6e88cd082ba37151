/*
 * String constants that name intent actions and extras, so the code that sends a value and the
 * code that reads it match on the same text. Most are built by appending a suffix to
 * APPLICATION_ID, which puts each one under a single namespace prefix. The media player playback
 * group does not use APPLICATION_ID and spells out its whole prefix as a literal.
 */
package za.co.immedia.alchemy.utils;

public interface Constants {

    /**
     * Every value built from this prefix changes with it, so senders and readers stay matched only
     * as long as both use these constants rather than copies of the text.
     */
    String APPLICATION_ID = "za.co.immedia.fabrik.maytime";
    String ACTION_UPDATE_PLAYBACK_BAR_VISIBILITY = APPLICATION_ID + ".action.UPDATE_PLAYBACK_BAR_VISIBILITY";
    String ACTION_NOTIFY_ITEM_CHANGED = APPLICATION_ID + ".action.NOTIFY_ITEM_CHANGED";
    String ACTION_NOTIFY_ITEM_REMOVED = APPLICATION_ID + ".action.NOTIFY_ITEM_REMOVED";
    String ACTION_NOTIFY_ITEM_REMOVED_FROM_PLAYLIST = APPLICATION_ID + ".action.NOTIFY_ITEM_REMOVED_FROM_PLAYLIST";

    // Rewind playback
    String REWIND_STATE_OBJECT = APPLICATION_ID + ".Rewind_state_object";

    String ACTION_PLAYING_AUDIO_TITLE_CHANGE = APPLICATION_ID + ".action.ACTION_PLAYING_AUDIO_TITLE_CHANGE";

    /**
     * These four use an underscore suffix such as "_play", unlike the ".action." form above, so
     * the full value of ACTION_PLAY is APPLICATION_ID followed by ".action_play".
     */
    String ACTION_PLAY = APPLICATION_ID + ".action_play";
    String ACTION_PAUSE_AUDIO_PLAYBACK = APPLICATION_ID + ".action_pause";
    String ACTION_RESUME_AUDIO_PLAYBACK = APPLICATION_ID + ".action_resume";
    String ACTION_STOP_AUDIO_PLAYBACK = APPLICATION_ID + ".action_stop";

    /**
     * These literals repeat their prefix by hand and do not follow APPLICATION_ID, so an edit to
     * APPLICATION_ID leaves them unchanged.
     */
    String ACTION_START_AUDIO_PLAYBACK = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.action.playback.started";
    String ACTION_STOPPED_AUDIO_PLAYBACK = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.action.playback.stopped";
    String ACTION_PLAYBACK_PROGRESS = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.action.playback.progress";
    String EXTRA_PLAYBACK_PODCAST_ID = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.id";
    String EXTRA_PLAYBACK_PODCAST_TITLE = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.title";
    String EXTRA_PLAYBACK_STREAM_TYPE = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.podcast.streamtype";
    String EXTRA_PLAYBACK_PROGRESS_POSITION = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.progress.position";
    String EXTRA_PLAYBACK_PROGRESS_DURATION = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.progress.duration";
    String EXTRA_PLAYBACK_PROGRESS_URL = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.progress.url";
    String ACTION_PLAYBACK_ENDED = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.action.playback.ended";
    String EXTRA_PLAYBACK_ENDED_URL = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.playback.ended.url";
    String EXTRA_MEDIA_TYPE = "za.co.immedia.fabrik.maytime.service.MediaPlayerService.extra.media.type";

    String ACTION_UPDATE_MIX_PLAYING_ITEM_ID = APPLICATION_ID + ".action.UPDATE_MIX_PLAYING_ITEM_ID";
    String ACTION_UPDATE_OFFLINE_CONTENT = APPLICATION_ID + ".action.UPDATE_OFFLINE_CONTENT";

}
