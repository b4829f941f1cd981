/*
 * Turns a stored request model and target object into one outgoing API call when onServerUrl
 * receives a token string. The constructor only records the client, the request, the target and an
 * integer case. onServerUrl switches on that case and casts request and target to the pair of
 * types that branch expects. It then stores the token on the client, builds a request for a fixed
 * endpoint path, uses the model's JSON as the body, attaches four listener objects and sends it.
 * Every branch returns right after send, so each call makes at most one send.
 */
package app.room.events;

import Repository.Remote.Avatars.ChangeAvatarReqModel;
import Repository.Remote.CustomSenario.CreateCustomScenarioReqModel;
import Repository.Remote.CustomSenario.GetMyCustomScenariosReqModel;
import Repository.Remote.Game.GetGameInfoReqModel;
import Repository.Remote.Groups.ChangeNameOfGroupReqModel;
import Repository.Remote.Groups.ChangeRulesOfGroupReqModel;
import Repository.Remote.Groups.ChangeSloganOfGroupReqModel;
import Repository.Remote.Groups.ChangeSortPlayerOfGroupReqModel;
import Repository.Remote.Groups.GetAllGPAvatarsReqModel;
import Repository.Remote.Groups.GetGroupInfoReqModel;
import Repository.Remote.Groups.NotifyRoomJustOpenedToPlayersOfGroupReqModel;
import Repository.Remote.Room.GetRoomBansListInfoReqModel;
import Repository.Remote.Room.GetRoomInfoReqModel;
import Repository.Remote.RoomNames.CreateRoomNameReqModel;
import Repository.Remote.Rooms.GetRoomCategoriesReqModel;
import Repository.Remote.Rooms.GetViewersInfoOfLivePlayingGameReqModel;
import Repository.Remote.Rooms.GetWrapperRoomReqModel;
import Repository.Remote.SenarioAndRoleStats.GetAllRoleStatsReqModel;
import Repository.Remote.Shop.BuyAvatarReqModel;
import Repository.Remote.Shop.BuyGPAvatarReqModel;
import Repository.Remote.Shop.BuyStickerReqModel;
import Repository.Remote.Shop.BuyTombstoneReqModel;
import Repository.Remote.Tombstones.GetAllTombstonesReqModel;
import Repository.Remote.User.AllCustomRoleUserReqModel;
import Repository.Remote.User.NewCustomRoleUserReqModel;
import Repository.Remote.User.TransferredGemsHistoryUserReqModel;
import Repository.Remote.User.UserProfileReqModel;
import Repository.Remote.User.UserRefreshCheckReqModel;
import Repository.Remote.User.UserRegisterReqModel;
import Repository.Remote.User.UserRenameReqModel;

import ViewModel.GroupBannersViewModel;
import ViewModel.JoinNotifyGameViewModel;
import ViewModel.LiveViewersInfoViewModel;
import ViewModel.RoleStatsInfoViewModel;
import ViewModel.RoomBansListViewModel;
import ViewModel.RoomCategoriesViewModel;
import ViewModel.RoomNamesViewModel;
import ViewModel.UserProfileViewModel;
import callbacks.CheckCallback;
import remote.AccountLoadCallback;

import app.adapters.DispatchAdapter;
import app.session.RequestCallback;

import callbacks.TargetCallback;
import callbacks.DirectionController;
import handlers.TargetHandler;
import network.RequestBuilder;
import api.ApiCallback;

/**
 * Sends the API request selected by {@code dispatchCase} once the token is available.
 */
public final class ApiRequestRunner2 implements RequestCallback {
    /**
     * Chooses the branch in onServerUrl: values 0 to 28 pick named endpoints, and every other
     * value, negatives included, falls to the group rename branch.
     */
    public final int dispatchCase;
    /**
     * Shared executor: each branch writes the token into it and asks it for the request builder,
     * and most branches also pass it to the listener objects they create.
     */
    public final RequestExecutor client;
    /**
     * Held as Object and cast only inside onServerUrl, so a model whose type does not match the
     * case throws ClassCastException when the token arrives, not at construction.
     */
    public final Object request;
    /**
     * Receiver handed to the listener objects; like request, its type is checked only by the cast
     * in the chosen branch.
     */
    public final Object target;

