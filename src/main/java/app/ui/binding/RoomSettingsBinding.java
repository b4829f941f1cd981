/*
 * Binds the room settings dialog's views to a RoomSettingsViewModel and turns button clicks into
 * room actions. The constructor collects 32 views from the layout, builds one ClickHandler per
 * button with its own source id, and marks everything dirty. executeBindings then attaches the
 * handlers and shows or hides views by game mode, room privacy, ownership and the repository's
 * canView flag. onPosition switches on those same source ids and reads the view model at click
 * time to call the settings listener, open a sub-screen, ask for confirmation, or send a message
 * through viewModel.remote. mDirtyFlags, guarded by this object's monitor, selects what each pass
 * redoes.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Models.ChangeBackSceneModel;
import Models.ChangeGameSenarioModel;
import Models.ConfirmActionModel;
import Models.GamePrizeModel;
import Models.GameTimesModel;
import Models.RoomSettingsModel;
import Models.Rooms.RoomsResModel;
import Models.SetRoomPasswordModel;

import ViewModel.PhaseType;
import ViewModel.RoomSettingsHandler;
import ViewModel.RoomSettingsViewModel;
import ViewModel.TalkingTimesCallback;

import app.viewmodel2.BaseViewModel;
import app.data.UserRepository;
import app.ui.ChangeBackSceneFragment;
import app.ui.ChangeChairRoomFragment;
import app.ui.ChangeGameScenarioFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.GamePrizeFragment;
import app.ui.GameTimesFragment;
import app.ui.TaggedWrapper;
import app.ui.RoomSettingsFragment;
import app.ui.SetRoomPasswordFragment;
import game.model.ChannelStatus;
import game.model.GameMode;
import game.model.MessageType;
import game.model.Scenario;
import roomsettings.DirectionController;
import listeners.RoomSettingsListener;
import store.ArgumentStore;

import utils.AppUtils;
import utils.FragmentHelper;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

/**
 * Each of the 25 ClickHandler fields is built with this binding as its callback and a source id
 * from 1 to 25, and every id is used once. These are the same ids the switch in onPosition
 * handles, so adding a button means adding a handler with a fresh id and a matching case.
 */
public final class RoomSettingsBinding extends ViewModelBinding implements PositionCallback {
   /**
    * Filled once in the static block with a single entry that sends one view id to binding slot
    * 31. It is shared by every instance and only read afterwards.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts at -1, so every bit is set and hasPendingBindings reports work right after
    * construction. It is read and written only inside synchronized(this). executeBindings copies
    * it and zeroes it in one locked step, so a bit set while a pass is running is kept for the
    * next pass rather than lost.
    */
   public long mDirtyFlags = -1L;

   public final CustomRoundedButton advancedChallengeButton;
   
   public final CustomRoundedButton changeBackSceneButton;
   
   public final CustomRoundedButton changeChairButton;
   
   public final ClickHandler changeBackSceneListener;
   
   public final CustomRoundedButton changeScenarioButton;
   
   public final CustomRoundedButton changeToChallengeFreeButton;
   
   public final CustomRoundedButton changeToChallengeNoButton;
   
   public final CustomRoundedButton changeToChallengeOnceButton;
   
   /**
    * Shown only while game mode is off. challengeTypeLayout follows the opposite rule, so the two
    * never appear together.
    */
   public final LinearLayout challengeLayout;
   
   /**
    * Shown only while game mode is on and the room's scenario code differs from Scenario.DAMAGE.
    * It holds the three buttons that switch the challenge type.
    */
   public final LinearLayout challengeTypeLayout;
   
   public final ClickHandler changeChairListener;
   
   public final ClickHandler changeScenarioListener;
   
   public final ClickHandler changeToChallengeFreeListener;
   
   /**
    * Shown only for a private room, outside game mode, when the user is the room creator or
    * canView is true. The same checks with a non-private room show setPasswordButton instead, so
    * at most one of the two appears.
    */
   public final CustomRoundedButton clearPasswordButton;
   
   public final CircleImageView closeImage;
   
   public final ClickHandler closeListener;
   
   public final CustomRoundedButton dayNightButton;
   
   public final ClickHandler dayNightListener;
   
   public final ClickHandler permissionVoteListener;
   
   public final CustomRoundedButton fastDefenceVotingButton;
   
   /**
    * Shown only while game mode is on. Its visibility is set from the same value as
    * toggleTcaButton and the defence and challenge toggles.
    */
   public final LinearLayout footerLayout;
   
   public final ClickHandler gamePrizeListener;
   
   public final CustomRoundedButton gameTimesButton;
   
   public final ClickHandler gameTimesListener;
   
   /**
    * Shown only outside game mode, when room data exists and the creator's user id equals the
    * repository's account id. Unlike the password buttons, canView alone does not make it appear.
    */
   public final CustomRoundedButton gamePrizeButton;
   
   public final CustomRoundedButton goToNightButton;
   
   public final CustomRoundedButton historyDefenceButton;
   
   /**
    * Its visibility depends only on repository.canView(), so it can appear whether game mode is on
    * or off.
    */
   public final CustomRoundedButton liveVisibilityButton;
   
