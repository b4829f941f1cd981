/*
 * Handles the three click targets of a pending group member row. Code 0 asks for confirmation to
 * accept the player's request, code 1 asks for confirmation to delete it, and any other code opens
 * that player's profile. Each path first needs the adapter's view model and its pendingMembers to
 * be non-null. The view model's owner must be a PendingMemberOfGPFragment, whose repository shows
 * the dialog.
 */
package app.adapters2;

import Models.ConfirmActionModel;
import Models.UserProfileModel;

import ViewModel.PendingMemberCallback;
import ViewModel.PendingMemberOfGPViewModel;

import android.view.View;

import app.ui.ConfirmActionDialogFragment;
import app.ui.PendingMemberOfGPFragment;
import app.ui.UserProfileFragment;
import app.contract.PendingMemberClickHandler;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class GroupMemberActionListener implements View.OnClickListener {
    public final int actionType; public final GroupPlayerHolder holder; public final int playerId;
    /**
     * The second argument is the player id, despite being named str, and the third is the action
     * code. GroupPlayersAdapter passes them in that order.
     */
    public GroupMemberActionListener(GroupPlayerHolder groupPlayerHolder, int str, int i) {
         this.actionType =i; this.holder = groupPlayerHolder; this.playerId = str;
    }
    @Override
        public final void onClick(View view) {

            switch (actionType){
                case 0:
                    PendingMemberOfGPViewModel viewModel = holder.adapter.viewModel;
                    // If there is no view model or no pending list yet, the click does nothing.
                    if (viewModel != null && viewModel.pendingMembers != null) {
                        // The cast throws a ClassCastException if the owner is any other class.
                        PendingMemberOfGPFragment viewOwner = (PendingMemberOfGPFragment) ((PendingMemberClickHandler) viewModel.owner);
                        int i2 = playerId;
                        String str = App.getStringRes(R.string.txtAcceptPlayerRequestToGroup);
                        // The callback gets the view model, the player id and code 0. The same
                        // builder with code 1 is used in the delete branch, so only the code and
                        // the message text separate accept from delete.
                        ConfirmActionModel m = new ConfirmActionModel(str, new PendingMemberCallback(viewModel, i2, 0));

                        viewOwner.repository.showDialog(ConfirmActionDialogFragment.newInstance(m));
                    }
                    break;
                case 1:
                    PendingMemberOfGPViewModel viewModel2 = holder.adapter.viewModel;
                    if (viewModel2 != null && viewModel2.pendingMembers != null) {

                        PendingMemberOfGPFragment viewOwner = (PendingMemberOfGPFragment) ((PendingMemberClickHandler) viewModel2.owner);
                        int i2 = playerId;
                        String str = App.getStringRes(R.string.txtDelPlayerRequestToGroup);
                        ConfirmActionModel m = new ConfirmActionModel(str, new PendingMemberCallback(viewModel2, i2, 1));

                        viewOwner.repository.showDialog(ConfirmActionDialogFragment.newInstance(m));
                    }
                    break;
                default:
                    PendingMemberOfGPViewModel pendingMemberOfGPViewModel = holder.adapter.viewModel;
                    if (pendingMemberOfGPViewModel != null && pendingMemberOfGPViewModel.pendingMembers != null) {
                        PendingMemberOfGPFragment viewOwner = (PendingMemberOfGPFragment) ((PendingMemberClickHandler) pendingMemberOfGPViewModel.owner);
                        // Opens the profile dialog for playerId instead of a confirmation. There
                        // is no callback on this path.
                        UserProfileModel m = new UserProfileModel(playerId, 1);

                        viewOwner.repository.showDialog(UserProfileFragment.newInstance(m));
                    }
            }
        }
}
