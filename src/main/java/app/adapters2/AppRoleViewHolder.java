package app.adapters2;

import app.adapters.base.BaseViewHolder;
import app.ui.binding.TextBadgeBinding;

/**
 * Holds only the binding. These rows have no clicks, so no adapter is kept.
 */
public final class AppRoleViewHolder extends BaseViewHolder {
    public final TextBadgeBinding binding;
    public AppRoleViewHolder(TextBadgeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
