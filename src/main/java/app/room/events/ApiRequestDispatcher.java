/*
 * Sends one authenticated API call, picked by an integer selector, once a token is handed to it. A
 * caller builds an instance with a session, a request model, a view model and the selector. When
 * onServerUrl runs, the matching switch branch does the following in order: it casts the two
 * Object fields to the types that branch expects, stores the token on the session, opens a request
 * for a fixed endpoint path, attaches the request model's JSON as the body, attaches four listener
 * objects tied to the same view model, and sends the request. Selectors 0 through 28 each have
 * their own branch, and every other value goes to the default branch.
 */
package app.room.events;

import Repository.Remote.Avatars.GetAllAvatarsReqModel;
import Repository.Remote.CustomSenario.GetAvailableCustomCardsReqModel;
import Repository.Remote.CustomSenario.UpdateCustomScenarioRolesReqModel;
import Repository.Remote.Groups.ChangeCustomPlayerRoleOfGroupReqModel;
import Repository.Remote.Groups.ClearCustomPlayerRoleOfGroupReqModel;
import Repository.Remote.Groups.GetAllGPAvatarsReqModel;
import Repository.Remote.Groups.GetAllGroupsReqModel;
import Repository.Remote.Groups.GetMemberEventsOfGroupReqModel;
import Repository.Remote.Groups.RemoveMemberOfGroupReqModel;
import Repository.Remote.RoomNames.GetAllRoomNamesReqModel;
import Repository.Remote.Rooms.CreateRoomReqModel;
import Repository.Remote.Rooms.GetAllPlayedGamesReqV2Model;
import Repository.Remote.Rooms.GetAllPlayingGamesReqModel;
import Repository.Remote.Rooms.GetAllRoomsReqModel;
import Repository.Remote.RoundFrames.ChangeRoundFrameReqModel;
import Repository.Remote.RoundFrames.GetAllRoundFramesReqModel;
import Repository.Remote.SenarioAndRoleStats.GetAllSenarioStatsReqModel;
import Repository.Remote.Settings.GetSettingsInfoReqModel;
import Repository.Remote.Shop.BuyGPBannerReqModel;
import Repository.Remote.Shop.BuyRoundFrameReqModel;
import Repository.Remote.SoftwareUpdate.GetSoftwareUpdateInfoReqModel;
import Repository.Remote.Stickers.GetAllStickersReqModel;
import Repository.Remote.Tombstones.ChangeTombstoneReqModel;
import Repository.Remote.User.TransferredGemsHistoryUserReqModel;
import Repository.Remote.User.UserBansHistoryReqModel;
import Repository.Remote.User.UserForgetPasswordReqModel;
import Repository.Remote.User.UserForgetPasswordVerifyReqModel;
import Repository.Remote.User.UserLoginReqModel;
import Repository.Remote.User.UserPhoneVerifyReqModel;
import Repository.Remote.User.UserSetNewPasswordReqModel;

import ViewModel.AvatarsTabViewModel;
import ViewModel.BanUserHistoryViewModel;
import ViewModel.ForgetPasswordVerifyViewModel;
import ViewModel.GroupAvatarsViewModel;
import ViewModel.GroupMemberEventsViewModel;
import ViewModel.HistoryGemsTransferredViewModel;
import ViewModel.HistoryPlayedGamesViewModel;
import ViewModel.LivePlayingGamesViewModel;
import ViewModel.NewCustomSenarioViewModel;
import ViewModel.PhoneVerifyViewModel;
import ViewModel.SenarioStatsInfoViewModel;
import ViewModel.CreateRoomViewModel;
import ViewModel.ForgetPasswordViewModel;
import ViewModel.LoginViewModel;
import ViewModel.MyCustomScenarioViewModel;
import ViewModel.RoomNamesViewModel;
import ViewModel.SetNewPasswordViewModel;

import network.ActivityCallbacks;

import callbacks.ErrorCallback;
import network.RequestBuilder;
import listeners.ErrorListener;
import app.session.RequestCallback;
import app.data.SettingsCallback;

/**
 * All four fields are final and assigned only in the constructor, so the branch taken and the
 * objects it uses are fixed when the instance is created; nothing here changes them afterwards.
 */
