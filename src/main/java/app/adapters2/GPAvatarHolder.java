package app.adapters2;

import app.ui.binding.SeatInfoBinding;

import recycler.BaseHolder;

/**
 * Keeps the adapter so binding can use its imageLoader and selectedName.
 */
public final class GPAvatarHolder extends BaseHolder {
    public final GPAvatarAdapter adapter;
    public final SeatInfoBinding binding;

    public GPAvatarHolder(GPAvatarAdapter adapter, SeatInfoBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
