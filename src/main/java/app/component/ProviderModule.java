/*
 * Supplies Hilt's view-model factory with a provider for every view model the app builds.
 * builder() makes one instance per view model, keeping the app component together with that view
 * model's saved-state handle and lifecycle. getHiltViewModelMap pairs each class in VIEW_MODELS
 * with a ViewModelFactory that carries the app component, this instance and the class's position.
 * The position picks what is built, while the singletons and the saved state come from the fields
 * here. keys() returns the same classes by name, and createHolder builds the room's event router
 * from the app component's singletons.
 */
package app.component;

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

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.game.ViewModelHolder;
import app.room.events.SocketManager;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import utils.AppUtils;

/**
 * The view-model component: one per view model created, built with that view model's saved state
 * and lifecycle. It maps every view model the app builds itself to a ViewModelFactory with that
 * view model's index.
 */
public final class ProviderModule implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * The view models ViewModelFactory builds, in the ASCII order of their class names: the
     * position of a class is its index in ViewModelFactory.
     */
    public static final Class[] VIEW_MODELS = {
            AbilityPickerViewModel.class,
            AccessoriesViewModel.class,
            AdChallengeChooseOneOfReqsViewModel.class,
            AgentHackerNextStepViewModel.class,
            AgentSelectionAsDevotedOfMineViewModel.class,
            AgentSetTreasonVoteViewModel.class,
            AgentShotTypeViewModel.class,
            AllCustomRolesViewModel.class,
            AllGroupsViewModel.class,
            AllMyCustomScenariosViewModel.class,
            AnnouncementsListViewModel.class,
            AppPrivacyViewModel.class,
            AppRolesViewModel.class,
            AppUpdateViewModel.class,
            AvailableSenariosViewModel.class,
            AvatarViewModel.class,
            AvatarsTabViewModel.class,
            BackToGameViewModel.class,
            BanUserByTimeViewModel.class,
            BanUserFromOfficialGameRoomViewModel.class,
            BanUserHistoryViewModel.class,
            BazporsConfirmationOfProcessViewModel.class,
            BazporsResultOfGivenVotesViewModel.class,
            BazporsSelectionOnePlayerToVoteViewModel.class,
            BonaparteSelectionCodeViewModel.class,
            BonaparteWakedUpViewModel.class,
            CapoAttarSelectionForAntidoteViewModel.class,
            CapoMafiaBossFillGunViewModel.class,
            ChangeBackSceneViewModel.class,
            ChangeChairRoomViewModel.class,
            ChangeGPBackLabelViewModel.class,
            ChangeGPJoiningViewModel.class,
            ChangeGameSenarioViewModel.class,
            ChangeUserAgeViewModel.class,
            ChooseCardRoleViewModel.class,
            ChooseColorEditorViewModel.class,
            ConfirmActionAbilityViewModel.class,
            ConfirmActionViewModel.class,
            CoverChooseMafiaBossViewModel.class,
            CreateRoomViewModel.class,
            CustomFarmandehDecisionViewModel.class,
            CustomRoleInfoViewModel.class,
            DamageBloodInquiryResultViewModel.class,
            DamageDefPlayerChooseMagicBoxViewModel.class,
            DamageJadoogarDecisionViewModel.class,
            DamageJadoogarSetMagicBoxesViewModel.class,
            DamageRoletManAbilityInfoViewModel.class,
            DamageRoletManSelectSeatsViewModel.class,
            DamageRoletmanDecisionViewModel.class,
            EditorBoxViewModel.class,
            ErrorSheetViewModel.class,
            FinishedGameResultViewModel.class,
            ForgetPasswordVerifyViewModel.class,
            ForgetPasswordViewModel.class,
            GPAvatarViewModel.class,
            GPPlayerOptionsViewModel.class,
            GPSettingsViewModel.class,
            GamePrizeViewModel.class,
            GameRolesViewModel.class,
            GameTabViewModel.class,
            GameTimesViewModel.class,
            GroupAvatarsViewModel.class,
            GroupBannersViewModel.class,
            GroupInfoViewModel.class,
            GroupLevelsInfoViewModel.class,
            GroupMemberEventsViewModel.class,
            GuessRoleViewModel.class,
            HistoryGemsTransferredViewModel.class,
            HistoryPlayedGamesViewModel.class,
            HomeViewModel.class,
            HonibalAvengerFindMafiaViewModel.class,
            HonibalChooseMafiaBossViewModel.class,
            IdentityPlayerCardViewModel.class,
            InviteFriendsViewModel.class,
            JoinNotifyGameViewModel.class,
            LastMoveCardsChooseViewModel.class,
            LivePlayingGamesViewModel.class,
            LiveViewersInfoViewModel.class,
            LoginRoomPasswordViewModel.class,
            LoginViewModel.class,
            MedalInfoViewModel.class,
            MicPermissionViewModel.class,
            MsgBoxViewModel.class,
            MyCustomScenarioViewModel.class,
            MythicShotTypeViewModel.class,
            NewCustomRoleViewModel.class,
            NewCustomSenarioViewModel.class,
            NewGroupViewModel.class,
            NewestAnnouncementViewModel.class,
            NextLevelOfGameRequirementsViewModel.class,
            NextLevelOfGodRequirementsViewModel.class,
            NostradamusInquiryResultViewModel.class,
            NotifyPopupMsgViewModel.class,
            OfferOfMafiaBossViewModel.class,
            OrgGameLevelsInfoViewModel.class,
            PendingMemberOfGPViewModel.class,
            PhoneVerifyViewModel.class,
            PlayerGetChallengeOfferViewModel.class,
            PlayerSendReqForChallengeViewModel.class,
            PurchaseCoinsResultViewModel.class,
            ReactionsViewModel.class,
            RegisterViewModel.class,
            ReplaceSeatNumberViewModel.class,
            RoleStatsInfoViewModel.class,
            RoomBansListViewModel.class,
            RoomCategoriesViewModel.class,
            RoomLevelsInfoViewModel.class,
            RoomNamesViewModel.class,
            RoomSettingsViewModel.class,
            RoomViewModel.class,
            RoomsViewModel.class,
            RoundFrameViewModel.class,
            SelectionOnePlayerToVoteForTrusteeAgentViewModel.class,
            SenarioStatsInfoViewModel.class,
            SendGiftViewModel.class,
            SetCustomGPPlayerRoleViewModel.class,
            SetNewPasswordViewModel.class,
            SetRoomPasswordViewModel.class,
            SetSortGPPlayerViewModel.class,
            SetUserBanReasonViewModel.class,
            SettingsViewModel.class,
            ShahnamehAfrasiabChooseRoleViewModel.class,
            ShahnamehAfrasiabDecisionViewModel.class,
            ShahnamehArashDecisionViewModel.class,
            ShahnamehBalOwnerDecisionViewModel.class,
            ShahnamehHiddenCommunityDecisionViewModel.class,
            ShahnamehOwnerOfGunDecisionViewModel.class,
            ShahnamehRostamDecisionViewModel.class,
            ShahnamehShotFromProtectionViewModel.class,
            ShopViewModel.class,
            SixthSenseViewModel.class,
            SocialMediaViewModel.class,
            SplashViewModel.class,
            StartGameOptionsViewModel.class,
            StatusInquiryGameViewModel.class,
            StickerViewModel.class,
            StickersViewModel.class,
            TCAAcceptationSelectionViewModel.class,
            TCAChooseOneOfReqsViewModel.class,
            TCASendReqForDefendedPlayerViewModel.class,
            TargetChooseMafiaPartnerViewModel.class,
            TargetChoosingSenarioTypeViewModel.class,
            TombstoneViewModel.class,
            TopRankingTabViewModel.class,
            TripleCarolinFindMafiaBossViewModel.class,
            TripleJudgeSelectionViewModel.class,
            TripleTerroristSelectPersonViewModel.class,
            TutorialViewModel.class,
            UserOptionsViewModel.class,
            UserProfileMsgSentViewModel.class,
            UserProfileSendCoinViewModel.class,
            UserProfileViewModel.class,
            YakuzaChooseCitizenViewModel.class,
            ZodiacBomberAbilitySelectionCodeViewModel.class,
            ZodiacLetterBoxViewModel.class,
            ZodiacNeutralizationSelectionCodeViewModel.class,
            ZodiacProtectorSelectionForNeutralizationViewModel.class,
    };

    /**
     * The application component through which the factories reach their singletons. Every instance
     * made by one builder() shares it, while savedStateHandle and lifecycle belong to a single
     * view model.
     */
    public final AppComponent2 component;
    /**
     * The saved state of the one view model this instance serves. Each factory in a map from
     * getHiltViewModelMap gets this instance, so all factories of one map see this same handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Hilt's lifecycle of that same view model, kept beside its saved state.
     */
    public final ViewModelLifecycle lifecycle;

    /**
     * Stores what it is given without checking; builder() passes null for either value whose
     * setter was never called.
     */
    public ProviderModule(AppComponent2 component, SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
        this.lifecycle = lifecycle;
    }

    /** The class names of VIEW_MODELS: the view models the app's factory answers for. */
    public static Set<String> keys() {
        // A LinkedHashSet keeps the order of VIEW_MODELS, so the names come out in index order:
        // AbilityPickerViewModel's name first, then AccessoriesViewModel's. A class listed twice
        // would appear once, and the set would then be shorter than the array.
        Set<String> keys = new LinkedHashSet<>();
        for (Class viewModel : VIEW_MODELS) {
            // getName gives the package-qualified binary name: RoomViewModel, imported from
            // package ViewModel, yields "ViewModel.RoomViewModel", and a nested class would yield
            // a name containing '$'.
            keys.add(viewModel.getName());
        }
        // A new set on each call, so a caller that changes it does not change VIEW_MODELS or what
        // a later call returns.
        return keys;
    }

    /**
     * Hilt's factory looks the requested class up in this map and calls get() on the provider it
     * finds; a view-model class not in VIEW_MODELS has no entry here.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map on each call, filled with new factories, so every factory from a call holds
        // the instance that call was made on.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // Position and index go together: AbilityPickerViewModel, first in the array, gets index
        // 0, AccessoriesViewModel gets 1 and AdChallengeChooseOneOfReqsViewModel gets 2. Adding a
        // view model anywhere but at the end moves every later class up by one, so
        // ViewModelFactory's indices have to move with it to keep each class building itself.
        for (int i = 0; i < VIEW_MODELS.length; i++) {
            // The raw Provider cast lets a ViewModelFactory be stored as a Provider<ViewModel>. No
            // view model is built in this loop; only the factory objects are constructed.
            map.put(VIEW_MODELS[i], (Provider) new ViewModelFactory(component, this, i));
        }
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty map: Hilt takes assisted view-model factories from here, and this component
        // registers none, so every view model comes through getHiltViewModelMap.
        return new HashMap<>();
    }

    /** The room view model's event router, built from the component's socket manager and AppUtils. */
    public static ViewModelHolder createHolder(ProviderModule provider) {
        // Both values come from single providers, so the holder gets the same socket manager,
        // already registered as a subscriber, and the same AppUtils that the rest of the app uses.
        // This call may be what first builds them.
        AppComponent2 component = provider.component;
        return new ViewModelHolder((SocketManager) component.socketManagerProvider.get(),
                (AppUtils) component.appUtilsProvider.get());
    }

    /** Builds this component for one view model; activity components hand it to the factory. */
    public static ViewModelComponentBuilder builder(AppComponent2 component) {
        // Hilt sets the saved state and the lifecycle on the builder and then calls build(). Each
        // builder() call makes a new builder, but all of them capture the same AppComponent2
        // passed in.
        return new ViewModelComponentBuilder() {
            // Held only between the setters and build(); both start as null.
            public SavedStateHandle handle;
            public ViewModelLifecycle viewModelLifecycle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Returns this so the calls can chain; a second call replaces the handle kept
                // before.
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                // Works like savedStateHandle: the last value set is the one build() uses.
                this.viewModelLifecycle = viewModelLifecycle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Passes whatever the setters left, null included. build() can run more than once,
                // each time giving a separate instance over the same values.
                return new ProviderModule(component, handle, viewModelLifecycle);
            }
        };
    }
}
