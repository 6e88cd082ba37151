/*
 * One anchored pattern serves both methods: a link matches only from its start, and group 1 holds
 * the eleven-character id.
 */
package za.co.immedia.helperkit.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells YouTube links apart and takes the video id out of them (watch, short, embed and youtu.be
 * forms).
 */
public class YouTubeHelper {

    /**
     * The pattern is case-sensitive, so the host must be in lower case. In watch links, v may
     * follow other parameters. Anything after the id is ignored.
     */
    private static final Pattern YOUTUBE_URL = Pattern.compile(
            "^(?:https?://)?(?:www\\.|m\\.)?(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)([\\w-]{11})");

    public boolean isYoutubeUrl(String url) {
        return url != null && YOUTUBE_URL.matcher(url).find();
    }

    /**
     * Returns the id, or the text as given when it is no YouTube link (it may be an id already).
     */
    public String getYoutubeVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_URL.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }
}
