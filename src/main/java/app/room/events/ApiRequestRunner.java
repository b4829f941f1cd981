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

/**
 * Runs one API call chosen by requestType, casting request and callback to the types that call
 * expects.
 */
public final class ApiRequestRunner implements callbacks.Runnable {
    public final RequestExecutor repository;
    public final Object request;
    public final Object callback;
    public final int requestType;

    public ApiRequestRunner(RequestExecutor repository, Object request, Object callback, int requestType) {
        this.repository = repository;
        this.request = request;
        this.callback = callback;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // These locals copy the final fields. Case 10 reads the fields directly, which gives the
        // same values.
        final RequestExecutor repo = repository;
        final Object req = request;
        final Object cb = callback;

        // requestType, request and callback must agree. A request or callback of another type
        // throws ClassCastException at that case's cast, before anything is queued. Values 0–28
        // have cases, and any other value is taken as an avatar change.
        switch (this.requestType) {
            case 0:
                // The trailing int is a selector inside the wrapper class and only means something
                // together with it. RequestTask uses 28 for the software update and RequestJob
                // uses 28 for scenario creation. Likewise RequestTask uses 10 for login and
                // RequestJob uses 10 for tombstones.
                RequestTask callTask = new RequestTask(repo, (GetAllRoomNamesReqModel) req, (RoomNamesListener) cb, 21);
                repo.enqueue(callTask);
                return;
            case 1:
                RequestTask forgetApiTask = new RequestTask(repo, (UserForgetPasswordVerifyReqModel) req, (ForgetPasswordVerifyViewModel) cb, 13);
                repo.enqueue(forgetApiTask);
                return;
            case 2:
                RequestTask setPasswordTask = new RequestTask(repo, (UserSetNewPasswordReqModel) req, (SetNewPasswordListener) cb, 23);
                repo.enqueue(setPasswordTask);
                return;
            case 3:
                RequestTask bansHistoryTask = new RequestTask(repo, (UserBansHistoryReqModel) req, (BanUserHistoryViewModel) cb, 0);
                repo.enqueue(bansHistoryTask);
                return;
            case 4:
                // PendingRequest is a third wrapper, and its selectors (16, 6, 12, 9) overlap
                // numbers the other wrappers use.
                PendingRequest fcmTask = new PendingRequest(repo, (UserFCMReqModel) req, (com.google.crypto.tink.shaded.protobuf.o_2) cb, 16);
                repo.enqueue(fcmTask);
                return;
            case 5:
                // Unlike most cases, this one calls the repository directly and is not handed to
                // repo.executor here.
                repo.getUserProfile((UserProfileReqModel) req, (UserProfileListener) cb);
                return;
            case 6:
                RequestTask loginApiTask = new RequestTask(repo, (UserLoginReqModel) req, (LoginListener) cb, 10);
                repo.enqueue(loginApiTask);
                return;
            case 7:
                RequestJob renameTask = new RequestJob(repo, (UserRenameReqModel) req, (RenameListener) cb, 2);
                repo.enqueue(renameTask);
                return;
            case 8:
                RequestTask customCardsTask = new RequestTask(repo, (GetAvailableCustomCardsReqModel) req, (NewCustomSenarioViewModel) cb, 24);
                repo.enqueue(customCardsTask);
                return;
            case 9:
                RequestJob createCustomScenarioTask = new RequestJob(repo, (CreateCustomScenarioReqModel) req, (CreateScenarioListener) cb, 28);
                repo.enqueue(createCustomScenarioTask);
                return;
            case 10:
                // Also a direct repository call, not handed to repo.executor here.
                repository.getMyCustomScenarios((GetMyCustomScenariosReqModel) request, (RoomListener) callback);
                return;
            case 11:
                PendingRequest customScenarioTask = new PendingRequest(repo, (GetCustomScenarioByIdReqModel) req, (MyCustomScenarioViewModel) cb, 6);
                repo.enqueue(customScenarioTask);
                return;
            case 12:
                RequestTask updateCustomScenarioRolesTask = new RequestTask(repo, (UpdateCustomScenarioRolesReqModel) req, (ScenarioRolesListener) cb, 18);
                repo.enqueue(updateCustomScenarioRolesTask);
                return;
            case 13:
                PendingRequest deleteCustomScenarioTask = new PendingRequest(repo, (DeleteCustomScenarioReqModel) req, (AllMyCustomScenariosViewModel) cb, 12);
                repo.enqueue(deleteCustomScenarioTask);
                return;
            case 14:
                PendingRequest applyCustomScenarioTask = new PendingRequest(repo, (ApplyCustomScenarioReqModel) req, (scenario.ApiCallback) cb, 9);
                repo.enqueue(applyCustomScenarioTask);
                return;
            case 15:
                RequestTask getAllAvatarsTask = new RequestTask(repo, (GetAllAvatarsReqModel) req, (AvatarsTabViewModel) cb, 4);
                repo.enqueue(getAllAvatarsTask);
                return;
            case 16:
                RequestTask getAllRoundFramesTask = new RequestTask(repo, (GetAllRoundFramesReqModel) req, (GroupListener) cb, 27);
                repo.enqueue(getAllRoundFramesTask);
                return;
            case 17:
                RequestJob getAllTombstonesTask = new RequestJob(repo, (GetAllTombstonesReqModel) req, (TombstoneListener) cb, 10);
                repo.enqueue(getAllTombstonesTask);
                return;
            case 18:
                RequestTask getAllGPAvatarsTask = new RequestTask(repo, (GetAllGPAvatarsReqModel) req, (GroupAvatarsViewModel) cb, 16);
                repo.enqueue(getAllGPAvatarsTask);
                return;
            case 19:
                RequestJob getAllGPBannersTask = new RequestJob(repo, (GetAllGPAvatarsReqModel) req, (GroupBannersViewModel) cb, 25);
                repo.enqueue(getAllGPBannersTask);
                return;
            case 20:
                // The refresh check reuses LoginListener, the same callback type as login in case
                // 6.
                RequestJob userRefreshCheckTask = new RequestJob(repo, (UserRefreshCheckReqModel) req, (LoginListener) cb, 7);
                repo.enqueue(userRefreshCheckTask);
                return;
            case 21:
                RequestTask getAllStickersTask = new RequestTask(repo, (GetAllStickersReqModel) req, (MemberListener) cb, 20);
                repo.enqueue(getAllStickersTask);
                return;
            case 22:
                RequestTask softwareUpdateTask = new RequestTask(repo, (GetSoftwareUpdateInfoReqModel) req, (ActivityCallbacks) cb, 28);
                repo.enqueue(softwareUpdateTask);
                return;
            case 23:
                // All purchase cases (23–28) take a ListenerBinding callback, so one listener type
                // can serve every shop purchase.
                RequestJob buyAvatarTask = new RequestJob(repo, (BuyAvatarReqModel) req, (ListenerBinding) cb, 12);
                repo.enqueue(buyAvatarTask);
                return;
            case 24:
                RequestTask buyRoundFrameTask = new RequestTask(repo, (BuyRoundFrameReqModel) req, (ListenerBinding) cb, 9);
                repo.enqueue(buyRoundFrameTask);
                return;
            case 25:
                RequestJob buyTombstoneTask = new RequestJob(repo, (BuyTombstoneReqModel) req, (ListenerBinding) cb, 0);
                repo.enqueue(buyTombstoneTask);
                return;
            case 26:
                RequestJob buyGPAvatarTask = new RequestJob(repo, (BuyGPAvatarReqModel) req, (ListenerBinding) cb, 8);
                repo.enqueue(buyGPAvatarTask);
                return;
            case 27:
                RequestTask buyGPBannerTask = new RequestTask(repo, (BuyGPBannerReqModel) req, (ListenerBinding) cb, 2);
                repo.enqueue(buyGPBannerTask);
                return;
            case 28:
                RequestJob buyStickerTask = new RequestJob(repo, (BuyStickerReqModel) req, (ListenerBinding) cb, 13);
                repo.enqueue(buyStickerTask);
                return;
            // Fallback for every other requestType, negatives included. The request must be a
            // ChangeAvatarReqModel and the callback a RoomEventListener.
            default:
                RequestJob changeAvatarTask = new RequestJob(repo, (ChangeAvatarReqModel) req, (RoomEventListener) cb, 6);
                repo.enqueue(changeAvatarTask);
                return;
        }
    }
}
