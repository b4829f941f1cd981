package app.adapters2;

import app.ui.binding.ProfileCardBinding4;

import recycler.BaseHolder;

/**
 * Keeps the owning adapter so click handlers can reach its listener.
 */
public final class DamageMagicBoxHolder extends BaseHolder {
    public final DamageMagicBoxAdapter adapter;
    public final ProfileCardBinding4 binding;

    public DamageMagicBoxHolder(DamageMagicBoxAdapter adapter, ProfileCardBinding4 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
