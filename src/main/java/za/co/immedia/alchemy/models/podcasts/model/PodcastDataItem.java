/*
 * Gson model of one podcast plus per-row UI state. Gson and Java serialization both skip the
 * transient fields, so after parsing they start as null or false and change only through their
 * setters.
 */
package za.co.immedia.alchemy.models.podcasts.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A podcast as the API sends it, with the list's own row state (group, expanded, playing, paused).
 */
public class PodcastDataItem {
    public String id;
    @SerializedName("created_at")
    public String createdAt;
    public String shorturl;
    public String title;
    public String description;
    public String duration;
    /**
     * Private with a getter only, so streams come solely from the parsed JSON and stay null when
     * the key is missing.
     */
    private List<PodcastStreamItem> streams;
    private transient String groupName;
    private transient boolean expanded;
    private transient boolean playing;
    private transient boolean paused;

    public String getId() {
        return id;
    }

    public List<PodcastStreamItem> getStreams() {
        return streams;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
