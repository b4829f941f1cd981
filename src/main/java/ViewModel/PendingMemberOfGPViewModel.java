/*
 * Feeds a pending-members screen from group-info callbacks. A result publishes the players still
 * awaiting approval and sets loaded, and a failure shows the error through the owning fragment.
 * loadingLive is raised on refresh and lowered by either outcome.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.GroupInfoListener;
import app.room.events.RequestExecutor;

import Models.Groups.GroupInfoResModel;
import Models.Groups.GroupPendingMembersModel;
import Models.Groups.GroupPlayersInfoModel;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import game.model.ApprovalState;

import app.ui.PendingMemberOfGPFragment;

import java.util.ArrayList;

public class PendingMemberOfGPViewModel extends BaseViewModel implements GroupInfoListener {

    public MutableLiveData pendingLive;
    public MutableLiveData loadingLive;
    public UserRepository groupRepository;
    public RequestExecutor remote;
    public boolean loaded;
    public GroupPendingMembersModel pendingMembers;

    @Override
    public final void onGroupFailure(String error) {
        // owner must be a PendingMemberOfGPFragment, or this cast throws.
        loadingLive.setValue(false);
        ((PendingMemberOfGPFragment) owner).settings.showLongMessage(error);
    }

    @Override
    public final void onGroupRefresh() {
        // Refresh only raises the loading flag; onGroupInfo or onGroupFailure lowers it.
        loadingLive.setValue(true);
    }

    @Override
    public final void onGroupInfo(GroupInfoResModel result) {
        loaded=true;
        loadingLive.setValue(false);
        ArrayList<GroupPlayersInfoModel> newList = new ArrayList<>();
        // Keeps only WAITING players: three players with one WAITING yield a one-element list, and
        // none waiting yields an empty list, not null.
        for (GroupPlayersInfoModel one : result.getPlayersInfo()) {
            if (one.getConfirmationStatus() == ApprovalState.WAITING) {
                newList.add(one);
            }
        }
        // A fresh list is posted on every result, so observers always get the whole pending set in
        // place of the previous one.
        pendingLive.setValue(newList);
    }
}
