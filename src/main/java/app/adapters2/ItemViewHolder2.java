/*
 * Holds a card row's binding, whose root view e becomes the item view, together with the
 * CustomRoleAdapter that created it.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding2;


public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    /*VARS*/
    public final CustomRoleAdapter adapter;

    public final CardItemBinding2 binding;

    /*CONSTRUCTOR*/
    public ItemViewHolder2(CustomRoleAdapter adapter, CardItemBinding2 binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
