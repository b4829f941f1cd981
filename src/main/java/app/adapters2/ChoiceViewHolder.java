package app.adapters2;

import app.adapters.base.BaseViewHolder;
import app.ui.binding.BaseOverlayBinding;

/**
 * Keeps the choice row binding and the adapter whose image loader the bind uses.
 */
public final class ChoiceViewHolder extends BaseViewHolder {
    public final ChoiceAdapter adapter;
    public final BaseOverlayBinding binding;

    public ChoiceViewHolder(ChoiceAdapter adapter, BaseOverlayBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
