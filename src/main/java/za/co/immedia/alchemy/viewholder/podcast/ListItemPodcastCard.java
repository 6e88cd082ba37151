/*
 * Holds the views of a featured podcast card and fills them from a PodcastDataItem on each bind;
 * the binding is made once per holder.
 */
package za.co.immedia.alchemy.viewholder.podcast;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.immedia.alchemy.databinding.ListItemPodcastCardBinding;
import za.co.immedia.alchemy.models.podcasts.model.PodcastDataItem;

/**
 * A featured podcast's card: title, date and duration, a play or stop button that shows whether
 * the podcast plays, and a share button.
 */
public class ListItemPodcastCard extends RecyclerView.ViewHolder {
    private final ListItemPodcastCardBinding binding;
    /**
     * Exposed publicly as well as through the binding, so callers can attach to it directly.
     */
    public ImageView mShareImageButton;

    public ListItemPodcastCard(View itemView) {
        super(itemView);
        binding = ListItemPodcastCardBinding.bind(itemView);
        mShareImageButton = binding.listItemPodcastExpandedShareImageButton;
    }

    /**
     * All four views are set on each bind, so recycled cards carry nothing over.
     */
    public void setPodcastItem(PodcastDataItem podcastItem) {
        binding.listItemPodcastExpandedTitleTextView.setText(podcastItem.title);
        binding.listItemPodcastExpandedDateTextView.setText(podcastItem.createdAt);
        binding.listItemPodcastExpandedDurationTextView.setText(podcastItem.duration);
        // Shows ic_media_pause while isPlaying is true and ic_media_play otherwise; only a new
        // bind changes it.
        binding.listItemPodcastExpandedPlayStopImageButton.setImageResource(podcastItem.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setShareImageButtonClickListener(View.OnClickListener listener) {
        mShareImageButton.setOnClickListener(listener);
    }

    public void setPlayStopImageButtonClickListener(View.OnClickListener listener) {
        // Replaces any listener set before, since the holder is reused.
        binding.listItemPodcastExpandedPlayStopImageButton.setOnClickListener(listener);
    }
}
