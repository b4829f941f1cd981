package events;

import Models.Groups.GroupPlayersInfoModel;

/** Sets a custom role name for a group member. */
public final class RoleNameUpdateRequest {

    public long groupId;
    public GroupPlayersInfoModel playerInfo;
    public String roleName;
}
