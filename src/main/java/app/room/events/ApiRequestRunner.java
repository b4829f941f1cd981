/*
 * Turns a stored API call into a queued task. run() reads requestType, wraps the stored request
 * and callback in one of three task classes (ApiRequestDispatcher, ApiRequestJob or
 * ApiRequestRunner2) and hands it to RequestExecutor.enqueue. Ids 5 and 10 skip the queue and call
 * getUserProfile or getMyCustomScenarios on the executor directly. Request and callback are held
 * as Object and cast in each case, so the caller must pair requestType with matching types or
 * run() throws ClassCastException. Any id outside 0–28 lands in the default branch and is treated
 * as a change-avatar request.
 */
package app.room.events;

import Repository.Remote.Avatars.ChangeAvatarReqModel;
import Repository.Remote.Avatars.GetAllAvatarsReqModel;
import Repository.Remote.CustomSenario.ApplyCustomScenarioReqModel;
import Repository.Remote.CustomSenario.CreateCustomScenarioReqModel;
import Repository.Remote.CustomSenario.DeleteCustomScenarioReqModel;
import Repository.Remote.CustomSenario.GetAvailableCustomCardsReqModel;
import Repository.Remote.CustomSenario.GetCustomScenarioByIdReqModel;
import Repository.Remote.CustomSenario.GetMyCustomScenariosReqModel;
import Repository.Remote.CustomSenario.UpdateCustomScenarioRolesReqModel;
import Repository.Remote.Groups.GetAllGPAvatarsReqModel;
import Repository.Remote.RoomNames.GetAllRoomNamesReqModel;
import Repository.Remote.RoundFrames.GetAllRoundFramesReqModel;
import Repository.Remote.Shop.BuyAvatarReqModel;
import Repository.Remote.Shop.BuyGPAvatarReqModel;
import Repository.Remote.Shop.BuyGPBannerReqModel;
import Repository.Remote.Shop.BuyRoundFrameReqModel;
import Repository.Remote.Shop.BuyStickerReqModel;
import Repository.Remote.Shop.BuyTombstoneReqModel;
import Repository.Remote.SoftwareUpdate.GetSoftwareUpdateInfoReqModel;
import Repository.Remote.Stickers.GetAllStickersReqModel;
import Repository.Remote.Tombstones.GetAllTombstonesReqModel;
import Repository.Remote.User.UserBansHistoryReqModel;
import Repository.Remote.User.UserFCMReqModel;
import Repository.Remote.User.UserForgetPasswordVerifyReqModel;
import Repository.Remote.User.UserLoginReqModel;
import Repository.Remote.User.UserProfileReqModel;
import Repository.Remote.User.UserRefreshCheckReqModel;
import Repository.Remote.User.UserRenameReqModel;
import Repository.Remote.User.UserSetNewPasswordReqModel;

import ViewModel.AllMyCustomScenariosViewModel;
import ViewModel.AvatarsTabViewModel;
import ViewModel.BanUserHistoryViewModel;
import ViewModel.ForgetPasswordVerifyViewModel;
import ViewModel.GroupAvatarsViewModel;
import ViewModel.GroupBannersViewModel;
import ViewModel.MyCustomScenarioViewModel;
import ViewModel.NewCustomSenarioViewModel;
import ViewModel.LoginViewModel;
import ViewModel.CreateRoomViewModel;
import ViewModel.RoomNamesViewModel;
import ViewModel.SetNewPasswordViewModel;
import ViewModel.UserProfileViewModel;

import callbacks.CheckCallback;

import network.ActivityCallbacks;

import remote.AccountLoadCallback;

/**
 * All four fields are final, so a runner always performs the same call; for the enqueuing ids,
 * running it twice builds and enqueues two separate tasks.
 */
public final class ApiRequestRunner implements callbacks.Runnable {
    /**
     * Executor that receives the task, and is also passed into each task's constructor.
     */
    public final RequestExecutor repository;
    /**
     * Request model held as Object; its runtime class must match the cast in the case chosen by
     * requestType, e.g. id 6 needs a UserLoginReqModel.
     */
    public final Object request;
    /**
     * Callback held as Object and cast per case; the same slot takes view models, listeners or a
     * CheckCallback depending on the id, e.g. ids 23–28 all expect a ListenerBinding.
     */
    public final Object callback;
    /**
     * Selects the branch in run(); 0–28 are explicit cases and anything else, negatives included,
     * falls to the default.
     */
    public final int requestType;

