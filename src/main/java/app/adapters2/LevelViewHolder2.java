/*
 * Row holder for LevelsAdapter that keeps the adapter and the CircularTextItemBinding, so binds
 * can reach the adapter's imageLoader.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CircularTextItemBinding;

public final class LevelViewHolder2 extends RecyclerView.ViewHolder  {
    public final LevelsAdapter adapter;
    public final CircularTextItemBinding binding;

    public LevelViewHolder2(LevelsAdapter adapter , CircularTextItemBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
