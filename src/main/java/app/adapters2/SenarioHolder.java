/*
 * Pairs a CoordinatorContentBinding2 row with its GroupPlayersAdapter2. ChoiceClickListener
 * reaches that adapter's listener through this holder when a choice is tapped.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CoordinatorContentBinding2;

public final class SenarioHolder extends RecyclerView.ViewHolder {
    public final GroupPlayersAdapter2 adapter;
    public final CoordinatorContentBinding2 binding;
    public SenarioHolder(GroupPlayersAdapter2 groupPlayersAdapter2, CoordinatorContentBinding2 coordinatorContentBinding2) {
        super(coordinatorContentBinding2.e);
        this.adapter = groupPlayersAdapter2;
        this.binding = coordinatorContentBinding2;
    }
}
