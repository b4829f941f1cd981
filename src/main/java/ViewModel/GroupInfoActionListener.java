/*
 * Turns a dialog callback into a request or another dialog, with the branch fixed by the action
 * int given at construction. Actions 0, 1, 3 and 4 build a group change request from the session
 * token, the group id of the loaded group info, App.mafiaSecUser and the picked value, then
 * enqueue it on the view model's RequestExecutor inside an ApiRequestJob. Action 2 opens a
 * settings dialog and gives it a new instance of this class for action 3, 4 or 1, so the dialog's
 * pick comes back here. Any other action sends a gift.
 */
package ViewModel;

import Models.Groups.GroupInfoResModel;

import Repository.Remote.Groups.ChangeAvatarOfGroupReqModel;
import Repository.Remote.Groups.ChangeBackLabelColorOfGroupReqModel;
import Repository.Remote.Groups.ChangeBannerOfGroupReqModel;
import Repository.Remote.Groups.ChangeJoiningStatusOfGroupReqModel;
import Repository.Remote.User.SendGiftToUserReqModel;

import android.os.Bundle;

import app.room.events.RequestExecutor;
import app.room.events.ApiRequestJob;

import app.viewmodel2.BaseViewModel;

import callbacks.ChangeGpBackLabelCallback;

import app.ui.ChangeGPJoiningFragment;
import app.ui.ChangeGpBackLabelFragment;
import app.ui.GroupBannersDialog;
import app.ui.GroupInfoFragment;

import store.ArgumentStore;

import game.model.RoomAccessState;

import utils.FragmentHelper;

import studio.raltevio.mafiakiller.App;

public final class GroupInfoActionListener implements ChangeGpBackLabelCallback {
    /**
     * Selects the branch in onValueChanged: 0 avatar change, 1 banner change, 2 open a dialog, 3
     * joining status, 4 back label colour, and any other value a gift.
     */
    public final int action;
    /**
     * Held as BaseViewModel, and each branch casts it: to GroupInfoViewModel for actions 0 to 4,
     * and to SendGiftViewModel otherwise.
     */
    public final BaseViewModel viewModel;

    public GroupInfoActionListener(BaseViewModel obj, int i) {
        this.action = i;
        this.viewModel = obj;
    }

