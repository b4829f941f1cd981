/*
 * Acts on an avatar choice for a group. It closes the GroupAvatarsFragment that owns the view
 * model and, if a back-label callback is set, passes it the id of the avatar fixed at
 * construction. The value passed to either callback is ignored.
 */
package ViewModel;

import callbacks.DialogAction;
import Models.Groups.GPAvatarsResModel;

import app.ui.GroupAvatarsFragment;

import callbacks.ChangeGpBackLabelCallback;

public final class GroupAvatarSelectListener implements ChangeGpBackLabelCallback, DialogAction {
    public final GroupAvatarsViewModel groupAvatarsViewModel;
    public final GPAvatarsResModel avatar;

    public GroupAvatarSelectListener(GroupAvatarsViewModel groupAvatarsViewModel, GPAvatarsResModel avatar) {
        this.groupAvatarsViewModel = groupAvatarsViewModel;
        this.avatar = avatar;
    }

    @Override
    public void onValueChanged(Object object) {
        GroupAvatarsViewModel viewModel = this.groupAvatarsViewModel;
        // The owner must be a GroupAvatarsFragment, or this cast throws before the callback runs.
        GroupAvatarsFragment fragment = (GroupAvatarsFragment) viewModel.owner;
        fragment.dismiss();
        ChangeGpBackLabelCallback callback = viewModel.backLabelCallback;
        // With no callback set, the dialog still closes but the chosen id is passed nowhere.
        if(callback != null)
            callback.onValueChanged(avatar.getGpAvatarID());
    }

    /** The confirm button of "change the group's avatar?": the same as choosing the avatar. */
    @Override
    public void onResult(Object result) {
        onValueChanged(result);
    }
}
