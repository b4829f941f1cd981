/*
 * Pairs a CircularTextBinding with its PlayerAdapter so onBindViewHolder can reach the adapter's
 * image loader from the holder; the binding root is the item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CircularTextBinding;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final PlayerAdapter adapter;
    public final CircularTextBinding binding;


    public PlayerViewHolder(PlayerAdapter adapter, CircularTextBinding b) {
        super(b.getRoot());
        this.adapter = adapter;
        binding = b;

    }

}
