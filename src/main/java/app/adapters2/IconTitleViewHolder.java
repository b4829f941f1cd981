/*
 * Keeps one BadgeBinding2 row together with the IconTitleAdapter that created it, giving
 * ItemClickListener kind 17 a path to that adapter's listener; the binding's e view is the item
 * view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BadgeBinding2;

public final class IconTitleViewHolder extends RecyclerView.ViewHolder {
    public final IconTitleAdapter adapter;
    public final BadgeBinding2 binding;
    public IconTitleViewHolder(IconTitleAdapter adapter,
                               BadgeBinding2 binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }
}
