/*
 * Holds one inflated action card binding together with the GemProductAdapter that created it, so
 * row code can reach that adapter's state.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionCardBinding;

public final class CustomRoleHolder extends RecyclerView.ViewHolder {
    public final GemProductAdapter adapter;
    public final ActionCardBinding binding;

    public CustomRoleHolder(GemProductAdapter gemProductAdapter, ActionCardBinding actionCardBinding) {
        super(actionCardBinding.e);
        this.adapter = gemProductAdapter;
        this.binding = actionCardBinding;
    }
}
