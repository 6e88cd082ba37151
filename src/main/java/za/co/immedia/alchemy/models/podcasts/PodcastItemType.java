/*
 * Gson model of one podcast page entry. Gson fills the private featured flag by reflection and it
 * is read through getIsFeaturedPodcast, so a missing key reads as false.
 */
package za.co.immedia.alchemy.models.podcasts;

import za.co.immedia.alchemy.models.podcasts.model.PodcastDataItem;

/**
 * One entry of a podcast page: its type ("rewind_audio" for a podcast), its data and whether it is
 * featured.
 */
public class PodcastItemType {
    public String type;
    public PodcastDataItem data;
    private boolean featured;

    public boolean getIsFeaturedPodcast() {
        return featured;
    }
}
