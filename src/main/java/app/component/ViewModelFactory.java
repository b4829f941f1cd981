/*
 * Builds the view model chosen by a fixed index. get() sends indices 0 to 99 to createViewModel
 * and 100 to 156 to createViewModel2. Each case pulls its dependencies from the providers on
 * component (a few from provider.component), casts them, and either passes them to a constructor
 * or assigns them to the fields of a bare new instance. Field-built cases also create their
 * MutableLiveData holders with starting values, and several point two fields at one holder or one
 * dependency, so both names see the same object. Some cases also post a RoomStateEvent, register
 * the model as a subscriber, set LiveData values, start repository calls or schedule a Handler
 * task, so they act on every get() and tie it to a thread with a Looper, the main thread where
 * setValue is called. An index with no case ends in an AssertionError that carries the index.
 */
package app.component;

import voice.playback.AudioDeviceMonitor;
import payment.PurchaseClient;
import payment.PaymentClient;
import adapters.ActionButtonAdapter;
import connection.BillingConnection;
import providers.PaymentProvider;
import app.data.FrameRepository;
import app.data.RemoteSession;
import app.data.SettingsCallback;
import app.data.SettingsPresenter;
import app.data.SettingsRepository;
import app.data.StickerRepository;
import app.data.TombstoneRepository;
import app.data.UserRepository;
import app.game.ViewModelHolder;
import javax.inject.Provider;
import billing.purchase.PurchaseLauncher;
import app.room.events.MultiTypeCallback;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;
import app.room.events.RoomEventSubscriptions;
import app.room.events.SocketManager;
import app.session.LogoutManager;
import app.session.RoomStartNotifier;
import app.session.UserDataSaver;
import app.tasks.ViewActionTask;
import app.viewmodel2.BaseViewModel;

import ViewModel.AbilityPickerViewModel;
import ViewModel.AccessoriesViewModel;
import ViewModel.AdChallengeChooseOneOfReqsViewModel;
import ViewModel.AgentHackerNextStepViewModel;
import ViewModel.AgentSelectionAsDevotedOfMineViewModel;
import ViewModel.AgentSetTreasonVoteViewModel;
import ViewModel.AgentShotTypeViewModel;
import ViewModel.AllCustomRolesViewModel;
import ViewModel.AllGroupsViewModel;
import ViewModel.AllMyCustomScenariosViewModel;
import ViewModel.AnnouncementsListViewModel;
import ViewModel.AppPrivacyViewModel;
import ViewModel.AppRolesViewModel;
import ViewModel.AppUpdateViewModel;
import ViewModel.AvailableSenariosViewModel;
import ViewModel.AvatarViewModel;
import ViewModel.AvatarsTabViewModel;
import ViewModel.BackToGameViewModel;
import ViewModel.BanUserByTimeViewModel;
import ViewModel.BanUserFromOfficialGameRoomViewModel;
import ViewModel.BanUserHistoryViewModel;
import ViewModel.BazporsConfirmationOfProcessViewModel;
import ViewModel.BazporsResultOfGivenVotesViewModel;
import ViewModel.BazporsSelectionOnePlayerToVoteViewModel;
import ViewModel.BonaparteSelectionCodeViewModel;
import ViewModel.BonaparteWakedUpViewModel;
import ViewModel.CapoAttarSelectionForAntidoteViewModel;
import ViewModel.CapoMafiaBossFillGunViewModel;
import ViewModel.ChangeBackSceneViewModel;
import ViewModel.ChangeChairRoomViewModel;
import ViewModel.ChangeGPBackLabelViewModel;
import ViewModel.ChangeGPJoiningViewModel;
import ViewModel.ChangeGameSenarioViewModel;
import ViewModel.ChangeUserAgeViewModel;
import ViewModel.ChooseCardRoleViewModel;
import ViewModel.ChooseColorEditorViewModel;
import ViewModel.ConfirmActionAbilityViewModel;
import ViewModel.ConfirmActionViewModel;
import ViewModel.CoverChooseMafiaBossViewModel;
import ViewModel.CreateRoomViewModel;
import ViewModel.CustomFarmandehDecisionViewModel;
import ViewModel.CustomRoleInfoViewModel;
import ViewModel.DamageBloodInquiryResultViewModel;
import ViewModel.DamageDefPlayerChooseMagicBoxViewModel;
import ViewModel.DamageJadoogarDecisionViewModel;
import ViewModel.DamageJadoogarSetMagicBoxesViewModel;
import ViewModel.DamageRoletManAbilityInfoViewModel;
import ViewModel.DamageRoletManSelectSeatsViewModel;
import ViewModel.DamageRoletmanDecisionViewModel;
import ViewModel.EditorBoxViewModel;
import ViewModel.ErrorSheetViewModel;
import ViewModel.FinishedGameResultViewModel;
import ViewModel.ForgetPasswordVerifyViewModel;
import ViewModel.ForgetPasswordViewModel;
import ViewModel.GPAvatarViewModel;
import ViewModel.GPPlayerOptionsViewModel;
import ViewModel.GPSettingsViewModel;
import ViewModel.GamePrizeViewModel;
import ViewModel.GameRolesViewModel;
import ViewModel.GameTabViewModel;
import ViewModel.GameTimesViewModel;
import ViewModel.GroupAvatarsViewModel;
import ViewModel.GroupBannersViewModel;
import ViewModel.GroupInfoViewModel;
import ViewModel.GroupLevelsInfoViewModel;
import ViewModel.GroupMemberEventsViewModel;
import ViewModel.GuessRoleViewModel;
import ViewModel.HistoryGemsTransferredViewModel;
import ViewModel.HistoryPlayedGamesViewModel;
import ViewModel.HomeViewModel;
import ViewModel.HonibalAvengerFindMafiaViewModel;
import ViewModel.HonibalChooseMafiaBossViewModel;
import ViewModel.IdentityPlayerCardViewModel;
import ViewModel.InviteFriendsViewModel;
import ViewModel.TaskDispatcher;
import ViewModel.JoinNotifyGameViewModel;
import ViewModel.LastMoveCardsChooseViewModel;
import ViewModel.LivePlayingGamesViewModel;
import ViewModel.LiveViewersInfoViewModel;
import ViewModel.LoginRoomPasswordViewModel;
import ViewModel.LoginViewModel;
import ViewModel.MedalInfoViewModel;
import ViewModel.MicPermissionViewModel;
import ViewModel.MsgBoxViewModel;
import ViewModel.MyCustomScenarioViewModel;
import ViewModel.MythicShotTypeViewModel;
import ViewModel.NewCustomRoleViewModel;
import ViewModel.NewCustomSenarioViewModel;
import ViewModel.NewGroupViewModel;
import ViewModel.NewestAnnouncementViewModel;
import ViewModel.NextLevelOfGameRequirementsViewModel;
import ViewModel.NextLevelOfGodRequirementsViewModel;
import ViewModel.NostradamusInquiryResultViewModel;
import ViewModel.NotifyPopupMsgViewModel;
import ViewModel.OfferOfMafiaBossViewModel;
import ViewModel.OrgGameLevelsInfoViewModel;
import ViewModel.PendingMemberOfGPViewModel;
import ViewModel.PhoneVerifyViewModel;
import ViewModel.PlayerGetChallengeOfferViewModel;
import ViewModel.PlayerSendReqForChallengeViewModel;
import ViewModel.PurchaseCoinsResultViewModel;
import ViewModel.ReactionsViewModel;
import ViewModel.RegisterViewModel;
import ViewModel.ReplaceSeatNumberViewModel;
import ViewModel.RoleStatsInfoViewModel;
import ViewModel.RoomBansListViewModel;
import ViewModel.RoomCategoriesViewModel;
import ViewModel.RoomLevelsInfoViewModel;
import ViewModel.RoomNamesViewModel;
import ViewModel.RoomSettingsViewModel;
import ViewModel.RoomViewModel;
import ViewModel.RoomsViewModel;
import ViewModel.RoundFrameViewModel;
import ViewModel.SelectionOnePlayerToVoteForTrusteeAgentViewModel;
import ViewModel.SenarioStatsInfoViewModel;
import ViewModel.SendGiftViewModel;
import ViewModel.SetCustomGPPlayerRoleViewModel;
import ViewModel.SetNewPasswordViewModel;
import ViewModel.SetRoomPasswordViewModel;
import ViewModel.SetSortGPPlayerViewModel;
import ViewModel.SetUserBanReasonViewModel;
import ViewModel.SettingsViewModel;
import ViewModel.ShahnamehAfrasiabChooseRoleViewModel;
import ViewModel.ShahnamehAfrasiabDecisionViewModel;
import ViewModel.ShahnamehArashDecisionViewModel;
import ViewModel.ShahnamehBalOwnerDecisionViewModel;
import ViewModel.ShahnamehHiddenCommunityDecisionViewModel;
import ViewModel.ShahnamehOwnerOfGunDecisionViewModel;
import ViewModel.ShahnamehRostamDecisionViewModel;
import ViewModel.ShahnamehShotFromProtectionViewModel;
import ViewModel.ShopViewModel;
import ViewModel.SixthSenseViewModel;
import ViewModel.SocialMediaViewModel;
import ViewModel.SplashViewModel;
import ViewModel.StartGameOptionsViewModel;
import ViewModel.StatusInquiryGameViewModel;
import ViewModel.StickerViewModel;
import ViewModel.StickersViewModel;
import ViewModel.TCAAcceptationSelectionViewModel;
import ViewModel.TCAChooseOneOfReqsViewModel;
import ViewModel.TCASendReqForDefendedPlayerViewModel;
import ViewModel.TargetChooseMafiaPartnerViewModel;
import ViewModel.TargetChoosingSenarioTypeViewModel;
import ViewModel.TombstoneViewModel;
import ViewModel.TopRankingTabViewModel;
import ViewModel.TripleCarolinFindMafiaBossViewModel;
import ViewModel.TripleJudgeSelectionViewModel;
import ViewModel.TripleTerroristSelectPersonViewModel;
import ViewModel.TutorialViewModel;
import ViewModel.UserOptionsViewModel;
import ViewModel.UserProfileMsgSentViewModel;
import ViewModel.UserProfileSendCoinViewModel;
import ViewModel.UserProfileViewModel;
import ViewModel.YakuzaChooseCitizenViewModel;
import ViewModel.ZodiacBomberAbilitySelectionCodeViewModel;
import ViewModel.ZodiacLetterBoxViewModel;
import ViewModel.ZodiacNeutralizationSelectionCodeViewModel;
import ViewModel.ZodiacProtectorSelectionForNeutralizationViewModel;

