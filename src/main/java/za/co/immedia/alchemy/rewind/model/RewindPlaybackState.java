/*
 * Holds the stream that plays and how far it got in one instance, so the player and every screen
 * read and write the same values through getInstance. Fields are never cleared between streams, so
 * whatever starts a stream must overwrite each field that stream relies on. Nothing here locks, so
 * all reads and writes go straight to the fields.
 */
package za.co.immedia.alchemy.rewind.model;

/**
 * The one shared playback state: what stream plays (type, id, titles, URLs), its state and the
 * position where it was paused.
 */
public class RewindPlaybackState {

    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy check.
     */
    private static final RewindPlaybackState instance = new RewindPlaybackState();

    private StreamType streamType;
    /**
     * Null until setStreamState is first called, so callers must handle null before switching on
     * it.
     */
    private RewindState streamState;
    /**
     * Starts at 0 and keeps its last value until set again, even after another stream has been
     * chosen.
     */
    private long playbackPosition;
    private String playbackID;
    private String podcastTitle;
    private String podcastArtist;
    private String advertTitle;
    private String podcastUrl;
    private String advertUrl;
    private String createdAt;

    private RewindPlaybackState() {
    }

    public static RewindPlaybackState getInstance() {
        return instance;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }

    public RewindState getStreamState() {
        return streamState;
    }

    public void setStreamState(RewindState streamState) {
        this.streamState = streamState;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public String getPlaybackID() {
        return playbackID;
    }

    public void setPlaybackID(String playbackID) {
        this.playbackID = playbackID;
    }

    public String getPodcastTitle() {
        return podcastTitle;
    }

    public void setPodcastTitle(String podcastTitle) {
        this.podcastTitle = podcastTitle;
    }

    public String getPodcastArtist() {
        return podcastArtist;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getPodcastUrl() {
        return podcastUrl;
    }

    public void setPodcastUrl(String podcastUrl) {
        this.podcastUrl = podcastUrl;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The stream now set plays from this device (a file or content URL), not from the network.
     */
    public boolean isLocalMedia() {
        // An advert is judged by advertUrl; a podcast, a live stream or an unset type is judged by
        // podcastUrl.
        String url = streamType == StreamType.ADVERT ? advertUrl : podcastUrl;
        return url != null && !url.startsWith("http");
    }

    public enum StreamType {
        LIVESTREAM, PODCAST, ADVERT
    }

    public enum RewindState {
        PLAYING, PAUSED, STOPPED
    }
}
