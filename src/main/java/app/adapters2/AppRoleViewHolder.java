/*
 * Holds the inflated text-badge binding for one app role row, so binding code can reach the row's
 * views without looking them up again.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBadgeBinding;

public final class AppRoleViewHolder extends RecyclerView.ViewHolder {
    public final TextBadgeBinding binding;
    public AppRoleViewHolder(TextBadgeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