import events.RoomStateEvent;
import game.model.AccessLevel;
import game.model.MediaType;
import game.model.RankPeriod;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.o1_2;

import java.util.ArrayList;
import java.util.Timer;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.AudioRouteController;
import utils.NarratorVoicePlayer;
import utils.RoleEventHelper;

/**
 * A single Provider covering 157 view model types, selected by the index given at
 * construction. Every case builds its result with new, so each get() returns a fresh view model.
 * Shared pieces are only as shared as the providers make them.
 */
public final class ViewModelFactory implements Provider {

    /**
     * Main source of dependencies. Each case calls get() on one of its providers and casts the
     * result, so a provider that returns another type fails with a ClassCastException at that
     * cast, before any view model is built.
     */
    public final AppComponent2 component;
    /**
     * Second source of dependencies, through its own component field. It supplies the settings
     * repository for cases 10, 59 and 88, the room subscriptions and callback for case 109, the
     * launcher's user repository for case 129 and the splash request task for case 132. Case 109
     * also passes the whole module to ProviderModule.createHolder.
     */
    public final ProviderModule provider;
    /**
     * Chooses the view model: the quotient by 100 picks the method and the remainder picks the
     * case. It is fixed at construction, so one factory always builds the same type. Example: 136
     * / 100 = 1 and 136 % 100 = 36, so createViewModel2 switches on 100 + 36 = 136 and builds
     * StickersViewModel.
     */
    public final int index;

    /**
     * Stores the three values without checking them, so a bad index only surfaces at the first
     * get(), as an AssertionError.
     */
    public ViewModelFactory(AppComponent2 component, ProviderModule provider, int index) {
        this.component = component;
        this.provider = provider;
        this.index = index;
    }

