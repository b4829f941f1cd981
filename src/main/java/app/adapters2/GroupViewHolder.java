/*
 * Pairs a group row's toolbar-content binding with its GroupsAdapter, whose image loader is read
 * through this holder during binding.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarContentBinding;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final GroupsAdapter adapter;
    public final ToolbarContentBinding binding;

    public GroupViewHolder(GroupsAdapter adapter, ToolbarContentBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
