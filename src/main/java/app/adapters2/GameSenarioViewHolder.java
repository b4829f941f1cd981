/*
 * Keeps a scenario card's binding, whose root view e becomes the item view, and the adapter whose
 * item count and image loader the bind code reads.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardBaseBinding2;


public final class GameSenarioViewHolder extends RecyclerView.ViewHolder {
    public final GameSenarioAdapter adapter;
    public final CardBaseBinding2 binding;

    public GameSenarioViewHolder(GameSenarioAdapter adapter, CardBaseBinding2 binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }
}
