/*
 * Shows one row per SelectSeatModel, labelled with a fixed word and the 1-based position, with a
 * second icon that is visible only while the item is selected. Clicks go through ClickHandler with
 * type 0, which reads this adapter's listener at click time, so listener may be assigned after
 * rows are bound.
 */
package app.adapters2;

import listing.ItemListController;

import Models.SelectSeatModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding2;

import listeners.OnItemClickListener;


public final class SeatAdapter2 extends ItemListController {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);
    public OnItemClickListener listener;

    public SeatAdapter2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        return new SeatViewHolder2(this, IconTextBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SeatViewHolder2 vh = (SeatViewHolder2) holder;
        final SelectSeatModel item = (SelectSeatModel) getItem(position);
        IconTextBinding2 binding  = vh.binding;
        binding.labelText.setText("جعبه " + (position + 1));
        boolean isSelected = item.isSelected();
        binding.secondIcon.setVisibility(isSelected ? View.VISIBLE:View.GONE);

        // The listener's onItemClick receives the seat value from the model, not the row position.
        final ClickHandler clickHandler = new ClickHandler(item.getSeat(), vh, 0);
        binding.rootLayout.setOnClickListener(clickHandler);
    }
}
