/*
 * Carries one deferred update as a kind code, a target and a payload, and applies it when run. run
 * switches on kind, casts target to the observer, fragment or view model that kind expects, and
 * pushes the payload into that object's adapter, LiveData fields or views. A kind paired with the
 * wrong target type fails with a ClassCastException at the cast. Kinds 1 and 8 hand their list to
 * a ListAdapter together with a commit callback built from this task, and notifyRangeChanged
 * rebinds every row of those same two adapters. Any kind without a case of its own, such as 29, is
 * handled as a room game-info update.
 */
package app.tasks;

import Custom.MicWaveRingView;
import studio.raltevio.mafiakiller.R;

import Models.Avatars.AvatarsInfoResModel;
import Models.CustomSenario.SavedCustomScenarioModel;
import Models.Game.GameInfoResModel;
import Models.GameRole.RoleCardResModel;
import Models.Groups.GroupInfoResModel;
import Models.Groups.GroupPlayersInfoModel;
import Models.Groups.GroupsResModel;
import Models.Room.RoomResModel;
import Models.RoomCategoryModel;
import Models.SenarioAndRoleStats.AchievementRegistry;
import Models.SenarioAndRoleStats.RoleStatsModel;

import app.ui.binding.CoordinatorScrollBinding;
import app.ui.binding.ChallengeBaseBinding;
import app.ui.binding.RoomBinding3;

import ViewModel.AllGroupsViewModel;
import ViewModel.AvatarsTabViewModel;
import ViewModel.BanUserHistoryViewModel;
import ViewModel.ChangeGameSenarioViewModel;
import ViewModel.ChooseCardRoleViewModel;
import ViewModel.CreateRoomViewModel;
import ViewModel.GroupAvatarsViewModel;
import ViewModel.GroupBannersViewModel;
import ViewModel.GroupInfoViewModel;
import ViewModel.GroupJoinAction;
import ViewModel.GroupMemberEventsViewModel;
import ViewModel.HistoryPlayedGamesViewModel;
import ViewModel.HomeViewModel;
import ViewModel.LivePlayingGamesViewModel;
import ViewModel.LiveViewersInfoViewModel;
import ViewModel.NewGroupViewModel;
import ViewModel.RoleStatsInfoViewModel;
import ViewModel.RoomCategoriesViewModel;
import ViewModel.RoomNamesViewModel;
import ViewModel.RoomViewModel;

import game.model.ApprovalState;
import game.model.GamePhase;
import game.model.HidingCommand;
import game.model.MediaType;
import game.model.RoomAccessState;
import game.model.Scenario;
import game.model.SetupMode;

import events.RoomStateEvent;

import app.adapters2.GroupsAdapter;
import app.adapters2.RoomsAdapter2;

import app.anim.RoleCardAnimatorListener;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.HomeFragment;
import app.ui.ListOrEmptyObserver;
import app.ui.ListStateObserver;
import app.ui.ListStateObserver2;
import app.ui.ListStateObserver3;
import app.ui.LiveViewersObserver;
import app.ui.MultiStateObserver;
import app.ui.RoomFragment;
import app.ui.RoomNamesFragment;
import app.ui.RoomsDataObserver;
import app.ui.SplashFragment;
import app.ui.ViewUpdater;

import activities.MainActivity;

import utils.AppUtils;
import utils.TextNormalizer;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import studio.raltevio.mafiakiller.App;

public final class ViewUpdateTask implements Runnable {

    /**
     * Selects the branch in run and in notifyRangeChanged; it is fixed at construction, so one
     * task always performs the same update.
     */
    public final int kind;
    /**
     * The receiver of the update; each kind casts it to a different class, so it must match the
     * kind it was built with.
     */
    public final Object target;
    /**
     * The data for the update: a list, a response model, a Bundle, a binding or a helper,
     * depending on kind. Several branches cast it without a null check.
     */
    public final Object payload;

