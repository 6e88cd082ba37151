/*
 * Holds one podcast row's views through a binding made once per holder, and fills them from a
 * PodcastDataItem each time the row is bound.
 */
package za.co.immedia.alchemy.viewholder.podcast;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.immedia.alchemy.databinding.ListItemPodcastBinding;
import za.co.immedia.alchemy.models.podcasts.model.PodcastDataItem;

/**
 * A podcast row: title, date and duration, a play or pause button that shows whether the podcast
 * plays, and a share button.
 */
public class ListItemPodcast extends RecyclerView.ViewHolder {
    private final ListItemPodcastBinding binding;
    /**
     * Public, so callers can reach the share button directly; it is the same view that the binding
     * holds.
     */
    public ImageView mShareImageButton;

    public ListItemPodcast(View itemView) {
        super(itemView);
        binding = ListItemPodcastBinding.bind(itemView);
        mShareImageButton = binding.listItemPodcastShareImageButton;
    }

    /**
     * Sets every field on each bind, so a recycled row keeps nothing from its previous podcast.
     */
    public void setPodcastItem(PodcastDataItem podcastItem) {
        binding.listItemPodcastTitleTextView.setText(podcastItem.title);
        binding.listItemPodcastDateTextView.setText(podcastItem.createdAt);
        binding.listItemPodcastDurationTextView.setText(podcastItem.duration);
        // Pause icon while the podcast plays, play icon otherwise; this holder changes the icon
        // nowhere else, so it updates only when the row is bound again.
        binding.listItemPodcastPlayStopImageButton.setImageResource(podcastItem.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setShareImageButtonClickListener(View.OnClickListener listener) {
        mShareImageButton.setOnClickListener(listener);
    }

    public void setPlayPauseImageButtonClickListener(View.OnClickListener listener) {
        // Each call replaces the listener set before, which matters because the holder is reused.
        binding.listItemPodcastPlayStopImageButton.setOnClickListener(listener);
    }
}
