package app.adapters2;

import app.ui.binding.TwoTextBinding;

import recycler.BaseHolder;

/**
 * Has no adapter reference, since achievement rows have no click handling.
 */
public final class RoleAchievementHolder extends BaseHolder {
    public final TwoTextBinding binding;

    public RoleAchievementHolder(TwoTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
