/*
 * Shows video titles in a RecyclerView using the platform's one-line list row, and reports taps by
 * video id. The adapter keeps its own list, refilled by addVideoItems, and each bind wires the
 * row's click to the listener set through setVideoSelectedListener.
 */
package za.co.immedia.alchemy.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.alchemy.models.video.VideoItem;

/**
 * The videos list: one title row per video; a tap hands the video's id to the listener.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnVideoSelectedListener {
        void onVideoSelected(String id);
    }

    private final List<VideoItem> mVideoItems = new ArrayList<>();
    private OnVideoSelectedListener mVideoSelectedListener;

    public void setVideoSelectedListener(OnVideoSelectedListener videoSelectedListener) {
        mVideoSelectedListener = videoSelectedListener;
    }

    /**
     * Each refresh fetches the whole list, so it replaces the rows shown.
     */
    public void addVideoItems(List<VideoItem> videoItems) {
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // show only after the next call.
        mVideoItems.clear();
        mVideoItems.addAll(videoItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the platform row's root is a
        // TextView, which onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoItem videoItem = mVideoItems.get(position);
        ((TextView) holder.itemView).setText(videoItem.title);
        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap; the id is captured when the row is bound.
        holder.itemView.setOnClickListener(v -> mVideoSelectedListener.onVideoSelected(videoItem.id));
    }

    @Override
    public int getItemCount() {
        return mVideoItems.size();
    }
}