   public final ClickHandler liveVisibilityListener;
   
   public final ClickHandler lockUnlockEmojiLiveListener;
   
   public final ClickHandler lockUnlockEmojiListener;
   
   public final CustomRoundedButton lockUnlockEmojiLiveButton;
   
   public final CustomRoundedButton lockUnlockEmojiButton;
   
   public final CustomRoundedButton lockUnlockMicButton;
   
   public final CustomRoundedButton lockUnlockMessagesButton;
   
   public final CustomRoundedButton lockUnlockModeButton;
   
   public final ClickHandler lockUnlockMessagesListener;
   
   /**
    * Its visibility is exactly the inverse of game mode and is not checked against who the user
    * is.
    */
   public final LinearLayout ownerOnlyLayout;
   
   public final CustomRoundedButton permissionVoteButton;
   
   public final ClickHandler setPasswordListener;
   
   public final ClickHandler shuffleSeatsListener;
   
   public final CustomRoundedButton setPasswordButton;
   
   public final ClickHandler advancedChallengeListener;
   
   public final ClickHandler changeToChallengeOnceListener;
   
   public final ClickHandler changeToChallengeNoListener;
   
   public final ClickHandler lockUnlockMicListener;
   
   public final ClickHandler goToNightListener;
   
   public final ClickHandler clearPasswordListener;
   
   public final ClickHandler toggleTcaListener;
   
   public final CustomRoundedButton shuffleSeatsButton;
   
   public final ClickHandler lockUnlockModeListener;
   
   public final ClickHandler historyDefenceListener;
   
   public final ClickHandler fastDefenceListener;
   
   /**
    * Gets its background drawable only on a full rebind, when bit 0x2 is set.
    */
   public final CustomTextView titleView;
   
   public final CustomRoundedButton toggleTcaButton;

   static {
      // The view with this resource id goes to slot 31. That is the slot the private constructor
      // casts to LinearLayout and passes to the superclass, so the id and the slot must stay in
      // step.
      sViewsWithIds.put(2131362297, 31);
   }
   
   /**
    * Asks for a 32-slot binding array over the root view. Slot 31 is filled through sViewsWithIds,
    * and the private constructor reads slots 0 to 31.
    */
   public RoomSettingsBinding(View root) {
      this(root, ViewDataBinding.l(root, 32, null, sViewsWithIds));
   }

