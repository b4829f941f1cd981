package events;

import Models.Groups.GroupPlayersInfoModel;

/** Clears the custom role name of a group member. */
public final class RoleUpdateRequest {

    public long groupId;
    public GroupPlayersInfoModel playerInfo;
}