    // Indices 0-99 are built by createViewModel, 100-199 by createViewModel2.
    @Override
    public final Object get() {
        // Java integer division truncates toward zero, so 0 to 99 and also -1 to -99 reach case 0,
        // while -100 and below, or 200 and above, reach default. Example: -5 / 100 is 0, and in
        // createViewModel -5 % 100 is -5, which no case matches, so that path throws as well.
        switch (index / 100) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel2();
            default:
                // The error's message is the index as text, so an index of 250 gives the message
                // 250.
                throw new AssertionError(index);
        }
    }

    /**
     * Looks only at index % 100. Because it is public, it can be called on a factory whose index
     * is 100 or more. Index 150 then builds case 50, ErrorSheetViewModel, not the
     * StickersViewModel-range type that get() would choose through createViewModel2.
     */
    public final BaseViewModel createViewModel() {
        switch (index % 100) {
            // AbilityPickerViewModel uses a no-argument constructor. So do cases 22, 25, 30, 31,
            // 35, 36, 37, 41, 46, 49, 50, 56, 58, 64 and 81, so none of these models gets a
            // dependency from this factory at construction.
            case 0: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AbilityPickerViewModel();
            }
            // AccessoriesViewModel receives the user, frame and tombstone repositories, then the
            // narrator voice player and AppUtils. Nothing here caches them, so whether two view
            // models share one repository depends only on how each provider is scoped.
            case 1: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                FrameRepository frameRepository = (FrameRepository) component.frameRepositoryProvider.get();
                TombstoneRepository tombstoneRepository = (TombstoneRepository) component.tombstoneRepositoryProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new AccessoriesViewModel(userRepository, frameRepository, tombstoneRepository,
                        narratorVoicePlayer, appUtils);
            }
            // Cases 2 to 6 each build a game-step view model whose only constructor argument is
            // the SocketManager. The same shape recurs in cases 21, 23, 24, 26, 27, 38, 40, 44,
            // 45, 48, 70 and 102.
            case 2: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                return new AdChallengeChooseOneOfReqsViewModel(socketManager);
            }
            case 3: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AgentHackerNextStepViewModel(socketManager);
            }
            case 4: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AgentSelectionAsDevotedOfMineViewModel(socketManager);
            }
            case 5: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AgentSetTreasonVoteViewModel(socketManager);
            }
            case 6: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AgentShotTypeViewModel(socketManager);
            }
            // AllCustomRolesViewModel takes the user repository first and the request executor
            // second. Cases 20, 32, 61, 65, 104, 107 and 110 pass the same two in the same order.
            case 7: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AllCustomRolesViewModel(userRepository, requestExecutor);
            }
            // AllGroupsViewModel adds AppUtils as a third argument after the user repository and
            // request executor. Cases 63, 67, 68 and 105 use this three-argument order too.
            case 8: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new AllGroupsViewModel(userRepository, requestExecutor, appUtils);
            }
            // AllMyCustomScenariosViewModel takes the request executor, AppUtils and user
            // repository in that order, which is not the order of case 8. Cases 83 and 86 share
            // this scenario order.
            case 9: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                return new AllMyCustomScenariosViewModel(requestExecutor, appUtils, userRepository);
            }
            // The settings repository comes from provider.component, not component, and is wrapped
            // in a new SettingsCallback on every call. Each AnnouncementsListViewModel therefore
            // gets its own callback even if the repository underneath is shared. Cases 59 and 88
            // wrap it the same way.
            case 10: {
                SettingsRepository settingsRepository =
                        (SettingsRepository) provider.component.settingsRepositoryProvider.get();
                SettingsCallback settingsCallback = new SettingsCallback(settingsRepository);
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AnnouncementsListViewModel(settingsCallback, appUtils);
            }
            // Cases 11 to 14 each pass AppUtils as the only constructor argument. Case 55 does the
            // same for GPPlayerOptionsViewModel and case 60 for GameTimesViewModel.
            case 11: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AppPrivacyViewModel(appUtils);
            }
            case 12: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AppRolesViewModel(appUtils);
            }
            case 13: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AppUpdateViewModel(appUtils);
            }
            case 14: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AvailableSenariosViewModel(appUtils);
            }
            // AvatarViewModel takes the remote session, profile holder and AppUtils. It is the one
            // case in this factory that draws on the remote session provider.
            case 15: {
                RemoteSession remoteSession = (RemoteSession) component.remoteSessionProvider.get();
                ProfileHolder profileHolder = (ProfileHolder) component.profileHolderProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AvatarViewModel(remoteSession, profileHolder, appUtils);
            }
            // The argument order is user repository, request executor, narrator voice player,
            // AppUtils, which is the same shape CreateRoomViewModel uses in case 39. The order in
            // which the providers are called does not set the argument order.
            case 16: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new AvatarsTabViewModel(userRepository, requestExecutor, narratorVoicePlayer, appUtils);
            }
            // BackToGameViewModel gets only the room start notifier, whose provider also feeds
            // cases 59, 74 and 109.
            case 17: {
                RoomStartNotifier roomStartNotifier = (RoomStartNotifier) component.roomStartNotifierProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BackToGameViewModel(roomStartNotifier);
            }
            // Both ban view models, cases 18 and 19, take the user repository and then the
            // SocketManager. Case 33 uses the same order for ChangeUserAgeViewModel.
            case 18: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BanUserByTimeViewModel(userRepository, socketManager);
            }
            case 19: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BanUserFromOfficialGameRoomViewModel(userRepository, socketManager);
            }
            case 20: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BanUserHistoryViewModel(userRepository, requestExecutor);
            }
            case 21: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BazporsConfirmationOfProcessViewModel(socketManager);
            }
            case 22: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BazporsResultOfGivenVotesViewModel();
            }
            case 23: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BazporsSelectionOnePlayerToVoteViewModel(socketManager);
            }
            case 24: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BonaparteSelectionCodeViewModel(socketManager);
            }
            case 25: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new BonaparteWakedUpViewModel();
            }
            case 26: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new CapoAttarSelectionForAntidoteViewModel(socketManager);
            }
            case 27: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new CapoMafiaBossFillGunViewModel(socketManager);
            }
            // ChangeBackSceneViewModel and ChangeChairRoomViewModel (case 29) take the user
            // repository, SocketManager and narrator voice player in that order.
            case 28: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ChangeBackSceneViewModel(userRepository, socketManager, narratorVoicePlayer);
            }
            case 29: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ChangeChairRoomViewModel(userRepository, socketManager, narratorVoicePlayer);
            }
            case 30: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ChangeGPBackLabelViewModel();
            }
            case 31: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ChangeGPJoiningViewModel();
            }
            case 32: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ChangeGameSenarioViewModel(userRepository, requestExecutor);
            }
            case 33: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ChangeUserAgeViewModel(userRepository, socketManager);
            }
            // ChooseCardRoleViewModel takes the user repository, SocketManager and AppUtils.
            // GamePrizeViewModel in case 57 takes the same three in the same order.
            case 34: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                return new ChooseCardRoleViewModel(userRepository, socketManager, appUtils);
            }
            case 35: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ChooseColorEditorViewModel();
            }
            case 36: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ConfirmActionAbilityViewModel();
            }
            case 37: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ConfirmActionViewModel();
            }
            case 38: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new CoverChooseMafiaBossViewModel(socketManager);
            }
            case 39: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new CreateRoomViewModel(userRepository, requestExecutor, narratorVoicePlayer, appUtils);
            }
            case 40: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new CustomFarmandehDecisionViewModel(socketManager);
            }
            case 41: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new CustomRoleInfoViewModel();
            }
            // DamageBloodInquiryResultViewModel takes only the narrator voice player. Cases 43, 47
            // and 66 pass the SocketManager first and the player second.
            case 42: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new DamageBloodInquiryResultViewModel(narratorVoicePlayer);
            }
            case 43: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new DamageDefPlayerChooseMagicBoxViewModel(socketManager, narratorVoicePlayer);
            }
            case 44: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new DamageJadoogarDecisionViewModel(socketManager);
            }
            case 45: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new DamageJadoogarSetMagicBoxesViewModel(socketManager);
            }
            case 46: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new DamageRoletManAbilityInfoViewModel();
            }
            case 47: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new DamageRoletManSelectSeatsViewModel(socketManager, narratorVoicePlayer);
            }
            case 48: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new DamageRoletmanDecisionViewModel(socketManager);
            }
            case 49: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new EditorBoxViewModel();
            }
            case 50: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ErrorSheetViewModel();
            }
            // FinishedGameResultViewModel gets the narrator voice player first and AppUtils
            // second.
            case 51: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new FinishedGameResultViewModel(narratorVoicePlayer, appUtils);
            }
            // ForgetPasswordVerifyViewModel takes the request executor and then AppUtils.
            case 52: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ForgetPasswordVerifyViewModel(requestExecutor, appUtils);
            }
            // ForgetPasswordViewModel is given the LogoutManager and AppUtils. The LogoutManager
            // provider also feeds cases 69, 79, 101, 109, 116, 132, 149 and 151.
            case 53: {
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                UserDataSaver userDataSaver = (UserDataSaver) component.userDataSaverProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                return new ForgetPasswordViewModel(logoutManager, appUtils);
            }
            // GPAvatarViewModel takes the narrator voice player first and the profile holder
            // second.
            case 54: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                ProfileHolder profileHolder = (ProfileHolder) component.profileHolderProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GPAvatarViewModel(narratorVoicePlayer, profileHolder);
            }
            case 55: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GPPlayerOptionsViewModel(appUtils);
            }
            case 56: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GPSettingsViewModel();
            }
            case 57: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GamePrizeViewModel(userRepository, socketManager, appUtils);
            }
            case 58: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GameRolesViewModel();
            }
            case 59: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                SettingsRepository settingsRepository =
                        (SettingsRepository) provider.component.settingsRepositoryProvider.get();
                SettingsCallback settingsCallback = new SettingsCallback(settingsRepository);
                RoomStartNotifier roomStartNotifier = (RoomStartNotifier) component.roomStartNotifierProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                return new GameTabViewModel(settingsCallback, roomStartNotifier, userRepository);
            }
            case 60: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GameTimesViewModel(appUtils);
            }
            case 61: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GroupAvatarsViewModel(userRepository, requestExecutor);
            }
            // GroupBannersViewModel takes the request executor first, then the user repository,
            // narrator voice player and profile holder. This is not the repository-first order of
            // most group cases.
            case 62: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                ProfileHolder profileHolder = (ProfileHolder) component.profileHolderProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GroupBannersViewModel(requestExecutor, userRepository, narratorVoicePlayer, profileHolder);
            }
            case 63: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new GroupInfoViewModel(userRepository, requestExecutor, appUtils);
            }
            case 64: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GroupLevelsInfoViewModel();
            }
            case 65: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new GroupMemberEventsViewModel(userRepository, requestExecutor);
            }
            case 66: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new GuessRoleViewModel(socketManager, narratorVoicePlayer);
            }
            case 67: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new HistoryGemsTransferredViewModel(userRepository, requestExecutor, appUtils);
            }
            case 68: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new HistoryPlayedGamesViewModel(userRepository, requestExecutor, appUtils);
            }
            // HomeViewModel takes the SocketManager, narrator voice player, AppUtils and user
            // repository, in that order.
            case 69: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                return new HomeViewModel(socketManager, narratorVoicePlayer, appUtils, userRepository);
            }
            case 70: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new HonibalAvengerFindMafiaViewModel(socketManager);
            }
            // From here on most cases call a bare no-argument constructor and then assign fields
            // directly. selectedSeat becomes a holder whose value is null, which is not the same
            // as a null field: callers can observe it or set it right away.
            case 71: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                HonibalChooseMafiaBossViewModel model = new HonibalChooseMafiaBossViewModel();
                model.selectedSeat = new MutableLiveData<>(null);
                model.messageDispatcher = socketManager;
                return model;
            }
            case 72: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                RoleEventHelper roleEventHelper = (RoleEventHelper) component.roleEventHelperProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // cardStyler gets the role event helper and utilsHelper gets the narrator voice
                // player. The title and image holders start with null values.
                IdentityPlayerCardViewModel model = new IdentityPlayerCardViewModel();
                model.cardTitle = new MutableLiveData<>(null);
                model.cardImage = new MutableLiveData<>(null);
                model.cardStyler = roleEventHelper;
                model.utilsHelper = narratorVoicePlayer;
                return model;
            }
            case 73: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // Each dependency goes into two fields. The user repository goes into userProvider
                // and userRepository, the settings presenter into friendsProvider and
                // settingsRepository, and AppUtils into eventBus and shareHelper, so either name
                // reaches the same object.
                InviteFriendsViewModel model = new InviteFriendsViewModel();
                model.userProvider = userRepository;
                model.friendsProvider = settingsPresenter;
                model.eventBus = appUtils;
                model.settingsRepository = settingsPresenter;
                model.userRepository = userRepository;
                model.shareHelper = appUtils;
                return model;
            }
            case 74: {
                RoomStartNotifier roomStartNotifier = (RoomStartNotifier) component.roomStartNotifierProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                JoinNotifyGameViewModel model = new JoinNotifyGameViewModel();
                model.gameTitle = new MutableLiveData<>(Boolean.FALSE);
                model.gameStatus = new MutableLiveData<>("");
                model.gameNotifier = roomStartNotifier;
                model.roomNotifier = roomStartNotifier;
                // This line reads gameTitle after it was created above, so it must stay after that
                // line. canJoin and gameTitle are then one holder that starts at FALSE, and a
                // value set through either field shows in both. gameNotifier and roomNotifier
                // likewise hold the one room start notifier.
                model.canJoin = model.gameTitle;
                return model;
            }
            case 75: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                LastMoveCardsChooseViewModel model = new LastMoveCardsChooseViewModel();
                model.selectedCards = new MutableLiveData<>(null);
                model.utilsHelper = narratorVoicePlayer;
                model.messageDispatcher = socketManager;
                return model;
            }
            case 76: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                // liveStatusData starts TRUE and liveGamesData as an empty string. navigator gets
                // the request executor, roomStore the user repository and eventBus AppUtils.
                LivePlayingGamesViewModel model = new LivePlayingGamesViewModel();
                model.liveRoomData = new MutableLiveData<>(null);
                model.liveStatusData = new MutableLiveData<>(Boolean.TRUE);
                model.liveGamesData = new MutableLiveData<>("");
                model.navigator = requestExecutor;
                model.roomStore = userRepository;
                model.eventBus = appUtils;
                // The post happens inside get(), before the model is returned, so a RoomStateEvent
                // with MediaType.IMAGE goes out every time this view model is built. Cases 129,
                // 133, 136 and 147 post the same event, and case 132 posts MediaType.NONE.
                AppUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
                return model;
            }
            case 77: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // viewers is a plain ArrayList, not a LiveData. The paging holders start at page
                // index 0 with both the previous and next flags FALSE, and viewersData starts
                // TRUE.
                LiveViewersInfoViewModel model = new LiveViewersInfoViewModel();
                model.viewers = new ArrayList<>();
                model.pagedViewers = new MutableLiveData<>(null);
                model.viewersData = new MutableLiveData<>(Boolean.TRUE);
                model.loadingData = new MutableLiveData<>("");
                model.pageIndexData = new MutableLiveData<>(0);
                model.hasPreviousPageData = new MutableLiveData<>(Boolean.FALSE);
                model.hasNextPageData = new MutableLiveData<>(Boolean.FALSE);
                model.navigator = requestExecutor;
                return model;
            }
            case 78: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // Only the error holder is set, to an empty string, and the model gets no
                // dependency.
                LoginRoomPasswordViewModel model = new LoginRoomPasswordViewModel();
                model.errorData = new MutableLiveData<>("");
                return model;
            }
            case 79: {
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                UserDataSaver userDataSaver = (UserDataSaver) component.userDataSaverProvider.get();
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                // LoginViewModel starts with empty user, password and progress strings, loading
                // FALSE, success TRUE and error visibility FALSE. repository gets the
                // LogoutManager, accountStore the UserDataSaver and navigator the settings
                // presenter.
                LoginViewModel model = new LoginViewModel();
                model.userData = new MutableLiveData<>("");
                model.passwordData = new MutableLiveData<>("");
                model.progressData = new MutableLiveData<>("");
                model.loadingData = new MutableLiveData<>(Boolean.FALSE);
                model.successData = new MutableLiveData<>(Boolean.TRUE);
                model.errorVisibleData = new MutableLiveData<>(Boolean.FALSE);
                model.repository = logoutManager;
                model.accountStore = userDataSaver;
                model.navigator = settingsPresenter;
                model.appUtils = appUtils;
                return model;
            }
            case 80: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // MedalInfoViewModel starts with loading TRUE, no selected medal and no medal
                // list, and it gets no dependency.
                MedalInfoViewModel model = new MedalInfoViewModel();
                model.loadingData = new MutableLiveData<>(Boolean.TRUE);
                model.selectedMedalData = new MutableLiveData<>(null);
                model.medalsData = new MutableLiveData<>(null);
                return model;
            }
            case 81: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new MicPermissionViewModel();
            }
            case 82: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // msgRepository gets the SocketManager and eventBus gets AppUtils. The messages
                // holder starts as an empty string.
                MsgBoxViewModel model = new MsgBoxViewModel();
                model.messagesData = new MutableLiveData<>("");
                model.msgRepository = socketManager;
                model.eventBus = appUtils;
                // The model is registered with AppUtils inside get(), so each MsgBoxViewModel
                // built here is a subscriber as soon as it exists. Cases 129 and 136 register
                // their models the same way.
                AppUtils.registerSubscriber(model);
                return model;
            }
            case 83: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                return new MyCustomScenarioViewModel(requestExecutor, appUtils, userRepository);
            }
            case 84: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                MythicShotTypeViewModel model = new MythicShotTypeViewModel();
                model.messageSender = socketManager;
                return model;
            }
            case 85: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // visibleFlag starts FALSE, enabledFlag empty, checkedFlag holds the string
                // #ffffffff and loadingFlag TRUE. selectedIds is a fresh ArrayList, so each model
                // starts with no ids selected.
                NewCustomRoleViewModel model = new NewCustomRoleViewModel();
                model.visibleFlag = new MutableLiveData<>(Boolean.FALSE);
                model.enabledFlag = new MutableLiveData<>("");
                model.checkedFlag = new MutableLiveData<>("#ffffffff");
                model.loadingFlag = new MutableLiveData<>(Boolean.TRUE);
                model.actionList = new MutableLiveData<>(null);
                model.selectedIds = new ArrayList<>();
                model.session = userRepository;
                model.repository = requestExecutor;
                // This call runs only after every field above is set. Moved earlier, it would run
                // while session, repository or the holders are still unassigned.
                model.rebuildActions();
                return model;
            }
            case 86: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                return new NewCustomSenarioViewModel(requestExecutor, appUtils, userRepository);
            }
            case 87: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                // pendingFlag starts with a null value, loading TRUE and errorMessage empty.
                // repository is the request executor and session is the user repository.
                NewGroupViewModel model = new NewGroupViewModel();
                model.pendingFlag = new MutableLiveData<>(null);
                model.loading = new MutableLiveData<>(Boolean.TRUE);
                model.errorMessage = new MutableLiveData<>("");
                model.repository = requestExecutor;
                model.session = userRepository;
                return model;
            }
            case 88: {
                SettingsRepository settingsRepository =
                        (SettingsRepository) provider.component.settingsRepositoryProvider.get();
                SettingsCallback settingsCallback = new SettingsCallback(settingsRepository);
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // This uses the same wrapping as case 10: a new SettingsCallback over
                // provider.component's settings repository becomes announcementSource.
                NewestAnnouncementViewModel model = new NewestAnnouncementViewModel();
                model.announcement = new MutableLiveData<>(null);
                model.announcementSource = settingsCallback;
                model.appUtils = appUtils;
                return model;
            }
            case 89: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // Cases 89 and 90 each create only a requirements holder with a null value, and
                // neither model gets a dependency.
                NextLevelOfGameRequirementsViewModel model = new NextLevelOfGameRequirementsViewModel();
                model.requirements = new MutableLiveData<>(null);
                return model;
            }
            case 90: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                NextLevelOfGodRequirementsViewModel model = new NextLevelOfGodRequirementsViewModel();
                model.requirements = new MutableLiveData<>(null);
                return model;
            }
            case 91: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // The field named appUtils receives the narrator voice player. messageSender and
                // socketManager both get the one SocketManager.
                NostradamusInquiryResultViewModel model = new NostradamusInquiryResultViewModel();
                model.result = new MutableLiveData<>(null);
                model.appUtils = narratorVoicePlayer;
                model.messageSender = socketManager;
                model.socketManager = socketManager;
                // gameStatus becomes the same holder as result, so this line must follow the
                // assignment of result. Both names then read and write one value.
                model.gameStatus = model.result;
                return model;
            }
            case 92: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // popupMessenger and voicePlayer both hold the one narrator voice player, and the
                // popup holder starts null.
                NotifyPopupMsgViewModel model = new NotifyPopupMsgViewModel();
                model.popupMessage = new MutableLiveData<>(null);
                model.popupMessenger = narratorVoicePlayer;
                model.voicePlayer = narratorVoicePlayer;
                return model;
            }
            case 93: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // remote and socketHandler both point at the same SocketManager.
                OfferOfMafiaBossViewModel model = new OfferOfMafiaBossViewModel();
                model.remote = socketManager;
                model.socketHandler = socketManager;
                return model;
            }
            case 94: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // levels is a plain ArrayList, empty at creation, with no LiveData around it.
                OrgGameLevelsInfoViewModel model = new OrgGameLevelsInfoViewModel();
                model.levels = new ArrayList<>();
                return model;
            }
            case 95: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // loaded is set false and loadingLive starts FALSE. groupRepository takes the user
                // repository and remote the request executor.
                PendingMemberOfGPViewModel model = new PendingMemberOfGPViewModel();
                model.pendingLive = new MutableLiveData<>(null);
                model.loadingLive = new MutableLiveData<>(Boolean.FALSE);
                model.loaded = false;
                model.groupRepository = userRepository;
                model.remote = requestExecutor;
                return model;
            }
            case 96: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserDataSaver userDataSaver = (UserDataSaver) component.userDataSaverProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // phoneNumber starts null and smsEnabled false. remote gets the request executor,
                // verifyRepository the UserDataSaver and messenger AppUtils.
                PhoneVerifyViewModel model = new PhoneVerifyViewModel();
                model.phoneLive = new MutableLiveData<>("");
                model.codeLive = new MutableLiveData<>(Boolean.FALSE);
                model.phoneNumber = null;
                model.smsEnabled = false;
                model.remote = requestExecutor;
                model.verifyRepository = userDataSaver;
                model.messenger = appUtils;
                return model;
            }
            case 97: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // Cases 97 and 98 each set only remote, to the SocketManager.
                PlayerGetChallengeOfferViewModel model = new PlayerGetChallengeOfferViewModel();
                model.remote = socketManager;
                return model;
            }
            case 98: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                PlayerSendReqForChallengeViewModel model = new PlayerSendReqForChallengeViewModel();
                model.remote = socketManager;
                return model;
            }
            case 99: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // successLive starts TRUE, loadingLive as an empty string and messageLive null.
                // shopRepository gets the settings presenter and popupMessenger the narrator voice
                // player.
                PurchaseCoinsResultViewModel model = new PurchaseCoinsResultViewModel();
                model.successLive = new MutableLiveData<>(Boolean.TRUE);
                model.loadingLive = new MutableLiveData<>("");
                model.messageLive = new MutableLiveData<>(null);
                model.remote = requestExecutor;
                model.repository = userRepository;
                model.shopRepository = settingsPresenter;
                model.popupMessenger = narratorVoicePlayer;
                model.messenger = appUtils;
                return model;
            }
            // get() never sends 0 to 99 here, but a negative index such as -5 leaves a remainder
            // of -5 and lands in this branch.
            default:
                throw new AssertionError(index);
        }
    }

    private BaseViewModel createViewModel2() {
        switch (100 + index % 100 ) {
            // ReactionsViewModel takes only the sticker repository, whose provider is also used by
            // cases 135 and 136.
            case 100: {
                StickerRepository stickerRepository = (StickerRepository) component.stickerRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ReactionsViewModel(stickerRepository);
            }
            // RegisterViewModel takes the settings presenter, AppUtils and LogoutManager, in that
            // order.
            case 101: {
                UserDataSaver userDataSaver = (UserDataSaver) component.userDataSaverProvider.get();
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                return new RegisterViewModel(settingsPresenter, appUtils, logoutManager);
            }
            case 102: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new ReplaceSeatNumberViewModel(socketManager);
            }
            // RoleStatsInfoViewModel takes only the request executor.
            case 103: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new RoleStatsInfoViewModel(requestExecutor);
            }
            case 104: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new RoomBansListViewModel(userRepository, requestExecutor);
            }
            case 105: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new RoomCategoriesViewModel(userRepository, requestExecutor, appUtils);
            }
            // doneLive starts TRUE, levels is an empty ArrayList and no level is selected. No
            // dependency is given.
            case 106: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RoomLevelsInfoViewModel model = new RoomLevelsInfoViewModel();
                model.doneLive = new MutableLiveData<>(Boolean.TRUE);
                model.levels = new ArrayList<>();
                model.selectedLevelLive = new MutableLiveData<>(null);
                return model;
            }
            case 107: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                return new RoomNamesViewModel(userRepository, requestExecutor);
            }
            // remote and messenger both get the SocketManager, and repository and session both get
            // the user repository.
            case 108: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RoomSettingsViewModel model = new RoomSettingsViewModel();
                model.remote = socketManager;
                model.repository = userRepository;
                model.messenger = socketManager;
                model.session = userRepository;
                return model;
            }
            case 109: {
                // Reading this static field makes the JVM initialize the RoomViewModel class, if
                // that has not happened yet, before any provider below is called.
                Object roomCache = RoomViewModel.roomCache;
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AudioRouteController audioRouteController =
                        (AudioRouteController) component.audioRouteControllerProvider.get();
                AudioDeviceMonitor appAudioRouteController =
                        (AudioDeviceMonitor) component.appAudioRouteControllerProvider.get();
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                RoomStartNotifier roomStartNotifier = (RoomStartNotifier) component.roomStartNotifierProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                // Both RoomEventSubscriptions take their SocketManager and AppUtils from
                // provider.component, not component. They are built alike except for the last
                // argument, 0 for the first and 1 for the second, and they reach RoomViewModel in
                // that order.
                AppComponent2 firstComponent = provider.component;
                SocketManager firstSocketManager = (SocketManager) firstComponent.socketManagerProvider.get();
                AppUtils firstAppUtils = (AppUtils) firstComponent.appUtilsProvider.get();
                RoomEventSubscriptions firstSubscriptions =
                        new RoomEventSubscriptions(firstSocketManager, firstAppUtils, 0);
                // This reads provider.component a second time. The second subscriptions, the timer
                // AppUtils and the callback's dependencies all come from that component's
                // providers.
                AppComponent2 secondComponent = provider.component;
                SocketManager secondSocketManager = (SocketManager) secondComponent.socketManagerProvider.get();
                AppUtils secondAppUtils = (AppUtils) secondComponent.appUtilsProvider.get();
                RoomEventSubscriptions secondSubscriptions =
                        new RoomEventSubscriptions(secondSocketManager, secondAppUtils, 1);
                // ProviderModule.createHolder receives the whole ProviderModule rather than single
                // dependencies. Its ViewModelHolder becomes the eleventh constructor argument.
                ViewModelHolder holder = ProviderModule.createHolder(provider);
                AppUtils timerAppUtils = (AppUtils) secondComponent.appUtilsProvider.get();
                new Timer();
                AppUtils callbackAppUtils = (AppUtils) secondComponent.appUtilsProvider.get();
                AudioRouteController callbackAudioRouteController =
                        (AudioRouteController) secondComponent.audioRouteControllerProvider.get();
                // The callback combines AppUtils and the AudioRouteController from
                // provider.component, while the AudioRouteController passed second to
                // RoomViewModel comes from component. They are the same object only if both paths
                // lead to one scoped instance.
                MultiTypeCallback callback = new MultiTypeCallback(callbackAppUtils, callbackAudioRouteController);
                RoleEventHelper roleEventHelper = (RoleEventHelper) component.roleEventHelperProvider.get();
                // There are thirteen arguments in a fixed order: SocketManager,
                // AudioRouteController, AudioDeviceMonitor, user repository, room start notifier,
                // AppUtils, request executor, narrator voice player, the first and second
                // subscriptions, the holder, the callback and the role event helper. The two
                // subscriptions share a type, so swapping them still compiles.
                return new RoomViewModel(socketManager, audioRouteController, appAudioRouteController,
                        userRepository, roomStartNotifier, appUtils, requestExecutor, narratorVoicePlayer,
                        firstSubscriptions, secondSubscriptions, holder, callback, roleEventHelper);
            }
            case 110: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                return new RoomsViewModel(userRepository, requestExecutor);
            }
            case 111: {
                FrameRepository frameRepository = (FrameRepository) component.frameRepositoryProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                ProfileHolder profileHolder = (ProfileHolder) component.profileHolderProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // The field named roundFrameRepository receives the profile holder.
                // frameRepository gets the frame repository and userSession the user repository,
                // and resultLiveData starts FALSE.
                RoundFrameViewModel model = new RoundFrameViewModel();
                model.frameLiveData = new MutableLiveData<>(null);
                model.resultLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.frameRepository = frameRepository;
                model.userSession = userRepository;
                model.roundFrameRepository = profileHolder;
                return model;
            }
            case 112: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // Only a selected-player holder with a null value and the socketManager field are
                // set.
                SelectionOnePlayerToVoteForTrusteeAgentViewModel model =
                        new SelectionOnePlayerToVoteForTrusteeAgentViewModel();
                model.selectedPlayer = new MutableLiveData<>(null);
                model.socketManager = socketManager;
                return model;
            }
            case 113: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // roleStatsLiveData starts null, statsLiveData FALSE and detailLiveData empty.
                // repository is the request executor.
                SenarioStatsInfoViewModel model = new SenarioStatsInfoViewModel();
                model.roleStatsLiveData = new MutableLiveData<>(null);
                model.statsLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.detailLiveData = new MutableLiveData<>("");
                model.repository = requestExecutor;
                return model;
            }
            case 114: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // The coin and gift holders start at 0 and messageLiveData at FALSE.
                // messageHandler receives the narrator voice player and repository the request
                // executor.
                SendGiftViewModel model = new SendGiftViewModel();
                model.coinsLiveData = new MutableLiveData<>(0);
                model.giftLiveData = new MutableLiveData<>(0);
                model.messageLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.userSession = userRepository;
                model.repository = requestExecutor;
                model.messageHandler = narratorVoicePlayer;
                return model;
            }
            case 115: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // roleLiveData starts empty and saveLiveData FALSE, and messageHandler is
                // AppUtils.
                SetCustomGPPlayerRoleViewModel model = new SetCustomGPPlayerRoleViewModel();
                model.roleLiveData = new MutableLiveData<>("");
                model.saveLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.messageHandler = appUtils;
                return model;
            }
            case 116: {
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // passwordLiveData starts empty, and the loading and confirm holders start FALSE.
                // repository gets the LogoutManager and messageHandler AppUtils.
                SetNewPasswordViewModel model = new SetNewPasswordViewModel();
                model.passwordLiveData = new MutableLiveData<>("");
                model.loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.confirmLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.repository = logoutManager;
                model.messageHandler = appUtils;
                return model;
            }
            case 117: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // passwordLiveData starts as an empty string. Case 118's players holder also
                // starts empty, with AppUtils as messageHandler.
                SetRoomPasswordViewModel model = new SetRoomPasswordViewModel();
                model.passwordLiveData = new MutableLiveData<>("");
                return model;
            }
            case 118: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                SetSortGPPlayerViewModel model = new SetSortGPPlayerViewModel();
                model.playersLiveData = new MutableLiveData<>("");
                model.messageHandler = appUtils;
                return model;
            }
            case 119: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // All three flags start FALSE, the reasons list null and the selected reason
                // empty. reasonCode 0 and userId 0L are the starting values until the model sets
                // others.
                SetUserBanReasonViewModel model = new SetUserBanReasonViewModel();
                model.loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.reasonLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.banLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.reasonsListLiveData = new MutableLiveData<>(null);
                model.selectedReasonLiveData = new MutableLiveData<>("");
                model.reasonCode = 0;
                model.userId = 0L;
                model.userSession = userRepository;
                model.repository = requestExecutor;
                return model;
            }
            case 120: {
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // Eight of the nine toggles start TRUE and gameSoundEnabled starts FALSE.
                // settingsPresenter and settingsRepository hold the same settings presenter.
                SettingsViewModel model = new SettingsViewModel();
                model.musicEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.soundEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.vibrationEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.volumeEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.voiceEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.chatEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.externalInputEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.subtitlesEnabled = new MutableLiveData<>(Boolean.TRUE);
                model.gameSoundEnabled = new MutableLiveData<>(Boolean.FALSE);
                model.settingsPresenter = settingsPresenter;
                model.eventBus = appUtils;
                model.settingsRepository = settingsPresenter;
                // notificationsEnabled is the volumeEnabled holder and videoEnabled is the
                // externalInputEnabled holder, not copies. Toggling one name therefore changes the
                // other, and both start TRUE through those holders.
                model.notificationsEnabled = model.volumeEnabled;
                model.videoEnabled = model.externalInputEnabled;
                // new Handler() binds to the calling thread's looper and throws if that thread has
                // none, so get() for this index must run on a looper thread, normally the main
                // one. The TaskDispatcher, built with the model, the value 4 and AppUtils, runs on
                // that thread about 150 ms later, after get() has returned.
                new Handler().postDelayed(new TaskDispatcher(model, 4, appUtils), 150L);
                return model;
            }
            case 121: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // selectedSeat starts at -1 rather than 0, the same kind of start as marked in
                // case 124 and typeCodeData in case 141. roomEventBus gets the SocketManager.
                ShahnamehAfrasiabChooseRoleViewModel model = new ShahnamehAfrasiabChooseRoleViewModel();
                model.selectedSeat = -1;
                model.seatsLiveData = new MutableLiveData<>("");
                model.statusLiveData = new MutableLiveData<>(null);
                model.roomEventBus = socketManager;
                model.userRepository = userRepository;
                return model;
            }
            // confirmed starts true. roomEventBus and messageSender both get the SocketManager.
            case 122: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                ShahnamehAfrasiabDecisionViewModel model = new ShahnamehAfrasiabDecisionViewModel();
                model.confirmed = true;
                model.resultLiveData = new MutableLiveData<>("");
                model.roomEventBus = socketManager;
                model.messageSender = socketManager;
                model.decisionLiveData = model.resultLiveData;
                return model;
            }
            case 123: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                ShahnamehArashDecisionViewModel model = new ShahnamehArashDecisionViewModel();
                model.roomEventBus = socketManager;
                model.sender = socketManager;
                return model;
            }
            case 124: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                ShahnamehBalOwnerDecisionViewModel model = new ShahnamehBalOwnerDecisionViewModel();
                model.marked = -1;
                model.statusLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.seatsLiveData = new MutableLiveData<>(null);
                model.roomEventBus = socketManager;
                model.decisionChooser = socketManager;
                // decisionLiveData reads statusLiveData, so this line must stay after that holder
                // is created. Both names are then one holder that starts FALSE.
                model.decisionLiveData = model.statusLiveData;
                return model;
            }
            case 125: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                ShahnamehHiddenCommunityDecisionViewModel model = new ShahnamehHiddenCommunityDecisionViewModel();
                model.resultLiveData = new MutableLiveData<>("");
                model.roomEventBus = socketManager;
                model.decisionChooser = socketManager;
                // decisionLiveData reads resultLiveData, so the order matters here as in case 124.
                // Both names are one holder that starts as an empty string.
                model.decisionLiveData = model.resultLiveData;
                return model;
            }
            // Cases 126 and 127 set only roomEventBus and decisionChooser, both to the
            // SocketManager, and create no holder.
            case 126: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                ShahnamehOwnerOfGunDecisionViewModel model = new ShahnamehOwnerOfGunDecisionViewModel();
                model.roomEventBus = socketManager;
                model.decisionChooser = socketManager;
                return model;
            }
            case 127: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                ShahnamehRostamDecisionViewModel model = new ShahnamehRostamDecisionViewModel();
                model.roomEventBus = socketManager;
                model.decisionChooser = socketManager;
                return model;
            }
            case 128: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // seatsLiveData starts null and sender is the SocketManager.
                ShahnamehShotFromProtectionViewModel model = new ShahnamehShotFromProtectionViewModel();
                model.seatsLiveData = new MutableLiveData<>(null);
                model.sender = socketManager;
                return model;
            }
            case 129: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                // The launcher's user repository comes from provider.component, while the coins
                // below come from component's repository. The two agree only if both providers
                // return one instance.
                UserRepository launcherRepository =
                        (UserRepository) provider.component.userRepositoryProvider.get();
                // A new PurchaseLauncher is built on every call, so each ShopViewModel gets its
                // own launcher.
                PurchaseLauncher purchaseLauncher = new PurchaseLauncher(launcherRepository);
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                ShopViewModel model = new ShopViewModel();
                model.itemsLiveData = new MutableLiveData<>(null);
                // The holder is kept in a local so the coin text can be written after the other
                // fields are set. userNameLiveData later points at this same holder.
                MutableLiveData coinsText = model.coinsText = new MutableLiveData<>("");
                model.loadingLiveData = new MutableLiveData<>(Boolean.TRUE);
                model.errorLiveData = new MutableLiveData<>("");
                model.settingsPresenter = settingsPresenter;
                model.purchaseLauncher = purchaseLauncher;
                // isLoading and loadingLiveData are one holder that starts TRUE, and
                // userNameLiveData and coinsText are one holder that starts empty.
                model.isLoading = model.loadingLiveData;
                model.userNameLiveData = model.coinsText;
                model.eventBus = appUtils;
                // The model is registered before the event on the next line is posted, so the post
                // happens while this model is already a subscriber.
                AppUtils.registerSubscriber(model);
                AppUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
                // LiveData.setValue must run on the main thread, so get() for this index must run
                // there too. The coin count becomes text by string concatenation, so 250 coins
                // give the text "250".
                coinsText.setValue("" + userRepository.getCoins());
                // A client is created here only when the launcher has none yet, and an existing
                // one is kept. Every client made here is built from the same static App.appContext.
                if (purchaseLauncher.client == null) {
                    Context context = App.appContext;
                    purchaseLauncher.client = new PurchaseClient(context);
                }
                // The payment adapter: its provider's client connects to the billing app, its connection runs the
                // purchase commands through the launcher's client.
                purchaseLauncher.listener = new ActionButtonAdapter(new PaymentProvider(
                        new PaymentClient(App.appContext)), new BillingConnection(purchaseLauncher.client));
                // As in case 120 this needs a looper thread. ViewActionTask, built with the model
                // and the value 19, runs about 800 ms later, after get() has returned.
                new Handler().postDelayed(new ViewActionTask(model, 19), 800L);
                return model;
            }
            case 130: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                SixthSenseViewModel model = new SixthSenseViewModel();
                model.rolesLiveData = new MutableLiveData<>(null);
                model.rolesChosen = new MutableLiveData<>(Boolean.FALSE);
                model.voicePlayer = narratorVoicePlayer;
                model.roomEventBus = socketManager;
                return model;
            }
            case 131: {
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                SocialMediaViewModel model = new SocialMediaViewModel();
                model.settingsPresenter = settingsPresenter;
                model.eventBus = appUtils;
                return model;
            }
            case 132: {
                UserDataSaver userDataSaver = (UserDataSaver) component.userDataSaverProvider.get();
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                // The o1_2 object is built from provider.component's request executor and AppUtils
                // plus the value 5, and is stored as updateHolder.
                AppComponent2 taskComponent = provider.component;
                RequestExecutor taskRequestExecutor = (RequestExecutor) taskComponent.requestExecutorProvider.get();
                AppUtils taskAppUtils = (AppUtils) taskComponent.appUtilsProvider.get();
                o1_2 requestTask = new o1_2(taskRequestExecutor, taskAppUtils, 5);
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                // userPresenter gets the LogoutManager, messageSender the SocketManager,
                // settingsPresenter the settings presenter and eventBus AppUtils.
                SplashViewModel model = new SplashViewModel();
                model.userPresenter = logoutManager;
                model.messageSender = socketManager;
                model.settingsPresenter = settingsPresenter;
                model.updateHolder = requestTask;
                model.eventBus = appUtils;
                // This case posts MediaType.NONE, where the other posting cases post
                // MediaType.IMAGE.
                AppUtils.postEvent(new RoomStateEvent(MediaType.NONE));
                return model;
            }
            case 133: {
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // StartGameOptionsViewModel gets no dependency; building it only adds the IMAGE
                // event post.
                StartGameOptionsViewModel model = new StartGameOptionsViewModel();
                AppUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
                return model;
            }
            case 134: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // dataManager receives the narrator voice player. statusData starts null and
                // errorData FALSE.
                StatusInquiryGameViewModel model = new StatusInquiryGameViewModel();
                model.statusData = new MutableLiveData<>(null);
                model.errorData = new MutableLiveData<>(Boolean.FALSE);
                model.dataManager = narratorVoicePlayer;
                return model;
            }
            case 135: {
                StickerRepository stickerRepository = (StickerRepository) component.stickerRepositoryProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                ProfileHolder profileHolder = (ProfileHolder) component.profileHolderProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // The field named stickerRepository receives the profile holder, not the object
                // from the sticker repository provider. dataLiveData starts null and progressData
                // FALSE.
                StickerViewModel model = new StickerViewModel();
                model.dataLiveData = new MutableLiveData<>(null);
                model.progressData = new MutableLiveData<>(Boolean.FALSE);
                model.stickerRepository = profileHolder;
                return model;
            }
            case 136: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                SettingsPresenter settingsPresenter = (SettingsPresenter) component.settingsPresenterProvider.get();
                StickerRepository stickerRepository = (StickerRepository) component.stickerRepositoryProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                StickersViewModel model = new StickersViewModel();
                // Two parallel paging sets start alike: a null list, a page holder with a null
                // value, page index 0, and previous and next flags FALSE. One set is for the
                // filtered stickers and one is for all of them.
                model.filteredStickers = null;
                model.filteredPageData = new MutableLiveData<>(null);
                model.filteredPageIndex = new MutableLiveData<>(0);
                model.filteredHasPrevious = new MutableLiveData<>(Boolean.FALSE);
                model.filteredHasNext = new MutableLiveData<>(Boolean.FALSE);
                model.stickers = null;
                model.stickerPageData = new MutableLiveData<>(null);
                model.pageIndexData = new MutableLiveData<>(0);
                model.hasPreviousData = new MutableLiveData<>(Boolean.FALSE);
                model.hasNextData = new MutableLiveData<>(Boolean.FALSE);
                // userInfoData is kept as the local coinsText so the coins can be written after
                // setup, and it starts empty.
                MutableLiveData coinsText = model.userInfoData = new MutableLiveData<>("");
                model.flagData = new MutableLiveData<>(Boolean.TRUE);
                model.textData = new MutableLiveData<>("");
                model.stickerRepository = stickerRepository;
                model.dataManager = narratorVoicePlayer;
                model.repository = stickerRepository;
                // isLoading and flagData are one holder that starts TRUE, and stickerRepository
                // and repository are the same sticker repository.
                model.isLoading = model.flagData;
                model.eventBus = appUtils;
                AppUtils.registerSubscriber(model);
                AppUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
                // The main-thread rule of case 129 applies here too. For example, 1200 coins give
                // the text "1200".
                coinsText.setValue("" + userRepository.getCoins());
                // The repository reports loaded stickers back to this view model.
                StickerRepository repository = model.stickerRepository;
                // If the provider hands out one shared repository, each new StickersViewModel
                // replaces the previous one here, because the field holds a single listener. It is
                // set before the three calls below, so anything they report already has a target.
                repository.listener = model;
                // As the accessories' shop does: a change of the stored stickers (a purchase marks
                // one bought) reaches the model, which pages them again.
                repository.observeStickers();
                repository.loadStickers();
                repository.requestStickers();
                return model;
            }
            case 137: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // Cases 137 and 139 set only messageSender, and case 138 also creates a
                // defended-player holder with a null value.
                TCAAcceptationSelectionViewModel model = new TCAAcceptationSelectionViewModel();
                model.messageSender = socketManager;
                return model;
            }
            case 138: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                TCAChooseOneOfReqsViewModel model = new TCAChooseOneOfReqsViewModel();
                model.defendedPlayerData = new MutableLiveData<>(null);
                model.messageSender = socketManager;
                return model;
            }
            case 139: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                TCASendReqForDefendedPlayerViewModel model = new TCASendReqForDefendedPlayerViewModel();
                model.messageSender = socketManager;
                return model;
            }
            case 140: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                RoleEventHelper roleEventHelper = (RoleEventHelper) component.roleEventHelperProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // The role event helper comes from the same provider that case 72 uses for
                // cardStyler and case 109 passes last to RoomViewModel. statusData starts null.
                TargetChooseMafiaPartnerViewModel model = new TargetChooseMafiaPartnerViewModel();
                model.statusData = new MutableLiveData<>(null);
                model.messageSender = socketManager;
                model.roleEventHelper = roleEventHelper;
                return model;
            }
            case 141: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                TargetChoosingSenarioTypeViewModel model = new TargetChoosingSenarioTypeViewModel();
                model.typeCodeData = new MutableLiveData<>(-1);
                model.infoData = new MutableLiveData<>(null);
                model.messageSender = socketManager;
                model.eventBus = appUtils;
                // typeCode reads typeCodeData after it is set, so the two are one holder that
                // starts at -1. eventBus gets AppUtils.
                model.typeCode = model.typeCodeData;
                return model;
            }
            case 142: {
                TombstoneRepository tombstoneRepository = (TombstoneRepository) component.tombstoneRepositoryProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                ProfileHolder profileHolder = (ProfileHolder) component.profileHolderProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                TombstoneViewModel model = new TombstoneViewModel();
                model.tombstoneData = new MutableLiveData<>(null);
                model.errorData = new MutableLiveData<>(Boolean.FALSE);
                model.tombstoneRepository = tombstoneRepository;
                model.userRepository = userRepository;
                model.tombstoneNavigator = profileHolder;
                // selectedTombstone and tombstoneData are one holder, and tombstoneNavigator
                // receives the profile holder.
                model.selectedTombstone = model.tombstoneData;
                return model;
            }
            case 143: {
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                // Three list holders start null, with loading TRUE, error empty, selected tab 0
                // and ranking type RankPeriod.DAILY. requestManager is the request executor.
                TopRankingTabViewModel model = new TopRankingTabViewModel();
                model.rankingData = new MutableLiveData<>(null);
                model.friendsData = new MutableLiveData<>(null);
                model.groupsData = new MutableLiveData<>(null);
                model.loadingData = new MutableLiveData<>(Boolean.TRUE);
                model.errorData = new MutableLiveData<>("");
                model.selectedTabData = new MutableLiveData<>(0);
                model.rankingTypeData = new MutableLiveData<>(RankPeriod.DAILY);
                model.requestManager = requestExecutor;
                model.userRepository = userRepository;
                return model;
            }
            case 144: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // selectionData starts null and messageSender is the SocketManager.
                TripleCarolinFindMafiaBossViewModel model = new TripleCarolinFindMafiaBossViewModel();
                model.selectionData = new MutableLiveData<>(null);
                model.messageSender = socketManager;
                return model;
            }
            case 145: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                TripleJudgeSelectionViewModel model = new TripleJudgeSelectionViewModel();
                model.messageSender = socketManager;
                // socket copies the messageSender set just above, so both hold the SocketManager.
                // Placed before that assignment, it would copy the field's earlier value instead.
                model.socket = model.messageSender;
                return model;
            }
            case 146: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                TripleTerroristSelectPersonViewModel model = new TripleTerroristSelectPersonViewModel();
                // availableSeats starts null and requestSender holds the SocketManager.
                model.availableSeats = new MutableLiveData<>(null);
                model.requestSender = socketManager;
                return model;
            }
            case 147: {
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                TutorialViewModel model = new TutorialViewModel();
                model.voicePlayer = narratorVoicePlayer;
                model.appUtils = appUtils;
                AppUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
                // This stops the narrator voice player during get(), after the IMAGE event is
                // posted. If the provider shares one player, this stops it for every other user of
                // that player too.
                narratorVoicePlayer.stop();
                return model;
            }
            case 148: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserOptionsViewModel model = new UserOptionsViewModel();
                model.liveData = new MutableLiveData<>(null);
                // accessLevel starts at AccessLevel.Normal and is then set from the user
                // repository. That setValue needs the main thread, as in case 129.
                MutableLiveData accessLevel = new MutableLiveData<>(AccessLevel.Normal);
                model.userRepository = userRepository;
                model.eventBus = socketManager;
                accessLevel.setValue(userRepository.getAccessLevel());
                // The user id is read once, at build time, so the model keeps what the repository
                // returned then.
                model.userId = userRepository.getUserId();
                model.socket = socketManager;
                // socket, socketManager and eventBus all hold the one SocketManager, session and
                // userRepository the one user repository, and player is the liveData holder.
                model.socketManager = socketManager;
                model.session = userRepository;
                model.player = model.liveData;
                // isStaff is computed once, at build time. A user whose access level is Normal
                // gets false and any other level gives true, and a later change of level does not
                // update the field.
                model.isStaff = userRepository.getAccessLevel() != AccessLevel.Normal;
                model.appUtils = appUtils;
                return model;
            }
            case 149: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserProfileMsgSentViewModel model = new UserProfileMsgSentViewModel();
                model.accountLiveData = new MutableLiveData<>(null);
                model.messageLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.statusLiveData = new MutableLiveData<>("");
                model.requestExecutor = requestExecutor;
                model.voicePlayer = narratorVoicePlayer;
                model.appUtils = appUtils;
                // loading is the messageLiveData holder and name is the statusLiveData holder, so
                // each pair is one object.
                model.loading = model.messageLiveData;
                model.name = model.statusLiveData;
                return model;
            }
            case 150: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserProfileSendCoinViewModel model = new UserProfileSendCoinViewModel();
                model.accountLiveData = new MutableLiveData<>(null);
                model.messageLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.statusLiveData = new MutableLiveData<>("");
                model.requestExecutor = requestExecutor;
                model.voicePlayer = narratorVoicePlayer;
                model.appUtils = appUtils;
                // status is the statusLiveData holder, which starts as an empty string.
                model.status = model.statusLiveData;
                return model;
            }
            case 151: {
                RequestExecutor requestExecutor = (RequestExecutor) component.requestExecutorProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                LogoutManager logoutManager = (LogoutManager) component.logoutManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                UserProfileViewModel model = new UserProfileViewModel();
                model.accountLiveData = new MutableLiveData<>(null);
                model.messageLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.deleteAccountLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.statusLiveData = new MutableLiveData<>("");
                model.requestExecutor = requestExecutor;
                model.voicePlayer = narratorVoicePlayer;
                model.userRepository = userRepository;
                model.logoutManager = logoutManager;
                model.appUtils = appUtils;
                // accountInfo, loading, nameText and inputText all alias holders created above.
                // nameText and inputText are the same statusLiveData, so a value set through one
                // shows in the other. profileUser is the user repository again.
                model.accountInfo = model.accountLiveData;
                model.loading = model.messageLiveData;
                model.nameText = model.statusLiveData;
                model.inputText = model.statusLiveData;
                model.profileUser = userRepository;
                return model;
            }
            case 152: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                NarratorVoicePlayer narratorVoicePlayer = (NarratorVoicePlayer) component.narratorVoicePlayerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                // seatsLiveData starts null, readyLiveData FALSE and choosedModel null. eventBus
                // gets the SocketManager.
                YakuzaChooseCitizenViewModel model = new YakuzaChooseCitizenViewModel();
                model.seatsLiveData = new MutableLiveData<>(null);
                model.readyLiveData = new MutableLiveData<>(Boolean.FALSE);
                model.choosedModel = null;
                model.voicePlayer = narratorVoicePlayer;
                model.eventBus = socketManager;
                return model;
            }
            case 153: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                ZodiacBomberAbilitySelectionCodeViewModel model = new ZodiacBomberAbilitySelectionCodeViewModel();
                model.firstCode = 0;
                model.eventBus = socketManager;
                // messageSender reads eventBus, so it must stay after the line above, and both
                // then hold the SocketManager. Cases 155 and 156 copy eventBus the same way.
                model.messageSender = model.eventBus;
                return model;
            }
            case 154: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                ZodiacLetterBoxViewModel model = new ZodiacLetterBoxViewModel();
                // letterIndex starts at 0, and the three holders start at an empty string, 120 and
                // 2. eventBus and sender both get the SocketManager.
                model.letterIndex = 0;
                model.firstLiveData = new MutableLiveData<>("");
                model.secondLiveData = new MutableLiveData<>(120);
                model.thirdLiveData = new MutableLiveData<>(2);
                model.eventBus = socketManager;
                model.sender = socketManager;
                return model;
            }
            case 155: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                ZodiacNeutralizationSelectionCodeViewModel model = new ZodiacNeutralizationSelectionCodeViewModel();
                model.firstCode = 0;
                model.eventBus = socketManager;
                model.messenger = model.eventBus;
                return model;
            }
            case 156: {
                SocketManager socketManager = (SocketManager) component.socketManagerProvider.get();
                AppUtils appUtils = (AppUtils) component.appUtilsProvider.get();
                ZodiacProtectorSelectionForNeutralizationViewModel model =
                        new ZodiacProtectorSelectionForNeutralizationViewModel();
                model.eventBus = socketManager;
                model.messageDispatcher = model.eventBus;
                return model;
            }
            default:
                // Index 157 to 199 lands here. For example, 157 % 100 is 57 and 100 + 57 = 157,
                // and no case has that label.
                throw new AssertionError(index);
        }
    }
}
