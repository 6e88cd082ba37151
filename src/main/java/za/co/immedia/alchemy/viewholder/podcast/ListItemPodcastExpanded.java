/*
 * Fills an expanded podcast row from a PodcastDataItem and lets the adapter attach click handlers
 * and swap the play and pause icon. The constructor binds the already inflated row once, so every
 * setter writes straight into the bound views. createdAt is shown as given, with no date
 * formatting here.
 */
package za.co.immedia.alchemy.viewholder.podcast;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import za.co.immedia.alchemy.databinding.ListItemPodcastExpandedBinding;
import za.co.immedia.alchemy.models.podcasts.model.PodcastDataItem;

/**
 * An expanded podcast row: title, date and description, a play or pause button and a share
 * button.
 */
public class ListItemPodcastExpanded extends RecyclerView.ViewHolder {
    private final ListItemPodcastExpandedBinding binding;
    /**
     * The same view as the binding's share button, exposed so callers can reach it directly.
     * setShareImageButtonClickListener goes through it as well.
     */
    public ImageButton mShareImageButton;

    public ListItemPodcastExpanded(View itemView) {
        super(itemView);
        binding = ListItemPodcastExpandedBinding.bind(itemView);
        mShareImageButton = binding.listItemPodcastExpandableShareImageButton;
    }

    public void setPodcastItem(PodcastDataItem podcastItem) {
        binding.listItemPodcastExpandableTitleTextView.setText(podcastItem.title);
        binding.listItemPodcastExpandableDateTextView.setText(podcastItem.createdAt);
        binding.listItemPodcastExpandableShowDescriptionTextView.setText(podcastItem.description);
    }

    public void setShareImageButtonClickListener(View.OnClickListener listener) {
        mShareImageButton.setOnClickListener(listener);
    }

    public void setPlayPauseImageButtonClickListener(View.OnClickListener listener) {
        binding.listItemPodcastExpandablePlayPauseImageButton.setOnClickListener(listener);
    }

    /**
     * The RecyclerView reuses rows, so the icon stays as last set until one of these two methods
     * is called again on bind.
     */
    public void setPauseImageButton() {
        binding.listItemPodcastExpandablePlayPauseImageButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void setPlayImageButton() {
        binding.listItemPodcastExpandablePlayPauseImageButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
