/*
 * Bundles a group ID, its pending members and a PendingMembersListener so they travel together;
 * the constructor sets all three and the class only reads them afterwards.
 */
package Models.Groups;

import listeners.PendingMembersListener;

import java.util.ArrayList;

public class GroupPendingMembersModel {
    private long gpID;

    private PendingMembersListener listener;

    private ArrayList<GroupPlayersInfoModel> pendingMembers;

    public GroupPendingMembersModel(long gpID, ArrayList<GroupPlayersInfoModel> pendingMembers, PendingMembersListener listener) {
        this.gpID = gpID;
        this.pendingMembers = pendingMembers;
        this.listener = listener;
    }

    public long getGpID() {
        return gpID;
    }

    public PendingMembersListener getListener() {
        return listener;
    }

    /**
     * Returns the list passed to the constructor itself, so edits by a caller are visible to every
     * holder of this model.
     */
    public ArrayList<GroupPlayersInfoModel> getPendingMembers() {
        return pendingMembers;
    }
}
