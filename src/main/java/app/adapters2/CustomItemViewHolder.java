/*
 * Keeps one AbstractTextBinding row together with the AbilityAdapter that created it, so
 * ItemClickListener kind 0 can reach that adapter's itemListener; the binding's e view is passed
 * as the item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractTextBinding;

public final class CustomItemViewHolder extends RecyclerView.ViewHolder {
    public final AbilityAdapter adapter;
    public final AbstractTextBinding binding;
    public CustomItemViewHolder(final AbilityAdapter adapter,
                                final AbstractTextBinding b) {
        super(b.e);
        this.adapter = adapter;
        this.binding = b;
    }
}
