/*
 * Row holder for CustomRoleUserAdapter that keeps the owning adapter and the FontFitBinding, so
 * click listeners can read the adapter's itemListener at tap time.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontFitBinding;

public final class CustomRoleUserViewHolder extends RecyclerView.ViewHolder  {
    public final CustomRoleUserAdapter adapter;
    public final FontFitBinding binding;

    public CustomRoleUserViewHolder(CustomRoleUserAdapter adapter , FontFitBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