public final class ApiRequestDispatcher implements RequestCallback
{
  // Selects which endpoint is called and how request and viewModel are cast
  public final int caseIndex;
  /**
   * The session receives the token and creates the request builder. Every branch also passes this
   * same session to the first, third and fourth listeners, but not to the error listener in the
   * second slot.
   */
  public final RequestExecutor session;
  /**
   * Typed as Object, so the compiler checks nothing. It must be the exact model class the selected
   * branch casts to; otherwise a ClassCastException is thrown before setToken runs, so the token
   * is not stored and nothing is sent. A null value passes the cast but throws at getJsonData,
   * after setToken and newRequest have already run.
   */
  public final Object request;
  /**
   * Also typed as Object. Each branch casts it and passes the one instance to all four listeners,
   * so the success, error and third-slot handlers all report to the same object.
   */
  public final Object viewModel;

  /**
   * caseIndex comes last here even though it is the first field. The arguments are stored without
   * checks, so a mismatched or null value only shows up when onServerUrl runs the branch that
   * caseIndex selects.
   */
  public ApiRequestDispatcher(RequestExecutor session, Object request, Object viewModel, int caseIndex)
  {
    this.caseIndex = caseIndex;
    this.session = session;
    this.request = request;
    this.viewModel = viewModel;
  }

