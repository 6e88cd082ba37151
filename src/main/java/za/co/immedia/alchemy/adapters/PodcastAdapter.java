/*
 * Feeds a RecyclerView with a mixed list of podcast entries and optional group-header strings,
 * choosing a row layout for each entry and wiring each row's share and play/pause buttons.
 * addPodcastItems keeps only rewind_audio entries, tags them Featured or All, and, when headers
 * are enabled, adds each group name the first time that group appears. Button taps go through
 * togglePodcastPlayingState, which checks the shared RewindPlaybackState against the remembered
 * podcastID to decide whether the listener should start, resume or pause playback. The host
 * reports playback changes back through setPodcastState or resetPodcastPlayingState, which update
 * each item's playing and paused flags and redraw the list.
 */
package za.co.immedia.alchemy.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.podcasts.model.PodcastDataItem;
import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.viewholder.podcast.HeaderItemPodcast;
import za.co.immedia.alchemy.viewholder.podcast.ListItemPodcast;
import za.co.immedia.alchemy.viewholder.podcast.ListItemPodcastCard;
import za.co.immedia.alchemy.viewholder.podcast.ListItemPodcastExpanded;
import za.co.immedia.android.analytics.AnalyticsTracker;
import za.co.immedia.helperkit.utils.FabrikConnectivityManager;

