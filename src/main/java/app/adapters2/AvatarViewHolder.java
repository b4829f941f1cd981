/*
 * Row holder for AvatarAdapter that keeps the owning adapter and its CoordinatorBinding2, so binds
 * and clicks can reach the adapter's fields.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CoordinatorBinding2;

public final class AvatarViewHolder extends RecyclerView.ViewHolder  {
    public final AvatarAdapter adapter;
    public final CoordinatorBinding2 binding;

    public AvatarViewHolder(AvatarAdapter adapter , CoordinatorBinding2 binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
