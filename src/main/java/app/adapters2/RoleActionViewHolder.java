/*
 * Links a role action row's binding to its adapter, so ActionClickListener2 can reach the
 * adapter's listener through the holder.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontFitBinding;

public final class RoleActionViewHolder extends RecyclerView.ViewHolder {
    public final RoleActionAdapter adapter;
    public final FontFitBinding binding;
    
    public RoleActionViewHolder(RoleActionAdapter adapter, FontFitBinding b) {
        super(b.e);
        this.adapter = adapter;
        binding = b;
    }
    
}
