/*
 * Holds a saved scenario row's binding and its adapter, so binding code reaches the adapter's
 * image loader through the holder.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding3;

public final class SavedScenarioViewHolder extends RecyclerView.ViewHolder {
    
    public final SavedScenarioAdapter adapter;
    public final CardItemBinding3 binding;
    
    public SavedScenarioViewHolder(SavedScenarioAdapter adapter, CardItemBinding3 b) {
        super(b.e);
        this.adapter = adapter;
        this.binding = b;
    }
}
