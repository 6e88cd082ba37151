/*
 * Gson model of a video's stream links. Gson fills both private fields and they are read only
 * through getters; the DASH link may be null.
 */
package za.co.immedia.alchemy.models.video;

/**
 * A video's stream links: a YouTube link or a plain stream, and a DASH stream where there is one.
 */
public class VideoItemDetail {
    private String streamUrl;
    private String dashStreamUrl;

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getDashStreamUrl() {
        return dashStreamUrl;
    }
}
