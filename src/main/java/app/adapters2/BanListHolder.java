package app.adapters2;

import app.ui.binding.SeatItemBindingBase;

import recycler.BaseHolder;

/**
 * Keeps the adapter so UserClickListener can reach its listener.
 */
public final class BanListHolder extends BaseHolder {
    public final BanListAdapter adapter;
    public final SeatItemBindingBase binding;

    public BanListHolder(BanListAdapter adapter, SeatItemBindingBase binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