    public ViewUpdateTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The room's seat-wave form (RoomViewModel): posted on a seat's mic wave ring when PCM arrives
     * for it, it lets the next PCM post again and draws the ring's next frame.
     */
    public ViewUpdateTask(Object seats, Object seatBinding, int kind) {
        // Delegates with the seats object as target, kind 30 and the seat binding as payload, so
        // run reaches the mic-ring branch that reads the binding from payload.
        this(seats, 30, seatBinding);
    }

    // Marks every item of the target's adapter as changed.
    public void notifyRangeChanged() {
        // Kind 1 pairs with the groups list and every other kind with the rooms list, matching the
        // two submitList branches in run.
        switch (kind) {
            case 1: {
                GroupsAdapter adapter = ((ListStateObserver3) target).fragment.adapter;
                int count = adapter.getItemCount();
                Object changePayload = GroupsAdapter.lock;
                // Passing a payload makes this a partial rebind of the existing rows rather than a
                // full rebind. With 12 items it covers positions 0 to 11; with 0 items nothing is
                // rebound.
                adapter.notifyItemRangeChanged(0, count, changePayload);
                break;
            }
            default: {
                RoomsAdapter2 adapter = ((ListOrEmptyObserver) target).displayCallback.adapter;
                int count = adapter.getItemCount();
                Object changePayload = RoomsAdapter2.payload;
                adapter.notifyItemRangeChanged(0, count, changePayload);
                break;
            }
        }
    }

