/*
 * Pairs one inflated UserCardBinding row with the ScenarioStatsAdapter that created it, so binding
 * code can reach the adapter's image loader.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserCardBinding;

public final class ScenarioStatsHolder extends RecyclerView.ViewHolder {
    public final ScenarioStatsAdapter adapter;
    public final UserCardBinding binding;
    public ScenarioStatsHolder(ScenarioStatsAdapter scenarioStatsAdapter, UserCardBinding userCardBinding) {
        super(userCardBinding.e);
        this.adapter = scenarioStatsAdapter;
        this.binding = userCardBinding;
    }
}
