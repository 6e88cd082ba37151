/*
 * Gson model of one stream of a podcast.
 */
package za.co.immedia.alchemy.models.podcasts.model;

/**
 * One stream of a podcast: its type ("advert" or "podcast"), title and URL.
 */
public class PodcastStreamItem {
    public String type;
    public String title;
    public String url;

    public boolean isAdvert() {
        // The literal is the receiver, so the check is case-insensitive and null-safe: "ADVERT"
        // counts as an advert and a null type does not.
        return "advert".equalsIgnoreCase(type);
    }
}
