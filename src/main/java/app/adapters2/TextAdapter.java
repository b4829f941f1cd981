/*
 * Displays a list of plain strings, one title per row, taken from the items that getItem returns.
 * Rows are inflated through the data-binding helper and wrapped in a TextViewHolder, which keeps
 * no adapter reference, so these rows have no click handling.
 */
package app.adapters2;

import listing.ItemListController;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SeatHeaderBindingBase;


public final class TextAdapter extends ItemListController {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(19);

    public TextAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        final SeatHeaderBindingBase binding = (SeatHeaderBindingBase) androidx.databinding.ViewDataBinding.i(LayoutInflater.from(viewGroup.getContext()), 2131558640, viewGroup, false, null);
        return new TextViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TextViewHolder vh = (TextViewHolder) holder;
        // Items must be Strings, because any other element type fails this cast at bind time.
        final String item = (String) getItem(position);
        SeatHeaderBindingBase binding = vh.binding;
        binding.title.setText(item);
    }
}
