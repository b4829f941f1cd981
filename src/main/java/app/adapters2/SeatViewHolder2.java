/*
 * Links an IconTextBinding2 row to its SeatAdapter2; ClickHandler type 0 casts to this class and
 * follows adapter to find the listener.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding2;

public final class SeatViewHolder2 extends RecyclerView.ViewHolder {
    public final SeatAdapter2 adapter;
    public final IconTextBinding2 binding;

    public SeatViewHolder2(SeatAdapter2 adapter, IconTextBinding2 b) {
        super(b.getRoot());
        this.adapter = adapter;
        binding = b;
    }

}
