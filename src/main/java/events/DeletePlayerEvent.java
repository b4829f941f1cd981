package events;

import Models.Groups.GroupPlayersInfoModel;

/** Toggles a group member's room-level lobby name. */
public final class DeletePlayerEvent {

    public long groupId;
    public GroupPlayersInfoModel playerInfo;
}
