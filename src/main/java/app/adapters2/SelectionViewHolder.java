/*
 * Wraps a CoordinatorBinding5 row and keeps the TombstoneAdapter that created it, making that
 * adapter reachable from the holder; the binding root becomes the item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CoordinatorBinding5;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final TombstoneAdapter adapter;
        public final CoordinatorBinding5 binding;

        public SelectionViewHolder(TombstoneAdapter tombstoneAdapter, CoordinatorBinding5 b) {
            super(b.getRoot());
            adapter = tombstoneAdapter;
            binding = b;
        }
    }
