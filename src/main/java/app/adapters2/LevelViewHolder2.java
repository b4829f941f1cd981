package app.adapters2;

import app.ui.binding.CircularTextItemBindingBase;

/**
 * Keeps the owning LevelsAdapter so bind code can reach its imageLoader.
 */
public final class LevelViewHolder2 extends recycler.BaseViewHolder  {
    public final LevelsAdapter adapter;
    public final CircularTextItemBindingBase binding;

    public LevelViewHolder2(LevelsAdapter adapter , CircularTextItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
}
