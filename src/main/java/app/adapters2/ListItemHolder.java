/*
 * Row holder that pairs a PlayerInfoBinding3 row with the GroupMemberEventsAdapter that owns it,
 * so bound handlers can reach the adapter.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerInfoBinding3;


public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final GroupMemberEventsAdapter adapter;
    public final PlayerInfoBinding3 binding;

    public ListItemHolder(GroupMemberEventsAdapter adapter, PlayerInfoBinding3 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
