/*
 * Gson model of one search page; next_page in the JSON maps to nextPage, and items keeps the order
 * the server sent.
 */
package za.co.immedia.alchemy.models.podcasts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of podcasts; nextPage is 0 on the last page.
 */
public class PodcastsPage {
    public List<PodcastItemType> items;
    @SerializedName("next_page")
    public int nextPage;
}