  /**
   * The token is only passed to session.setToken, right before the request is created. Every
   * branch keeps the same order: cast, setToken, newRequest, setBody, setListeners, send. For
   * example, an instance built with caseIndex 10, a UserLoginReqModel and a LoginViewModel sends
   * that model's JSON to "user/login" with the login handlers attached.
   */
  @Override
  public final void onServerUrl(String userToken) {
    // Every branch ends with break, so no branch falls through. The default label sits between
    // case 16 and case 1, but that position does not matter: cases 1, 15 and 12 still match
    // normally, and default runs only for values outside 0 through 28, such as 29 or -1.
    switch (caseIndex)
    {
    case 17:
    {
      // Selector 17 needs a ChangeRoundFrameReqModel and a RoomActionsListener. Both casts come
      // before setToken, so a mismatch leaves the session untouched.
      ChangeRoundFrameReqModel changeRoundFrameReqModel = (ChangeRoundFrameReqModel)request;
      RoomActionsListener changeRoundFrameViewModel = (RoomActionsListener)viewModel;
      // The token is stored before newRequest is called, so the builder is created only after the
      // session already holds it; every branch repeats this order.
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/changeRoundFrame");
      requestBuilder.setBody(changeRoundFrameReqModel.getJsonData());
      // As in most branches, the first and last slots are two separate instances of the same
      // handler built with identical arguments. The third listener is the only one that also
      // receives the request model.
      requestBuilder.setListeners(new ThreadedRoleHandler(session, changeRoundFrameViewModel), new ErrorListener(changeRoundFrameViewModel, 29), new RepositoryRequestTask(session, changeRoundFrameReqModel, changeRoundFrameViewModel, 1), new ThreadedRoleHandler(session, changeRoundFrameViewModel));
      requestBuilder.send();
      break;
    }
    case 19:
    {
      // Selector 19 pairs a ChangeTombstoneReqModel with a RoomEventsListener.
      // ErrorForwardingCallback fills the first and last slots here, despite its name, while
      // ErrorCallback takes the error slot.
      ChangeTombstoneReqModel changeTombstoneReqModel = (ChangeTombstoneReqModel)request;
      RoomEventsListener changeTombstoneViewModel = (RoomEventsListener)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/changeTombstone");
      requestBuilder.setBody(changeTombstoneReqModel.getJsonData());
      requestBuilder.setListeners(new ErrorForwardingCallback(session, changeTombstoneViewModel), new ErrorCallback(changeTombstoneViewModel, 10), new RepositoryRequestTask(session, changeTombstoneReqModel, changeTombstoneViewModel, 2), new ErrorForwardingCallback(session, changeTombstoneViewModel));
      requestBuilder.send();
      break;
    }
    case 0:
    {
      // Selector 0 expects a BanUserHistoryViewModel. Its third slot is an ApiRequestRunner rather
      // than the RepositoryRequestTask used by selectors 17 and 19.
      UserBansHistoryReqModel userBansHistoryReqModel = (UserBansHistoryReqModel)request;
      BanUserHistoryViewModel banUserHistoryViewModel = (BanUserHistoryViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/fetchUserBansHistory");
      requestBuilder.setBody(userBansHistoryReqModel.getJsonData());
      requestBuilder.setListeners(new BanHistoryCallback(session, banUserHistoryViewModel), new ErrorCallback(banUserHistoryViewModel, 8), new ApiRequestRunner(session, userBansHistoryReqModel, banUserHistoryViewModel, 3), new BanHistoryCallback(session, banUserHistoryViewModel));
      requestBuilder.send();
      break;
    }
    case 25:
    {
      // Selector 25 sends a TransferredGemsHistoryUserReqModel and reports to a
      // HistoryGemsTransferredViewModel. The path literal is passed to newRequest exactly as
      // written, so any change to the spelling changes the endpoint that is called.
      TransferredGemsHistoryUserReqModel transferredGemsHistoryUserReqModel = (TransferredGemsHistoryUserReqModel)request;
      HistoryGemsTransferredViewModel historyGemsTransferredListener = (HistoryGemsTransferredViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/transferedCoinsAsReceiver");
      requestBuilder.setBody(transferredGemsHistoryUserReqModel.getJsonData());
      // The third slot here is the c_2 class, which takes the same four arguments as
      // ApiRequestRunner: session, request model, view model and an int.
      requestBuilder.setListeners(new GemsHistoryResponseHandler(session, historyGemsTransferredListener), new ErrorListener(historyGemsTransferredListener, 23), new com.google.android.gms.internal.measurement.c_2(session, transferredGemsHistoryUserReqModel, historyGemsTransferredListener, 19), new GemsHistoryResponseHandler(session, historyGemsTransferredListener));
      requestBuilder.send();
      break;
    }
    case 28:
    {
      // Selector 28 casts its view model to ActivityCallbacks from the network package rather than
      // to a ViewModel class, and it uses ViewModelErrorHandler for errors.
      GetSoftwareUpdateInfoReqModel getSoftwareUpdateInfoReqModel = (GetSoftwareUpdateInfoReqModel)request;
      ActivityCallbacks softwareUpdateViewModel = (ActivityCallbacks)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("softwareUpdate");
      requestBuilder.setBody(getSoftwareUpdateInfoReqModel.getJsonData());
      requestBuilder.setListeners(new SoftwareUpdateResponseHandler(session, softwareUpdateViewModel), new ViewModelErrorHandler(softwareUpdateViewModel, 8), new ApiRequestRunner(session, getSoftwareUpdateInfoReqModel, softwareUpdateViewModel, 22), new SoftwareUpdateResponseHandler(session, softwareUpdateViewModel));
      requestBuilder.send();
      break;
    }
    case 9:
    {
      // Selector 9 and selector 2 both cast the view model to ListenerBinding, so one object of
      // that type can serve either purchase. They differ only in request model, path and handler
      // classes.
      BuyRoundFrameReqModel buyRoundFrameReqModel = (BuyRoundFrameReqModel)request;
      ListenerBinding shopViewModel = (ListenerBinding)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("shop/roundFrame");
      requestBuilder.setBody(buyRoundFrameReqModel.getJsonData());
      requestBuilder.setListeners(new RoomResponseCallback(session, shopViewModel), new ErrorListener(shopViewModel, 17), new ApiRequestRunner(session, buyRoundFrameReqModel, shopViewModel, 24), new RoomResponseCallback(session, shopViewModel));
      requestBuilder.send();
      break;
    }
    case 2:
    {
      // Selector 2 sends a BuyGPBannerReqModel. Passing the BuyRoundFrameReqModel meant for
      // selector 9 here fails the cast before anything is sent.
      BuyGPBannerReqModel buyGPBannerReqModel = (BuyGPBannerReqModel)request;
      ListenerBinding shopViewModel = (ListenerBinding)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("shop/gpBanner");
      requestBuilder.setBody(buyGPBannerReqModel.getJsonData());
      requestBuilder.setListeners(new ResponseCallback2(session, shopViewModel), new ErrorCallback(shopViewModel, 16), new ApiRequestRunner(session, buyGPBannerReqModel, shopViewModel, 27), new ResponseCallback2(session, shopViewModel));
      requestBuilder.send();
      break;
    }
    case 13:
    {
      // Selector 13 uses ForgetVerifyResponseHandler for the first and last slots and
      // ErrorListener for the error slot, all tied to the ForgetPasswordVerifyViewModel.
      UserForgetPasswordVerifyReqModel userForgetPasswordVerifyReqModel = (UserForgetPasswordVerifyReqModel)request;
      ForgetPasswordVerifyViewModel forgetPasswordVerifyViewModel = (ForgetPasswordVerifyViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/verifyForget");
      requestBuilder.setBody(userForgetPasswordVerifyReqModel.getJsonData());
      requestBuilder.setListeners(new ForgetVerifyResponseHandler(session, forgetPasswordVerifyViewModel), new ErrorListener(forgetPasswordVerifyViewModel, 26), new ApiRequestRunner(session, userForgetPasswordVerifyReqModel, forgetPasswordVerifyViewModel, 1), new ForgetVerifyResponseHandler(session, forgetPasswordVerifyViewModel));
      requestBuilder.send();
      break;
    }
    case 27:
    {
      // Selector 27 casts the view model to GroupListener even though the request loads round
      // frames. Any object given for this selector must implement that type.
      GetAllRoundFramesReqModel getAllRoundFramesReqModel = (GetAllRoundFramesReqModel)request;
      GroupListener roundFrameViewModel = (GroupListener)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("roundFrames/all");
      requestBuilder.setBody(getAllRoundFramesReqModel.getJsonData());
      requestBuilder.setListeners(new RoundFramesLoader(session, roundFrameViewModel), new ErrorListener(roundFrameViewModel, 18), new ApiRequestRunner(session, getAllRoundFramesReqModel, roundFrameViewModel, 16), new RoundFramesLoader(session, roundFrameViewModel));
      requestBuilder.send();
      break;
    }
    case 26:
    {
      // Selector 26 casts the view model to Marker, and RoomsListLoader fills the first and last
      // slots.
      GetAllRoomsReqModel getAllRoomsReqModel = (GetAllRoomsReqModel)request;
      Marker waitingRoomsViewModel = (Marker)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("rooms/waitings");
      requestBuilder.setBody(getAllRoomsReqModel.getJsonData());
      requestBuilder.setListeners(new RoomsListLoader(session, waitingRoomsViewModel), new ErrorCallback(waitingRoomsViewModel, 4), new RepositoryRequestTask(session, getAllRoomsReqModel, waitingRoomsViewModel, 8), new RoomsListLoader(session, waitingRoomsViewModel));
      requestBuilder.send();
      break;
    }
    case 11:
    {
      // Selector 11 expects the V2 played-games model. Sending a model of another class, even a
      // similar one, fails the cast.
      GetAllPlayedGamesReqV2Model getAllPlayedGamesReqV2Model = (GetAllPlayedGamesReqV2Model)request;
      HistoryPlayedGamesViewModel historyPlayedGamesViewModel = (HistoryPlayedGamesViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("rooms/v2/playedGames");
      requestBuilder.setBody(getAllPlayedGamesReqV2Model.getJsonData());
      requestBuilder.setListeners(new PlayedGamesCallback(session, historyPlayedGamesViewModel), new ErrorCallback(historyPlayedGamesViewModel, 12), new com.google.android.gms.internal.measurement.c_2(session, getAllPlayedGamesReqV2Model, historyPlayedGamesViewModel, 24), new PlayedGamesCallback(session, historyPlayedGamesViewModel));
      requestBuilder.send();
      break;
    }
    case 22:
    {
      // Selector 22 pairs a GetAllPlayingGamesReqModel with a LivePlayingGamesViewModel. Like
      // selectors 11, 12 and 25, it uses the c_2 class in the third slot.
      GetAllPlayingGamesReqModel getAllPlayingGamesReqModel = (GetAllPlayingGamesReqModel)request;
      LivePlayingGamesViewModel livePlayingGamesViewModel = (LivePlayingGamesViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("rooms/playingGames");
      requestBuilder.setBody(getAllPlayingGamesReqModel.getJsonData());
      requestBuilder.setListeners(new PlayingGamesCallback(session, livePlayingGamesViewModel), new ErrorCallback(livePlayingGamesViewModel, 18), new com.google.android.gms.internal.measurement.c_2(session, getAllPlayingGamesReqModel, livePlayingGamesViewModel, 25), new PlayingGamesCallback(session, livePlayingGamesViewModel));
      requestBuilder.send();
      break;
    }
    case 20:
    {
      // Selector 20 casts the view model to MemberListener, and StickersCallback fills the first
      // and last slots.
      GetAllStickersReqModel getAllStickersReqModel = (GetAllStickersReqModel)request;
      MemberListener stickersViewModel = (MemberListener)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("stickers/all");
      requestBuilder.setBody(getAllStickersReqModel.getJsonData());
      requestBuilder.setListeners(new StickersCallback(session, stickersViewModel), new ErrorListener(stickersViewModel, 19), new ApiRequestRunner(session, getAllStickersReqModel, stickersViewModel, 21), new StickersCallback(session, stickersViewModel));
      requestBuilder.send();
      break;
    }
    case 3:
    {
      // Selector 3 is one of the branches whose first and last listeners are not identical: the
      // two GroupsResponseHandler instances differ in their int argument, 0 and then 1. The error
      // slot uses GroupsErrorHandler rather than a shared error class.
      GetAllGroupsReqModel getAllGroupsReqModel = (GetAllGroupsReqModel)request;
      ScenarioListView groupsViewModel = (ScenarioListView)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("groups/approved");
      requestBuilder.setBody(getAllGroupsReqModel.getJsonData());
      requestBuilder.setListeners(new GroupsResponseHandler(session, groupsViewModel, 0), new GroupsErrorHandler(groupsViewModel, 0), new RepositoryRequestTask(session, getAllGroupsReqModel, groupsViewModel, 12), new GroupsResponseHandler(session, groupsViewModel, 1));
      requestBuilder.send();
      break;
    }
    case 8:
    {
      // Selector 8 pairs a UserPhoneVerifyReqModel with a PhoneVerifyViewModel. It uses
      // ViewModelErrorHandler for errors and RepositoryRequestTask in the third slot.
      UserPhoneVerifyReqModel userPhoneVerifyReqModel = (UserPhoneVerifyReqModel)request;
      PhoneVerifyViewModel phoneVerifyViewModel = (PhoneVerifyViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/verify");
      requestBuilder.setBody(userPhoneVerifyReqModel.getJsonData());
      requestBuilder.setListeners(new PhoneVerifyResponseHandler(session, phoneVerifyViewModel), new ViewModelErrorHandler(phoneVerifyViewModel, 5), new RepositoryRequestTask(session, userPhoneVerifyReqModel, phoneVerifyViewModel, 14), new PhoneVerifyResponseHandler(session, phoneVerifyViewModel));
      requestBuilder.send();
      break;
    }
    case 5:
    {
      // Selector 5 uses RequestRetryRunnable in the third slot. That constructor takes its int
      // first, before the session, unlike the other third-slot classes, which take it last.
      GetMemberEventsOfGroupReqModel getMemberEventsOfGroupReqModel = (GetMemberEventsOfGroupReqModel)request;
      GroupMemberEventsViewModel groupMemberEventsViewModel = (GroupMemberEventsViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("groupEvents/memberEvents");
      requestBuilder.setBody(getMemberEventsOfGroupReqModel.getJsonData());
      requestBuilder.setListeners(new GroupMemberEventsCallback(session, groupMemberEventsViewModel), new ErrorCallback(groupMemberEventsViewModel, 29), new RequestRetryRunnable(0, session, getMemberEventsOfGroupReqModel, groupMemberEventsViewModel), new GroupMemberEventsCallback(session, groupMemberEventsViewModel));
      requestBuilder.send();
      break;
    }
    case 6:
    {
      // Selector 6 casts the view model to SettingsCallback from app.data. That interface type is
      // what the listeners receive.
      GetSettingsInfoReqModel getSettingsInfoReqModel = (GetSettingsInfoReqModel)request;
      SettingsCallback settingsCallback = (SettingsCallback)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("settings");
      requestBuilder.setBody(getSettingsInfoReqModel.getJsonData());
      requestBuilder.setListeners(new SettingsResponseHandler(session, settingsCallback), new ErrorCallback(settingsCallback, 27), new RepositoryRequestTask(session, getSettingsInfoReqModel, settingsCallback, 5), new SettingsResponseHandler(session, settingsCallback));
      requestBuilder.send();
      break;
    }
    case 24:
    {
      // Selector 24 sends a GetAvailableCustomCardsReqModel and reports to a
      // NewCustomSenarioViewModel through CustomScenarioCallback and ErrorCallback.
      GetAvailableCustomCardsReqModel getAvailableCustomCardsReqModel = (GetAvailableCustomCardsReqModel)request;
      NewCustomSenarioViewModel newCustomSenarioViewModel = (NewCustomSenarioViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("customScenario/fetch");
      requestBuilder.setBody(getAvailableCustomCardsReqModel.getJsonData());
      requestBuilder.setListeners(new CustomScenarioCallback(session, newCustomSenarioViewModel), new ErrorCallback(newCustomSenarioViewModel, 14), new ApiRequestRunner(session, getAvailableCustomCardsReqModel, newCustomSenarioViewModel, 8), new CustomScenarioCallback(session, newCustomSenarioViewModel));
      requestBuilder.send();
      break;
    }
    case 23:
    {
      // Selector 23 expects a SetNewPasswordViewModel, with SetPasswordResponseHandler in the
      // first and last slots.
      UserSetNewPasswordReqModel userSetNewPasswordReqModel = (UserSetNewPasswordReqModel)request;
      SetNewPasswordViewModel setNewPasswordViewModel = (SetNewPasswordViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/changeUserPassword");
      requestBuilder.setBody(userSetNewPasswordReqModel.getJsonData());
      requestBuilder.setListeners(new SetPasswordResponseHandler(session, setNewPasswordViewModel), new ErrorCallback(setNewPasswordViewModel, 26), new ApiRequestRunner(session, userSetNewPasswordReqModel, setNewPasswordViewModel, 2), new SetPasswordResponseHandler(session, setNewPasswordViewModel));
      requestBuilder.send();
      break;
    }
    case 10:
    {
      // Selector 10 is the login call. As in selector 3, the first and last slots are
      // LoginResponseHandler instances that differ only in their int argument, 0 and then 1, and
      // the error slot uses LoginErrorHandler.
      UserLoginReqModel userLoginReqModel = (UserLoginReqModel)request;
      LoginViewModel loginViewModel = (LoginViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/login");
      requestBuilder.setBody(userLoginReqModel.getJsonData());
      requestBuilder.setListeners(new LoginResponseHandler(session, loginViewModel, 0), new LoginErrorHandler(loginViewModel, 0), new ApiRequestRunner(session, userLoginReqModel, loginViewModel, 6), new LoginResponseHandler(session, loginViewModel, 1));
      requestBuilder.send();
      break;
    }
    case 18:
    {
      // Selector 18 casts the view model to MyCustomScenarioViewModel, not the
      // NewCustomSenarioViewModel used by selector 24, even though both target custom scenarios.
      UpdateCustomScenarioRolesReqModel updateCustomScenarioRolesReqModel = (UpdateCustomScenarioRolesReqModel)request;
      MyCustomScenarioViewModel customScenarioRolesViewModel = (MyCustomScenarioViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("customScenario/update");
      requestBuilder.setBody(updateCustomScenarioRolesReqModel.getJsonData());
      requestBuilder.setListeners(new CustomScenarioUpdateResponseHandler(session, customScenarioRolesViewModel), new ViewModelErrorHandler(customScenarioRolesViewModel, 1), new ApiRequestRunner(session, updateCustomScenarioRolesReqModel, customScenarioRolesViewModel, 12), new CustomScenarioUpdateResponseHandler(session, customScenarioRolesViewModel));
      requestBuilder.send();
      break;
    }
    case 21:
    {
      // Selector 21 casts the view model to LoadListener and pairs it with
      // RoomNamesResponseHandler and ViewModelErrorHandler.
      GetAllRoomNamesReqModel getAllRoomNamesReqModel = (GetAllRoomNamesReqModel)request;
      LoadListener roomNamesViewModel = (LoadListener)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("roomNames/all");
      requestBuilder.setBody(getAllRoomNamesReqModel.getJsonData());
      requestBuilder.setListeners(new RoomNamesResponseHandler(session, roomNamesViewModel), new ViewModelErrorHandler(roomNamesViewModel, 2), new ApiRequestRunner(session, getAllRoomNamesReqModel, roomNamesViewModel, 0), new RoomNamesResponseHandler(session, roomNamesViewModel));
      requestBuilder.send();
      break;
    }
    case 7:
    {
      // Selector 7 sends a GetAllSenarioStatsReqModel. SenarioStatsCallback fills the first and
      // last slots, and RepositoryRequestTask the third.
      GetAllSenarioStatsReqModel getAllSenarioStatsReqModel = (GetAllSenarioStatsReqModel)request;
      SenarioStatsInfoViewModel senarioStatsInfoViewModel = (SenarioStatsInfoViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("userSenarioStats/all");
      requestBuilder.setBody(getAllSenarioStatsReqModel.getJsonData());
      requestBuilder.setListeners(new SenarioStatsCallback(session, senarioStatsInfoViewModel), new ErrorCallback(senarioStatsInfoViewModel, 6), new RepositoryRequestTask(session, getAllSenarioStatsReqModel, senarioStatsInfoViewModel, 10), new SenarioStatsCallback(session, senarioStatsInfoViewModel));
      requestBuilder.send();
      break;
    }
    case 4:
    {
      // Selector 4 sends a GetAllAvatarsReqModel to a versioned avatars path and reports to an
      // AvatarsTabViewModel.
      GetAllAvatarsReqModel getAllAvatarsReqModel = (GetAllAvatarsReqModel)request;
      AvatarsTabViewModel avatarsTabViewModel = (AvatarsTabViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("avatars/all/v4");
      requestBuilder.setBody(getAllAvatarsReqModel.getJsonData());
      requestBuilder.setListeners(new AvatarsCallback(session, avatarsTabViewModel), new ErrorCallback(avatarsTabViewModel, 0), new ApiRequestRunner(session, getAllAvatarsReqModel, avatarsTabViewModel, 15), new AvatarsCallback(session, avatarsTabViewModel));
      requestBuilder.send();
      break;
    }
    case 14:
    {
      // Selector 14 also uses RequestRetryRunnable in the third slot, with 3 as its leading int
      // where selector 5 passes 0.
      UserForgetPasswordReqModel userForgetPasswordReqModel = (UserForgetPasswordReqModel)request;
      ForgetPasswordViewModel forgetPasswordViewModel = (ForgetPasswordViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("user/forget");
      requestBuilder.setBody(userForgetPasswordReqModel.getJsonData());
      requestBuilder.setListeners(new ForgetPasswordCallback(session, forgetPasswordViewModel), new ErrorListener(forgetPasswordViewModel, 20), new RequestRetryRunnable(3, session, userForgetPasswordReqModel, forgetPasswordViewModel), new ForgetPasswordCallback(session, forgetPasswordViewModel));
      requestBuilder.send();
      break;
    }
    case 16:
    {
      // Selector 16 expects a GroupAvatarsViewModel and uses GroupAvatarsCallback with
      // ViewModelErrorHandler.
      GetAllGPAvatarsReqModel getAllGPAvatarsReqModel = (GetAllGPAvatarsReqModel)request;
      GroupAvatarsViewModel groupAvatarsViewModel = (GroupAvatarsViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("groupAvatars/all");
      requestBuilder.setBody(getAllGPAvatarsReqModel.getJsonData());
      requestBuilder.setListeners(new GroupAvatarsCallback(session, groupAvatarsViewModel), new ViewModelErrorHandler(groupAvatarsViewModel, 0), new ApiRequestRunner(session, getAllGPAvatarsReqModel, groupAvatarsViewModel, 18), new GroupAvatarsCallback(session, groupAvatarsViewModel));
      requestBuilder.send();
      break;
    }
    default:
    {
      // Any selector without its own case ends up here, for example 29. A stray selector paired
      // with any request model other than RemoveMemberOfGroupReqModel therefore throws
      // ClassCastException instead of silently doing nothing.
      RemoveMemberOfGroupReqModel removeMemberOfGroupReqModel = (RemoveMemberOfGroupReqModel)request;
      GroupInfoListener groupMembersViewModel = (GroupInfoListener)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("groups/removeMemberOfGPReq");
      requestBuilder.setBody(removeMemberOfGroupReqModel.getJsonData());
      // The default branch and cases 1 and 15 share one pattern: a GroupInfoListener view model, a
      // LobbyViewRefresher in the error slot that takes no session, and two ToggleSuccessCallback
      // instances whose int arguments are consecutive, here 24 and 25.
      requestBuilder.setListeners(new ToggleSuccessCallback(session, groupMembersViewModel, 24), new LobbyViewRefresher(groupMembersViewModel, 12), new RepositoryRequestTask(session, removeMemberOfGroupReqModel, groupMembersViewModel, 27), new ToggleSuccessCallback(session, groupMembersViewModel, 25));
      requestBuilder.send();
      break;
    }
    case 1:
    {
      // Selector 1 changes a member's custom role. It follows the shared group pattern, with 8 and
      // 9 for the two ToggleSuccessCallback instances.
      ChangeCustomPlayerRoleOfGroupReqModel changeCustomPlayerRoleOfGroupReqModel = (ChangeCustomPlayerRoleOfGroupReqModel)request;
      GroupInfoListener groupMembersViewModel = (GroupInfoListener)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("groups/changeCustomRoleOfPlayerGPReq");
      requestBuilder.setBody(changeCustomPlayerRoleOfGroupReqModel.getJsonData());
      requestBuilder.setListeners(new ToggleSuccessCallback(session, groupMembersViewModel, 8), new LobbyViewRefresher(groupMembersViewModel, 4), new RepositoryRequestTask(session, changeCustomPlayerRoleOfGroupReqModel, groupMembersViewModel, 23), new ToggleSuccessCallback(session, groupMembersViewModel, 9));
      requestBuilder.send();
      break;
    }
    case 15:
    {
      // Selector 15 clears a member's custom role. It follows the same group pattern, with 4 and 5
      // as the ToggleSuccessCallback arguments.
      ClearCustomPlayerRoleOfGroupReqModel clearCustomPlayerRoleOfGroupReqModel = (ClearCustomPlayerRoleOfGroupReqModel)request;
      GroupInfoListener groupMembersViewModel = (GroupInfoListener)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("groups/clearCustomRoleOfPlayerGPReq");
      requestBuilder.setBody(clearCustomPlayerRoleOfGroupReqModel.getJsonData());
      requestBuilder.setListeners(new ToggleSuccessCallback(session, groupMembersViewModel, 4), new LobbyViewRefresher(groupMembersViewModel, 2), new RepositoryRequestTask(session, clearCustomPlayerRoleOfGroupReqModel, groupMembersViewModel, 24), new ToggleSuccessCallback(session, groupMembersViewModel, 5));
      requestBuilder.send();
      break;
    }
    case 12:
    {
      // Selector 12 creates a room. The request must be a CreateRoomReqModel and the view model a
      // CreateRoomViewModel, with CreateRoomCallback in the first and last slots and c_2 in the
      // third.
      CreateRoomReqModel createRoomReqModel = (CreateRoomReqModel)request;
      CreateRoomViewModel createRoomViewModel = (CreateRoomViewModel)viewModel;
      session.setToken(userToken);
      RequestBuilder requestBuilder = session.newRequest("rooms/new");
      requestBuilder.setBody(createRoomReqModel.getJsonData());
      requestBuilder.setListeners(new CreateRoomCallback(session, createRoomViewModel), new ErrorCallback(createRoomViewModel, 19), new com.google.android.gms.internal.measurement.c_2(session, createRoomReqModel, createRoomViewModel, 20), new CreateRoomCallback(session, createRoomViewModel));
      requestBuilder.send();
      break;
    }
    }
  }
}
