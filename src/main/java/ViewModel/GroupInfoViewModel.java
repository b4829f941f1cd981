/*
 * Backs the group info screen. It requests a group's info, derives what the signed-in user may see
 * and do there, and sends the edits the screen and its dialogs ask for. Request outcomes return
 * through the GroupInfoListener methods, and onGroupInfo hands each info, 200 ms later, to a
 * ViewUpdateTask. Text edits arrive through onTextConfirmed; sorting, role-name, lobby-name and
 * confirmation requests arrive as event-bus events. For that reason the constructor registers this
 * object with appUtils and onCleared unregisters it. Many fields are second names for one live
 * data or list, so a change through either name shows under both.
 */
package ViewModel;

import app.room.events.GroupInfoListener;
import app.room.events.GroupTextListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestRunner2;
import app.room.events.ApiRequestDispatcher;
import app.room.events.ToggleGroupLobbyNameCallback;
import app.data.UserRepository;

import Models.ConfirmActionModel;
import Models.Groups.GroupInfoResModel;
import Models.Groups.GroupPlayersInfoModel;
import Models.UserProfileModel;

import Repository.Remote.Groups.ChangeCustomPlayerRoleOfGroupReqModel;
import Repository.Remote.Groups.ChangeNameOfGroupReqModel;
import Repository.Remote.Groups.ChangeRulesOfGroupReqModel;
import Repository.Remote.Groups.ChangeSloganOfGroupReqModel;
import Repository.Remote.Groups.ChangeSortPlayerOfGroupReqModel;
import Repository.Remote.Groups.ClearCustomPlayerRoleOfGroupReqModel;
import Repository.Remote.Groups.GetGroupInfoReqModel;
import Repository.Remote.Groups.ToggleGotGPLobbyNamePlayerOfGroupReqModel;

import game.model.BadgeType;
import game.model.GroupLevel;
import game.model.GroupRole;
import game.model.MediaType;

import events.RoomStateEvent;
import events.ShotEvent;
import events.RoleUpdateRequest;
import events.RoleNameUpdateRequest;
import events.BlockPlayerEvent;
import events.DeletePlayerEvent;
import events.RemovePlayerEvent;

import store.ArgumentStore;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.ui.GPPlayerOptionsFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.GroupInfoFragment;
import app.ui.GroupLevelsInfoDialog;
import app.ui.UserProfileFragment;

import app.anim.IconToast;

import app.callback.Dispatcher;

import app.tasks.ViewUpdateTask;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;
import app.listeners.DialogCallback;

import utils.AppUtils;
import utils.FragmentHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import studio.raltevio.mafiakiller.App;

public class GroupInfoViewModel extends BaseViewModel implements GroupInfoListener, GroupTextListener, OnItemClickListener, DialogCallback {

    /**
     * Null before the first load and whenever a reload starts. onItemClick and openGroupLevels
     * ignore input while it is null.
     */
    public final MutableLiveData<GroupInfoResModel> groupInfo = new MutableLiveData<>(null);
    /** The same live data as groupInfo, under the name the action listener reads. */
    public final MutableLiveData<GroupInfoResModel> groupInfoLive = groupInfo;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> canEditName = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isAdmin = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canEditRules = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isManager = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isModerator = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canKick = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canAssign = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canEditSlogan = new MutableLiveData<>(false);
    /**
     * What the player list shows. updateDisplayedPlayers fills it with a copy of the list the
     * current tab picks.
     */
    public final MutableLiveData<ArrayList<GroupPlayersInfoModel>> displayedPlayers = new MutableLiveData<>(null);
    /**
     * roomMembers keeps the list made in the constructor. Replacing this field, rather than
     * changing that list, would leave roomMembers on the old list.
     */
    public ArrayList<GroupPlayersInfoModel> activePlayers = null;
    public final ArrayList<GroupPlayersInfoModel> allPlayers = new ArrayList<>();
    /**
     * Players waiting for approval. refreshStatus reads it under the name waitingPlayers to decide
     * whether the pending section shows.
     */
    public final ArrayList<GroupPlayersInfoModel> pendingPlayers = new ArrayList<>();
    public final MutableLiveData<Boolean> canToggleLobby = new MutableLiveData<>(false);
    /** The signed-in user's place in the group, set from each group info (ViewUpdateTask). */
    public final MutableLiveData<Boolean> isOwner = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isColeader = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isMember = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPending = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isClosed = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showBadge = new MutableLiveData<>(false);
    /** What refreshStatus derives for the screen from the flags above. */
    public final MutableLiveData<Boolean> isLoaded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isJoinRequested = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isJoinBlocked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isMembersHidden = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showPendingSection = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSendingNotify = new MutableLiveData<>(false);
    /** isManager and isModerator under the names the screen's binding reads. */
    public final MutableLiveData<Boolean> canManage = isManager;
    public final MutableLiveData<Boolean> canModerate = isModerator;
    /** Whether the screen was opened from a room (roomId not 0). */
    public final MutableLiveData<Boolean> fromRoomLive = new MutableLiveData<>(false);
    public int roomId = 0;
    public BadgeType levelOfRoom;
    public int memberLevel;
    /** The players waiting for approval (pendingPlayers), under the names its readers use. */
    public final ArrayList<GroupPlayersInfoModel> waitingPlayers = pendingPlayers;
    public final ArrayList<GroupPlayersInfoModel> pendingMembers = pendingPlayers;
    /** The approved players who are online; the group screen shows their count. */
    public ArrayList<GroupPlayersInfoModel> onlinePlayers = new ArrayList<>();
    public final ArrayList<GroupPlayersInfoModel> onlineMembers = onlinePlayers;
    public final ArrayList<GroupPlayersInfoModel> chats = onlinePlayers;
    /** The approved players (activePlayers, made in the constructor). */
    public final ArrayList<GroupPlayersInfoModel> roomMembers;
    public final RequestExecutor requestExecutor;
    public final UserRepository repository;
    public final AppUtils appUtils;
    /** repository under the names the update task and the dispatcher read. */
    public final UserRepository userRepository;
    public final UserRepository accountRepository;
    /** requestExecutor and repository under the names the action listener reads. */
    public final RequestExecutor apiClient;
    public final UserRepository userSession;

