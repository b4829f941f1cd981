/*
 * Holds a ban-duration row's binding, whose root view e becomes the item view, and the adapter
 * that created it, so click handlers can reach adapter state.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontFitBinding;


public final class BanUserTimesViewHolder extends RecyclerView.ViewHolder {

    public final BanUserTimesAdapter adapter;
    public final FontFitBinding binding;

    public BanUserTimesViewHolder(BanUserTimesAdapter adapter, FontFitBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
