package app.tasks;

import Models.Groups.GroupsResModel;

/**
 * Told when a group's podium on the top-groups leaderboard is tapped.
 */
public interface GroupClickListener {
    void onGroupClicked(GroupsResModel group);
}