public class PodcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final AnalyticsTracker analyticsTracker;
    @Inject
    Gson gson;
    private CustomTabsIntent customTabsIntent;
    /**
     * Must hold only PodcastDataItem rows and String header rows: getItemViewType treats anything
     * that is not a PodcastDataItem as a header, and onBindViewHolder casts headers to String.
     */
    private List<Object> mPodcastItems = new ArrayList<>();
    /**
     * Read only while items are added, so changing it affects later addPodcastItems calls and not
     * the rows already in the list.
     */
    private boolean mHeadersEnabled = false;
    private OnPodcastPlayPauseClickListener onPodcastPlayPauseClickListener;
    /**
     * Id of the podcast last started through the listener; togglePodcastPlayingState compares it,
     * ignoring case, with the tapped item to tell a resume or pause from a new start.
     */
    private String podcastID;

    /**
     * Keeps the context for toasts, resource strings and starting the share chooser; if the gson
     * field is still null at this point, a default Gson is built.
     */
    public PodcastAdapter(Context context, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gson = gsonBuilder.create();
        }
    }

    /**
     * Set this before calling addPodcastItems, because header rows are inserted only while items
     * are being added.
     */
    public void setHeadersEnabled(boolean headersEnabled) {
        this.mHeadersEnabled = headersEnabled;
    }

    /**
     * Maps the view type back to a PodcastItemType by ordinal, which matches the ordinals that
     * getItemViewType returns. Each case inflates its layout without attaching it, because
     * RecyclerView attaches rows itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PodcastItemType etype = PodcastItemType.values()[viewType];
        switch (etype) {
            case CARD:
                return new ListItemPodcastCard(inflater
                        .inflate(R.layout.list_item_podcast_card, parent, false));
            case EXPANDED:
                return new ListItemPodcastExpanded(inflater
                        .inflate(R.layout.list_item_podcast_expanded, parent, false));
            case NORMAL:
                return new ListItemPodcast(inflater
                        .inflate(R.layout.list_item_podcast, parent, false));
            case HEADER:
                return new HeaderItemPodcast(inflater
                        .inflate(R.layout.header_item_podcast, parent, false));
        }
        return null;
    }

    /**
     * Expanded items become CARD rows, other podcast items become NORMAL rows, and anything else
     * becomes a HEADER row. For example, ["Featured", expanded item, "All", collapsed item] gives
     * HEADER, CARD, HEADER, NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (mPodcastItems.get(position) instanceof PodcastDataItem) {
            if (((PodcastDataItem) mPodcastItems.get(position)).isExpanded()) {
                return PodcastItemType.CARD.ordinal();
            } else {
                return PodcastItemType.NORMAL.ordinal();
            }
        } else {
            return PodcastItemType.HEADER.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the position, so each cast below depends on the holder
        // having been created for the same type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == PodcastItemType.HEADER.ordinal()) {
            String podcastHeaderItem = (String) mPodcastItems.get(position);
            ((HeaderItemPodcast) holder).setHeaderText(podcastHeaderItem);

        } else if (itemViewType == PodcastItemType.NORMAL.ordinal()) {
            PodcastDataItem podcastDataItem = (PodcastDataItem) mPodcastItems.get(position);
            ListItemPodcast podcastItemHolder = (ListItemPodcast) holder;
            podcastItemHolder.setPodcastItem(podcastDataItem);

            // The has_podcast_share resource flag decides whether the share button is shown and
            // wired; it is read from the row's resources on every bind.
            Resources res = holder.itemView.getResources();
            boolean hasPodcastShare = res.getBoolean(R.bool.has_podcast_share);
            if (hasPodcastShare) {
                podcastItemHolder.setShareImageButtonClickListener(v -> sharePodcast(podcastDataItem));
                podcastItemHolder.mShareImageButton.setVisibility(View.VISIBLE);
            } else {
                podcastItemHolder.mShareImageButton.setVisibility(View.GONE);
            }

            // Each bind replaces the listener, so the lambda always captures the item now at this
            // row, not one from an earlier bind of a recycled holder.
            podcastItemHolder.setPlayPauseImageButtonClickListener(v ->
                    togglePodcastPlayingState(podcastDataItem)
            );

        } else if (itemViewType == PodcastItemType.EXPANDED.ordinal()) {
            PodcastDataItem podcastDataItem = (PodcastDataItem) mPodcastItems.get(position);
            ListItemPodcastExpanded podcastItemHolder = (ListItemPodcastExpanded) holder;
            podcastItemHolder.setPodcastItem(podcastDataItem);

            Resources res = holder.itemView.getResources();
            boolean hasPodcastShare = res.getBoolean(R.bool.has_podcast_share);
            if (hasPodcastShare) {
                podcastItemHolder.setShareImageButtonClickListener(v -> sharePodcast(podcastDataItem));
                podcastItemHolder.mShareImageButton.setVisibility(View.VISIBLE);
            } else {
                podcastItemHolder.mShareImageButton.setVisibility(View.GONE);
            }
            // The icon follows the item's playing flag as last set by setPodcastState or
            // resetPodcastPlayingState.
            if (podcastDataItem.isPlaying()) {
                podcastItemHolder.setPauseImageButton();
            } else {
                podcastItemHolder.setPlayImageButton();
            }

            podcastItemHolder.setPlayPauseImageButtonClickListener(v ->
                    togglePodcastPlayingState(podcastDataItem)
            );

        } else if (itemViewType == PodcastItemType.CARD.ordinal()) {
            PodcastDataItem podcastDataItem = (PodcastDataItem) mPodcastItems.get(position);
            ListItemPodcastCard podcastItemHolder = (ListItemPodcastCard) holder;
            podcastItemHolder.setPodcastItem(podcastDataItem);

            Resources res = holder.itemView.getResources();
            boolean hasPodcastShare = res.getBoolean(R.bool.has_podcast_share);
            if (hasPodcastShare) {
                podcastItemHolder.setShareImageButtonClickListener(v -> sharePodcast(podcastDataItem));
                podcastItemHolder.mShareImageButton.setVisibility(View.VISIBLE);
            } else {
                podcastItemHolder.mShareImageButton.setVisibility(View.GONE);
            }
            podcastItemHolder.setShareImageButtonClickListener(v -> sharePodcast(podcastDataItem));

            // Card rows use a play/stop button, but a tap on it goes through the same toggle as on
            // the other rows.
            podcastItemHolder.setPlayStopImageButtonClickListener(v ->
                    togglePodcastPlayingState(podcastDataItem)
            );
        }
    }

    /**
     * Decides what a tap means. With no listener or no network, it only shows a connectivity
     * toast. If the tapped item matches podcastID and the shared playback is PAUSED, it resumes.
     * If the item matches, the playback is PLAYING and the stream is not a livestream, it pauses.
     * In every other case it starts the item. For example, tapping "a" while podcast "a" plays
     * pauses it, while tapping "b" starts "b".
     */
    private void togglePodcastPlayingState(PodcastDataItem podcastToggleItem) {
        if (podcastToggleItem == null) {
            return;
        }
        if (onPodcastPlayPauseClickListener != null && FabrikConnectivityManager.isNetworkAvailable(context)) {
            if (RewindPlaybackState.getInstance() != null && RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PAUSED && podcastID != null && podcastID.equalsIgnoreCase(podcastToggleItem.id)) {
                onPodcastPlayPauseClickListener.onResumePlayback();
            } else if (RewindPlaybackState.getInstance() != null && RewindPlaybackState.getInstance().getStreamState() == RewindPlaybackState.RewindState.PLAYING && podcastID != null && podcastID.equalsIgnoreCase(podcastToggleItem.id) && RewindPlaybackState.getInstance().getStreamType() != RewindPlaybackState.StreamType.LIVESTREAM) {
                onPodcastPlayPauseClickListener.onPausedPlayback();
            } else {
                // Stored before the listener call so that the next tap on this item is recognised
                // as a resume or a pause.
                podcastID = podcastToggleItem.id;
                onPodcastPlayPauseClickListener.onStartPlayback(podcastToggleItem.id, podcastToggleItem.createdAt, podcastToggleItem.getStreams());
            }
        } else {
            Toast.makeText(context, R.string.network_connectivity_error, Toast.LENGTH_SHORT).show();
        }
        // Redraws every row on each path, including the toast path; this method itself changes no
        // item flags.
        notifyDataSetChanged();
    }

    /**
     * Clears the playing and paused flags on every podcast row, leaves headers as they are, then
     * redraws the whole list.
     */
    public void resetPodcastPlayingState() {
        if (mPodcastItems == null) {
            return;
        }
        for (Object type : mPodcastItems) {
            if (type instanceof PodcastDataItem) {
                PodcastDataItem podcastItem = ((PodcastDataItem) type);
                podcastItem.setPlaying(false);
                podcastItem.setPaused(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks each row whose id matches streamID, ignoring case, as paused or playing, with the two
     * flags always set opposite to each other; rows with other ids keep their flags.
     * equalsIgnoreCase is called on each row's getId(), so every row needs a non-null id, while a
     * null streamID simply matches nothing.
     */
    public void setPodcastState(String streamID, boolean paused) {
        for (Object type : mPodcastItems) {
            if (type instanceof PodcastDataItem) {
                PodcastDataItem podcastItem = ((PodcastDataItem) type);
                if (podcastItem.getId().equalsIgnoreCase(streamID)) {
                    podcastItem.setPaused(paused);
                    podcastItem.setPlaying(!paused);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        return mPodcastItems == null ? 0 : mPodcastItems.size();
    }

    /**
     * Empties the list in place and redraws; header strings are removed too, so the next
     * addPodcastItems call can add them again.
     */
    public void clearPodcastItems() {
        if (mPodcastItems != null) {
            mPodcastItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends entries in input order and skips any whose type is not rewind_audio. Featured
     * entries get the group Featured and are expanded, so they become CARD rows; the rest get All
     * and become collapsed NORMAL rows. These values are set on the passed data objects
     * themselves. With headers on, input [featured A, plain B, featured C] gives Featured, A, All,
     * B, C, so C ends up listed under the All header.
     */
    public void addPodcastItems(List<za.co.immedia.alchemy.models.podcasts.PodcastItemType> podcastItemTypes) {

        if (mPodcastItems == null) {
            mPodcastItems = new ArrayList<>();
        }

        if (podcastItemTypes != null && !podcastItemTypes.isEmpty()) {
            for (int i = 0; i < podcastItemTypes.size(); i++) {
                // Each entry's type must be non-null, because equalsIgnoreCase is called on it.
                if (podcastItemTypes.get(i).type.equalsIgnoreCase("rewind_audio")) {
                    PodcastDataItem podcastDataItem = podcastItemTypes.get(i).data;
                    if (podcastItemTypes.get(i).getIsFeaturedPodcast()) {
                        podcastDataItem.setGroupName("Featured");
                        podcastDataItem.setExpanded(true);
                    } else {
                        podcastDataItem.setGroupName("All");
                        podcastDataItem.setExpanded(false);
                    }

                    if (mHeadersEnabled) {
                        String groupName = podcastDataItem.getGroupName();
                        // The contains check covers the whole list, so each group name appears at
                        // most once, however the input is ordered.
                        if (!TextUtils.isEmpty(groupName) && !mPodcastItems.contains(groupName)) {
                            mPodcastItems.add(groupName);
                        }
                    }

                    mPodcastItems.add(podcastDataItem);
                    // Redraws the full list after each appended item, not once per batch.
                    notifyDataSetChanged();
                }
            }
        }
    }

    public void setCustomTabIntent(final CustomTabsIntent customTabIntent) {
        this.customTabsIntent = customTabIntent;
    }

    /**
     * Does nothing unless the item has a non-empty shorturl. It sends a plain-text share through a
     * chooser, with the description as the subject and getShareText's result as the body, then
     * logs two share events if a tracker was given.
     */
    private void sharePodcast(final PodcastDataItem podcastItem) {
        if (podcastItem != null && !TextUtils.isEmpty(podcastItem.shorturl)) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            // FLAG_ACTIVITY_NEW_DOCUMENT is available from Lollipop; older devices get the earlier
            // clear-when-task-reset flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            } else {
                //noinspection deprecation
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            }

            intent.putExtra(Intent.EXTRA_SUBJECT, podcastItem.description);
            intent.putExtra(Intent.EXTRA_TEXT, getShareText(podcastItem.description, podcastItem.shorturl));
            // NEW_TASK is added to the chooser intent so it can be started from a context that is
            // not an Activity.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            if (analyticsTracker != null) {
                analyticsTracker.sendEventShare(podcastItem.shorturl);
                analyticsTracker.sendEventShareAudioRewindOut();
            }
        }
    }

    public void setPodcastPlayPauseClickListener(OnPodcastPlayPauseClickListener onPodcastPlayPauseClickListener) {
        this.onPodcastPlayPauseClickListener = onPodcastPlayPauseClickListener;
    }

    /**
     * With a non-empty description, fills tenant_share_text with the description, short URL and
     * app name, in that order. Otherwise fills tenant_share_text_default with the app name, then
     * the short URL. The argument order must match the placeholders in each string resource.
     */
    private String getShareText(String description, String shortUrl) {
        String tenantName = context.getString(R.string.app_name);
        if (description != null && !description.isEmpty()) {
            return String.format(context.getString(R.string.tenant_share_text), description, shortUrl, tenantName);
        } else {
            return String.format(context.getString(R.string.tenant_share_text_default), tenantName, shortUrl);
        }
    }

    private enum PodcastItemType {
        NORMAL,
        EXPANDED,
        CARD,
        HEADER,
    }

    /**
     * Implemented by the host to drive playback; togglePodcastPlayingState calls exactly one of
     * these per tap, but only when a listener is set and the network is available.
     */
    public interface OnPodcastPlayPauseClickListener {
        void onStartPlayback(String podcastId, String createDate, List<PodcastStreamItem> streamItemList);

        void onResumePlayback();

        void onPausedPlayback();
    }
}