    /**
     * Stores the four values without any check; nothing is built or sent until onServerUrl runs,
     * and dispatchCase comes last in the parameter list.
     */
    public ApiRequestRunner2(RequestExecutor client, Object request, Object target, int dispatchCase) {
        this.dispatchCase = dispatchCase;
        this.client = client;
        this.request = request;
        this.target = target;
    }

    /**
     * Each branch passes the incoming string to client.setToken; calling this twice sends the same
     * request twice, the second time with the newer token.
     */
    @Override
    public final void onServerUrl(String token) {
        // Example: with dispatchCase 3, request is cast to GetViewersInfoOfLivePlayingGameReqModel
        // and target to LiveViewersInfoViewModel, and the call goes to rooms/liveViewersInfo; with
        // 29 or -1 the default branch casts request to ChangeNameOfGroupReqModel instead.
        switch (this.dispatchCase) {
            // Tombstone purchase on shop/tombstone; the target must be a ListenerBinding, the same
            // type the other purchase branches 8, 12 and 13 take.
            case 0: {
                RequestExecutor client = this.client;
                BuyTombstoneReqModel reqModel = (BuyTombstoneReqModel) this.request;
                ListenerBinding listener = (ListenerBinding) this.target;
                // The token is written before newRequest, so the builder is obtained from a client
                // that already holds it; every branch keeps this order.
                client.setToken(token);
                RequestBuilder rb = client.newRequest("shop/tombstone");
                rb.setBody(reqModel.getJsonData());
                // ResponseCallback is built twice from the same client and listener, for the first
                // and last positions; the middle two receive the listener with fixed integers
                // passed through unchanged, a shape most branches below repeat.
                rb.setListeners(new ResponseCallback(client, listener), new TargetCallback(listener, 13), new ApiRequestRunner(client, reqModel, listener, 25), new ResponseCallback(client, listener));
                // send is the last step and the return ends the switch, so no branch falls through
                // into the next one.
                rb.send();
                return;
            }

            // Creates a room name at roomNames/new for a RoomNamesViewModel, using TargetHandler
            // rather than TargetCallback in second position.
            case 1: {
                RequestExecutor client = this.client;
                CreateRoomNameReqModel reqModel = (CreateRoomNameReqModel) this.request;
                RoomNamesViewModel viewModel = (RoomNamesViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("roomNames/new");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new RoomNamesCallback(client, viewModel), new TargetHandler(viewModel, 24), new com.google.android.gms.internal.measurement.c_2(client, reqModel, viewModel, 28), new RoomNamesCallback(client, viewModel));
                rb.send();
                return;
            }

            // Renames the user through user/rename, reporting to a UserProfileViewModel through
            // paired UserProfileCallback objects.
            case 2: {
                RequestExecutor client = this.client;
                UserRenameReqModel reqModel = (UserRenameReqModel) this.request;
                UserProfileViewModel listener = (UserProfileViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("user/rename");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new UserProfileCallback(client, listener), new TargetCallback(listener, 21), new ApiRequestRunner(client, reqModel, listener, 7), new UserProfileCallback(client, listener));
                rb.send();
                return;
            }

            // Fetches viewer info for a live game from rooms/liveViewersInfo;
            // LiveViewersInfoLoader fills both outer listener positions.
            case 3: {
                RequestExecutor client = this.client;
                GetViewersInfoOfLivePlayingGameReqModel reqModel = (GetViewersInfoOfLivePlayingGameReqModel) this.request;
                LiveViewersInfoViewModel viewModel = (LiveViewersInfoViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("rooms/liveViewersInfo");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new LiveViewersInfoLoader(client, viewModel), new TargetCallback(viewModel, 3), new com.google.android.gms.internal.measurement.c_2(client, reqModel, viewModel, 26), new LiveViewersInfoLoader(client, viewModel));
                rb.send();
                return;
            }

            // Registration posts to user/v2/register with a RegisterViewModelHolder target; the
            // third listener is RepositoryRequestTask with integer 0.
            case 4: {
                RequestExecutor client = this.client;
                UserRegisterReqModel reqModel = (UserRegisterReqModel) this.request;
                RegisterViewModelHolder holder = (RegisterViewModelHolder) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("user/v2/register");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new RegisterResponseCallback(client, holder), new TargetCallback(holder, 7), new RepositoryRequestTask(client, reqModel, holder, 0), new RegisterResponseCallback(client, holder));
                rb.send();
                return;
            }

            // Loads room info from rooms/info for a JoinNotifyGameViewModel; the model here is
            // GetWrapperRoomReqModel, distinct from the GetRoomInfoReqModel that branch 23 sends
            // to room/v2.
            case 5: {
                RequestExecutor client = this.client;
                GetWrapperRoomReqModel reqModel = (GetWrapperRoomReqModel) this.request;
                JoinNotifyGameViewModel viewModel = (JoinNotifyGameViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("rooms/info");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new JoinNotifyGameCallback(client, viewModel), new TargetCallback(viewModel, 9), new RepositoryRequestTask(client, reqModel, viewModel, 9), new JoinNotifyGameCallback(client, viewModel));
                rb.send();
                return;
            }

            // Avatar change at user/changeAvatar with a RoomEventListener target and
            // ThreadedResponseHandler in both outer positions.
            case 6: {
                RequestExecutor client = this.client;
                ChangeAvatarReqModel reqModel = (ChangeAvatarReqModel) this.request;
                RoomEventListener listener = (RoomEventListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("user/changeAvatar");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new ThreadedResponseHandler(client, listener), new TargetHandler(listener, 28), new ApiRequestRunner(client, reqModel, listener, 29), new ThreadedResponseHandler(client, listener));
                rb.send();
                return;
            }

            // User check at user/check with a CheckCallback target; here the outer listeners are
            // two ActionsBoxController objects that differ only in their last argument, 2 and 3,
            // and the second is a UserCheckHandler.
            case 7: {
                RequestExecutor client = this.client;
                UserRefreshCheckReqModel reqModel = (UserRefreshCheckReqModel) this.request;
                CheckCallback listener = (CheckCallback) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("user/check");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new ActionsBoxController(client, listener, 2), new UserCheckHandler(listener, 1), new ApiRequestRunner(client, reqModel, listener, 20), new ActionsBoxController(client, listener, 3));
                rb.send();
                return;
            }

