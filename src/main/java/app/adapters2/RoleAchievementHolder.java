/*
 * Row holder that keeps only the two-text binding, since RoleAchievementAdapter needs no adapter
 * state.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoTextBinding;


public final class RoleAchievementHolder extends RecyclerView.ViewHolder {
    public final TwoTextBinding binding;

    public RoleAchievementHolder(TwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
