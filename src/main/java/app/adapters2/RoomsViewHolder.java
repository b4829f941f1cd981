/*
 * Row holder for RoomsAdapter2 that keeps the adapter and the PlayerInfoBinding for binds and
 * click listeners.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerInfoBinding;

public final class RoomsViewHolder extends RecyclerView.ViewHolder  {
    public final RoomsAdapter2 adapter;
    public final PlayerInfoBinding binding;

    public RoomsViewHolder(RoomsAdapter2 adapter , PlayerInfoBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
