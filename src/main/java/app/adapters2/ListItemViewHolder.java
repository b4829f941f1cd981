/*
 * Pairs a UserCardBinding2 row view with its RoomAdapter, so code given this holder can reach both
 * the row's views and the adapter.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserCardBinding2;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final RoomAdapter adapter;
    public final UserCardBinding2 binding;

    public ListItemViewHolder(RoomAdapter adapter, UserCardBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