    /**
     * Actions 0 to 4 cast viewModel to GroupInfoViewModel and call getGpID on groupInfoLive.getValue(). A
     * wrong view model type throws ClassCastException, and a null result throws
     * NullPointerException, before any request is queued.
     */
    @Override
    public final void onValueChanged(Object obj) {
        switch (this.action) {
            case 0:
                GroupInfoViewModel groupInfoViewModel = (GroupInfoViewModel) this.viewModel;
                RequestExecutor apiClient = groupInfoViewModel.apiClient;
                // obj must be an Integer here, or the cast throws ClassCastException.
                ChangeAvatarOfGroupReqModel changeAvatarReqModel = new ChangeAvatarOfGroupReqModel(groupInfoViewModel.userSession.getToken(), ((GroupInfoResModel) groupInfoViewModel.groupInfoLive.getValue()).getGpID(), App.mafiaSecUser(App.appContext), (Integer) obj);
                // The discarded getClass call throws NullPointerException when apiClient is null,
                // before the job is built.
                apiClient.getClass();
                // Each branch passes a different int as the job's last argument: 4 here, 3 for
                // banner, 7 for joining status, 1 for back label and 2 for gift.
                apiClient.enqueue(new ApiRequestJob(apiClient, changeAvatarReqModel, groupInfoViewModel, 4));
                return;
            case 1:
                GroupInfoViewModel groupInfoViewModel2 = (GroupInfoViewModel) this.viewModel;
                RequestExecutor apiClient2 = groupInfoViewModel2.apiClient;
                ChangeBannerOfGroupReqModel changeBannerReqModel = new ChangeBannerOfGroupReqModel(groupInfoViewModel2.userSession.getToken(), ((GroupInfoResModel) groupInfoViewModel2.groupInfoLive.getValue()).getGpID(), App.mafiaSecUser(App.appContext), (Integer) obj);
                apiClient2.getClass();
                apiClient2.enqueue(new ApiRequestJob(apiClient2, changeBannerReqModel, groupInfoViewModel2, 3));
                return;
            case 2:
                // obj selects which group setting dialog to open
                if (obj instanceof Integer) {
                    switch (((Integer) obj).intValue()) {
                        case 1:
                            GroupInfoViewModel groupInfoViewModel3 = (GroupInfoViewModel) this.viewModel;
                            GroupInfoResModel groupInfoResModel3 = (GroupInfoResModel) groupInfoViewModel3.groupInfoLive.getValue();
                            // The joining dialog gets an action 3 listener, so its RoomAccessState
                            // pick comes back here and is sent as a joining-status request.
                            GroupInfoActionListener joiningCallback = new GroupInfoActionListener(groupInfoViewModel3, 3);
                            // owner must be a GroupInfoFragment, or the cast throws
                            // ClassCastException.
                            FragmentHelper fragmentHelper = ((GroupInfoFragment) groupInfoViewModel3.owner).fragmentHelper;
                            // The group info and callback are passed through the ArgumentStore
                            // singleton under string keys. The Bundle set on the fragment stays
                            // empty.
                            ArgumentStore.getInstance().put("ChangeGPJoiningFrg", groupInfoResModel3);
                            ArgumentStore.getInstance().put("ChangeGPJoiningFrgCallback", joiningCallback);
                            Bundle bundle = new Bundle();
                            ChangeGPJoiningFragment changeGPJoiningFragment = new ChangeGPJoiningFragment();
                            changeGPJoiningFragment.setArguments(bundle);
                            fragmentHelper.getClass();
                            // showDialog is called statically. The fragmentHelper instance is only
                            // null-checked through getClass.
                            FragmentHelper.showDialog(changeGPJoiningFragment);
                            return;
                        case 2:
                            GroupInfoViewModel groupInfoViewModel4 = (GroupInfoViewModel) this.viewModel;
                            GroupInfoResModel groupInfoResModel4 = (GroupInfoResModel) groupInfoViewModel4.groupInfoLive.getValue();
                            // The back-label dialog gets an action 4 listener, so its pick is cast
                            // to String and sent as a colour change.
                            GroupInfoActionListener backLabelCallback = new GroupInfoActionListener(groupInfoViewModel4, 4);
                            FragmentHelper fragmentHelper2 = ((GroupInfoFragment) groupInfoViewModel4.owner).fragmentHelper;
                            ArgumentStore.getInstance().put("ChangeGPBackLabelFrg", groupInfoResModel4);
                            ArgumentStore.getInstance().put("ChangeGPBackLabelFrgCallback", backLabelCallback);
                            Bundle bundle2 = new Bundle();
                            ChangeGpBackLabelFragment changeGpBackLabelFragment = new ChangeGpBackLabelFragment();
                            changeGpBackLabelFragment.setArguments(bundle2);
                            fragmentHelper2.getClass();
                            FragmentHelper.showDialog(changeGpBackLabelFragment);
                            return;
                        case 3:
                            GroupInfoViewModel groupInfoViewModel5 = (GroupInfoViewModel) this.viewModel;
                            GroupInfoResModel groupInfoResModel5 = (GroupInfoResModel) groupInfoViewModel5.groupInfoLive.getValue();
                            // The banner dialog gets an action 1 listener, so the picked Integer
                            // is sent as a banner change.
                            GroupInfoActionListener bannerCallback = new GroupInfoActionListener(groupInfoViewModel5, 1);
                            FragmentHelper fragmentHelper3 = ((GroupInfoFragment) groupInfoViewModel5.owner).fragmentHelper;
                            ArgumentStore.getInstance().put("GroupBannersFrg", groupInfoResModel5);
                            ArgumentStore.getInstance().put("GroupBannersFrgOnSelectedToChangeBannerOfGP", bannerCallback);
                            Bundle bundle3 = new Bundle();
                            GroupBannersDialog groupBannersDialog = new GroupBannersDialog();
                            groupBannersDialog.setArguments(bundle3);
                            fragmentHelper3.getClass();
                            FragmentHelper.showDialog(groupBannersDialog);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                // Only a RoomAccessState value sends a request, with its getState() result as the
                // new status. Any other value is ignored.
                if (obj instanceof RoomAccessState) {
                    GroupInfoViewModel groupInfoViewModel7 = (GroupInfoViewModel) this.viewModel;
                    RequestExecutor apiClient3 = groupInfoViewModel7.apiClient;
                    ChangeJoiningStatusOfGroupReqModel changeJoiningReqModel = new ChangeJoiningStatusOfGroupReqModel(groupInfoViewModel7.userSession.getToken(), ((GroupInfoResModel) groupInfoViewModel7.groupInfoLive.getValue()).getGpID(), App.mafiaSecUser(App.appContext), ((RoomAccessState) obj).getState());
                    apiClient3.getClass();
                    apiClient3.enqueue(new ApiRequestJob(apiClient3, changeJoiningReqModel, groupInfoViewModel7, 7));
                    return;
                }
                return;
            case 4:
                GroupInfoViewModel groupInfoViewModel8 = (GroupInfoViewModel) this.viewModel;
                RequestExecutor apiClient4 = groupInfoViewModel8.apiClient;
                // obj must be a String here, or the cast throws ClassCastException.
                ChangeBackLabelColorOfGroupReqModel changeBackLabelReqModel = new ChangeBackLabelColorOfGroupReqModel(groupInfoViewModel8.userSession.getToken(), ((GroupInfoResModel) groupInfoViewModel8.groupInfoLive.getValue()).getGpID(), App.mafiaSecUser(App.appContext), (String) obj);
                apiClient4.getClass();
                apiClient4.enqueue(new ApiRequestJob(apiClient4, changeBackLabelReqModel, groupInfoViewModel8, 1));
                return;
            default:
                // Covers every action outside 0 to 4. The coin and gift values come from
                // coinsLiveData and giftLiveData, and obj is not used.
                SendGiftViewModel sendGiftViewModel = (SendGiftViewModel) this.viewModel;
                RequestExecutor apiClient5 = sendGiftViewModel.repository;
                SendGiftToUserReqModel sendGiftReqModel = new SendGiftToUserReqModel(sendGiftViewModel.userSession.getToken(), App.mafiaSecUser(App.appContext), (Integer) sendGiftViewModel.coinsLiveData.getValue(), (Integer) sendGiftViewModel.giftLiveData.getValue());
                apiClient5.getClass();
                apiClient5.enqueue(new ApiRequestJob(apiClient5, sendGiftReqModel, sendGiftViewModel, 2));
                return;
        }
    }
}
