/*
 * Interleaves slots into a wrapped adapter's rows: every (adItemInterval + 1)th position is a
 * slot, and every other position maps back to a row of the wrapped adapter, which still creates
 * and binds its own views. Slot positions get the TYPE_AD view type and a hidden placeholder view.
 * Instances come only from Builder.
 */
package za.co.immedia.alchemy.adapters.rvadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list's adapter and puts a native ad slot after every adItemInterval rows. The ad SDK is
 * not part of this build, so no ad is ever filled: each slot stays an empty, hidden row.
 */
public class AdmobNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must differ from every view type the wrapped adapter returns, or its rows would be given
     * slot views.
     */
    private static final int TYPE_AD = -1;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final int adItemInterval;

    private AdmobNativeAdAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int adItemInterval) {
        this.adapter = adapter;
        this.adItemInterval = adItemInterval;
        // A full change in the wrapped adapter, such as notifyDataSetChanged, is passed on so the
        // merged list re-reads its count and types; only onChanged is relayed.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * With interval 3, (position + 1) % 4 is 0 at positions 3, 7 and 11, so a slot follows every
     * three rows.
     */
    private boolean isAd(int position) {
        return (position + 1) % (adItemInterval + 1) == 0;
    }

    @Override
    public int getItemCount() {
        // Adds one slot per full group of rows: 7 rows with interval 3 give 7 + 7 / 3 = 9
        // positions, with slots at 3 and 7. The interval must be at least 1 because it is a
        // divisor.
        return adapter.getItemCount() + adapter.getItemCount() / adItemInterval;
    }

    @Override
    public int getItemViewType(int position) {
        // A row position drops the slots before it: with interval 3, position 5 maps to 5 - 5 / 4
        // = 4.
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(position - position / (adItemInterval + 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View adView = new View(parent.getContext());
            adView.setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(adView) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Slot holders are left unbound, so their view stays empty and hidden.
        if (!isAd(position)) {
            adapter.onBindViewHolder(holder, position - position / (adItemInterval + 1));
        }
    }

    public static class Builder {
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        /**
         * Used when adItemInterval is not called before build.
         */
        private int adItemInterval = 3;

        private Builder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
        }

        /**
         * The ad unit and the ad layout ("small", "medium" or "custom") choose the ads to show.
         */
        public static Builder with(String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, String layout) {
            return new Builder(adapter);
        }

        public Builder adItemInterval(int adItemInterval) {
            this.adItemInterval = adItemInterval;
            return this;
        }

        public AdmobNativeAdAdapter build() {
            return new AdmobNativeAdAdapter(adapter, adItemInterval);
        }
    }
}
