/*
 * Holds a role card's CardItemBinding with its RoleCardAdapter, so the bind step can reach the
 * adapter's image loader through the holder; the binding root is the item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

public final class RoleCardViewHolder extends RecyclerView.ViewHolder {
    public final RoleCardAdapter adapter;
    public final CardItemBinding binding;


    public RoleCardViewHolder(RoleCardAdapter roleCardAdapter, CardItemBinding b) {
        super(b.getRoot());
        adapter = roleCardAdapter;
        binding = b;

    }


}
