/*
 * Row holder that pairs the owning ScoreLevelAdapter with the AbstractCountBinding whose root
 * becomes the item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractCountBinding;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final ScoreLevelAdapter adapter;
    public final AbstractCountBinding binding;

    public ItemViewHolder3(ScoreLevelAdapter adapter  , AbstractCountBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
