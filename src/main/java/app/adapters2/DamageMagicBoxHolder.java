/*
 * Row holder for DamageMagicBoxAdapter that stores the row binding and the adapter that created
 * it.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileCardBinding4;


public final class DamageMagicBoxHolder extends RecyclerView.ViewHolder {
    public final DamageMagicBoxAdapter adapter;
    public final ProfileCardBinding4 binding;

    public DamageMagicBoxHolder(DamageMagicBoxAdapter adapter, ProfileCardBinding4 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
