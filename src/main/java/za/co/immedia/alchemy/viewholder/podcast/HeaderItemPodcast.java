/*
 * Binds a header row's view once in the constructor and sets its text on demand.
 */
package za.co.immedia.alchemy.viewholder.podcast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import za.co.immedia.alchemy.databinding.HeaderItemPodcastBinding;

/**
 * A group header row of the podcast list, such as "Featured" or "All".
 */
public class HeaderItemPodcast extends RecyclerView.ViewHolder {
    private final HeaderItemPodcastBinding binding;

    public HeaderItemPodcast(View itemView) {
        super(itemView);
        binding = HeaderItemPodcastBinding.bind(itemView);
    }

    public void setHeaderText(String headerText) {
        // Only the text changes when a recycled header is bound again.
        binding.headerItemPodcastTextView.setText(headerText);
    }
}
