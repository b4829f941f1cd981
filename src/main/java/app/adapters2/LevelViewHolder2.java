package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CircularTextItemBindingBase;

/**
 * Keeps the owning LevelsAdapter so bind code can reach its imageLoader.
 */
public final class LevelViewHolder2 extends RecyclerView.ViewHolder  {
    public final LevelsAdapter adapter;
    public final CircularTextItemBindingBase binding;

    public LevelViewHolder2(LevelsAdapter adapter , CircularTextItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