    /**
     * Stores the arguments without checking them, so a wrong type shows up only when run() casts
     * it.
     */
    public ApiRequestRunner(RequestExecutor repository, Object request, Object callback, int requestType) {
        this.repository = repository;
        this.request = request;
        this.callback = callback;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        final RequestExecutor repo = repository;
        final Object req = request;
        final Object cb = callback;

        // Each task gets an int as its last constructor argument, and the same int recurs across
        // classes for different requests: 28 goes to ApiRequestRunner2 for create-scenario in case
        // 9 and to ApiRequestDispatcher for software update in case 22. Read the int together with
        // the task class, not on its own.
        switch (this.requestType) {
            case 0:
                ApiRequestDispatcher callTask = new ApiRequestDispatcher(repo, (GetAllRoomNamesReqModel) req, (LoadListener) cb, 21);
                repo.enqueue(callTask);
                return;
            case 1:
                ApiRequestDispatcher forgetApiTask = new ApiRequestDispatcher(repo, (UserForgetPasswordVerifyReqModel) req, (ForgetPasswordVerifyViewModel) cb, 13);
                repo.enqueue(forgetApiTask);
                return;
            case 2:
                ApiRequestDispatcher setPasswordTask = new ApiRequestDispatcher(repo, (UserSetNewPasswordReqModel) req, (SetNewPasswordViewModel) cb, 23);
                repo.enqueue(setPasswordTask);
                return;
            case 3:
                ApiRequestDispatcher bansHistoryTask = new ApiRequestDispatcher(repo, (UserBansHistoryReqModel) req, (BanUserHistoryViewModel) cb, 0);
                repo.enqueue(bansHistoryTask);
                return;
            case 4:
                ApiRequestJob fcmTask = new ApiRequestJob(repo, (UserFCMReqModel) req, (com.google.crypto.tink.shaded.protobuf.o_2) cb, 16);
                repo.enqueue(fcmTask);
                return;
            case 5:
                // Calls getUserProfile with an AccountLoadCallback instead of building a task, so
                // any scheduling is left to that method.
                repo.getUserProfile((UserProfileReqModel) req, (AccountLoadCallback) cb);
                return;
            case 6:
                ApiRequestDispatcher loginApiTask = new ApiRequestDispatcher(repo, (UserLoginReqModel) req, (LoginViewModel) cb, 10);
                repo.enqueue(loginApiTask);
                return;
            case 7:
                ApiRequestRunner2 renameTask = new ApiRequestRunner2(repo, (UserRenameReqModel) req, (UserProfileViewModel) cb, 2);
                repo.enqueue(renameTask);
                return;
            case 8:
                ApiRequestDispatcher customCardsTask = new ApiRequestDispatcher(repo, (GetAvailableCustomCardsReqModel) req, (NewCustomSenarioViewModel) cb, 24);
                repo.enqueue(customCardsTask);
                return;
            case 9:
                ApiRequestRunner2 createCustomScenarioTask = new ApiRequestRunner2(repo, (CreateCustomScenarioReqModel) req, (PlaceholderListener) cb, 28);
                repo.enqueue(createCustomScenarioTask);
                return;
            case 10:
                // Reads the fields rather than the local copies; both hold the same values. Like
                // case 5, this bypasses enqueue.
                repository.getMyCustomScenarios((GetMyCustomScenariosReqModel) request, (RoomListener) callback);
                return;
            case 11:
                ApiRequestJob customScenarioTask = new ApiRequestJob(repo, (GetCustomScenarioByIdReqModel) req, (MyCustomScenarioViewModel) cb, 6);
                repo.enqueue(customScenarioTask);
                return;
            case 12:
                ApiRequestDispatcher updateCustomScenarioRolesTask = new ApiRequestDispatcher(repo, (UpdateCustomScenarioRolesReqModel) req, (MyCustomScenarioViewModel) cb, 18);
                repo.enqueue(updateCustomScenarioRolesTask);
                return;
            case 13:
                ApiRequestJob deleteCustomScenarioTask = new ApiRequestJob(repo, (DeleteCustomScenarioReqModel) req, (AllMyCustomScenariosViewModel) cb, 12);
                repo.enqueue(deleteCustomScenarioTask);
                return;
            case 14:
                ApiRequestJob applyCustomScenarioTask = new ApiRequestJob(repo, (ApplyCustomScenarioReqModel) req, (CreateRoomViewModel) cb, 9);
                repo.enqueue(applyCustomScenarioTask);
                return;
            case 15:
                ApiRequestDispatcher getAllAvatarsTask = new ApiRequestDispatcher(repo, (GetAllAvatarsReqModel) req, (AvatarsTabViewModel) cb, 4);
                repo.enqueue(getAllAvatarsTask);
                return;
            case 16:
                ApiRequestDispatcher getAllRoundFramesTask = new ApiRequestDispatcher(repo, (GetAllRoundFramesReqModel) req, (GroupListener) cb, 27);
                repo.enqueue(getAllRoundFramesTask);
                return;
            case 17:
                ApiRequestRunner2 getAllTombstonesTask = new ApiRequestRunner2(repo, (GetAllTombstonesReqModel) req, (TombstoneListener) cb, 10);
                repo.enqueue(getAllTombstonesTask);
                return;
            case 18:
                ApiRequestDispatcher getAllGPAvatarsTask = new ApiRequestDispatcher(repo, (GetAllGPAvatarsReqModel) req, (GroupAvatarsViewModel) cb, 16);
                repo.enqueue(getAllGPAvatarsTask);
                return;
            case 19:
                // Casts the request to GetAllGPAvatarsReqModel, the same type as case 18. Ids 18
                // and 19 differ only in task class, callback type and selector (16 versus 25).
                ApiRequestRunner2 getAllGPBannersTask = new ApiRequestRunner2(repo, (GetAllGPAvatarsReqModel) req, (GroupBannersViewModel) cb, 25);
                repo.enqueue(getAllGPBannersTask);
                return;
            case 20:
                ApiRequestRunner2 userRefreshCheckTask = new ApiRequestRunner2(repo, (UserRefreshCheckReqModel) req, (CheckCallback) cb, 7);
                repo.enqueue(userRefreshCheckTask);
                return;
            case 21:
                ApiRequestDispatcher getAllStickersTask = new ApiRequestDispatcher(repo, (GetAllStickersReqModel) req, (MemberListener) cb, 20);
                repo.enqueue(getAllStickersTask);
                return;
            case 22:
                ApiRequestDispatcher softwareUpdateTask = new ApiRequestDispatcher(repo, (GetSoftwareUpdateInfoReqModel) req, (ActivityCallbacks) cb, 28);
                repo.enqueue(softwareUpdateTask);
                return;
            case 23:
                // Ids 23–28 are shop purchases that all take a ListenerBinding, split between
                // ApiRequestRunner2 and ApiRequestDispatcher. The callback type cannot tell them
                // apart, so requestType must be exact.
                ApiRequestRunner2 buyAvatarTask = new ApiRequestRunner2(repo, (BuyAvatarReqModel) req, (ListenerBinding) cb, 12);
                repo.enqueue(buyAvatarTask);
                return;
            case 24:
                ApiRequestDispatcher buyRoundFrameTask = new ApiRequestDispatcher(repo, (BuyRoundFrameReqModel) req, (ListenerBinding) cb, 9);
                repo.enqueue(buyRoundFrameTask);
                return;
            case 25:
                ApiRequestRunner2 buyTombstoneTask = new ApiRequestRunner2(repo, (BuyTombstoneReqModel) req, (ListenerBinding) cb, 0);
                repo.enqueue(buyTombstoneTask);
                return;
            case 26:
                ApiRequestRunner2 buyGPAvatarTask = new ApiRequestRunner2(repo, (BuyGPAvatarReqModel) req, (ListenerBinding) cb, 8);
                repo.enqueue(buyGPAvatarTask);
                return;
            case 27:
                ApiRequestDispatcher buyGPBannerTask = new ApiRequestDispatcher(repo, (BuyGPBannerReqModel) req, (ListenerBinding) cb, 2);
                repo.enqueue(buyGPBannerTask);
                return;
            case 28:
                ApiRequestRunner2 buyStickerTask = new ApiRequestRunner2(repo, (BuyStickerReqModel) req, (ListenerBinding) cb, 13);
                repo.enqueue(buyStickerTask);
                return;
            default:
                // Every id not matched above is cast as a ChangeAvatarReqModel with a
                // RoomEventListener, so a wrong id throws ClassCastException unless the objects
                // happen to be of those types.
                ApiRequestRunner2 changeAvatarTask = new ApiRequestRunner2(repo, (ChangeAvatarReqModel) req, (RoomEventListener) cb, 6);
                repo.enqueue(changeAvatarTask);
                return;
        }
    }
}
