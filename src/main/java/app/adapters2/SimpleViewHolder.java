/*
 * Row holder that pairs the owning RoleAdapter2 with the CoordinatorBinding3 whose root becomes
 * the item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CoordinatorBinding3;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final RoleAdapter2 adapter;
    public final CoordinatorBinding3 binding;

    public SimpleViewHolder(RoleAdapter2 adapter  , CoordinatorBinding3 binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
