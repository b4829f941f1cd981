/*
 * Keeps a ban history row's binding together with the adapter that created it, so code handed this
 * holder can reach both the row's views and the adapter.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemStatsBaseBinding;

public final class BanHistoryViewHolder extends RecyclerView.ViewHolder {
    public final BanHistoryAdapter adapter;
    public final ItemStatsBaseBinding binding;

    public BanHistoryViewHolder(BanHistoryAdapter adapter, ItemStatsBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
