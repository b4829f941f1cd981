package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainScreenBindingBase;

/**
 * Keeps the owning RoleAdapter2 and its main screen binding.
 */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final RoleAdapter2 adapter;
    public final MainScreenBindingBase binding;

    public SimpleViewHolder(RoleAdapter2 adapter  , MainScreenBindingBase binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