   /**
    * Each slot is cast to a fixed view type. If the layout puts a different view at an index,
    * construction fails with a ClassCastException rather than binding the wrong view.
    */
   private RoomSettingsBinding(View root, Object[] bindings) {
      // Slot 31 goes only to the superclass and is not stored in a field of this class.
      super(null, root, 0, (LinearLayout) bindings[31]);
      this.advancedChallengeButton = (CustomRoundedButton)bindings[15];
      this.changeBackSceneButton = (CustomRoundedButton)bindings[24];
      this.changeChairButton = (CustomRoundedButton)bindings[25];
      this.changeScenarioButton = (CustomRoundedButton)bindings[4];
      this.changeToChallengeFreeButton = (CustomRoundedButton)bindings[18];
      this.changeToChallengeNoButton = (CustomRoundedButton)bindings[19];
      this.changeToChallengeOnceButton = (CustomRoundedButton)bindings[17];
      this.challengeLayout = ((LinearLayout)bindings[23]);
      this.challengeTypeLayout = ((LinearLayout)bindings[16]);
      this.clearPasswordButton = ((CustomRoundedButton)bindings[27]);
      this.closeImage = ((CircleImageView)bindings[30]);
      this.dayNightButton = ((CustomRoundedButton)bindings[1]);
      this.fastDefenceVotingButton = (CustomRoundedButton)bindings[14];
      this.footerLayout = ((LinearLayout)bindings[7]);
      this.gamePrizeButton = (CustomRoundedButton)bindings[5];
      this.gameTimesButton = (CustomRoundedButton)bindings[3];
      this.goToNightButton = (CustomRoundedButton)bindings[8];
      this.historyDefenceButton = (CustomRoundedButton)bindings[13];
      this.liveVisibilityButton = (CustomRoundedButton)bindings[11];
      this.lockUnlockEmojiLiveButton = (CustomRoundedButton)bindings[12];
      this.lockUnlockEmojiButton = (CustomRoundedButton)bindings[22];
      this.lockUnlockMicButton = (CustomRoundedButton)bindings[21];
      this.lockUnlockMessagesButton = (CustomRoundedButton)bindings[28];
      this.lockUnlockModeButton = (CustomRoundedButton)bindings[2];
      this.ownerOnlyLayout = ((LinearLayout)bindings[20]);
      this.permissionVoteButton = (CustomRoundedButton)bindings[9];
      this.setPasswordButton = ((CustomRoundedButton)bindings[26]);
      this.shuffleSeatsButton = ((CustomRoundedButton)bindings[6]);
      this.titleView = ((CustomTextView)bindings[29]);
      this.toggleTcaButton = ((CustomRoundedButton)bindings[10]);
      ((RelativeLayout)bindings[0]).setTag(null);
      this.dayNightButton.setTag(null);
      this.toggleTcaButton.setTag(null);
      this.liveVisibilityButton.setTag(null);
      this.lockUnlockEmojiLiveButton.setTag(null);
      this.historyDefenceButton.setTag(null);
      this.fastDefenceVotingButton.setTag(null);
      this.advancedChallengeButton.setTag(null);
      this.challengeTypeLayout.setTag(null);
      this.changeToChallengeOnceButton.setTag(null);
      this.changeToChallengeFreeButton.setTag(null);
      this.changeToChallengeNoButton.setTag(null);
      this.lockUnlockModeButton.setTag(null);
      this.ownerOnlyLayout.setTag(null);
      this.lockUnlockMicButton.setTag(null);
      this.lockUnlockEmojiButton.setTag(null);
      this.challengeLayout.setTag(null);
      this.changeBackSceneButton.setTag(null);
      this.changeChairButton.setTag(null);
      this.setPasswordButton.setTag(null);
      this.clearPasswordButton.setTag(null);
      this.lockUnlockMessagesButton.setTag(null);
      this.titleView.setTag(null);
      this.gameTimesButton.setTag(null);
      this.closeImage.setTag(null);
      this.changeScenarioButton.setTag(null);
      this.gamePrizeButton.setTag(null);
      this.shuffleSeatsButton.setTag(null);
      this.footerLayout.setTag(null);
      this.goToNightButton.setTag(null);
      this.permissionVoteButton.setTag(null);
      // Links the root view to this binding once every field view is held and its tag is cleared.
      setRootTag(root);
      // listeners
      this.changeBackSceneListener = new ClickHandler(20, this, 9);
      this.changeChairListener = new ClickHandler(21, this, 9);
      this.changeScenarioListener = new ClickHandler(4, this, 9);
      this.changeToChallengeFreeListener = new ClickHandler(16, this, 9);
      this.changeToChallengeNoListener = new ClickHandler(17, this, 9);
      this.changeToChallengeOnceListener = new ClickHandler(15, this, 9);
      this.clearPasswordListener = new ClickHandler(23, this, 9);
      this.closeListener = new ClickHandler(25, this, 9);
      this.dayNightListener = new ClickHandler(1, this, 9);
      this.fastDefenceListener = new ClickHandler(13, this, 9);
      this.gamePrizeListener = new ClickHandler(5, this, 9);
      this.gameTimesListener = new ClickHandler(3, this, 9);
      this.goToNightListener = new ClickHandler(7, this, 9);
      this.historyDefenceListener = new ClickHandler(12, this, 9);
      this.liveVisibilityListener = new ClickHandler(10, this, 9);
      this.lockUnlockEmojiListener = new ClickHandler(19, this, 9);
      this.lockUnlockEmojiLiveListener = new ClickHandler(11, this, 9);
      this.lockUnlockMessagesListener = new ClickHandler(24, this, 9);
      this.lockUnlockMicListener = new ClickHandler(18, this, 9);
      this.lockUnlockModeListener = new ClickHandler(2, this, 9);
      this.permissionVoteListener = new ClickHandler(8, this, 9);
      this.setPasswordListener = new ClickHandler(22, this, 9);
      this.shuffleSeatsListener = new ClickHandler(6, this, 9);
      this.toggleTcaListener = new ClickHandler(9, this, 9);
      this.advancedChallengeListener = new ClickHandler(14, this, 9);
      // Replaces the all-ones starting value with bit 0x2 and requests a rebind, so the first pass
      // attaches listeners, loads images and computes every visibility.
      invalidateAll();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
              if (mDirtyFlags != 0) {
                return true;
              }
        }
      return false;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
              this.mDirtyFlags = 2;
          }
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setViewModel(BaseViewModel viewModel) {
      this.viewModel = (RoomSettingsViewModel) viewModel;
      synchronized (this) {
         // Only bit 0x1 is set. A new view model re-evaluates visibilities but does not reattach
         // listeners or reload images, which only happens under bit 0x2. Listeners need no
         // rebinding because onPosition reads viewModel at click time.
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      // The view model is read into a local once, so the whole pass uses one instance even if
      // setViewModel swaps it in the middle.
      RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
      // 0x1: view model changed, 0x2: everything invalidated
      long changedFlags = dirtyFlags & 3L;
      int ownerOnlyLayoutVisibility;
      int lockUnlockEmojiLiveVisibility;
      int changeToChallengeNoVisibility;
      int challengeLayoutVisibility;
      int challengeTypeLayoutVisibility;
      int changeToChallengeFreeVisibility;
      int changeToChallengeOnceVisibility;
      int shuffleSeatsVisibility;
      int gameModeOffVisibility;
      int gameModeOnVisibility;
      int liveVisibilityButtonVisibility;
      int gamePrizeVisibility;
      int clearPasswordVisibility;
      int setPasswordVisibility;
      // Visibilities are worked out only when bit 0x1 or 0x2 is set; otherwise neither of the
      // blocks that apply them runs.
      if (changedFlags != 0L) {
         int clearPasswordFlag;
         boolean challengeLayoutShown;
         int challengeTypeFlag;
         int notFreeChallengeFlag;
         boolean gameModeOn;
         int creatorFlag;
         boolean shuffleSeatsShown;
         int setPasswordFlag;
         boolean canView;
         int notNoChallengeFlag;
         boolean lockUnlockEmojiLiveShown;
         boolean ownerOnlyShown;
         int notOnceChallengeFlag;
         if (viewModel != null) {
            // Set password requires game mode off, room data present, the user being the creator
            // or canView being true, and a room that is not private. For example, a creator in a
            // public room outside game mode gets setPasswordFlag 1, and the same creator during
            // game mode gets 0.
            if (!viewModel.isGameModeOn()) {
               RoomsResModel roomData = viewModel.settings.getRoomData();
               if (roomData != null) {
                  long creatorId = roomData.getRoomCreator().getUserID();
                  UserRepository repository = viewModel.repository;
                  if ((creatorId == repository.getAccountId() || repository.canView()) && !roomData.isPrivate()) {
                     setPasswordFlag = 1;
                  } else {
                     setPasswordFlag = 0;
                  }
               } else {
                  setPasswordFlag = 0;
               }
            } else {
               setPasswordFlag = 0;
            }
            ownerOnlyShown = !viewModel.isGameModeOn();
            lockUnlockEmojiLiveShown = viewModel.isGameModeOn();
            // This repeats the set password test but requires a private room. For any one room the
            // two flags can't both be 1; both are 0 in game mode or when room data is missing.
            if (!viewModel.isGameModeOn()) {
               RoomsResModel roomData = viewModel.settings.getRoomData();
               if (roomData != null) {
                  int userID = roomData.getRoomCreator().getUserID();
                  UserRepository repository = viewModel.repository;
                  if ((userID == repository.getAccountId() || repository.canView()) && roomData.isPrivate()) {
                     clearPasswordFlag = 1;
                  } else {
                     clearPasswordFlag = 0;
                  }
               } else {
                  clearPasswordFlag = 0;
               }
            } else {
               clearPasswordFlag = 0;
            }
            shuffleSeatsShown = !viewModel.isGameModeOn();
            RoomSettingsModel settings = viewModel.settings;
            // Each of the three challenge type buttons is hidden only when the room already uses
            // its type. With type FREE_CH, the free button is hidden and the once and no buttons
            // stay shown.
            notNoChallengeFlag = settings == null || settings.getRoomSettingsInfo().getChallengeType() != ChannelStatus.NO_CH ? 1 : 0;
            RoomsResModel roomData;
            // Only an exact match between the creator's user id and the account id counts here,
            // and it is checked only outside game mode with room data present.
            if (!viewModel.isGameModeOn() && (roomData = viewModel.settings.getRoomData()) != null
                    && roomData.getRoomCreator().getUserID() == viewModel.repository.getAccountId()) {
               creatorFlag = 1;
            } else {
               creatorFlag = 0;
            }
            challengeLayoutShown = !viewModel.isGameModeOn();
            canView = viewModel.repository.canView();
            // Compares the raw scenario code against Scenario.DAMAGE's code. In game mode with any
            // other scenario the flag is 1; outside game mode it is always 0.
            if (viewModel.isGameModeOn() && viewModel.settings.getRoomSenario() != Scenario.DAMAGE.getCode().intValue()) {
               challengeTypeFlag = 1;
            } else {
               challengeTypeFlag = 0;
            }
            RoomSettingsModel freeSettings = viewModel.settings;
            // The free button stays shown unless the settings report FREE_CH as the current
            // challenge type.
            if (freeSettings == null || freeSettings.getRoomSettingsInfo().getChallengeType() != ChannelStatus.FREE_CH) {
               notFreeChallengeFlag = 1;
            } else {
               notFreeChallengeFlag = 0;
            }
            RoomSettingsModel onceSettings = viewModel.settings;
            // The once button is hidden only when the current challenge type is ONCE_CH.
            if (onceSettings != null && onceSettings.getRoomSettingsInfo().getChallengeType() == ChannelStatus.ONCE_CH) {
               notOnceChallengeFlag = 0;
            } else {
               notOnceChallengeFlag = 1;
            }
            // This single value feeds two opposite visibilities: one for the views shown outside
            // game mode and one for the views shown only in game mode.
            gameModeOn = viewModel.isGameModeOn();
         } else {
            // With no view model every flag is false, so most views are hidden. dayNightButton,
            // lockUnlockModeButton and changeScenarioButton stay visible, because
            // gameModeOffVisibility comes out as 0 when gameModeOn is false.
            gameModeOn = false;
            creatorFlag = 0;
            challengeLayoutShown = false;
            challengeTypeFlag = 0;
            notFreeChallengeFlag = 0;
            clearPasswordFlag = 0;
            setPasswordFlag = 0;
            shuffleSeatsShown = false;
            notOnceChallengeFlag = 0;
            ownerOnlyShown = false;
            lockUnlockEmojiLiveShown = false;
            notNoChallengeFlag = 0;
            canView = false;
         }
         if (changedFlags != 0L) {
            dirtyFlags |= setPasswordFlag != 0 ? 2097152L : 1048576L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= ownerOnlyShown ? 8388608L : 4194304L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= lockUnlockEmojiLiveShown ? 536870912L : 268435456L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= clearPasswordFlag != 0 ? 8192L : 4096L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= shuffleSeatsShown ? 128L : 64L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= notNoChallengeFlag != 0 ? 8L : 4L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= creatorFlag != 0 ? 524288L : 262144L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= challengeLayoutShown ? 134217728L : 67108864L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= canView ? 33554432L : 16777216L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= challengeTypeFlag != 0 ? 32L : 16L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= notFreeChallengeFlag != 0 ? 32768L : 16384L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= notOnceChallengeFlag != 0 ? 131072L : 65536L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= gameModeOn ? 2560L : 1280L;
         }
         // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no space in its layout.
         if (setPasswordFlag != 0) {
            setPasswordVisibility = 0;
         } else {
            setPasswordVisibility = 8;
         }
         ownerOnlyLayoutVisibility = ownerOnlyShown ? 0 : 8;
         lockUnlockEmojiLiveVisibility = lockUnlockEmojiLiveShown ? 0 : 8;
         changeToChallengeNoVisibility = notNoChallengeFlag != 0 ? 0 : 8;
         challengeLayoutVisibility = challengeLayoutShown ? 0 : 8;
         challengeTypeLayoutVisibility = challengeTypeFlag != 0 ? 0 : 8;
         changeToChallengeFreeVisibility = notFreeChallengeFlag != 0 ? 0 : 8;
         changeToChallengeOnceVisibility = notOnceChallengeFlag != 0 ? 0 : 8;
         clearPasswordVisibility = clearPasswordFlag != 0 ? 0 : 8;
         shuffleSeatsVisibility = shuffleSeatsShown ? 0 : 8;
         // These two are always opposite. With game mode on, the day/night, lock mode and scenario
         // buttons get 8 while the game-only toggles and the footer get 0.
         gameModeOffVisibility = gameModeOn ? 8 : 0;
         gameModeOnVisibility = gameModeOn ? 0 : 8;
         gamePrizeVisibility = creatorFlag != 0 ? 0 : 8;
         liveVisibilityButtonVisibility = canView ? 0 : 8;
      } else {
         // These zeros are never applied. This branch runs only when bits 0x1 and 0x2 are both
         // clear, and the visibility block below checks the same bits.
         gameModeOnVisibility = 0;
         liveVisibilityButtonVisibility = 0;
         challengeLayoutVisibility = 0;
         challengeTypeLayoutVisibility = 0;
         changeToChallengeFreeVisibility = 0;
         clearPasswordVisibility = 0;
         gameModeOffVisibility = 0;
         setPasswordVisibility = 0;
         gamePrizeVisibility = 0;
         changeToChallengeOnceVisibility = 0;
         ownerOnlyLayoutVisibility = 0;
         lockUnlockEmojiLiveVisibility = 0;
         changeToChallengeNoVisibility = 0;
         shuffleSeatsVisibility = 0;
      }
      // Runs on the first pass and after invalidateAll. Each button gets the handler whose source
      // id matches its case in onPosition.
      if ((dirtyFlags & 2L) != 0L) {
            this.dayNightButton.setOnClickListener(dayNightListener);
            this.toggleTcaButton.setOnClickListener(toggleTcaListener);
            this.liveVisibilityButton.setOnClickListener(liveVisibilityListener);
            this.lockUnlockEmojiLiveButton.setOnClickListener(lockUnlockEmojiLiveListener);
            this.historyDefenceButton.setOnClickListener(historyDefenceListener);
            this.fastDefenceVotingButton.setOnClickListener(fastDefenceListener);
            this.advancedChallengeButton.setOnClickListener(advancedChallengeListener);
            this.changeToChallengeOnceButton.setOnClickListener(changeToChallengeOnceListener);
            this.changeToChallengeFreeButton.setOnClickListener(changeToChallengeFreeListener);
            this.changeToChallengeNoButton.setOnClickListener(changeToChallengeNoListener);
            this.lockUnlockModeButton.setOnClickListener(lockUnlockModeListener);
            this.lockUnlockMicButton.setOnClickListener(lockUnlockMicListener);
            this.lockUnlockEmojiButton.setOnClickListener(lockUnlockEmojiListener);
            this.changeBackSceneButton.setOnClickListener(changeBackSceneListener);
            this.changeChairButton.setOnClickListener(changeChairListener);
            this.setPasswordButton.setOnClickListener(setPasswordListener);
            this.clearPasswordButton.setOnClickListener(clearPasswordListener);
            this.lockUnlockMessagesButton.setOnClickListener(lockUnlockMessagesListener);
            ((AppCompatTextView) this.titleView).setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230845));
            this.gameTimesButton.setOnClickListener(gameTimesListener);
            this.closeImage.setOnClickListener(closeListener);
            // Loads a drawable resource into the close image through AppUtils.
            AppUtils.loadResourceInto(2131230984, this.closeImage);
            this.changeScenarioButton.setOnClickListener(changeScenarioListener);
            this.gamePrizeButton.setOnClickListener(gamePrizeListener);
            this.shuffleSeatsButton.setOnClickListener(shuffleSeatsListener);
            this.goToNightButton.setOnClickListener(goToNightListener);
            this.permissionVoteButton.setOnClickListener(permissionVoteListener);
      }
      // Views with no line here, such as the chair, back scene, mic, emoji, messages, game times,
      // go to night and permission vote buttons, keep whatever visibility the layout and their
      // parents give them.
      if ((dirtyFlags & 3L) != 0L) {
            this.dayNightButton.setVisibility(gameModeOffVisibility);
            this.toggleTcaButton.setVisibility(gameModeOnVisibility);
            this.liveVisibilityButton.setVisibility(liveVisibilityButtonVisibility);
            this.lockUnlockEmojiLiveButton.setVisibility(lockUnlockEmojiLiveVisibility);
            this.historyDefenceButton.setVisibility(gameModeOnVisibility);
            this.fastDefenceVotingButton.setVisibility(gameModeOnVisibility);
            this.advancedChallengeButton.setVisibility(gameModeOnVisibility);
            this.challengeTypeLayout.setVisibility(challengeTypeLayoutVisibility);
            this.changeToChallengeOnceButton.setVisibility(changeToChallengeOnceVisibility);
            this.changeToChallengeFreeButton.setVisibility(changeToChallengeFreeVisibility);
            this.changeToChallengeNoButton.setVisibility(changeToChallengeNoVisibility);
            this.lockUnlockModeButton.setVisibility(gameModeOffVisibility);
            this.ownerOnlyLayout.setVisibility(ownerOnlyLayoutVisibility);
            this.challengeLayout.setVisibility(challengeLayoutVisibility);
            this.setPasswordButton.setVisibility(setPasswordVisibility);
            this.clearPasswordButton.setVisibility(clearPasswordVisibility);
            this.changeScenarioButton.setVisibility(gameModeOffVisibility);
            this.gamePrizeButton.setVisibility(gamePrizeVisibility);
            this.shuffleSeatsButton.setVisibility(shuffleSeatsVisibility);
            this.footerLayout.setVisibility(gameModeOnVisibility);
      }
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            // Day/night mode goes through the room settings listener and not through a server
            // message. If settings is null, the case stops without dismissing the dialog.
            case 1: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsModel settings = viewModel.settings;
                    if (settings == null) {
                        break;
                    }
                    // The listener is cast to RoomSettingsHandler, so any other implementation
                    // throws ClassCastException. When there is no listener the dialog is still
                    // dismissed.
                    if (settings.getOnRoomSettings() != null) {
                        RoomSettingsListener onRoomSettings = viewModel.settings.getOnRoomSettings();
                        GameMode mode = GameMode.DAY_NIGHT_MODE;
                        ((RoomSettingsHandler) onRoomSettings).onSettingSelected(mode);
                    }
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Same flow as case 1, selecting LOCK_UNLOCK_MODE.
            case 2: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    if (viewModel.settings.getOnRoomSettings() != null) {
                        RoomSettingsListener onRoomSettings = viewModel.settings.getOnRoomSettings();
                        GameMode mode = GameMode.LOCK_UNLOCK_MODE;
                        ((RoomSettingsHandler) onRoomSettings).onSettingSelected(mode);
                    }
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Needs both settings and its settings info. The GameTimesModel carries the current
            // talking times and a TalkingTimesCallback built over this view model.
            case 3: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsModel settings = viewModel.settings;
                    if (settings == null || settings.getRoomSettingsInfo() == null) {
                        break;
                    }
                    RoomSettingsFragment fragment = (RoomSettingsFragment) viewModel.owner;
                    GameTimesModel model = new GameTimesModel(viewModel.settings.getRoomSettingsInfo().getTalkingTimes(),
                            new TalkingTimesCallback(viewModel));
                    // The settings dialog is hidden before the next screen is shown, so the two
                    // are not shown at once.
                    FragmentHelper.hideDialog(fragment);
                    // The model travels through the ArgumentStore singleton under a string key,
                    // and the Bundle stays empty. The entry is written before showFragment, so it
                    // is in place by the time the new fragment can look it up.
                    ArgumentStore.getInstance().put("GameTimesManagerFrg", model);
                    Bundle bundle = new Bundle();
                    GameTimesFragment gameTimesFragment = new GameTimesFragment();
                    gameTimesFragment.setArguments(bundle);
                    FragmentHelper.showFragment(gameTimesFragment);
                }
                break;
            }
            // Passes the current scenario code and a DirectionController built over the view model
            // with the value 4, then follows the same hide, store, show order as case 3.
            case 4: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsModel settings = viewModel.settings;
                    if (settings == null) {
                        break;
                    }
                    RoomSettingsFragment fragment = (RoomSettingsFragment) viewModel.owner;
                    ChangeGameSenarioModel model = new ChangeGameSenarioModel(settings.getRoomSenario(), new DirectionController(viewModel, 4));
                    FragmentHelper.hideDialog(fragment);
                    ArgumentStore.getInstance().put("ChangeGameSenarioFrg", model);
                    Bundle bundle = new Bundle();
                    ChangeGameScenarioFragment scenarioFragment = new ChangeGameScenarioFragment();
                    scenarioFragment.setArguments(bundle);
                    FragmentHelper.showFragment(scenarioFragment);
                }
                break;
            }
            // Reads the room id and the prize from room data without checks here. The button is
            // shown only when the last binding found room data and the user was the creator.
            case 5: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsFragment fragment = (RoomSettingsFragment) viewModel.owner;
                    GamePrizeModel model = new GamePrizeModel(viewModel.settings.getRoomID(), viewModel.settings.getRoomData().getPrize());
                    FragmentHelper.hideDialog(fragment);
                    ArgumentStore.getInstance().put("GamePrizeFrg", model);
                    Bundle bundle = new Bundle();
                    GamePrizeFragment prizeFragment = new GamePrizeFragment();
                    prizeFragment.setArguments(bundle);
                    FragmentHelper.showFragment(prizeFragment);
                }
                break;
            }
            // The shuffle message takes its arguments in the order account id, room id, secure
            // user. That order differs from the NEW_SETTINGS_IN_ROOM layout in the later cases.
            case 6: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    String message = MessageType.MSG_SHUFFLE_SEAT_NUMBERS_IN_ROOM.getMessage();
                    Object[] args = {viewModel.repository.getAccountId(), viewModel.settings.getRoomID(), App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    // The notice text comes from a string resource and is shown right after send
                    // returns.
                    String text = App.getResString(2131821644);
                    AppUtils.showShortMessage(text);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Does not dismiss the settings fragment here. It shows a confirmation dialog whose
            // callback object receives the fragment, the value 3 and the GO_TO_NIGHT phase.
            case 7: {
                BaseViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    PhaseType phase = PhaseType.GO_TO_NIGHT;
                    RoomSettingsFragment fragment = (RoomSettingsFragment) viewModel.owner;
                    ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(new ConfirmActionModel("\u0627\u0632 \u0631\u0641\u062a\u0646 \u0628\u0647 \u0641\u0627\u0632 \u0634\u0628 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f",
                            new io.sentry.k1_2(fragment, 3, phase)));
                    FragmentHelper.showFragment(dialog);
                }
                break;
            }
            // Every NEW_SETTINGS_IN_ROOM send in this switch uses the argument layout GameMode
            // code, room id, account id, secure user. Only the code changes from case to case.
            case 8: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.PERMISSION_VOTE_TO_HIMSELF.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // TCA can be toggled only when the scenario code matches none of ELCLASICO, ZODIAC,
            // GOD_FATHER and SHERLOCK. For example, a ZODIAC room skips the send and shows the
            // message below.
            case 9: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsModel settings = viewModel.settings;
                    if (settings == null) {
                        break;
                    }
                    if (settings.getRoomSenario() != Scenario.ELCLASICO.getCode().intValue()
                            && viewModel.settings.getRoomSenario() != Scenario.ZODIAC.getCode().intValue()
                            && viewModel.settings.getRoomSenario() != Scenario.GOD_FATHER.getCode().intValue()
                            && viewModel.settings.getRoomSenario() != Scenario.SHERLOCK.getCode().intValue()) {
                        String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                        Object[] args = {GameMode.TOGGLE_TCA.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                                App.mafiaSecUser(App.appContext)};
                        viewModel.remote.send(message, args);
                        ((RoomSettingsFragment) viewModel.owner).dismiss();
                        break;
                    }
                    // On the blocked path nothing is sent and the dialog stays open, so the user
                    // still sees the settings.
                    AppUtils.showMediumMessage("\u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u062f\u0631 \u0627\u06cc\u0646 \u0633\u0646\u0627\u0631\u06cc\u0648 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f !");
                }
                break;
            }
            // This message uses the order room id, account id, secure user, which differs again
            // from both the shuffle and the settings layouts.
            case 10: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    String message = MessageType.MSG_TOGGLE_LIVE_VISIBILITY_OF_GAME.getMessage();
                    Object[] args = {viewModel.settings.getRoomID(), viewModel.repository.getAccountId(), App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the LOCK_UNLOCK_EMOJI_LIVE_GAME_MODE code. Its button is shown only while game
            // mode is on.
            case 11: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.LOCK_UNLOCK_EMOJI_LIVE_GAME_MODE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the HISTORY_DEFENCE code. Its button is shown only in game mode.
            case 12: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.HISTORY_DEFENCE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the TOGGLE_FAST_DEFENCE_VOTING code. Its button is shown only in game mode.
            case 13: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.TOGGLE_FAST_DEFENCE_VOTING.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the TOGGLE_ADVANCED_CHALLENGE code. Its button is shown only in game mode.
            case 14: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.TOGGLE_ADVANCED_CHALLENGE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Cases 15 to 17 set the challenge type. The button for the type already in use was
            // hidden at the last binding, so these normally request a change.
            case 15: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.CHANGE_TO_CHALLENGE_ONCE_TYPE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the CHANGE_TO_CHALLENGE_FREE_TYPE code, and then the dialog is dismissed as in
            // the other cases.
            case 16: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.CHANGE_TO_CHALLENGE_FREE_TYPE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the CHANGE_TO_CHALLENGE_NO_TYPE code, and then the dialog is dismissed as in
            // the other cases.
            case 17: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.CHANGE_TO_CHALLENGE_NO_TYPE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the LOCK_UNLOCK_MIC_MODE code over the remote channel, unlike the mode lock in
            // case 2, which goes through the listener.
            case 18: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.LOCK_UNLOCK_MIC_MODE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Sends the LOCK_UNLOCK_EMOJI_MODE code. This is the emoji lock used outside game
            // mode, as opposed to the live-game one in case 11.
            case 19: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null && viewModel.settings != null) {
                    String message = MessageType.NEW_SETTINGS_IN_ROOM.getMessage();
                    Object[] args = {GameMode.LOCK_UNLOCK_EMOJI_MODE.getCode(), viewModel.settings.getRoomID(), viewModel.repository.getAccountId(),
                            App.mafiaSecUser(App.appContext)};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // The model carries the room id, the current back scene from room data and the
            // Scenario type resolved from the scenario code.
            case 20: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsFragment fragment = (RoomSettingsFragment) viewModel.owner;
                    ChangeBackSceneModel model = new ChangeBackSceneModel(viewModel.settings.getRoomID(),
                            viewModel.settings.getRoomData().getBackScene(), Scenario.getType(viewModel.settings.getRoomSenario()));
                    FragmentHelper.hideDialog(fragment);
                    ArgumentStore.getInstance().put("ChangeBackSceneFrg", model);
                    Bundle bundle = new Bundle();
                    ChangeBackSceneFragment backSceneFragment = new ChangeBackSceneFragment();
                    backSceneFragment.setArguments(bundle);
                    FragmentHelper.showFragment(backSceneFragment);
                }
                break;
            }
            // Only the room id is stored, as a boxed Integer under the ArgumentStore key, not
            // wrapped in a model.
            case 21: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsFragment fragment = (RoomSettingsFragment) viewModel.owner;
                    int roomID = viewModel.settings.getRoomID();
                    FragmentHelper.hideDialog(fragment);
                    ArgumentStore.getInstance().put("ChangeChairRoomFrg", roomID);
                    Bundle bundle = new Bundle();
                    ChangeChairRoomFragment chairFragment = new ChangeChairRoomFragment();
                    chairFragment.setArguments(bundle);
                    FragmentHelper.showFragment(chairFragment);
                }
                break;
            }
            // Needs both settings and room data. The password model holds two TaggedWrapper
            // objects over the view model, tagged 3 and 4.
            case 22: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsModel settings = viewModel.settings;
                    if (settings == null || settings.getRoomData() == null) {
                        break;
                    }
                    RoomSettingsFragment fragment = (RoomSettingsFragment) viewModel.owner;
                    SetRoomPasswordModel model = new SetRoomPasswordModel(new TaggedWrapper(viewModel, 3), new TaggedWrapper(viewModel, 4));
                    FragmentHelper.hideDialog(fragment);
                    ArgumentStore.getInstance().put("SetRoomPasswordFrg", model);
                    Bundle bundle = new Bundle();
                    SetRoomPasswordFragment passwordFragment = new SetRoomPasswordFragment();
                    passwordFragment.setArguments(bundle);
                    FragmentHelper.showFragment(passwordFragment);
                }
                break;
            }
            // Sends the clear password message with account id, room id, secure user and
            // Boolean.TRUE, in that order, and then dismisses.
            case 23: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    RoomSettingsModel settings = viewModel.settings;
                    if (settings == null || settings.getRoomData() == null) {
                        break;
                    }
                    String message = MessageType.MSG_CLEAR_PASSWORD_PRIVATE_GAME_ROOM.getMessage();
                    Object[] args = {viewModel.repository.getAccountId(), viewModel.settings.getRoomID(), App.mafiaSecUser(App.appContext), Boolean.TRUE};
                    viewModel.remote.send(message, args);
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Message locking goes through the room settings listener with LOCK_UNLOCK_MESSAGES,
            // following the same path as cases 1 and 2.
            case 24: {
                RoomSettingsViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    if (viewModel.settings.getOnRoomSettings() != null) {
                        RoomSettingsListener onRoomSettings = viewModel.settings.getOnRoomSettings();
                        GameMode mode = GameMode.LOCK_UNLOCK_MESSAGES;
                        ((RoomSettingsHandler) onRoomSettings).onSettingSelected(mode);
                    }
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // The close image only dismisses the settings fragment and sends nothing.
            case 25: {
                BaseViewModel viewModel = (RoomSettingsViewModel) this.viewModel;
                if (viewModel != null) {
                    ((RoomSettingsFragment) viewModel.owner).dismiss();
                }
                break;
            }
            // Source ids outside 1 to 25 are ignored.
            default:
                break;
        }
    }
}
