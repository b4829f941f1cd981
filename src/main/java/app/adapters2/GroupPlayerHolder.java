/*
 * Pairs one inflated ProfileBadgeBinding row with the GroupPlayersAdapter that created it, so
 * click listeners can reach that adapter's view model.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileBadgeBinding;

public final class GroupPlayerHolder extends RecyclerView.ViewHolder {
    public final GroupPlayersAdapter adapter;
    public final ProfileBadgeBinding binding;

    public GroupPlayerHolder(GroupPlayersAdapter groupPlayersAdapter, ProfileBadgeBinding profileBadgeBinding) {
        super(profileBadgeBinding.e);

        this.adapter = groupPlayersAdapter;
        this.binding = profileBadgeBinding;
    }
}
