/*
 * Pairs one inflated ProfileCardBinding3 row with the GameScenarioAdapter that created it, so
 * binding and click code can reach the adapter's loader and listener.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileCardBinding3;

public final class GameScenarioHolder extends RecyclerView.ViewHolder {
    public final GameScenarioAdapter adapter;
    public final ProfileCardBinding3 binding;

    public GameScenarioHolder(GameScenarioAdapter gameScenarioAdapter, ProfileCardBinding3 profileCardBinding3) {
        super(
                profileCardBinding3.e
        );
        this.adapter = gameScenarioAdapter;
        this.binding = profileCardBinding3;
    }
}
