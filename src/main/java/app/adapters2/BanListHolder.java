/*
 * Row holder for BanListAdapter that keeps the row binding and the owning adapter, so click
 * handlers can read the adapter's current listener.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SeatItemBindingBase;


public final class BanListHolder extends RecyclerView.ViewHolder {
    public final BanListAdapter adapter;
    public final SeatItemBindingBase binding;

    public BanListHolder(BanListAdapter adapter, SeatItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