    /**
     * Passed to the player options screen as its room level type.
     */
    public BadgeType badgeType;
    public MediaType mediaType;

    public GroupJoinAction pendingAction = GroupJoinAction.NOTHING;
    /**
     * Selects the list updateDisplayedPlayers shows: 0 for approved players, 1 for online ones.
     * Any other value leaves displayedPlayers unchanged.
     */
    public int tab = 0;
    /**
     * Sent with the info, text-edit and sort requests; it is 0 until the screen sets it.
     */
    public long groupId = 0;
    public int selectedIndex = 0;

    public GroupInfoViewModel(UserRepository repository, RequestExecutor requestExecutor, AppUtils appUtils) {
        boolean admin = false;
        MutableLiveData<Boolean> adminState = new MutableLiveData<>(false);
        this.requestExecutor = requestExecutor;
        this.repository = repository;
        this.appUtils = appUtils;
        this.apiClient = requestExecutor;
        this.userSession = repository;
        this.userRepository = repository;
        this.accountRepository = repository;
        // The group info update clears and refills activePlayers, so it exists from the start.
        this.activePlayers = new ArrayList<>();
        this.roomMembers = activePlayers;
        int adminLevel = 0;
        // If reading the role throws, adminLevel stays 0.
        try {
            adminLevel = repository.getUserInfo().role;
        } catch (Exception ignored) {
        }
        adminState.setValue(adminLevel != 0);
        // Registration lets the @Subscribe methods below receive events while this view model
        // lives; onCleared undoes it.
        appUtils.registerSubscriber(this);
        // A room state with MediaType.IMAGE is posted on creation. onCleared later posts one
        // carrying the mediaType field.
        appUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
        try {
            if (repository.getUserInfo().role != 0) {
                // Any non-zero role counts as admin. A failing read leaves admin false.
                admin = true;
            }
        } catch (Exception ignored) {
        }
        // refreshStatus reads isAdmin so that admins see the member list even when they are not in
        // the group.
        isAdmin.setValue(admin);
    }

    @Override
    public void onGroupInfo(final GroupInfoResModel model) {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one. The update task then runs there 200 ms later.
        new Handler().postDelayed(
                new ViewUpdateTask(this, 19, model),
                200L);
    }

    @Override
    public void onGroupFailure(String reason) {
        loading.setValue(false);
        errorMessage.setValue(reason);
    }

    @Override
    public void onGroupRefresh() {
        // Clearing groupInfo makes clicks and the level dialog wait until fresh info arrives.
        groupInfo.setValue(null);
        loading.setValue(true);
    }

