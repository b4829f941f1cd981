/*
 * Binds the in-game room screen to a RoomViewModel. Observed LiveData values decide which bars,
 * layouts and buttons are shown, and taps are routed by numeric ID to socket requests, dialogs or
 * view-model calls. onFieldChange turns each change in an observed slot into one bit of
 * mDirtyFlags, while setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings then takes and clears the flags under the instance lock, re-reads and
 * re-registers only the sources whose bits are set, and applies visibilities before running the
 * two included bindings. Click listeners and static images are attached only when the
 * full-invalidation bit 0x800 is present.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import Models.ConfirmActionModel;
import Models.RoomMessage.SendMsgModel;
import Models.Rooms.RoomsResModel;

import ViewModel.RoomActionHandler;
import ViewModel.RoomViewModel;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;
import app.ui.ConfirmActionDialogFragment;
import app.ui.LiveViewersFragment;
import app.ui.MsgBoxFragment;
import app.ui.RoomBansListFragment;
import app.ui.RoomFragment;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import game.model.MessageType;
import app.data.UserRepository;
import store.ArgumentStore;
import contract.GameView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nitish.typewriterview.TypeWriterView;

import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;

public final class InGameRoomBinding extends GameRoomBinding implements PositionCallback {

    /**
     * Describes the two included layouts: which args slots they occupy and which layouts fill
     * them.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 35 here must equal the slot count passed in the public constructor, because every
        // index the constructors read lies below it.
        INCLUDES = new IncludedLayouts(35);
        // The names are paired in order with slots 24 and 25 and with the two layout IDs on the
        // next line. The constructor casts slot 24 to LinearLayoutBinding and slot 25 to
        // LinearBaseBinding, so swapping the order would break those casts.
        String[] includedLayouts = {"box_actions_in_game", "box_center_actions_in_game"};
        INCLUDES.setIncludes(
                0, new int[]{24, 25}, new int[]{2131558453, 2131558454}, includedLayouts
        );

        // Each entry pairs a view ID with the args slot it is placed in, from 26 to 34. The
        // private constructor reads slots 26 to 29 and 31 to 34 for the superclass, and slot 30
        // into a local.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363313, 26);
        sViewsWithIds.put(2131362604, 27);
        sViewsWithIds.put(2131363474, 28);
        sViewsWithIds.put(2131362178, 29);
        sViewsWithIds.put(2131362219, 30);
        sViewsWithIds.put(2131362685, 31);
        sViewsWithIds.put(2131363441, 32);
        sViewsWithIds.put(2131363521, 33);
        sViewsWithIds.put(2131362686, 34);
    }

    public final CustomRoundedButton buttonDamageInquiry;
    public final CustomRoundedButton buttonEndGame;
    public final CustomRoundedButton buttonPauseGame;
    public final CustomRoundedButton buttonResumeGame;
    public final CustomRoundedButton buttonRoleCards;
    public final AppCompatImageView imageInboxLogo;
    public final AppCompatImageView imageBackground;
    public final ClickHandler damageInquiryClickListener;
    public final ClickHandler endGameClickListener;
    public final LinearLayoutCompat layoutActions;
    public final LinearLayoutCompat layoutBoxHeader;
    public final LinearLayoutCompat layoutFooter;
    public final LinearLayoutCompat layoutMessages;
    public final LinearLayoutCompat layoutPlayers;
    public final LinearLayoutCompat layoutTimer;
    public final LinearLayoutCompat layoutTopBar;
    public final ClickHandler pauseGameClickListener;
    public final CustomTextView textPlayersCount;
    public final CustomTextView textRoomSubtitle;
    public final CustomTextView textRoomTitle;
    public final ClickHandler bansClickListener;
    public final ClickHandler startGameClickListener;
    public final ClickHandler inboxClickListener;
    public final ClickHandler resumeGameClickListener;
    public final ClickHandler roleCardsClickListener;
    public final ClickHandler roomTitleClickListener;
    public final ClickHandler subtitleClickListener;
    public final ClickHandler playersClickListener;
    public final ClickHandler backClickListener;
    public final ClickHandler liveViewersClickListener;

    /**
     * Bits 0x1 through 0x200 mark registration slots 0 to 9, 0x400 marks a replaced view model and
     * 0x800 a full invalidation. After construction, every read and write goes through
     * synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Hands the root and the 35-slot array from ViewDataBinding.l to the private constructor,
     * which picks views out of it by index.
     */
    public InGameRoomBinding(View root) {
        this(root, ViewDataBinding.l(root, 35, INCLUDES, sViewsWithIds));
    }

    /**
     * Every index is positional. A slot read here must agree with INCLUDES, sViewsWithIds and the
     * layout, or the cast throws ClassCastException at inflation.
     */
    private InGameRoomBinding(View root, Object[] args) {
        super(null, root, (LinearLayoutBinding) args[24], (LinearBaseBinding) args[25], (RelativeLayout) args[29],
                (CoordinatorLayout) args[8], (RoundedImageView) args[7], (RoundedImageView) args[27],
                (AppCompatImageView) args[31], (AppCompatImageView) args[34], (AppCompatImageView) args[20],
                (AppCompatImageView) args[19], (FontFitTextView) args[26], (TypeWriterView) args[32],
                (CustomTextView) args[28], (TypeWriterView) args[33], (CustomTextView) args[15], (CustomTextView) args[16]);
        LinearLayoutCompat layoutContainer = (LinearLayoutCompat) args[30];
        // -1 marks every bit dirty until invalidateAll, at the end of this constructor, replaces
        // the value with 0x800.
        this.mDirtyFlags = -1L;
        // Links each included binding back to this one so it is treated as contained. Both links
        // are null-checked here.
        LinearLayoutBinding header = this.includedHeader;
        if (header != null) {
            header.mContainingBinding = this;
        }
        LinearBaseBinding footer = this.includedFooter;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        // Clears the tags on the bound views; the root gets its tag from setRootTag below.
        this.coordinatorLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.backIcon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) args[0];
        relativeLayout.setTag(null);
        this.layoutTopBar = (LinearLayoutCompat) args[1];
        this.layoutTopBar.setTag(null);
        this.layoutBoxHeader = (LinearLayoutCompat) args[10];
        this.layoutBoxHeader.setTag(null);
        this.textRoomTitle = (CustomTextView) args[11];
        this.textRoomTitle.setTag(null);
        this.textRoomSubtitle = (CustomTextView) args[12];
        this.textRoomSubtitle.setTag(null);
        this.layoutPlayers = (LinearLayoutCompat) args[13];
        this.layoutPlayers.setTag(null);
        this.textPlayersCount = (CustomTextView) args[14];
        this.textPlayersCount.setTag(null);
        this.layoutTimer = (LinearLayoutCompat) args[17];
        this.layoutTimer.setTag(null);
        this.imageInboxLogo = (AppCompatImageView) args[18];
        this.imageInboxLogo.setTag(null);
        this.layoutMessages = (LinearLayoutCompat) args[2];
        this.layoutMessages.setTag(null);
        this.buttonEndGame = (CustomRoundedButton) args[21];
        this.buttonEndGame.setTag(null);
        this.buttonPauseGame = (CustomRoundedButton) args[22];
        this.buttonPauseGame.setTag(null);
        this.buttonResumeGame = (CustomRoundedButton) args[23];
        this.buttonResumeGame.setTag(null);
        this.buttonRoleCards = (CustomRoundedButton) args[3];
        this.buttonRoleCards.setTag(null);
        this.buttonDamageInquiry = (CustomRoundedButton) args[4];
        this.buttonDamageInquiry.setTag(null);
        this.layoutActions = (LinearLayoutCompat) args[5];
        this.layoutActions.setTag(null);
        this.layoutFooter = (LinearLayoutCompat) args[6];
        this.layoutFooter.setTag(null);
        this.imageBackground = (AppCompatImageView) args[9];
        this.imageBackground.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        this.setRootTag(root);
        // Each ClickHandler gets this binding and, as its first argument, one of the IDs 1 to 13
        // that onPosition switches on. For example, roleCardsClickListener carries 1, which
        // onPosition handles as the start-game request. Read the ID, not the field name, to know
        // what a listener does.
        this.startGameClickListener = new ClickHandler(9, this, 9);
        this.roomTitleClickListener = new ClickHandler(5, this, 9);
        this.roleCardsClickListener = new ClickHandler(1, this, 9);
        this.resumeGameClickListener = new ClickHandler(13, this, 9);
        this.inboxClickListener = new ClickHandler(10, this, 9);
        this.subtitleClickListener = new ClickHandler(6, this, 9);
        this.damageInquiryClickListener = new ClickHandler(2, this, 9);
        this.playersClickListener = new ClickHandler(7, this, 9);
        this.backClickListener = new ClickHandler(3, this, 9);
        this.bansClickListener = new ClickHandler(8, this, 9);
        this.liveViewersClickListener = new ClickHandler(4, this, 9);
        this.pauseGameClickListener = new ClickHandler(12, this, 9);
        this.endGameClickListener = new ClickHandler(11, this, 9);
        // Replaces the -1 with 0x800 and schedules the first executeBindings pass, which is the
        // pass that attaches every listener created above.
        this.invalidateAll();
    }


    @Override
    public final boolean setVariable(BaseViewModel variable) {
        this.setViewModel((RoomViewModel) variable);
        return true;
    }

    /**
     * Slot 3 holds the included LinearBaseBinding. Only fieldId 0, a change of the whole object,
     * marks bit 0x8; every other fieldId returns false and leaves the flags alone.
     */
    public final boolean onChangeLayoutBottom(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;

    }

    /**
     * Slot 2 holds damageInquiryVisible. fieldId 0 sets 0x4, which executeBindings tests with
     * 0xc04 to refresh buttonDamageInquiry.
     */
    public final boolean onChangeLayoutChat(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;

    }

    /**
     * Slot 0 holds messagesHidden. fieldId 0 sets 0x1, which executeBindings tests with 0xc01 to
     * refresh layoutMessages.
     */
    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;

    }

    /**
     * Slot 1 holds gameInfoVisible. fieldId 0 sets 0x2, which refreshes the box header, players
     * layout, role-card button and footer through mask 0xc02.
     */
    public final boolean onChangeLiveData2Playing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;

    }

    /**
     * Slot 7 holds the included LinearLayoutBinding. fieldId 0 sets 0x80.
     */
    public final boolean onChangeLiveDataCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds resumeVisible. fieldId 0 sets 0x20, which refreshes buttonResumeGame through
     * mask 0xc20.
     */
    public final boolean onChangeLiveDataNightState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds inboxVisible. fieldId 0 sets 0x10, which refreshes the inbox logo through 0xc10
     * and, because 0xd10 contains 0x10, the end-game button too.
     */
    public final boolean onChangeLiveDataPauseState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds timerHidden. fieldId 0 sets 0x40, which refreshes layoutTimer through mask
     * 0xc40.
     */
    public final boolean onChangeLiveDataStopState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;

    }

    /**
     * Slot 8 holds isInGame. fieldId 0 sets 0x100, which falls inside 0xd00, 0xd10 and 0xf00, so
     * the top bar, actions, end-game and pause buttons are all recomputed.
     */
    public final boolean onChangeLiveDataStopState2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPosition(int clickId) {
        // Each case does nothing while no view model is set. All dialogs are shown through the
        // owner, which must be a RoomFragment, since it is cast to one to reach fragmentHelper.
        switch (clickId) {
            case 1: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    String message = MessageType.MSG_REQUEST_TO_START_GAME_IN_ROOM.getMessage();
                    // Sends the start-game request with the room ID, the account ID, the
                    // App.mafiaSecUser value and 2. model.room must be non-null here because it is
                    // dereferenced without a check.
                    Object[] params = {model.room.getRoomID(), model.userSession.getAccountId(), App.mafiaSecUser(App.appContext), 2};
                    model.socketManager.send(message, params);
                }
                break;
            }
            case 2: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    RoomsResModel roomsResModel = model.room;
                    // Unlike the other cases, this one tolerates a missing room by doing nothing.
                    if (roomsResModel == null) {
                        break;
                    }
                    GameView gameView = (GameView) model.owner;
                    int roomId = roomsResModel.getRoomID();
                    FragmentHelper fragmentHelper = ((RoomFragment) gameView).fragmentHelper;
                    // The room ID reaches the dialog through the ArgumentStore singleton under
                    // this key; the Bundle set on the fragment stays empty.
                    ArgumentStore.getInstance().put("RoomBansListFrg", roomId);
                    Bundle bundle = new Bundle();
                    RoomBansListFragment fragment = new RoomBansListFragment();
                    fragment.setArguments(bundle);
                    // getClass() throws NullPointerException when the fragment has no helper; the
                    // static showDialog call after it does not use the instance.
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(fragment);
                }
                break;
            }
            case 3: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // IDs 3 and 4 both open the role card. backClickListener carries 3 and
                    // liveViewersClickListener carries 4.
                    model.showRoleCard();
                }
                break;
            }
            case 4: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    model.showRoleCard();
                }
                break;
            }
            case 5: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // IDs 5 to 8 share one pattern. Each sends a socket message with the room ID,
                    // account ID and App.mafiaSecUser value, then shows the same string resource
                    // as a long toast. ID 5, carried by roomTitleClickListener, sends the resume
                    // request.
                    String message = MessageType.MSG_REQUEST_TO_RESUME_GAME.getMessage();
                    Object[] params = {model.room.getRoomID(), model.userSession.getAccountId(), App.mafiaSecUser(App.appContext)};
                    model.socketManager.send(message, params);
                    GameView gameView = (GameView) model.owner;
                    App.instance.getClass();
                    String text = App.stringOf(2131821257);
                    ((RoomFragment) gameView).showLongToast(text);
                }
                break;
            }
            case 6: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // ID 6, carried by subtitleClickListener, sends the pause request.
                    String message = MessageType.MSG_REQUEST_TO_PAUSE_GAME.getMessage();
                    Object[] params = {model.room.getRoomID(), model.userSession.getAccountId(), App.mafiaSecUser(App.appContext)};
                    model.socketManager.send(message, params);
                    GameView gameView = (GameView) model.owner;
                    App.instance.getClass();
                    String text = App.stringOf(2131821257);
                    ((RoomFragment) gameView).showLongToast(text);
                }
                break;
            }
            case 7: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // ID 7, carried by playersClickListener, asks for the players' role-card info.
                    String message = MessageType.MSG_REQUEST_TO_GET_PLAYERS_ROLE_CARDS_INFO_IN_GAME_ROOM.getMessage();
                    Object[] params = {model.room.getRoomID(), model.userSession.getAccountId(), App.mafiaSecUser(App.appContext)};
                    model.socketManager.send(message, params);
                    GameView gameView = (GameView) model.owner;
                    App.instance.getClass();
                    String text = App.stringOf(2131821257);
                    ((RoomFragment) gameView).showLongToast(text);
                }
                break;
            }
            case 8: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // ID 8, carried by bansClickListener and attached to footerText, sends the
                    // damage inquiry.
                    String message = MessageType.MSG_DAMAGE_BLOOD_INQUIRY_BY_GOD_IN_GAME.getMessage();
                    Object[] params = {model.room.getRoomID(), model.userSession.getAccountId(), App.mafiaSecUser(App.appContext)};
                    model.socketManager.send(message, params);
                    GameView gameView = (GameView) model.owner;
                    App.instance.getClass();
                    String text = App.stringOf(2131821257);
                    ((RoomFragment) gameView).showLongToast(text);
                }
                break;
            }
            case 9: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // ID 9, carried by startGameClickListener and attached to hintText, opens the
                    // live viewers dialog. The room ID is passed through ArgumentStore as in ID 2.
                    GameView gameView = (GameView) model.owner;
                    int roomId = model.room.getRoomID();
                    FragmentHelper fragmentHelper = ((RoomFragment) gameView).fragmentHelper;
                    ArgumentStore.getInstance().put("LiveViewersInfoFrg", roomId);
                    Bundle bundle = new Bundle();
                    LiveViewersFragment fragment = new LiveViewersFragment();
                    fragment.setArguments(bundle);
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(fragment);
                }
                break;
            }
            case 10: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    UserRepository userSession = model.userSession;
                    // Only a user seated in the room opens the message box; the long account ID is
                    // narrowed to int for the check and for SendMsgModel.
                    if (!model.isPlayerInRoom((int) userSession.getAccountId())) {
                        break;
                    }
                    GameView gameView = (GameView) model.owner;
                    // The model carries the room ID, the caller's seat, the narrowed account ID
                    // and the current isInGame value, and reaches MsgBoxFragment through
                    // ArgumentStore under "MsgBoxFrg".
                    SendMsgModel sendMsgModel = new SendMsgModel(model.room.getRoomID(), model.getMySeatNumber(),
                            (int) userSession.getAccountId(), model.isInGame.getValue());
                    FragmentHelper fragmentHelper = ((RoomFragment) gameView).fragmentHelper;
                    ArgumentStore.getInstance().put("MsgBoxFrg", sendMsgModel);
                    Bundle bundle = new Bundle();
                    MsgBoxFragment fragment = new MsgBoxFragment();
                    fragment.setArguments(bundle);
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(fragment);
                }
                break;
            }
            case 11: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // ID 11, carried by endGameClickListener on buttonEndGame, calls joinRoom.
                    model.joinRoom();
                }
                break;
            }
            case 12: {
                RoomViewModel model = this.viewModel;
                if (model != null) {
                    // ID 12, carried by pauseGameClickListener on buttonPauseGame, calls
                    // handleExitRequest.
                    model.handleExitRequest();
                }
                break;
            }
            case 13: {
                RoomViewModel model = this.viewModel;
                // ID 13, carried by resumeGameClickListener, acts only while in game. isInGame
                // must hold a non-null value here, because the && unboxes it.
                if (model != null && model.isInGame.getValue()) {
                    GameView gameView = (GameView) model.owner;
                    // The dialog gets the fixed prompt and a RoomActionHandler built from the view
                    // model with 0, both wrapped in one ConfirmActionModel.
                    ConfirmActionModel confirmActionModel = new ConfirmActionModel("\u0627\u0632 \u0628\u0633\u062a\u0646 \u0648 \u062a\u0648\u0642\u0641 \u06a9\u0627\u0645\u0644 \u0628\u0627\u0632\u06cc \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f",
                            new RoomActionHandler(model, 0));
                    FragmentHelper fragmentHelper = ((RoomFragment) gameView).fragmentHelper;
                    // This dialog receives its data through newInstance, not through ArgumentStore
                    // like the other dialogs.
                    ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(confirmActionModel);
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(dialog);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits and are handled by a later pass, not lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoomViewModel model = this.viewModel;
        Boolean noValue = null;
        MutableLiveData<Boolean> inGameData = null;
        int messagesVisibility;
        int footerVisibility;
        int gameInfoVisibility;
        Boolean inboxValue;
        int inboxVisibility;
        int resumeVisibility;
        boolean inGame;
        boolean pauseAllowed;
        int timerVisibility;
        Boolean inGameValue;
        int actionsVisibility;
        int topBarVisibility;
        MutableLiveData<Boolean> inboxData;
        int damageInquiryVisibility;
        // 0xf77 covers registration bits 0x1 to 0x4, 0x10 to 0x40, 0x100, 0x200, 0x400 and 0x800.
        // When none is set, every visibility defaults to 0, and the setters below, which test
        // subsets of the same bits, are skipped.
        if ((0xf77L & flags) != 0L) {
            // Each sub-mask is the source's own bit plus 0xc00, so a replaced view model or a full
            // invalidation re-reads every source.
            long messagesDirty = flags & 0xc01L;
            if (messagesDirty != 0L) {
                MutableLiveData<Boolean> messagesHidden;
                if (model != null) {
                    messagesHidden = model.messagesHidden;
                } else {
                    messagesHidden = null;
                }
                // Re-registering on each refresh lets a new view model's LiveData take over slot
                // 0. With no model, null is registered.
                this.updateRegistration(0, messagesHidden);
                // safeUnbox turns a null Boolean into false, so with no model or no value the
                // messages stay visible. For example, messagesHidden true gives showMessages false
                // and visibility 8 (GONE).
                boolean showMessages = !ViewDataBinding.safeUnbox(messagesHidden != null ? messagesHidden.getValue() : null);
                if (messagesDirty != 0L) {
                    flags |= showMessages ? 32768L : 16384L;
                }
                if (!showMessages) {
                    messagesVisibility = 8;
                } else {
                    messagesVisibility = 0;
                }
            } else {
                messagesVisibility = 0;
            }
            long gameInfoDirty = flags & 0xc02L;
            if (gameInfoDirty != 0L) {
                MutableLiveData<Boolean> gameInfoVisible;
                if (model != null) {
                    gameInfoVisible = model.gameInfoVisible;
                } else {
                    gameInfoVisible = null;
                }
                this.updateRegistration(1, gameInfoVisible);
                boolean showGameInfo = ViewDataBinding.safeUnbox(gameInfoVisible != null ? gameInfoVisible.getValue() : null);
                if (gameInfoDirty != 0L) {
                    flags |= showGameInfo ? 8589942784L : 4294971392L;
                }
                // The footer is the opposite of the game-info views. gameInfoVisible true gives
                // header, players and role cards 0 (VISIBLE) and footer 8 (GONE); false or null
                // swaps them.
                footerVisibility = showGameInfo ? 8 : 0;
                if (showGameInfo) {
                    gameInfoVisibility = 0;
                } else {
                    gameInfoVisibility = 8;
                }
            } else {
                gameInfoVisibility = 0;
                footerVisibility = 0;
            }
            long damageInquiryDirty = flags & 0xc04L;
            if (damageInquiryDirty != 0L) {
                MutableLiveData<Boolean> damageInquiryVisible;
                if (model != null) {
                    damageInquiryVisible = model.damageInquiryVisible;
                } else {
                    damageInquiryVisible = null;
                }
                this.updateRegistration(2, damageInquiryVisible);
                boolean showDamageInquiry = ViewDataBinding.safeUnbox(damageInquiryVisible != null ? damageInquiryVisible.getValue() : null);
                if (damageInquiryDirty != 0L) {
                    flags |= showDamageInquiry ? 34359738368L : 17179869184L;
                }
                if (!showDamageInquiry) {
                    damageInquiryVisibility = 8;
                } else {
                    damageInquiryVisibility = 0;
                }
            } else {
                damageInquiryVisibility = 0;
            }
            if ((flags & 0xc10L) != 0L) {
                if (model != null) {
                    inboxData = model.inboxVisible;
                } else {
                    inboxData = null;
                }
                // Slot 4 observes inboxVisible. The LiveData and its value are kept in locals so
                // the end-game recheck below can reuse them.
                this.updateRegistration(4, inboxData);
                if (inboxData != null) {
                    inboxValue = inboxData.getValue();
                } else {
                    inboxValue = null;
                }
                boolean showInbox = ViewDataBinding.safeUnbox(inboxValue);
                if ((flags & 0x1000000L) != 0L) {
                    if (showInbox) {
                        flags |= 0x800000L;
                    } else {
                        flags |= 0x400000L;
                    }
                }
                if ((flags & 0xc10L) != 0L) {
                    if (showInbox) {
                        flags |= 0x80000000L;
                    } else {
                        flags |= 0x40000000L;
                    }
                }
                if (!showInbox) {
                    inboxVisibility = 8;
                } else {
                    inboxVisibility = 0;
                }
            } else {
                inboxData = null;
                inboxValue = null;
                inboxVisibility = 0;
            }
            long resumeDirty = flags & 0xc20L;
            if (resumeDirty != 0L) {
                MutableLiveData<Boolean> resumeVisible;
                if (model != null) {
                    resumeVisible = model.resumeVisible;
                } else {
                    resumeVisible = null;
                }
                this.updateRegistration(5, resumeVisible);
                boolean showResume = ViewDataBinding.safeUnbox(resumeVisible != null ? resumeVisible.getValue() : null);
                if (resumeDirty != 0L) {
                    flags |= showResume ? 131072L : 65536L;
                }
                if (!showResume) {
                    resumeVisibility = 8;
                } else {
                    resumeVisibility = 0;
                }
            } else {
                resumeVisibility = 0;
            }
            long timerDirty = flags & 0xc40L;
            if (timerDirty != 0L) {
                MutableLiveData<Boolean> timerHidden;
                if (model != null) {
                    timerHidden = model.timerHidden;
                } else {
                    timerHidden = null;
                }
                this.updateRegistration(6, timerHidden);
                // A hidden timer uses 4 (INVISIBLE), not GONE, so it keeps its space in the
                // layout.
                boolean hideTimer = ViewDataBinding.safeUnbox(timerHidden != null ? timerHidden.getValue() : null);
                if (timerDirty != 0L) {
                    flags |= hideTimer ? 536870912L : 268435456L;
                }
                if (hideTimer) {
                    timerVisibility = 4;
                } else {
                    timerVisibility = 0;
                }
            } else {
                timerVisibility = 0;
            }
            // isInGame is read when in-game state, inbox state or 0xc00 changed, because end-game
            // visibility depends on both values.
            if ((flags & 0xd10L) != 0L) {
                if (model != null) {
                    inGameData = model.isInGame;
                } else {
                    inGameData = null;
                }
                this.updateRegistration(8, inGameData);
                if (inGameData != null) {
                    inGameValue = inGameData.getValue();
                } else {
                    inGameValue = null;
                }
                inGame = ViewDataBinding.safeUnbox(inGameValue);
                if ((flags & 0xd00L) != 0L) {
                    if (inGame) {
                        flags |= 0x80000L;
                    } else {
                        flags |= 0x40000L;
                    }
                }
                if ((flags & 0x4000d00L) != 0L) {
                    if (inGame) {
                        flags |= 0x200000L;
                    } else {
                        flags |= 0x100000L;
                    }
                }
                // Not being in game marks 0x1000000, which makes the block below decide end-game
                // visibility from the inbox value.
                if ((flags & 0xd10L) != 0L) {
                    if (inGame) {
                        flags |= 0x2000000L;
                    } else {
                        flags |= 0x1000000L;
                    }
                }
                if ((flags & 0xd00L) != 0L) {
                    // The actions row shows only in game and the top bar only out of game. For
                    // example, inGame true gives actions 0 and top bar 8.
                    actionsVisibility = inGame ? 0 : 8;
                    if (inGame) {
                        topBarVisibility = 8;
                    } else {
                        topBarVisibility = 0;
                    }
                } else {
                    actionsVisibility = 0;
                    topBarVisibility = 0;
                }
            } else {
                inGameData = null;
                inGameValue = null;
                inGame = false;
                actionsVisibility = 0;
                topBarVisibility = 0;
            }
            long pauseDirty = flags & 0xf00L;
            if (pauseDirty != 0L) {
                MutableLiveData<Boolean> pauseAllowedData;
                if (model != null) {
                    pauseAllowedData = model.pauseAllowed;
                } else {
                    pauseAllowedData = null;
                }
                this.updateRegistration(9, pauseAllowedData);
                // noValue is null, so a missing LiveData unboxes to false: pause is treated as not
                // allowed.
                pauseAllowed = ViewDataBinding.safeUnbox(pauseAllowedData != null ? pauseAllowedData.getValue() : noValue);
                if (pauseDirty != 0L) {
                    if (pauseAllowed) {
                        flags |= 0x8000000L;
                    } else {
                        // Pause not allowed marks 0x4000000, which triggers the top-bar
                        // recomputation below, whose result becomes the pause button's visibility.
                        flags |= 0x4000000L;
                    }
                }
            } else {
                pauseAllowed = false;
            }
        } else {
            inboxData = null;
            inboxValue = null;
            inGameValue = null;
            pauseAllowed = false;
            timerVisibility = 0;
            messagesVisibility = 0;
            resumeVisibility = 0;
            actionsVisibility = 0;
            damageInquiryVisibility = 0;
            gameInfoVisibility = 0;
            footerVisibility = 0;
            inboxVisibility = 0;
            inGame = false;
            topBarVisibility = 0;
        }
        // isInGame is fetched again because the block above may have skipped it. A change to
        // pauseAllowed alone (0x200) does not fall inside 0xd10, leaving inGameData null.
        if ((flags & 0x4000000L) != 0L) {
            if (model != null) {
                inGameData = model.isInGame;
            }
            this.updateRegistration(8, inGameData);
            inGame = ViewDataBinding.safeUnbox(inGameData != null ? inGameData.getValue() : inGameValue);
            if ((flags & 0xd00L) != 0L) {
                if (inGame) {
                    flags |= 0x80000L;
                } else {
                    flags |= 0x40000L;
                }
            }
            if ((flags & 0x4000d00L) != 0L) {
                flags |= inGame ? 2097152L : 1048576L;
            }
            if ((flags & 0xd10L) != 0L) {
                if (inGame) {
                    flags |= 0x2000000L;
                } else {
                    flags |= 0x1000000L;
                }
            }
            topBarVisibility = inGame ? 8 : 0;
        }
        // With pause allowed, the button is VISIBLE. With it not allowed, the button follows the
        // top bar: 8 (GONE) in game, 0 (VISIBLE) out of game.
        int pauseVisibility = (flags & 0xf00L) != 0L && !pauseAllowed ? topBarVisibility : 0;
        long inboxRecheckDirty = flags & 0x1000000L;
        int endGameVisibility;
        if (inboxRecheckDirty != 0L) {
            if (model != null) {
                inboxData = model.inboxVisible;
            }
            this.updateRegistration(4, inboxData);
            // inboxData and inboxValue fall back to the values read above; the model is consulted
            // again when the inbox block did not run.
            boolean showInbox = ViewDataBinding.safeUnbox(inboxData != null ? inboxData.getValue() : inboxValue);
            if (inboxRecheckDirty != 0L) {
                if (showInbox) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
            if ((flags & 0xc10L) != 0L) {
                if (showInbox) {
                    flags |= 0x80000000L;
                } else {
                    flags |= 0x40000000L;
                }
            }
            // Out of game, the end-game button hides while the inbox logo is shown. For example,
            // showInbox true gives 8.
            if (showInbox) {
                endGameVisibility = 8;
            } else {
                endGameVisibility = 0;
            }
        } else {
            endGameVisibility = 0;
        }
        // Final end-game rule: in game always gives 8. Otherwise the inbox-based value stands, and
        // with no relevant bit set it is 0.
        long endGameDirty = flags & 0xd10L;
        if (endGameDirty != 0L) {
            if (inGame) {
                endGameVisibility = 8;
            }
        } else {
            endGameVisibility = 0;
        }
        if ((0xc00L & flags) != 0L) {
            // null checks on the included bindings
            this.includedHeader.getClass();
            this.includedFooter.getClass();
        }
        // Only full invalidation attaches listeners and loads the fixed images, so setViewModel
        // (0x400) alone never re-attaches them. The pairing of view and listener decides which
        // onPosition ID a tap reaches.
        if ((0x800L & flags) != 0L) {
            this.coordinatorLayout.setOnClickListener(this.liveViewersClickListener);
            this.avatarImage.setOnClickListener(this.backClickListener);
            AppUtils.loadResourceInto(2131231293, this.avatarImage);
            AppUtils.loadResourceInto(2131231223, this.statusIcon);
            AppUtils.loadResourceInto(2131231244, this.backIcon);
            this.textRoomTitle.setOnClickListener(this.roomTitleClickListener);
            this.textRoomSubtitle.setOnClickListener(this.subtitleClickListener);
            this.textPlayersCount.setOnClickListener(this.playersClickListener);
            this.imageInboxLogo.setOnClickListener(this.inboxClickListener);
            AppUtils.loadUrlInto(this.imageInboxLogo, "circle_inbox_logo");
            this.buttonEndGame.setOnClickListener(this.endGameClickListener);
            this.buttonPauseGame.setOnClickListener(this.pauseGameClickListener);
            this.buttonResumeGame.setOnClickListener(this.resumeGameClickListener);
            this.buttonRoleCards.setOnClickListener(this.roleCardsClickListener);
            this.buttonDamageInquiry.setOnClickListener(this.damageInquiryClickListener);
            AppUtils.loadResourceInto(2131230981, this.imageBackground);
            this.footerText.setOnClickListener(this.bansClickListener);
            this.hintText.setOnClickListener(this.startGameClickListener);
        }
        // Each setter below tests the same mask as the value it applies, so views whose sources
        // did not change are left untouched.
        if ((flags & 0xd00L) != 0L) {
            this.layoutTopBar.setVisibility(topBarVisibility);
            this.layoutActions.setVisibility(actionsVisibility);
        }
        if ((flags & 0xc02L) != 0L) {
            this.layoutBoxHeader.setVisibility(gameInfoVisibility);
            this.layoutPlayers.setVisibility(gameInfoVisibility);
            this.buttonRoleCards.setVisibility(gameInfoVisibility);
            this.layoutFooter.setVisibility(footerVisibility);
        }
        if ((flags & 0xc40L) != 0L) {
            this.layoutTimer.setVisibility(timerVisibility);
        }
        if ((flags & 0xc10L) != 0L) {
            this.imageInboxLogo.setVisibility(inboxVisibility);
        }
        if ((flags & 0xc01L) != 0L) {
            this.layoutMessages.setVisibility(messagesVisibility);
        }
        if (endGameDirty != 0L) {
            this.buttonEndGame.setVisibility(endGameVisibility);
        }
        if ((flags & 0xf00L) != 0L) {
            this.buttonPauseGame.setVisibility(pauseVisibility);
        }
        if ((flags & 0xc20L) != 0L) {
            this.buttonResumeGame.setVisibility(resumeVisibility);
        }
        if ((flags & 0xc04L) != 0L) {
            this.buttonDamageInquiry.setVisibility(damageInquiryVisibility);
        }
        // The included bindings are executed after this binding's own views are updated.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPending;
        synchronized(this) {
            hasPending = this.mDirtyFlags != 0L;
        }
        if (!hasPending) {
            if (!this.includedHeader.hasPendingBindings() && !this.includedFooter.hasPendingBindings()) {
                return false;
            }
            return true;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any bits set so far are replaced by 0x800, which every mask
            // in executeBindings includes, so the next pass recomputes every view.
            this.mDirtyFlags = 0x800L;
        }
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();

        // Only schedules a pass; no view changes until executeBindings runs.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData<?> liveData = (LiveData<?>) object;
                return this.onChangeLiveData(fieldId);
            }
            case 1: {
                LiveData<?> liveData = (LiveData<?>) object;
                return this.onChangeLiveData2Playing(fieldId);
            }
            case 2: {
                MediatorLiveData<?> mediatorLiveData = (MediatorLiveData<?>) object;
                return this.onChangeLayoutChat(fieldId);
            }
            case 3: {
                LinearBaseBinding binding = (LinearBaseBinding) object;
                return this.onChangeLayoutBottom(fieldId);
            }
            case 4: {
                LiveData<?> liveData = (LiveData<?>) object;
                return this.onChangeLiveDataPauseState(fieldId);
            }
            case 5: {
                LiveData<?> liveData = (LiveData<?>) object;
                return this.onChangeLiveDataNightState(fieldId);
            }
            case 6: {
                LiveData<?> liveData = (LiveData<?>) object;
                return this.onChangeLiveDataStopState(fieldId);
            }
            case 7: {
                LinearLayoutBinding binding = (LinearLayoutBinding) object;
                return this.onChangeLiveDataCount(fieldId);
            }
            case 8: {
                LiveData<?> liveData = (LiveData<?>) object;
                return this.onChangeLiveDataStopState2(fieldId);
            }
            case 9: {
                LiveData<?> liveData = (LiveData<?>) object;
                // Slot 9 holds pauseAllowed. fieldId 0 sets 0x200, which falls inside 0xf00 and
                // refreshes the pause button.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so their observed data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RoomViewModel roomViewModel) {
        // Setting 0x400 makes the next pass re-read and re-register every LiveData from the new
        // model. Listeners are not re-attached, since that needs 0x800.
        this.viewModel = roomViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
