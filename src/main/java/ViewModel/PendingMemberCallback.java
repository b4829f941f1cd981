/*
 * DialogAction that answers a pending join request for one group member. When the dialog reports a
 * result, it builds a request from the repository token, the stored memberId, the group id of
 * pendingMembers and App.mafiaSecUser. It then enqueues the request on the view model's
 * RequestExecutor. Action 1 removes the member and any other action accepts them. The result
 * object passed to onResult is not used.
 */
package ViewModel;

import Repository.Remote.Groups.AcceptJoiningOfMemberGroupReqModel;
import Repository.Remote.Groups.RemoveMemberOfGroupReqModel;

import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;
import app.room.events.ApiRequestJob;

import callbacks.DialogAction;

import studio.raltevio.mafiakiller.App;

public final class PendingMemberCallback implements DialogAction {
    public final int action;
    /**
     * Id of the member the request targets. The constructor takes it before the action, the
     * reverse of the field order.
     */
    public final int memberId;
    public final PendingMemberOfGPViewModel viewModel;

    public PendingMemberCallback(PendingMemberOfGPViewModel pendingMemberOfGPViewModel, int i, int i2) {
        this.action = i2;
        this.viewModel = pendingMemberOfGPViewModel;
        this.memberId = i;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.action) {
            case 1:
                RequestExecutor remote = this.viewModel.remote;
                RemoveMemberOfGroupReqModel removeMemberReqModel = new RemoveMemberOfGroupReqModel(this.viewModel.groupRepository.getToken(), this.memberId, this.viewModel.pendingMembers.getGpID(), App.mafiaSecUser(App.appContext));
                remote.getClass();
                // Removal goes through ApiRequestDispatcher and acceptance through ApiTask; any
                // action other than 1 accepts.
                remote.enqueue(new ApiRequestDispatcher(remote, removeMemberReqModel, this.viewModel, 29));
                return;
            default:
                RequestExecutor remote2 = this.viewModel.remote;
                AcceptJoiningOfMemberGroupReqModel acceptMemberReqModel = new AcceptJoiningOfMemberGroupReqModel(this.viewModel.groupRepository.getToken(), this.memberId, this.viewModel.pendingMembers.getGpID(), App.mafiaSecUser(App.appContext));
                remote2.getClass();
                // The accept job is built with 15 as its last argument, while the remove
                // dispatcher above gets 29.
                remote2.enqueue(new ApiRequestJob(remote2, acceptMemberReqModel, this.viewModel, 15));
                return;
        }
    }
}
