/*
 * Row holder for GPAvatarAdapter that stores the cell binding and the adapter, whose imageLoader
 * and selection state the bind step reads.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SeatInfoBinding;


public final class GPAvatarHolder extends RecyclerView.ViewHolder {
    public final GPAvatarAdapter adapter;
    public final SeatInfoBinding binding;

    public GPAvatarHolder(GPAvatarAdapter adapter, SeatInfoBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
