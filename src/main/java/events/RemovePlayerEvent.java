package events;

import Models.Groups.GroupPlayersInfoModel;

/** Toggles a group member's verified lobby name. */
public final class RemovePlayerEvent {

    public long groupId;
    public GroupPlayersInfoModel playerInfo;
}
