/*
 * Callbacks for a group-info load: refresh, failure with a message, or the loaded model.
 */
package app.room.events;

import Models.Groups.GroupInfoResModel;

public interface GroupInfoListener {

    void onGroupFailure(String errorMessage);

    void onGroupRefresh();

    void onGroupInfo(GroupInfoResModel groupInfo);
}
