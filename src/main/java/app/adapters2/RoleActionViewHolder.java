package app.adapters2;

import app.ui.binding.FontFitBinding;

/**
 * Keeps the owning adapter so the click handler can reach its listener.
 */
public final class RoleActionViewHolder extends D1.p0_2 {
    public final RoleActionAdapter adapter;
    public final FontFitBinding binding;
    
    public RoleActionViewHolder(RoleActionAdapter adapter, FontFitBinding b) {
        super(b.e);
        this.adapter = adapter;
        binding = b;
    }
    
}
