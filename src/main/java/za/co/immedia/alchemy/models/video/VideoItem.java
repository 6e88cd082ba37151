/*
 * Minimal list entry for a video: its id for the detail call and its title.
 */
package za.co.immedia.alchemy.models.video;

/**
 * One row of the videos list; the detail with its stream links is fetched by id on a tap.
 */
public class VideoItem {
    public String id;
    public String title;
}
