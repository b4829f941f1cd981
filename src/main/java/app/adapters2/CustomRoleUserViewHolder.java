package app.adapters2;

import app.ui.binding.FontFitBinding;

/**
 * Keeps the owning adapter so bind code can read highlightEnabled and itemListener.
 */
public final class CustomRoleUserViewHolder extends recycler.BaseViewHolder  {
    public final CustomRoleUserAdapter adapter;
    public final FontFitBinding binding;

    public CustomRoleUserViewHolder(CustomRoleUserAdapter adapter , FontFitBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