            // Group avatar purchase at shop/gpAvatar; TargetNotifier takes the second position
            // here and in branch 27.
            case 8: {
                RequestExecutor client = this.client;
                BuyGPAvatarReqModel reqModel = (BuyGPAvatarReqModel) this.request;
                ListenerBinding listener = (ListenerBinding) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("shop/gpAvatar");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new BuyGroupAvatarCallback(client, listener), new TargetNotifier(listener, 3), new ApiRequestRunner(client, reqModel, listener, 26), new BuyGroupAvatarCallback(client, listener));
                rb.send();
                return;
            }

            // Lists all custom roles from customRoles/all for a DirectionController target.
            case 9: {
                RequestExecutor client = this.client;
                AllCustomRoleUserReqModel reqModel = (AllCustomRoleUserReqModel) this.request;
                DirectionController controller = (DirectionController) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("customRoles/all");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new CustomRolesCallback(client, controller), new TargetCallback(controller, 22), new com.google.android.gms.internal.measurement.c_2(client, reqModel, controller, 22), new CustomRolesCallback(client, controller));
                rb.send();
                return;
            }

            // Lists all tombstones from tombstones/all for a TombstoneListener, with
            // TombstoneCallback in both outer positions.
            case 10: {
                RequestExecutor client = this.client;
                GetAllTombstonesReqModel reqModel = (GetAllTombstonesReqModel) this.request;
                TombstoneListener listener = (TombstoneListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("tombstones/all");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new TombstoneCallback(client, listener), new TargetCallback(listener, 17), new ApiRequestRunner(client, reqModel, listener, 17), new TombstoneCallback(client, listener));
                rb.send();
                return;
            }

            // Group rules change at groups/changeRulesGPReq. The group edit branches 11, 15, 19
            // and default all take a GroupInfoListener and wrap it in two ToggleSuccessCallback
            // objects with consecutive integers, here 6 and 7, plus a LobbyViewRefresher.
            case 11: {
                RequestExecutor client = this.client;
                ChangeRulesOfGroupReqModel reqModel = (ChangeRulesOfGroupReqModel) this.request;
                GroupInfoListener listener = (GroupInfoListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("groups/changeRulesGPReq");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new ToggleSuccessCallback(client, listener, 6), new LobbyViewRefresher(listener, 3), new RepositoryRequestTask(client, reqModel, listener, 22), new ToggleSuccessCallback(client, listener, 7));
                rb.send();
                return;
            }

            // Avatar purchase at shop/avatar with paired BuyAvatarCallback listeners.
            case 12: {
                RequestExecutor client = this.client;
                BuyAvatarReqModel reqModel = (BuyAvatarReqModel) this.request;
                ListenerBinding listener = (ListenerBinding) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("shop/avatar");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new BuyAvatarCallback(client, listener), new TargetCallback(listener, 28), new ApiRequestRunner(client, reqModel, listener, 23), new BuyAvatarCallback(client, listener));
                rb.send();
                return;
            }

            // Sticker purchase at shop/sticker; this purchase branch puts a TargetHandler in
            // second position where branch 0 uses a TargetCallback.
            case 13: {
                RequestExecutor client = this.client;
                BuyStickerReqModel reqModel = (BuyStickerReqModel) this.request;
                ListenerBinding listener = (ListenerBinding) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("shop/sticker");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new BuyStickerCallback(client, listener), new TargetHandler(listener, 25), new ApiRequestRunner(client, reqModel, listener, 28), new BuyStickerCallback(client, listener));
                rb.send();
                return;
            }

            // Fetches all role statistics from userRoleStats/all into a RoleStatsInfoViewModel.
            case 14: {
                RequestExecutor client = this.client;
                GetAllRoleStatsReqModel reqModel = (GetAllRoleStatsReqModel) this.request;
                RoleStatsInfoViewModel viewModel = (RoleStatsInfoViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("userRoleStats/all");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new RoleStatsCallback(client, viewModel), new TargetCallback(viewModel, 15), new RepositoryRequestTask(client, reqModel, viewModel, 11), new RoleStatsCallback(client, viewModel));
                rb.send();
                return;
            }

            // Group slogan change at groups/changeSloganGPReq, with ToggleSuccessCallback integers
            // 16 and 17.
            case 15: {
                RequestExecutor client = this.client;
                ChangeSloganOfGroupReqModel reqModel = (ChangeSloganOfGroupReqModel) this.request;
                GroupInfoListener listener = (GroupInfoListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("groups/changeSloganGPReq");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new ToggleSuccessCallback(client, listener, 16), new LobbyViewRefresher(listener, 8), new RepositoryRequestTask(client, reqModel, listener, 21), new ToggleSuccessCallback(client, listener, 17));
                rb.send();
                return;
            }

            // Reads group info from groups/info; it reuses the edit branches' shape, with
            // ToggleSuccessCallback integers 12 and 13 and refresher integer 6.
            case 16: {
                RequestExecutor client = this.client;
                GetGroupInfoReqModel reqModel = (GetGroupInfoReqModel) this.request;
                GroupInfoListener listener = (GroupInfoListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("groups/info");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new ToggleSuccessCallback(client, listener, 12), new LobbyViewRefresher(listener, 6), new RepositoryRequestTask(client, reqModel, listener, 13), new ToggleSuccessCallback(client, listener, 13));
                rb.send();
                return;
            }

            // Room ban list from room/bansList; the third listener is MultiTypeCallback, whose
            // integer comes first, ahead of client, model and view model.
            case 17: {
                RequestExecutor client = this.client;
                GetRoomBansListInfoReqModel reqModel = (GetRoomBansListInfoReqModel) this.request;
                RoomBansListViewModel viewModel = (RoomBansListViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("room/bansList");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new RoomBansCallback(client, viewModel), new TargetCallback(viewModel, 20), new MultiTypeCallback(1, client, reqModel, viewModel), new RoomBansCallback(client, viewModel));
                rb.send();
                return;
            }

            // Loads the user profile from user/profile for an AccountLoadCallback target, with
            // ClearRoomCallback in both outer positions.
            case 18: {
                RequestExecutor client = this.client;
                UserProfileReqModel reqModel = (UserProfileReqModel) this.request;
                AccountLoadCallback listener = (AccountLoadCallback) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("user/profile");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new ClearRoomCallback(client, listener), new TargetCallback(listener, 1), new ApiRequestRunner(client, reqModel, listener, 5), new ClearRoomCallback(client, listener));
                rb.send();
                return;
            }

            // Player sort change at groups/changeSortOfPlayerGPReq, with ToggleSuccessCallback
            // integers 10 and 11.
            case 19: {
                RequestExecutor client = this.client;
                ChangeSortPlayerOfGroupReqModel reqModel = (ChangeSortPlayerOfGroupReqModel) this.request;
                GroupInfoListener listener = (GroupInfoListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("groups/changeSortOfPlayerGPReq");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new ToggleSuccessCallback(client, listener, 10), new LobbyViewRefresher(listener, 5), new RepositoryRequestTask(client, reqModel, listener, 28), new ToggleSuccessCallback(client, listener, 11));
                rb.send();
                return;
            }

            // Tells group players that a room opened via
            // groups/notifyRoomJustOpenedToPlayersOfGPReq; unlike the other group branches it uses
            // GroupNotifyCallback and TargetCallback.
            case 20: {
                RequestExecutor client = this.client;
                NotifyRoomJustOpenedToPlayersOfGroupReqModel reqModel = (NotifyRoomJustOpenedToPlayersOfGroupReqModel) this.request;
                GroupInfoListener listener = (GroupInfoListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("groups/notifyRoomJustOpenedToPlayersOfGPReq");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new GroupNotifyCallback(client, listener), new TargetCallback(listener, 24), new RepositoryRequestTask(client, reqModel, listener, 15), new GroupNotifyCallback(client, listener));
                rb.send();
                return;
            }

            // Creates a custom role at customRoles/new for an ApiCallback target. Its first two
            // listeners are separate NewCustomRoleCallback objects built from the target alone,
            // without the client, and its last is a DispatchAdapter taking the client and 21.
            case 21: {
                RequestExecutor client = this.client;
                NewCustomRoleUserReqModel reqModel = (NewCustomRoleUserReqModel) this.request;
                ApiCallback listener = (ApiCallback) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("customRoles/new");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new NewCustomRoleCallback(listener), new NewCustomRoleCallback(listener), new com.google.android.gms.internal.measurement.c_2(client, reqModel, listener, 21), new DispatchAdapter(client, 21, listener));
                rb.send();
                return;
            }

            // Lists the user's own custom scenarios from customScenario/my for a RoomListener
            // target.
            case 22: {
                RequestExecutor client = this.client;
                GetMyCustomScenariosReqModel reqModel = (GetMyCustomScenariosReqModel) this.request;
                RoomListener listener = (RoomListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("customScenario/my");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new CustomScenariosCallback(client, listener), new TargetCallback(listener, 23), new ApiRequestRunner(client, reqModel, listener, 10), new CustomScenariosCallback(client, listener));
                rb.send();
                return;
            }

            // Room details from room/v2 for a GameInfoListener, the same target type that branch
            // 26 uses for room/game.
            case 23: {
                RequestExecutor client = this.client;
                GetRoomInfoReqModel reqModel = (GetRoomInfoReqModel) this.request;
                GameInfoListener sink = (GameInfoListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("room/v2");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new RoomResponseHandler(client, sink), new TargetCallback(sink, 11), new RepositoryRequestTask(client, reqModel, sink, 6), new RoomResponseHandler(client, sink));
                rb.send();
                return;
            }

            // Room categories from rooms/categories for a RoomCategoriesViewModel, with
            // TargetHandler in second position.
            case 24: {
                RequestExecutor client = this.client;
                GetRoomCategoriesReqModel reqModel = (GetRoomCategoriesReqModel) this.request;
                RoomCategoriesViewModel viewModel = (RoomCategoriesViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("rooms/categories");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new RoomCategoriesCallback(client, viewModel), new TargetHandler(viewModel, 21), new RepositoryRequestTask(client, reqModel, viewModel, 7), new RoomCategoriesCallback(client, viewModel));
                rb.send();
                return;
            }

            // Sends a GetAllGPAvatarsReqModel to groupBanners/all and reports to a
            // GroupBannersViewModel through GroupBannersCallback.
            case 25: {
                RequestExecutor client = this.client;
                GetAllGPAvatarsReqModel reqModel = (GetAllGPAvatarsReqModel) this.request;
                GroupBannersViewModel viewModel = (GroupBannersViewModel) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("groupBanners/all");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new GroupBannersCallback(client, viewModel), new TargetCallback(viewModel, 25), new ApiRequestRunner(client, reqModel, viewModel, 19), new GroupBannersCallback(client, viewModel));
                rb.send();
                return;
            }

            // Game info from room/game for a GameInfoListener, with GameInfoCallback in both outer
            // positions.
            case 26: {
                RequestExecutor client = this.client;
                GetGameInfoReqModel reqModel = (GetGameInfoReqModel) this.request;
                GameInfoListener listener = (GameInfoListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("room/game");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new GameInfoCallback(client, listener), new TargetCallback(listener, 2), new RepositoryRequestTask(client, reqModel, listener, 4), new GameInfoCallback(client, listener));
                rb.send();
                return;
            }

            // Sent-transfer history from user/transferedCoinsAsSender for a GemsHistoryListener;
            // the path string is used exactly as written.
            case 27: {
                RequestExecutor client = this.client;
                TransferredGemsHistoryUserReqModel reqModel = (TransferredGemsHistoryUserReqModel) this.request;
                GemsHistoryListener listener = (GemsHistoryListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("user/transferedCoinsAsSender");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new GemsHistoryCallback(client, listener), new TargetNotifier(listener, 4), new com.google.android.gms.internal.measurement.c_2(client, reqModel, listener, 18), new GemsHistoryCallback(client, listener));
                rb.send();
                return;
            }

            // Creates a custom scenario at customScenario/create for a PlaceholderListener target,
            // with NightActionTask in both outer positions.
            case 28: {
                RequestExecutor client = this.client;
                CreateCustomScenarioReqModel reqModel = (CreateCustomScenarioReqModel) this.request;
                PlaceholderListener listener = (PlaceholderListener) this.target;
                client.setToken(token);
                RequestBuilder rb = client.newRequest("customScenario/create");
                rb.setBody(reqModel.getJsonData());
                rb.setListeners(new NightActionTask(client, listener), new TargetHandler(listener, 27), new ApiRequestRunner(client, reqModel, listener, 9), new NightActionTask(client, listener));
                rb.send();
                return;
            }

            // Reached for every dispatchCase outside 0 to 28; renames a group at
            // groups/changeNameGPReq with ToggleSuccessCallback integers 0 and 1.
            default: {
                RequestExecutor client = this.client;
                ChangeNameOfGroupReqModel reqModel = (ChangeNameOfGroupReqModel) this.request;
                GroupInfoListener listener = (GroupInfoListener) this.target;
                client.setToken(token);
                // This local is named request, so from here on the bare name means the builder and
                // the field needs this.request.
                RequestBuilder request = client.newRequest("groups/changeNameGPReq");
                request.setBody(reqModel.getJsonData());
                request.setListeners(new ToggleSuccessCallback(client, listener, 0), new LobbyViewRefresher(listener, 0), new RepositoryRequestTask(client, reqModel, listener, 20), new ToggleSuccessCallback(client, listener, 1));
                request.send();
                return;
            }
        }
    }
}
