/*
 * Row holder for RoomNameAdapter that keeps the adapter and the IconTextBinding, so
 * NameClickListener can reach the adapter's listener and toaster.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding;

public final class RoomNameViewHolder extends RecyclerView.ViewHolder  {
    public final RoomNameAdapter adapter;
    public final IconTextBinding binding;

    public RoomNameViewHolder(RoomNameAdapter adapter , IconTextBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
