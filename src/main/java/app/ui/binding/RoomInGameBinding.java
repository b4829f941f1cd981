/*
 * Binds the in-game room layout to a RoomViewModel. The constructor resolves 26 view slots, passes
 * most of them to RoomBinding, and creates twelve ClickHandlers whose ids 1 to 12 match the cases
 * in onPosition, which turns clicks into votes, likes, the mic toggle, a turn skip, a challenge,
 * the emoji picker or the settings and roles screens. Five Boolean LiveData fields of the view
 * model are observed. Each change reaches onFieldChange, which sets a bit in the shared dirtyFlags
 * and returns true so that the framework schedules executeBindings. That pass takes and clears the
 * bits under the lock, recomputes only the affected visibilities and mic drawables, and then
 * rebinds the included header.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircularSeekBar;
import Custom.CircularTextView;

import Models.Room.RoomResModel;
import Models.RoomSettingsModel;

import ViewModel.AbilityFlowCallback;
import ViewModel.RoomViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel2.BaseViewModel;
import store.ArgumentStore;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import game.model.MessageType;
import game.model.Scenario;
import app.ui.GameRolesFragment;
import app.ui.RoomFragment;
import app.ui.RoomSettingsFragment;
import drawables.DrawableUtils;
import utils.AppUtils;
import utils.Navigator;

import com.liihuu.progressbar.ProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

public final class RoomInGameBinding extends RoomBinding implements PositionCallback {
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps seven view ids to slots 19 to 25 of the 26-slot array; the lower slots are not listed
     * here.
     */
    public static final SparseIntArray viewIdToIndex;
    public final AppCompatImageView rolesIcon;
    /**
     * Each handler is created once in the constructor with its own id, and that id decides through
     * onPosition what a click does; for example inviteListener carries 3, which sends a like.
     */
    public final ClickHandler challengeListener;
    public final ClickHandler inviteListener;
    public final ClickHandler kickListener;
    public final ClickHandler leaveRoomListener;
    public final ClickHandler pauseListener;
    public final ClickHandler readyListener;
    public final ClickHandler resumeListener;
    public final ClickHandler rolesListener;
    public final ClickHandler settingsListener;
    public final ClickHandler skipTurnListener;
    public final ClickHandler startGameListener;
    public final ClickHandler toggleListener;

    /**
     * Pending-change bits, read and cleared only under this binding's lock. The field starts at
     * -1, but invalidateAll at the end of the constructor replaces that with 128.
     */
    public long dirtyFlags;

    static {
        // These three arrays are parallel. Slot 18 here is the same bindings[18] that the
        // constructor casts to SeatSizes for headerLayout.
        String[] includeNames = new String[]{"box_support_target_in_game"};
        int[] includeIndexes = new int[]{18};
        int[] includeLayoutIds = new int[]{2131558455};
        // Sized to the 26 slots the constructor reads. The 0 given to setIncludes is the slot of
        // the view that contains the include, which is the root RelativeLayout at slot 0.
        includedLayouts = new IncludedLayouts(26);
        includedLayouts.setIncludes(0, includeIndexes, includeLayoutIds, includeNames);
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362077, 19);
        viewIdToIndex.put(2131363541, 20);
        viewIdToIndex.put(2131363120, 21);
        viewIdToIndex.put(2131362213, 22);
        viewIdToIndex.put(2131361991, 23);
        viewIdToIndex.put(2131362183, 24);
        viewIdToIndex.put(2131362949, 25);
    }

    public RoomInGameBinding(View root) {
        // Passes root, the slot count 26, includedLayouts and viewIdToIndex to ViewDataBinding.l
        // and hands the resulting array to the private constructor, which reads slots 0 to 25 by
        // index.
        this(root, ViewDataBinding.l(root, 26, includedLayouts, viewIdToIndex));
    }

    private RoomInGameBinding(View root, Object[] bindings) {
        // Each index must hold a view of its cast type, or construction fails with
        // ClassCastException. The 22 views after root must follow the parameter order of
        // RoomBinding's constructor.
        super(
                null,
                root,
                (AppCompatImageView) bindings[15],
                (CircularProgressBar) bindings[23],
                (SeatSizes) bindings[18],
                (LinearLayoutCompat) bindings[9],
                (CoordinatorLayout) bindings[22],
                (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[16],
                (CircleImageView) bindings[12],
                (CircleImageView) bindings[13],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7],
                (RelativeLayout) bindings[11],
                (ProgressBar) bindings[25],
                (AppCompatImageView) bindings[14],
                (CircularSeekBar) bindings[21],
                (CircularTextView) bindings[20],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[2]
        );
        LinearLayout layout = (LinearLayout) bindings[19];
        LinearLayoutCompat compat = (LinearLayoutCompat) bindings[24];
        // This value is overwritten by invalidateAll below, so the first executeBindings sees 128,
        // a full rebind.
        this.dirtyFlags = -1L;
        this.backButton.setTag((Object) null);
        // Makes the header a child of this binding. hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings each forward to headerLayout as well.
        this.setContainedBinding(this.headerLayout);

        // Clears the tags on the views this binding drives; setRootTag then tags root with this
        // binding.
        this.leftPanel.setTag((Object) null);
        this.centerPanel.setTag((Object) null);
        this.rightPanel.setTag((Object) null);
        this.bottomPanel.setTag((Object) null);
        this.avatarOne.setTag((Object) null);
        this.avatarTwo.setTag((Object) null);
        this.iconOne.setTag((Object) null);
        this.avatarThree.setTag((Object) null);
        this.avatarFour.setTag((Object) null);
        this.iconTwo.setTag((Object) null);
        this.iconThree.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // rolesIcon is the one driven view that this class keeps itself rather than receiving it
        // through RoomBinding.
        this.rolesIcon = (AppCompatImageView) bindings[17];
        this.rolesIcon.setTag((Object) null);
        this.timerLayout.setTag((Object) null);
        this.iconFour.setTag((Object) null);
        this.iconFive.setTag((Object) null);
        this.iconSix.setTag((Object) null);
        this.setRootTag(root);
        // The listeners take ids 1 to 12, one per case in onPosition, plus this binding; the
        // trailing 9 is the same for all twelve.
        this.challengeListener = new ClickHandler(10, this, 9);
        this.inviteListener = new ClickHandler(3, this, 9);
        this.kickListener = new ClickHandler(5, this, 9);
        this.leaveRoomListener = new ClickHandler(11, this, 9);
        this.pauseListener = new ClickHandler(6, this, 9);
        this.readyListener = new ClickHandler(7, this, 9);
        this.resumeListener = new ClickHandler(2, this, 9);
        this.rolesListener = new ClickHandler(12, this, 9);
        this.settingsListener = new ClickHandler(9, this, 9);
        this.skipTurnListener = new ClickHandler(8, this, 9);
        this.startGameListener = new ClickHandler(4, this, 9);
        this.toggleListener = new ClickHandler(1, this, 9);
        // Runs only after every listener field is assigned, because the full pass it requests
        // attaches those listeners to the views.
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        RoomViewModel model;
        switch (sourceId) {
            case 1:
                model = this.viewModel;
                if (model != null) {
                    model.sendVoteAction();
                }
                break;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    model.sendDislike();
                }
                break;
            case 3:
                model = this.viewModel;
                if (model != null) {
                    model.sendLike();
                }
                break;
            case 4:
                model = this.viewModel;
                if (model != null) {
                    model.sendLike();
                }
                break;
            case 5:
                model = this.viewModel;
                if (model != null) {
                    model.sendDislike();
                }
                break;
            case 6:
                model = this.viewModel;
                if (model != null) {
                    model.sendVoteAction();
                }
                break;
            case 7:
                model = this.viewModel;
                if (model != null) {
                    // Toggles on the current shouldBroadcastMic value: false requests a start and
                    // true a stop. The cast unboxes the value, so a null value throws
                    // NullPointerException.
                    if (!(Boolean) model.shouldBroadcastMic.getValue()) {
                        model.requestStart();
                    } else {
                        model.requestStop(true);
                    }
                }
                break;
            case 8:
                model = this.viewModel;
                if (model != null) {
                    String message = MessageType.MSG_REQUEST_TO_SKIP_TALKING_TURN_IN_GAME.getMessage();
                    // roomLiveData must already hold a room here, because its value is cast and
                    // dereferenced without a null check.
                    Object[] args = {model.userSession.getUserId(), model.getPlayerId(), App.mafiaSecUser(App.appContext),
                            ((RoomResModel) model.roomLiveData.getValue()).getRoomID()};
                    model.socketManager.send(message, args);
                    // After the skip request, a player who is not talking also has the mic set
                    // inactive on the owner, which must be a RoomFragment. isTalking must hold a
                    // non-null value for the unboxing.
                    if (!(Boolean) model.isTalking.getValue()) {
                        ((RoomFragment) model.owner).setMicActive(false);
                    }
                }
                break;
            case 9:
                model = this.viewModel;
                if (model != null) {
                    LiveData room = model.roomLiveData;
                    // Nothing happens until the room value has loaded.
                    if (room.getValue() != null) {
                        RoomFragment fragment = (RoomFragment) model.owner;
                        RoomSettingsModel settingsModel = new RoomSettingsModel(((RoomResModel) room.getValue()).getRoomID(),
                                (Boolean) model.isInGame.getValue(), model.room,
                                ((RoomResModel) room.getValue()).getRoomSenario().getCode(),
                                ((RoomResModel) room.getValue()).getSettings(), new AbilityFlowCallback(model));
                        Navigator navigator = fragment.navigator;
                        // The Bundle below stays empty; the settings model is put only into
                        // ArgumentStore, under this key.
                        ArgumentStore.getInstance().put("RoomSettingsFrg", settingsModel);
                        Bundle bundle = new Bundle();
                        RoomSettingsFragment settingsFragment = new RoomSettingsFragment();
                        settingsFragment.setArguments(bundle);
                        // Throws NullPointerException if the fragment has no navigator, even
                        // though show is then called statically.
                        navigator.getClass();
                        Navigator.show(settingsFragment);
                    }
                }
                break;
            case 10:
                model = this.viewModel;
                // Short-circuits: no request is sent once isChallengeRequested is true or
                // canChallenge() returns false. isChallengeRequested must be non-null for the
                // unboxing.
                if (model != null && !(Boolean) model.isChallengeRequested.getValue() && model.canChallenge()) {
                    String message = MessageType.MSG_PLAYER_REQUEST_CHALLENGE_ACTION_GAME.getMessage();
                    // Unlike case 8, the room id here comes from model.room rather than
                    // roomLiveData.
                    Object[] args = {model.userSession.getUserId(), model.getPlayerId(), model.room.getRoomID()};
                    model.socketManager.send(message, args);
                }
                break;
            case 11:
                model = this.viewModel;
                if (model != null) {
                    model.openEmojiPicker();
                }
                break;
            case 12:
                model = this.viewModel;
                if (model != null) {
                    // As in case 9, nothing happens until the room value has loaded.
                    RoomResModel room = (RoomResModel) model.roomLiveData.getValue();
                    if (room != null) {
                        Scenario scenario = room.getRoomSenario();
                        RoomFragment fragment = (RoomFragment) model.owner;
                        Navigator navigator = fragment.navigator;
                        // The custom cards are read from the fragment's own viewModel, cast to
                        // RoomViewModel, and not from model directly.
                        GameRolesFragment rolesFragment = GameRolesFragment.newInstance(scenario,
                                ((RoomViewModel) fragment.viewModel).customCards);
                        navigator.getClass();
                        Navigator.show(rolesFragment);
                    }
                }
                break;
            default:
                break;
        }

    }

    // Flag bits 1..32 track the observed LiveData fields, 64 the view model and 128 a full rebind.
    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RoomViewModel model = this.viewModel;
        int joinedVisibility;
        int micIcon;
        Drawable micBackground;
        int inGameVisibility;
        int notInGameVisibility;
        int gameStartedVisibility;
        int spectatorVisibility;
        // 247 is the union of every mask tested below (1, 2, 4, 16, 32, 64 and 128). When none of
        // these bits is set, the defaults in the else branch are never applied to a view, and only
        // the header is rebound.
        if ((247L & dirty) != 0L) {
            // 193 = 128 + 64 + 1: this recomputes on a full rebind, a new view model or a change
            // to isJoined.
            long joinedDirty = dirty & 193L;
            // Starts as INVISIBLE (4) and becomes VISIBLE (0) only when isSpectatorLocked is true.
            spectatorVisibility = 4;
            if (joinedDirty != 0L) {
                MutableLiveData joined;
                if (model != null) {
                    joined = model.isJoined;
                } else {
                    joined = null;
                }

                // Registers local field 0 on the current model's isJoined, which replaces a
                // registration made for an earlier model; passing null drops it.
                this.updateLiveDataRegistration(0, joined);
                // safeUnbox turns a missing model or a null value into false; for example, a null
                // model leaves centerPanel and iconOne INVISIBLE (4).
                boolean isJoined = ViewDataBinding.safeUnbox(joined != null ? (Boolean) joined.getValue() : null);
                if (joinedDirty != 0L) {
                    dirty |= isJoined ? 2097152L : 1048576L;
                }

                if (!isJoined) {
                    joinedVisibility = 4;
                } else {
                    joinedVisibility = 0;
                }
            } else {
                joinedVisibility = 0;
            }

            long startedDirty = dirty & 194L;
            if (startedDirty != 0L) {
                MutableLiveData gameStarted;
                if (model != null) {
                    // isGod feeds gameStartedVisibility: true gives VISIBLE (0) and false gives
                    // GONE (8).
                    gameStarted = model.isGod;
                } else {
                    gameStarted = null;
                }

                this.updateLiveDataRegistration(1, gameStarted);
                boolean isStarted = ViewDataBinding.safeUnbox(gameStarted != null ? (Boolean) gameStarted.getValue() : null);
                if (startedDirty != 0L) {
                    dirty |= isStarted ? 131072L : 65536L;
                }

                if (!isStarted) {
                    gameStartedVisibility = 8;
                } else {
                    gameStartedVisibility = 0;
                }
            } else {
                gameStartedVisibility = 0;
            }

            // 196 = 128 + 64 + 4, the bit for shouldBroadcastMic, which is registered as local
            // field 2.
            long micDirty = dirty & 196L;
            if (micDirty != 0L) {
                MutableLiveData broadcastMic;
                if (model != null) {
                    broadcastMic = model.shouldBroadcastMic;
                } else {
                    broadcastMic = null;
                }

                this.updateLiveDataRegistration(2, broadcastMic);
                boolean isBroadcasting = ViewDataBinding.safeUnbox(broadcastMic != null ? (Boolean) broadcastMic.getValue() : null);
                if (micDirty != 0L) {
                    dirty |= isBroadcasting ? 33280L : 16640L;
                }

                // The icon id and the background id flip together on isBroadcasting. The
                // background drawable is resolved with the context of avatarThree, the view that
                // receives it.
                micIcon = isBroadcasting ? 2131231146 : 2131231161;
                Context context;
                int backgroundId;
                if (isBroadcasting) {
                    context = this.avatarThree.getContext();
                    backgroundId = 2131230895;
                } else {
                    context = this.avatarThree.getContext();
                    backgroundId = 2131230889;
                }

                micBackground = DrawableUtils.getDrawable(context, backgroundId);
            } else {
                micBackground = null;
                micIcon = 0;
            }

            // 208 = 128 + 64 + 16, the bit for isSpectatorLocked, which is registered as local
            // field 4.
            long lockedDirty = dirty & 208L;
            if (lockedDirty != 0L) {
                MutableLiveData spectatorLocked;
                if (model != null) {
                    spectatorLocked = model.isSpectatorLocked;
                } else {
                    spectatorLocked = null;
                }

                this.updateLiveDataRegistration(4, spectatorLocked);
                boolean isLocked = ViewDataBinding.safeUnbox(spectatorLocked != null ? (Boolean) spectatorLocked.getValue() : null);
                if (lockedDirty != 0L) {
                    dirty |= isLocked ? 524288L : 262144L;
                }

                if (isLocked) {
                    spectatorVisibility = 0;
                }
            } else {
                spectatorVisibility = 0;
            }

            // 224 = 128 + 64 + 32, the bit for isInGame, which is registered as local field 5.
            long inGameDirty = dirty & 224L;
            if (inGameDirty != 0L) {
                MutableLiveData inGame;
                if (model != null) {
                    inGame = model.isInGame;
                } else {
                    inGame = null;
                }

                this.updateLiveDataRegistration(5, inGame);
                boolean isInGame = ViewDataBinding.safeUnbox(inGame != null ? (Boolean) inGame.getValue() : null);
                if (inGameDirty != 0L) {
                    dirty |= isInGame ? 10240L : 5120L;
                }

                // The two visibilities are complements. In a game, rightPanel shows and
                // bottomPanel is GONE (8); outside a game it is the other way round.
                inGameVisibility = isInGame ? 0 : 8;
                notInGameVisibility = !isInGame ? 0 : 8;
            } else {
                notInGameVisibility = 0;
                inGameVisibility = 0;
            }
        } else {
            // Reached only when none of the 247 bits is set, in which case every setter below is
            // skipped.
            micBackground = null;
            notInGameVisibility = 0;
            joinedVisibility = 0;
            spectatorVisibility = 0;
            gameStartedVisibility = 0;
            inGameVisibility = 0;
            micIcon = 0;
        }

        // Bit 128 comes only from invalidateAll, so listeners and fixed images are attached once
        // per full rebind, not on each LiveData change. By handler id: backButton 10 challenge,
        // avatarOne 2 dislike, avatarTwo 5 dislike, iconOne 11 emoji, avatarFour 8 skip turn,
        // iconTwo 3 like, iconThree 4 like, rolesIcon 12 roles, timerLayout 7 mic, iconFour 9
        // settings, iconFive 6 vote, iconSix 1 vote.
        if ((dirty & 128L) != 0L) {
            this.backButton.setOnClickListener(this.challengeListener);
            AppUtils.loadUrlInto(this.backButton, "challenge_icon");
            this.avatarOne.setOnClickListener(this.resumeListener);
            AppUtils.loadResourceInto(2131230979, this.avatarOne);
            this.avatarTwo.setOnClickListener(this.kickListener);
            AppUtils.loadResourceInto(2131230979, this.avatarTwo);
            this.iconOne.setOnClickListener(this.leaveRoomListener);
            AppUtils.loadResourceInto(2131231026, this.iconOne);
            this.avatarFour.setOnClickListener(this.skipTurnListener);
            AppUtils.loadResourceInto(2131231167, this.avatarFour);
            this.iconTwo.setOnClickListener(this.inviteListener);
            AppUtils.loadResourceInto(2131230979, this.iconTwo);
            this.iconThree.setOnClickListener(this.startGameListener);
            AppUtils.loadResourceInto(2131230979, this.iconThree);
            this.rolesIcon.setOnClickListener(this.rolesListener);
            AppUtils.loadResourceInto(2131231176, this.rolesIcon);
            // timerLayout only gets a listener; no image is loaded into it.
            this.timerLayout.setOnClickListener(this.readyListener);
            this.iconFour.setOnClickListener(this.settingsListener);
            AppUtils.loadResourceInto(2131231169, this.iconFour);
            this.iconFive.setOnClickListener(this.pauseListener);
            AppUtils.loadResourceInto(2131231136, this.iconFive);
            this.iconSix.setOnClickListener(this.toggleListener);
            AppUtils.loadResourceInto(2131231136, this.iconSix);
        }

        if ((dirty & 208L) != 0L) {
            // leftPanel follows isSpectatorLocked: VISIBLE when it is locked, INVISIBLE (4)
            // otherwise.
            this.leftPanel.setVisibility(spectatorVisibility);
        }

        // iconOne, the emoji picker, shares the joined visibility with centerPanel.
        if ((dirty & 193L) != 0L) {
            this.centerPanel.setVisibility(joinedVisibility);
            this.iconOne.setVisibility(joinedVisibility);
            // Its caption sits beside it in the bar's item, and hides with it.
            ((View) this.iconOne.getParent()).setVisibility(joinedVisibility);
        }

        if ((dirty & 224L) != 0L) {
            this.rightPanel.setVisibility(inGameVisibility);
            this.bottomPanel.setVisibility(notInGameVisibility);
        }

        if ((dirty & 196L) != 0L) {
            // micIcon is 0 only when this block is skipped, so loadResourceInto never receives 0
            // from here.
            this.avatarThree.setBackground(micBackground);
            AppUtils.loadResourceInto(micIcon, this.avatarThree);
        }

        // iconFour, the settings icon that opens the room settings, shows only for the room's god.
        if ((dirty & 194L) != 0L) {
            this.iconFour.setVisibility(gameStartedVisibility);
            // Its caption sits beside it in the bar's item, and hides with it.
            ((View) this.iconFour.getParent()).setVisibility(gameStartedVisibility);
        }

        // Runs the header's pending bindings after this layout's own, on every pass, even when
        // this binding had no bits set.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 128 instead of OR-ing it in, which drops any pending LiveData bits. That is
            // harmless because 128 alone passes every mask in executeBindings (193, 194, 196, 208,
            // 224 and 128).
            this.dirtyFlags = 128L;
        }

        ((ViewDataBinding) this.headerLayout).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRoomInfo(fieldId);
            case 1:
                return this.onChangeChallengeState(fieldId);
            case 2:
                return this.onChangeTurnState(fieldId);
            case 3:
                return this.onChangePlayerCount(fieldId);
            case 4:
                return this.onChangeHostState(fieldId);
            case 5:
                boolean changed = false;
                // Only fieldId 0 marks the bit. Any other id returns false, so no rebind is
                // requested.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((ViewDataBinding) this.headerLayout).setLifecycleOwner(owner);
    }

    @Override
    public final boolean s(BaseViewModel model) {
        this.setViewModel((RoomViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(RoomViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        // Notifies observers of this binding about property id 2, then schedules a rebind.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Handles local field 1, which is registered to isGod; bit 2 feeds mask 194 and the visibility
     * of iconFour.
     */
    public final boolean onChangeChallengeState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 4, which is registered to isSpectatorLocked; bit 16 feeds mask 208 and
     * leftPanel.
     */
    public final boolean onChangeHostState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 3 by setting bit 8, which hasPendingBindings counts as pending work.
     */
    public final boolean onChangePlayerCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 0, which is registered to isJoined; bit 1 feeds mask 193 for centerPanel
     * and iconOne.
     */
    public final boolean onChangeRoomInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 2, which is registered to shouldBroadcastMic; bit 4 feeds mask 196 for
     * the mic drawables on avatarThree.
     */
    public final boolean onChangeTurnState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }
}