    @Override
    public void onTextConfirmed(int reason, String text) {
        // reason selects the field: 1 the name, 2 the slogan, 3 the rules. Any other value sends
        // nothing. Each request carries the account id, groupId, App.mafiaSecUser and this object
        // as listener.
        switch (reason) {
            case 1:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, new ChangeNameOfGroupReqModel(repository.getAccountId(), groupId, App.mafiaSecUser(App.appContext), text), this, 29));
                return;
            case 3:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, new ChangeRulesOfGroupReqModel(repository.getAccountId(), groupId, App.mafiaSecUser(App.appContext), text), this, 11));
                return;
            case 2:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, new ChangeSloganOfGroupReqModel(repository.getAccountId(), groupId, App.mafiaSecUser(App.appContext), text), this, 15));
                return;
        }
    }

    @Override
    public void onCleared() {
        // Reverses the constructor: it posts a room state with mediaType, then stops event
        // delivery to this object.
        appUtils.postEvent(new RoomStateEvent(mediaType));
        appUtils.unregisterSubscriber(this);
    }

    @Override
    public void onItemSelected(Object data) {

    }

    @Override
    public void onItemClick(Object data) {
        // Clicks are ignored until group info is loaded.
        if (data != null && groupInfo.getValue() != null) {
            if (data instanceof GroupPlayersInfoModel) {
                GroupPlayersInfoModel playerInfo = (GroupPlayersInfoModel) data;
                // The signed-in user's own row opens their profile, whatever their role.
                if (repository.getAccountId() == playerInfo.getPlayerID()) {
                    ((GroupInfoFragment) owner).fragmentHelper.show(UserProfileFragment.newInstance(new UserProfileModel(playerInfo.getPlayerID(), 1)));
                } else if (isManager.getValue() || isModerator.getValue()) {
                    // Managers and moderators get the player options screen for any player except
                    // the leader, whose profile opens instead. Everyone else only sees profiles.
                    if (playerInfo.getPlayerRole() == GroupRole.LEADER) {
                        ((GroupInfoFragment) owner).fragmentHelper.show(UserProfileFragment.newInstance(new UserProfileModel(playerInfo.getPlayerID(), 1)));
                    } else {
                        FragmentHelper fragmentHelper = ((GroupInfoFragment) owner).fragmentHelper;
                        // The options screen's inputs go into ArgumentStore under these keys; the
                        // Bundle passed to the fragment is left empty.
                        ArgumentStore.getInstance().put("GPPlayerOptionsFrg", groupId);
                        ArgumentStore.getInstance().put("GPPlayerOptionsFrgroomLevelType", badgeType);
                        ArgumentStore.getInstance().put("GPPlayerOptionsFrgplayerInfo", playerInfo);
                        Bundle bundle = new Bundle();
                        GPPlayerOptionsFragment fragment = new GPPlayerOptionsFragment();
                        fragment.setArguments(bundle);
                        fragmentHelper.show(fragment);
                    }
                } else {
                    ((GroupInfoFragment) owner).fragmentHelper.show(UserProfileFragment.newInstance(new UserProfileModel(playerInfo.getPlayerID(), 1)));
                }
            } else if (data instanceof Integer) {
                // An Integer item shows a badge notice: value 1 shows one fixed text as an icon
                // toast, and any other value shows another through the fragment's appUtils.
                if ((int) data == 1) {
                    IconToast.makeText(App.appContext, "این کاربر صاحب اتاق تایید شده گروه است .", 0).show();
                } else {
                    ((GroupInfoFragment) owner).appUtils.showShortMessage("این کاربر صاحب اتاق نشان گروه است .");
                }
            }
        }
    }

    /** Loads the group's info again: the screen's retry. */
    public void loadGroupInfo() {
        // loading is set here rather than in reloadGroupInfo, so onPendingMembersChanged reloads
        // without switching loading on.
        loading.setValue(true);
        reloadGroupInfo();
    }

    /** The details button opens the group's level table. */
    public void onDetailsClick() {
        openGroupLevels();
    }

    /** Accepting or rejecting waiting players changes the group: its info is loaded again. */
    public void onPendingMembersChanged() {
        reloadGroupInfo();
    }

    /**
     * Derives what the signed-in user may do and see from the owner, coleader, member and pending
     * flags; runs after each group info, before groupInfo is published.
     */
    public void refreshStatus() {
        // Boolean.TRUE.equals treats a null flag as false.
        boolean owner = Boolean.TRUE.equals(isOwner.getValue());
        boolean coleader = Boolean.TRUE.equals(isColeader.getValue());
        boolean member = Boolean.TRUE.equals(isMember.getValue());
        boolean pending = Boolean.TRUE.equals(isPending.getValue());
        boolean admin = Boolean.TRUE.equals(isAdmin.getValue());
        // Only the owner manages, edits the name and assigns. An owner or coleader moderates,
        // edits rules and slogan, kicks and toggles the lobby. Example: a coleader gets
        // isModerator true but isManager false.
        isManager.setValue(owner);
        isModerator.setValue(owner || coleader);
        canEditName.setValue(owner);
        canEditRules.setValue(owner || coleader);
        canEditSlogan.setValue(owner || coleader);
        canKick.setValue(owner || coleader);
        canAssign.setValue(owner);
        canToggleLobby.setValue(owner || coleader);
        // Example: a coleader with two waiting players sees the pending section; with none waiting
        // it stays hidden.
        showPendingSection.setValue((owner || coleader) && !waitingPlayers.isEmpty());
        isJoinRequested.setValue(pending);
        // A closed group blocks joining only for a user who is neither a member nor already
        // pending.
        isJoinBlocked.setValue(Boolean.TRUE.equals(isClosed.getValue()) && !member && !pending);
        // Members and admins see the member list; anyone else has it hidden.
        isMembersHidden.setValue(!member && !admin);
        isLoaded.setValue(true);
    }

    public void reloadGroupInfo() {
        groupInfo.setValue(null);
        // This object is the request's listener, so its outcome comes back through the
        // GroupInfoListener methods above.
        requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, new GetGroupInfoReqModel(repository.getAccountId(), groupId, App.mafiaSecUser(App.appContext)), this, 16));
    }

    public void updateDisplayedPlayers() {
        switch (tab) {
            case 0: {
                // the approved players, which each group info refills
                displayedPlayers.setValue(new ArrayList<>(activePlayers));
                break;
            }
            case 1: {
                // the approved players who are online
                displayedPlayers.setValue(new ArrayList<>(onlinePlayers));
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSortPlayerOfGroupEvent(final ShotEvent event) {
        if (event != null) {
            // The event supplies the player and new position; the group is this screen's groupId.
            requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, new ChangeSortPlayerOfGroupReqModel(repository.getAccountId(), event.playerId, groupId, App.mafiaSecUser(App.appContext), event.position), this, 19));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearCustomGPPlayerRoleNameEvent(final RoleUpdateRequest event) {
        if (event != null) {
            // Unlike the sort request, this one takes the group id from the event, not from
            // groupId.
            requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, new ClearCustomPlayerRoleOfGroupReqModel(repository.getAccountId(), event.groupId, App.mafiaSecUser(App.appContext), event.playerInfo.getPlayerID()), this, 15));
        }
    }

    public void openGroupLevels() {
        GroupInfoResModel info = groupInfo.getValue();
        if (info == null) {
            return;
        }
        // The level shown is derived from the group's played count.
        GroupLevel level = GroupLevel.getLevel(info.getPlayedCount());
        FragmentHelper fragmentHelper = ((GroupInfoFragment) owner).fragmentHelper;
        ArgumentStore.getInstance().put("GroupLevelsInfoFrg", level);
        Bundle bundle = new Bundle();
        GroupLevelsInfoDialog dialog = new GroupLevelsInfoDialog();
        dialog.setArguments(bundle);
        fragmentHelper.show(dialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeGPPlayerEventEvent(final BlockPlayerEvent event) {
        if (event != null) {
            // Nothing is sent yet. The confirm dialog's action is a Dispatcher holding this
            // object, the event and the value 5.
            ConfirmActionModel confirmModel = new ConfirmActionModel(App.stringOf(2131820815),
                    new Dispatcher(this, event, 5));
            ((GroupInfoFragment) owner).fragmentHelper.show(ConfirmActionDialogFragment.newInstance(confirmModel));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNewCustomGPPlayerRoleNameEvent(final RoleNameUpdateRequest event) {
        if (event != null) {
            // The new role name and the group id both come from the event.
            requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, new ChangeCustomPlayerRoleOfGroupReqModel(repository.getAccountId(), event.groupId, App.mafiaSecUser(App.appContext), event.playerInfo.getPlayerID(), event.roleName), this, 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleAssignmentGPRoomLevelPlayerEvent(final DeletePlayerEvent event) {
        if (event != null) {
            // Both toggle events build the same request type. Only the last argument, 0 here and 1
            // for RemovePlayerEvent, tells them apart.
            requestExecutor.enqueue(new ToggleGroupLobbyNameCallback(requestExecutor, new ToggleGotGPLobbyNamePlayerOfGroupReqModel(repository.getAccountId(), event.groupId, App.mafiaSecUser(App.appContext), event.playerInfo.getPlayerID()), this, 0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleAssignmentVerifiedLobbyNameOfGroupEvent(final RemovePlayerEvent event) {
        if (event != null) {
            requestExecutor.enqueue(new ToggleGroupLobbyNameCallback(requestExecutor, new ToggleGotGPLobbyNamePlayerOfGroupReqModel(repository.getAccountId(), event.groupId, App.mafiaSecUser(App.appContext), event.playerInfo.getPlayerID()), this, 1));
        }
    }
}
