/*
 * Row holder for RoomPlayerAdapter2 that keeps the adapter and the ProfileBaseBinding, so binds
 * and click handlers can reach the adapter's fields.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileBaseBinding;

public final class RoomPlayerViewHolder extends RecyclerView.ViewHolder  {
    public final RoomPlayerAdapter2 adapter;
    public final ProfileBaseBinding binding;

    public RoomPlayerViewHolder(RoomPlayerAdapter2 adapter  , ProfileBaseBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
