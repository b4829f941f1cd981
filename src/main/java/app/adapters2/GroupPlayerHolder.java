package app.adapters2;

import app.ui.binding.ProfileBadgeBinding;

/**
 * Keeps the owning adapter so GroupMemberActionListener can reach its view model.
 */
public final class GroupPlayerHolder extends D1.p0_2 {
    public final GroupPlayersAdapter adapter;
    public final ProfileBadgeBinding binding;

    public GroupPlayerHolder(GroupPlayersAdapter groupPlayersAdapter, ProfileBadgeBinding profileBadgeBinding) {
        super(profileBadgeBinding.e);

        this.adapter = groupPlayersAdapter;
        this.binding = profileBadgeBinding;
    }
}
