/*
 * Row holder for RoleAdapter that keeps the adapter and the AbstractCoordinatorBinding, so binds
 * and clicks can reach the adapter's fields.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractCoordinatorBinding;

public final class RoleViewHolder extends RecyclerView.ViewHolder  {
    public final RoleAdapter adapter;
    public final AbstractCoordinatorBinding binding;

    public RoleViewHolder(RoleAdapter adapter , AbstractCoordinatorBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