    /**
     * Called once per posting, with no return value; all effects are on the target and the objects
     * reachable from it.
     */
    @Override
    public void run() {

        switch (kind) {

            case 0: {
                // Kind 0 makes a seat visible again: both layouts of the seat's binding are shown
                // before the ring frame is scheduled, so the ring draws on a visible seat.
                PendingSeatUpdate challenge = (PendingSeatUpdate) payload;
                challenge.snapshot.innerLayout.setVisibility(View.VISIBLE);
                challenge.snapshot.outerLayout.setVisibility(View.VISIBLE);
                challenge.snapshot.micWaveRing.scheduleFrame();
                break;
            }
            case 1: {
                ListStateObserver3 cl = (ListStateObserver3) target;
                ArrayList list = (ArrayList) payload;
                ListAdapter adapter = cl.fragment.adapter;
                // submitList diffs the new list against the current one in the background and runs
                // the callback only once the new list is committed, so whatever the callback does
                // sees the updated rows.
                adapter.submitList(list, new DeferredTask(this, 3));
                break;
            }
            case 2: {
                // Kind 2 reveals a role card: the scroll view is swapped for the coordinator
                // layout with its background, and this happens even when the scenario is unknown.
                RoomsDataObserver co = (RoomsDataObserver) target;
                ((CoordinatorScrollBinding) co.owner.binding).scrollView.setVisibility(View.GONE);
                ((CoordinatorScrollBinding) co.owner.binding).coordinatorLayout.setVisibility(View.VISIBLE);
                ((CoordinatorScrollBinding) co.owner.binding).backgroundImage.setVisibility(View.VISIBLE);

                RoleCardResModel roleCard = (RoleCardResModel) payload;
                Scenario senario = Scenario.getType(roleCard.getSenarioType());

                // Scenario.getType returning null leaves the layout swapped but starts no
                // animation and loads no image or title.
                if (senario != null) {
                    // Rocks the background about its vertical axis from -3 to 3 degrees. At 800 ms
                    // per direction with REVERSE and INFINITE, one full swing takes 1600 ms and
                    // repeats until stopped.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(
                            ((CoordinatorScrollBinding) co.owner.binding).backgroundImage,
                            View.ROTATION_Y,
                            -3f, 3f
                    );
                    animator.setDuration(800);
                    animator.setRepeatMode(ObjectAnimator.REVERSE);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.addListener(new RoleCardAnimatorListener(co.owner, 1));
                    animator.start();

                    Animation cardAnimation = AnimationUtils.loadAnimation(App.appContext, R.anim.role_card_reveal);
                    cardAnimation.setAnimationListener(new AnimationEndListener(co.owner, 1));
                    ((CoordinatorScrollBinding) co.owner.binding).roundedImage.startAnimation(cardAnimation);

                    // The card image and the title both come from the same scenario and role type,
                    // so they describe the same role.
                    co.owner.sessionStore.load(
                            co.owner.animations.imageFor(senario, roleCard.getRoleType()),
                            ((CoordinatorScrollBinding) co.owner.binding).roundedImage
                    );
                    ((CoordinatorScrollBinding) co.owner.binding).titleText.setText(
                            co.owner.animations.textFor(senario, roleCard.getRoleType())
                    );
                }
                break;
            }
            case 3: {
                MultiStateObserver view = (MultiStateObserver) target;
                // The payload is copied into a new list, so later changes to the payload list do
                // not alter the adapter's items.
                view.owner.historyAdapter.setItems(new ArrayList<>((ArrayList) payload));
                break;
            }
            case 4: {
                ListStateObserver cl = (ListStateObserver) target;
                cl.fragment.playingGamesAdapter.setItems((ArrayList) payload);
                break;
            }
            case 5: {
                LiveViewersObserver vt = (LiveViewersObserver) target;
                vt.fragment.adapter.setItems((ArrayList) payload);
                break;
            }
            case 6: {
                ListStateObserver2 cl = (ListStateObserver2) target;
                cl.owner.adapter.setItems((ArrayList) payload);
                break;
            }
            case 7: {
                ViewUpdater rm = (ViewUpdater) target;
                RoomNamesFragment f = (RoomNamesFragment) rm.target;
                f.adapter.setItems((ArrayList) payload);
                break;
            }
            case 8: {
                ListOrEmptyObserver cl = (ListOrEmptyObserver) target;
                ArrayList list = (ArrayList) payload;
                ListAdapter adapter = cl.displayCallback.adapter;
                // Same pattern as kind 1, but for the rooms adapter, and the callback task uses
                // kind 5 instead of 3.
                adapter.submitList(list, new DeferredTask(this, 5));
                break;
            }

            case 9: {
                SplashFragment mf = (SplashFragment) target;
                // inject runs before the home fragment is shown, so anything it prepares is in
                // place when the new fragment starts.
                mf.inject();
                mf.fragmentHelper.showFragment(true, HomeFragment.newInstance((Bundle) payload));
                break;
            }
            case 10: {
                AppUtils hs = (AppUtils) payload;
                // Does not touch target; the payload acts as the poster of a room-state event with
                // the image media type.
                hs.postEvent(new RoomStateEvent(MediaType.IMAGE));
                break;
            }
            case 11: {
                AllGroupsViewModel vm = (AllGroupsViewModel) target;
                // Search state is reset before the list is replaced, so the list shown at the end
                // is unfiltered.
                vm.resetSearch();
                vm.isLoading.setValue(false);

                ArrayList<GroupsResModel> result = (ArrayList<GroupsResModel>) payload;
                // A null result becomes an empty list. A non-null result is copied, so the view
                // model does not share the caller's list.
                vm.allGroups = result != null ? new ArrayList<>(result) : new ArrayList<>();

                // groupNames is rebuilt from scratch, keyed by group id. When two groups share an
                // id, the later one's normalized name wins.
                HashMap names = vm.groupNames;
                names.clear();

                for (GroupsResModel g : (ArrayList<GroupsResModel>) vm.allGroups) {
                    names.put(g.getGpID(), TextNormalizer.normalize(g.getGpName()));
                }

                // Filtering with an empty query shows all of allGroups through the same path a
                // real search uses.
                AllGroupsViewModel.filterGroups(vm, "");
                break;
            }
            case 12: {
                AvatarsTabViewModel vm = (AvatarsTabViewModel) target;
                vm.isSelected.setValue(false);

                AvatarsInfoResModel result = (AvatarsInfoResModel) payload;
                vm.isFirstPage.setValue(result.getAvatars());
                vm.isEmpty.setValue(result.isExistNextPage());

                // isLoading ends false only when pageSize holds 1; any other value sets it true.
                if (((Integer) vm.pageSize.getValue()).intValue() == 1) {
                    vm.isLoading.setValue(false);
                } else {
                    vm.isLoading.setValue(true);
                }
                break;
            }
            case 13: {
                BanUserHistoryViewModel m = (BanUserHistoryViewModel) target;
                m.isFirstPage.setValue(false);
                m.history.setValue((ArrayList) payload);
                break;
            }
            case 14: {
                ChangeGameSenarioViewModel vm = (ChangeGameSenarioViewModel) target;
                vm.customScenarios = (ArrayList) payload;
                vm.loading.setValue(false);
                // The loaded list is always stored, but the scenario switches to CUSTOM only while
                // the screen is still on the custom tab.
                if (vm.loadState != SetupMode.CUSTOM) break;
                vm.setScenarioType(Scenario.CUSTOM);
                break;
            }

            case 15: {
                ChooseCardRoleViewModel m = (ChooseCardRoleViewModel) target;
                m.roleLiveData.setValue((ArrayList) payload);
                break;
            }
            case 16: {
                CreateRoomViewModel m = (CreateRoomViewModel) target;
                ArrayList<SavedCustomScenarioModel> list = (ArrayList<SavedCustomScenarioModel>) payload;

                m.customScenarios = list;
                m.loadingFlag.setValue(false);
                if (list.size() > 0) {
                    // Defaults the chosen custom scenario to the first saved one. An empty list
                    // leaves customScenarioId as it was.
                    m.customScenarioId = list.get(0).getId();
                }
                // An answer that comes after the player went back to the built-in tab keeps that tab's scenario.
                if (m.loadState != SetupMode.CUSTOM) break;
                m.setScenarioType(Scenario.CUSTOM);
                break;
            }

            case 17: {
                GroupAvatarsViewModel m = (GroupAvatarsViewModel) target;
                m.loading.setValue(false);
                m.avatars = (ArrayList) payload;
                m.updatePage();
                break;
            }
            case 18: {
                GroupBannersViewModel m = (GroupBannersViewModel) target;
                m.loading.setValue(false);
                m.banners = (ArrayList) payload;
                m.updatePage();
                break;
            }
            case 19: {
                GroupInfoViewModel m = (GroupInfoViewModel) target;
                m.loading.setValue(false);
                GroupInfoResModel info = (GroupInfoResModel) payload;
                // A null response only clears loading; every state below keeps its previous value.
                if (info == null) break;

                m.levelOfRoom = info.getLevelOfRoom();
                m.isOwner.setValue(info.getGpOwnerID() == m.userRepository.getAccountId());

                // isColeader is written only when the co-leader list is non-empty, so with no
                // co-leaders it keeps whatever value it had before.
                if (info.getColeaders() != null && info.getColeaders().size() > 0) {
                    m.isColeader.setValue(info.getColeaders().contains(m.userRepository.getAccountId()));
                }

                // showBadge is only ever set true here, never false. Owners and co-leaders get it
                // whenever memberLevel is non-zero. Other users need their own player row to have
                // a badge level or a verified lobby name, and memberLevel must also be non-zero.
                if (!(Boolean) m.isOwner.getValue() && !(Boolean) m.isColeader.getValue()) {
                    for (GroupPlayersInfoModel p : info.getPlayersInfo()) {
                        if (p.getPlayerID() == m.userRepository.getAccountId() &&
                                (p.isHasGotBadgeLevel() || p.isHasGotVerifiedLobbyName())) {
                            if (m.memberLevel != 0) {
                                m.showBadge.setValue(true);
                            }
                            break;
                        }
                    }
                } else {
                    if (m.memberLevel != 0) {
                        m.showBadge.setValue(true);
                    }
                }

                m.isClosed.setValue(info.getGroupJoiningStatus() == RoomAccessState.CLOSED);

                // The user's own row decides membership: WAITING means pending, any other status
                // means member, and no row means neither.
                boolean found = false;
                for (GroupPlayersInfoModel p : info.getPlayersInfo()) {
                    if (p.getPlayerID() == m.userRepository.getAccountId()) {
                        if (p.getConfirmationStatus() == ApprovalState.WAITING) {
                            m.isPending.setValue(true);
                            m.isMember.setValue(false);
                        } else {
                            m.isPending.setValue(false);
                            m.isMember.setValue(true);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    m.isPending.setValue(false);
                    m.isMember.setValue(false);
                }

                // Rebuilds three lists from the players: WAITING players go to waitingPlayers, all
                // others to activePlayers, and online players are collected only from the active
                // ones. A waiting player who is online therefore never appears in onlinePlayers.
                ArrayList<GroupPlayersInfoModel> list = info.getPlayersInfo();
                m.waitingPlayers.clear();
                m.activePlayers.clear();
                // onlinePlayers is created on first use; the other two lists are cleared in place.
                if (m.onlinePlayers == null) {
                    m.onlinePlayers = new ArrayList<>();
                } else {
                    m.onlinePlayers.clear();
                }

                for (GroupPlayersInfoModel person : list) {
                    if (person.getConfirmationStatus() == ApprovalState.WAITING) {
                        m.waitingPlayers.add(person);
                    } else {
                        m.activePlayers.add(person);
                        if (person.isOnline()) {
                            m.onlinePlayers.add(person);
                        }
                    }
                }

                // These calls come after the lists and flags are filled, so the refresh and the
                // player display read this response's data.
                m.refreshStatus();
                m.groupInfo.setValue(info);
                m.updateDisplayedPlayers();

                // Switches on the position of pendingAction in its enum. The first constant writes
                // the group id and the current avatar through the user DAO; the second writes 0
                // and null; any other constant does nothing.
                switch (m.pendingAction.ordinal()) {
                    case 0: {
                        int groupId = (int) m.groupId;
                        String avatar = m.groupInfo.getValue() != null
                                ? ((GroupInfoResModel) m.groupInfo.getValue()).getAvatar() : null;
                        m.userRepository.userDao.updateUserField(groupId);
                        m.userRepository.userDao.deleteUser(avatar);
                        break;
                    }
                    case 1:
                        m.userRepository.userDao.updateUserField(0);
                        m.userRepository.userDao.deleteUser(null);
                        break;
                    default:
                        break;
                }

                // Resetting to NOTHING makes the pending action run once, on the first group-info
                // response after it was set.
                m.pendingAction = GroupJoinAction.NOTHING;
                break;
            }
            case 20: {
                GroupMemberEventsViewModel vm = (GroupMemberEventsViewModel) target;
                vm.loading.setValue(false);
                // Paging stops after this response, so hasNext is false whether or not new events
                // arrived.
                vm.hasNext.setValue(false);

                ArrayList existing = (ArrayList) vm.events.getValue();
                if (existing == null) {
                    // The first page is stored as is, even when it is null.
                    vm.events.setValue((ArrayList) payload);
                } else {
                    ArrayList newData = (ArrayList) payload;
                    // Later pages are appended to the same list, which is set again so observers
                    // are notified. Example: 20 events plus 10 new gives 30. An empty or null page
                    // leaves the events untouched.
                    if (newData != null && newData.size() != 0) {
                        existing.addAll(newData);
                        vm.events.setValue(existing);
                    }
                }
                break;
            }
            case 21: {
                HistoryPlayedGamesViewModel vm = (HistoryPlayedGamesViewModel) target;
                vm.hasMoreItems.setValue(false);
                vm.isLoading.setValue(false);

                ArrayList newData = (ArrayList) payload;
                // An empty or null page only clears the flags. Otherwise it is appended, or stored
                // as the first list when there is none yet.
                if (newData == null || newData.size() == 0) break;

                ArrayList current = (ArrayList) vm.playedGamesList.getValue();
                if (current == null) {
                    vm.playedGamesList.setValue(newData);
                } else {
                    current.addAll(newData);
                    vm.playedGamesList.setValue(current);
                }
                break;
            }
            case 22: {
                HomeViewModel m = (HomeViewModel) target;
                HomeFragment frag = (HomeFragment) m.owner;
                MainActivity activity = frag.activity != null ? (MainActivity) frag.activity : null;
                Bundle notifyData = (Bundle) payload;

                // A notification is handled only when both the Bundle and the hosting activity are
                // present.
                if (notifyData == null || activity == null) break;

                String type = notifyData.getString("type", "");
                if ("JOIN_NOTIFY".equals(type)) {
                    int roomId = notifyData.getInt("roomId", 0);
                    int groupId = notifyData.getInt("gpID", 0);
                    // A room id of 0, which is also the default when the key is absent, is
                    // ignored. With a current fragment the room opens at once; without one, the
                    // whole Bundle is queued for later.
                    if (roomId != 0) {
                        if (activity.injector.getCurrentFragment() != null) {
                            activity.openRoom(roomId, groupId);
                        } else {
                            activity.queueJoin(notifyData);
                        }
                    }
                }
                break;
            }
            case 23: {
                LivePlayingGamesViewModel m = (LivePlayingGamesViewModel) target;
                m.liveStatusData.setValue(false);
                m.liveRoomData.setValue((ArrayList<RoomResModel>) payload);
                break;
            }
            case 24: {
                LiveViewersInfoViewModel m = (LiveViewersInfoViewModel) target;
                m.viewersData.setValue(false);
                m.viewers = (ArrayList) payload;
                // viewers is stored before paginate runs, so pagination works on the new list.
                m.paginate();
                break;
            }
            case 25: {
                NewGroupViewModel m = (NewGroupViewModel) target;
                m.loading.setValue(false);
                ((androidx.lifecycle.MutableLiveData) m.pendingFlag).setValue((ArrayList) payload);
                break;
            }
            case 26: {
                RoleStatsInfoViewModel m = (RoleStatsInfoViewModel) target;
                m.loadingLive.setValue(false);
                if (m.scenario != null) {
                    RoleStatsModel stats = (RoleStatsModel) payload;
                    // Achievements are built only when a scenario is set; loading is cleared in
                    // either case.
                    m.statsLive.setValue(AchievementRegistry.buildItems(
                            m.scenario.getSenario(), stats.getAchievements()));
                }
                break;
            }
            case 27: {
                RoomCategoriesViewModel m = (RoomCategoriesViewModel) target;
                m.videoLive.setValue(false);
                m.imageLive.setValue(RoomCategoryModel.convertData((ArrayList) payload));
                break;
            }
            // Kind 30 (not 29, which RoomViewModel.onGameInfo posts for the default case below).
            case 30: {
                // Clearing postQueued before drawing lets the next PCM arrival post a new task
                // while this frame is being scheduled.
                MicWaveRingView ring = ((ChallengeBaseBinding) payload).micWaveRing;
                ring.postQueued = false;
                ring.scheduleFrame();
                break;
            }
            case 28: {
                RoomNamesViewModel m = (RoomNamesViewModel) target;
                m.loadingLive.setValue(false);
                m.namesLive.setValue((ArrayList) payload);
                break;
            }

            // Any kind without its own case applies a game-info response to the room screen. It
            // clears loading first, so a null response only hides the spinner.
            default:
            {
                RoomViewModel m = (RoomViewModel) target;
                m.showLoading.setValue(false);

                GameInfoResModel gameInfo = (GameInfoResModel) payload;
                if (gameInfo == null) break;

                // roomLiveData now holds the game details object, and the casts further down read
                // it back as a RoomResModel.
                m.customCards = gameInfo.getGameDetailsInfo().getCustomRoles();
                m.roomLiveData.setValue(gameInfo.getGameDetailsInfo());

                m.isGod.setValue(m.isGodPlayer());
                ((RoomFragment) m.owner).hideSeatWidgets();
                ((RoomFragment) m.owner).setCardVisible(false);

                // This check uses the room's scenario as it was before the scenario-change step
                // below, so a scenario changed by this same response is not seen here.
                if ((Boolean) m.isGod.getValue() && m.room.getRoomSenario() == Scenario.DAMAGE) {
                    ((RoomBinding3) ((RoomFragment) m.owner).binding).damageOverlay.overlayView.setVisibility(View.VISIBLE);
                }

                // handle scenario change
                if (gameInfo.getRoomInfo() != null
                        && !Objects.equals(m.room.getRoomSenario(), gameInfo.getRoomInfo().getRoomSenario())) {
                    // Both the room model and the LiveData copy are updated. For a custom scenario
                    // the custom roles are copied onto the LiveData copy too. Setting the value
                    // again notifies observers, and the scenario button is redrawn to match.
                    m.room.setRoomSenario(gameInfo.getRoomInfo().getRoomSenario().getCode());
                    RoomResModel r = (RoomResModel) m.roomLiveData.getValue();
                    r.setRoomSenario(gameInfo.getRoomInfo().getRoomSenario().getCode());
                    if (gameInfo.getRoomInfo().getRoomSenario().getCode() == Scenario.CUSTOM.getCode()) {
                        m.customCards = gameInfo.getGameDetailsInfo().getCustomRoles();
                        r.setCustomRoles(m.customCards);
                    }
                    m.roomLiveData.setValue(r);
                    ((RoomFragment) m.owner).showScenarioButton(r.getRoomSenario());
                }

                // handle back scene change
                if (gameInfo.getRoomInfo() != null
                        && !Objects.equals(m.room.getBackScene(), gameInfo.getRoomInfo().getBackScene())) {
                    m.room.setBackScene(gameInfo.getRoomInfo().getBackScene());
                    // The back scene is stored first, so applyBackScene reads the new value and
                    // returns the image name that is then loaded into the background.
                    String bg = m.applyBackScene(false);
                    RoomFragment fragment = (RoomFragment) m.owner;
                    fragment.imageLoader.loadName(((RoomBinding3) fragment.binding).backgroundImage, bg);
                }

                // handle chair change
                if (gameInfo.getRoomInfo() != null
                        && !Objects.equals(m.room.getChair(), gameInfo.getRoomInfo().getChair())) {
                    m.room.setChair(gameInfo.getRoomInfo().getChair());
                    ((RoomFragment) m.owner).setChairImage(gameInfo.getRoomInfo().getChair());
                }

                ((RoomFragment) m.owner).seatAdapter.refreshSeats();
                // mySeat takes the currently talking seat; it is compared with the user's own seat
                // number further down to decide who gets the countdown.
                m.mySeat = ((RoomResModel) m.roomLiveData.getValue()).getCurrentPlayerSeatTalking();
                m.isReconnecting.setValue(m.userRepository.isReconnecting());
                ((RoomFragment) m.owner).startMicWave();
                OverlayController overlays = ((RoomFragment) m.owner).overlays;
                overlays.hide(1);
                overlays.hide(2);
                ((RoomFragment) m.owner).disableAllSeats();
                // Each seat is reset: its pulse animation is cleared, its timer is emptied and
                // hidden, and its layouts are shown. INVISIBLE hides the timer but keeps its space
                // in the layout.
                for (PendingSeatUpdate seat : (ArrayList<PendingSeatUpdate>) ((RoomFragment) m.owner).seatAdapter.seatSlots) {
                    seat.snapshot.pulseView.clearAnimation();
                    ChallengeBaseBinding seatBinding = seat.snapshot;
                    seatBinding.timerProgress.setProgress(0);
                    seatBinding.timerLayout.setVisibility(View.INVISIBLE);
                    seatBinding.innerLayout.setVisibility(View.VISIBLE);
                    seatBinding.outerLayout.setVisibility(View.VISIBLE);
                }
                ((RoomFragment) m.owner).cancelTimers();

                GamePhase phase = GamePhase.getType(((RoomResModel) m.roomLiveData.getValue()).getCurrentGameState());

                // During the mafia or citizen turn the room is drawn with true regardless of day
                // mode. In any other phase the flag is the inverse of isDayMode.
                if (phase == GamePhase.MAFIA_TURN_MODE || phase == GamePhase.CITIZEN_TURN_MODE) {
                    ((RoomFragment) m.owner).updateRoomStatus(true, false);
                } else {
                    boolean isNight = !gameInfo.isDayMode();
                    ((RoomFragment) m.owner).updateRoomStatus(isNight, false);
                }

                if (gameInfo.isDayMode()) {
                    // In day mode, a counter below 1 uses a fixed title. Otherwise the day prefix
                    // is joined with ordinalWord of the counter, so a counter of 2 gives the
                    // prefix plus ordinalWord(2). At night the night prefix is joined with
                    // partWord of the counter.
                    if (gameInfo.getCounterOfDayNight() < 1) {
                        ((RoomFragment) m.owner).setRoomName("روز معارفه");
                    } else {
                        ((RoomFragment) m.owner).setRoomName(" روز ".concat(m.eventBus.ordinalWord(gameInfo.getCounterOfDayNight())));
                    }
                } else {
                    ((RoomFragment) m.owner).setRoomName(" شب ".concat(m.eventBus.partWord(gameInfo.getCounterOfDayNight())));
                }

                if (!(Boolean) m.isGod.getValue()) {
                    ((RoomFragment) m.owner).showInactiveCountdown();
                }

                // A user who is neither listed as a player nor the god is turned into a viewer:
                // settings, mic and panel are switched off, a viewer request is sent for the room
                // id, and the spectator lock is set.
                if (!m.isInPlayerList() && !(Boolean) m.isGod.getValue()) {
                    ((RoomFragment) m.owner).setSettingsVisible(false);
                    m.setMicEnabled(false);
                    ((RoomFragment) m.owner).setPanelVisible(false);
                    RoomViewModel.requestToBeViewer(m, ((RoomResModel) m.roomLiveData.getValue()).getRoomID());
                    m.isSpectatorLocked.setValue(true);
                } else {
                    m.roleCardLiveData.setValue(gameInfo.getMyRoleCard());
                    // A dead player stays locked as a spectator; isGameStarted takes the value of
                    // isUserInKoma().
                    m.isSpectatorLocked.setValue(m.isUserDead());
                    m.isGameStarted.setValue(m.isUserInKoma());
                    // isJoined makes joinRoom and the audio sender activation happen once, on the
                    // first update for a listed user.
                    if (!(Boolean) m.isJoined.getValue()) {
                        m.joinRoom();
                        m.audioSender.setActive(true);
                        m.isJoined.setValue(true);
                    }
                    if (m.isInPlayerList()) {
                        ((RoomFragment) m.owner).setSettingsVisible(false);
                        if (phase != null) {
                            switch (phase) {
                                case JUST_STARTED_MODE:
                                case TALKING_MODE:
                                case CHALLENGE_MODE:
                                case KOS_MODE:
                                    // In the speaking phases a player who is not locked gets the
                                    // mic. In KOS_MODE every such player gets the countdown; in
                                    // the other speaking phases only the player whose seat is the
                                    // talking seat gets it.
                                    if (!(Boolean) m.isSpectatorLocked.getValue()) {
                                        if (phase == GamePhase.KOS_MODE) {
                                            ((RoomFragment) m.owner).showActiveCountdown();
                                        } else if (m.mySeat == m.getMySeatNumber()) {
                                            ((RoomFragment) m.owner).showActiveCountdown();
                                        }
                                        m.setMicEnabled(true);
                                    }
                                    break;
                                default:
                                    // In any other phase, each of the three vote modes publishes
                                    // its own hiding command, and the mic is turned off.
                                    if (phase == GamePhase.DEFENSE_VOTE_MODE) {
                                        m.hidingStateLiveData.setValue(HidingCommand.DEFENSE);
                                    }
                                    if (phase == GamePhase.EXIT_VOTE_MODE) {
                                        m.hidingStateLiveData.setValue(HidingCommand.EXIT);
                                    }
                                    if (phase == GamePhase.EXIT_HIDING_VOTE_MODE) {
                                        m.hidingStateLiveData.setValue(HidingCommand.EXIT_HIDING);
                                    }
                                    m.setMicEnabled(false);
                                    break;
                            }
                        } else {
                            m.setMicEnabled(false);
                        }
                        ((RoomFragment) m.owner).setPanelVisible(false);
                    }
                    // This check runs after the player branch, so a god who is also in the player
                    // list ends with the panel visible.
                    if ((Boolean) m.isGod.getValue()) {
                        ((RoomFragment) m.owner).setPanelVisible(true);
                    }
                }

                // Reached on every non-null response, whichever of the viewer or player paths ran.
                m.showGodControls();
                break;
            }

        }
    }
}
