/*
 * Binds the user profile layout to a UserProfileViewModel. The constructor takes a 59-slot view
 * array, hands most views to the superclass and keeps the rest as fields, plus twelve
 * ClickHandlers built with this binding and ids 1 to 12 that match onPosition's cases.
 * invalidateAll, setViewModel and the two live-data change paths set bits in dirtyFlags under a
 * lock on this instance. executeBindings snapshots and clears those bits, recomputes only
 * visibilities whose inputs changed, and on a full rebind wires listeners and fixed images.
 * onPosition acts through the view model's owner, cast to UserProfileFragment.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircleLevelView;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import Models.AuthInfo.UserAccountResModel;

import Repository.Remote.User.UserRenameReqModel;

import ViewModel.UserProfileViewModel;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import life.sabujak.roundedbutton.RoundedButton;

import studio.raltevio.mafiakiller.App;

import store.ArgumentStore;
import app.ui.UserProfileFragment;
import app.ui.SenarioStatsInfoFragment;
import app.ui.OrgGameLevelsFragment;
import app.ui.NextLevelRequirementsFragment;
import app.ui.NextLevelOfGodRequirementsFragment;
import app.ui.MedalInfoDialog;
import app.ui.LoginFragment;
import app.viewmodel2.BaseViewModel;
import app.listener.EditorTextWatcher;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestRunner2;
import utils.FragmentHelper;
import utils.AppUtils;
import utils.LevelProgress;
import utils.SoundConfigPair;
import utils.NarratorVoicePlayer;

public final class UserProfileBinding2 extends UserProfileBinding implements PositionCallback {
   /**
    * Maps view ids to slots 25 through 58 of the bindings array; slots 0 through 24 are not in
    * this table.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   // Bit 1: loading changed, bit 2: message changed, bit 4: view model set, bit 8: full rebind.
   public long dirtyFlags;
   /**
    * The watcher currently on nameInput is kept so that the next rebind with bit 4 or 8 can remove
    * it before attaching a fresh one; without it, each such rebind would leave another watcher on
    * the field.
    */
   private EditorTextWatcher attachedNameWatcher;
   public final LinearLayout infoContainer;
   public final LinearLayoutCompat nameRow;
   public final AppCompatImageView avatarButton;
   public final AppCompatImageView avatarEditButton;
   public final LinearLayoutCompat renameRow;
   public final CustomEditTextMaterial nameInput;
   public final LinearLayoutCompat statsRow;
   public final CustomRoundedButton saveButton;
   public final CustomRoundedButton logoutButton;
   public final ProgressBar progressBar2;
   public final AppCompatImageView iconStar;
   public final AppCompatImageView iconBadge;
   public final AppCompatImageView iconCoin;
   public final LinearLayout rankContainer;
   public final AppCompatImageView medalButton;
   public final AppCompatImageView iconMedal;
   public final AppCompatImageView statusDot;
   public final AppCompatImageView iconEdit;
   public final CustomRoundedButton cancelButton;
   public final RoundedButton infoButton;
   public final RelativeLayout statsContainer;
   public final LinearLayoutCompat levelRow;
   /**
    * Each handler below is attached to one view during a full rebind in executeBindings; its first
    * constructor argument is the id that onPosition switches on.
    */
   public final ClickHandler rootClickListener;
   public final ClickHandler avatarEditListener;
   public final ClickHandler statsClickListener;
   public final ClickHandler backListener;
   public final ClickHandler saveNameListener;
   public final ClickHandler cancelListener;
   public final ClickHandler logoutListener;
   public final ClickHandler nameEditListener;
   public final ClickHandler levelClickListener;
   public final ClickHandler medalListener;
   public final ClickHandler editAvatarListener;
   public final ClickHandler infoClickListener;

   static {
      viewIdToIndex.put(2131362370, 25);
      viewIdToIndex.put(2131362624, 26);
      viewIdToIndex.put(2131363576, 27);
      viewIdToIndex.put(2131363500, 28);
      viewIdToIndex.put(2131363326, 29);
      viewIdToIndex.put(2131363415, 30);
      viewIdToIndex.put(2131362577, 31);
      viewIdToIndex.put(2131362666, 32);
      viewIdToIndex.put(2131363339, 33);
      viewIdToIndex.put(2131363486, 34);
      viewIdToIndex.put(2131363471, 35);
      viewIdToIndex.put(2131363385, 36);
      viewIdToIndex.put(2131362931, 37);
      viewIdToIndex.put(2131362664, 38);
      viewIdToIndex.put(2131362185, 39);
      viewIdToIndex.put(2131363420, 40);
      viewIdToIndex.put(2131363421, 41);
      viewIdToIndex.put(2131362206, 42);
      viewIdToIndex.put(2131363280, 43);
      viewIdToIndex.put(2131362989, 44);
      viewIdToIndex.put(2131362231, 45);
      viewIdToIndex.put(2131363455, 46);
      viewIdToIndex.put(2131363586, 47);
      viewIdToIndex.put(2131363461, 48);
      viewIdToIndex.put(2131363353, 49);
      viewIdToIndex.put(2131363368, 50);
      viewIdToIndex.put(2131363369, 51);
      viewIdToIndex.put(2131363365, 52);
      viewIdToIndex.put(2131363366, 53);
      viewIdToIndex.put(2131363424, 54);
      viewIdToIndex.put(2131363294, 55);
      viewIdToIndex.put(2131363383, 56);
      viewIdToIndex.put(2131362813, 57);
      viewIdToIndex.put(2131363338, 58);
   }

   public UserProfileBinding2(View view) {
      // Requests 59 slots; the private constructor casts every slot it uses to a fixed view type,
      // so the layout must supply views of those types.
      this(view, ViewDataBinding.l(view, 59, null, viewIdToIndex));
   }

   private UserProfileBinding2(View view, Object[] bindings) {
      // The superclass receives these slots in its own parameter order. Several share a type, so
      // swapping two would still compile yet bind the wrong views.
      super(null, view, (LinearLayoutCompat)bindings[42], (LinearLayoutCompat)bindings[45], (CircleImageView)bindings[31], (AppCompatImageView)bindings[26], (CircleImageView)bindings[4], (AppCompatImageView)bindings[38], (AppCompatImageView)bindings[32], (LottieAnimationView)bindings[57], (ParamProgressBarView)bindings[37], (RecyclerView)bindings[44], (CustomTextView)bindings[55], (CustomTextView)bindings[29], (FontFitTextView)bindings[33], (CustomTextView)bindings[49], (CustomTextView)bindings[52], (CustomTextView)bindings[53], (CustomTextView)bindings[50], (CustomTextView)bindings[51], (CustomTextView)bindings[56], (CustomTextView)bindings[36], (CustomTextView)bindings[30], (CircleLevelView)bindings[40], (CircleLevelView)bindings[41], (CustomTextView)bindings[54], (CustomTextView)bindings[48], (CustomTextView)bindings[35], (CustomTextView)bindings[34], (CustomTextView)bindings[28], (FontFitTextView)bindings[2], (CustomTextView)bindings[27], (CustomTextView)bindings[47]);
      // -1 marks every bit dirty until invalidateAll at the end replaces it with the full-rebind
      // bit 8.
      this.dirtyFlags = -1L;
      // avatarImage and footerText are inherited from the superclass, yet their tags are cleared
      // here like the locally held views.
      this.avatarImage.setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.infoContainer = (LinearLayout)bindings[1];
      this.infoContainer.setTag((Object)null);
      this.nameRow = (LinearLayoutCompat)bindings[10];
      this.nameRow.setTag((Object)null);
      this.avatarButton = (AppCompatImageView)bindings[11];
      this.avatarButton.setTag((Object)null);
      this.avatarEditButton = (AppCompatImageView)bindings[12];
      this.avatarEditButton.setTag((Object)null);
      this.renameRow = (LinearLayoutCompat)bindings[13];
      this.renameRow.setTag((Object)null);
      this.nameInput = (CustomEditTextMaterial)bindings[14];
      this.nameInput.setTag((Object)null);
      this.statsRow = (LinearLayoutCompat)bindings[15];
      this.statsRow.setTag((Object)null);
      this.saveButton = (CustomRoundedButton)bindings[16];
      this.saveButton.setTag((Object)null);
      this.logoutButton = (CustomRoundedButton)bindings[17];
      this.logoutButton.setTag((Object)null);
      this.progressBar2 = (ProgressBar)bindings[18];
      this.progressBar2.setTag((Object)null);
      this.iconStar = (AppCompatImageView)bindings[19];
      this.iconStar.setTag((Object)null);
      this.iconBadge = (AppCompatImageView)bindings[20];
      this.iconBadge.setTag((Object)null);
      this.iconCoin = (AppCompatImageView)bindings[21];
      this.iconCoin.setTag((Object)null);
      this.rankContainer = (LinearLayout)bindings[22];
      this.rankContainer.setTag((Object)null);
      this.medalButton = (AppCompatImageView)bindings[23];
      this.medalButton.setTag((Object)null);
      this.iconMedal = (AppCompatImageView)bindings[24];
      this.iconMedal.setTag((Object)null);
      this.statusDot = (AppCompatImageView)bindings[3];
      this.statusDot.setTag((Object)null);
      this.iconEdit = (AppCompatImageView)bindings[5];
      this.iconEdit.setTag((Object)null);
      this.cancelButton = (CustomRoundedButton)bindings[6];
      this.cancelButton.setTag((Object)null);
      this.infoButton = (RoundedButton)bindings[7];
      this.infoButton.setTag((Object)null);
      this.statsContainer = (RelativeLayout)bindings[8];
      this.statsContainer.setTag((Object)null);
      this.levelRow = (LinearLayoutCompat)bindings[9];
      this.levelRow.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.setRootTag(view);
      // Ids run 1 to 12 and each is used once. In executeBindings, id 1 goes on footerText, 2 on
      // avatarImage, 3 on cancelButton, 4 on infoButton, 5 on statsContainer, 6 on levelRow, 7 on
      // nameRow, 8 on avatarButton, 9 on avatarEditButton, 10 on saveButton, 11 on logoutButton
      // and 12 on medalButton.
      this.rootClickListener = new ClickHandler(1, this, 9);
      this.avatarEditListener = new ClickHandler(9, this, 9);
      this.statsClickListener = new ClickHandler(5, this, 9);
      this.backListener = new ClickHandler(2, this, 9);
      this.saveNameListener = new ClickHandler(10, this, 9);
      this.cancelListener = new ClickHandler(3, this, 9);
      this.logoutListener = new ClickHandler(11, this, 9);
      this.nameEditListener = new ClickHandler(7, this, 9);
      this.levelClickListener = new ClickHandler(6, this, 9);
      this.medalListener = new ClickHandler(12, this, 9);
      this.editAvatarListener = new ClickHandler(8, this, 9);
      this.infoClickListener = new ClickHandler(4, this, 9);
      // Sets bit 8 and requests a rebind, so the first executeBindings wires every listener and
      // computes every visibility.
      this.invalidateAll();
   }

   @Override
   public final void onPosition(int id) {
      // Every case does nothing when no view model is set, and an id outside 1 to 12 reaches
      // default and is ignored. Cases that use model.owner throw ClassCastException if it is not a
      // UserProfileFragment.
      switch(id) {
      // Ids 1 and 2 behave the same: both call openGroupInfo.
      case 1: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            model.openGroupInfo();
         }
         break;
      }
      case 2: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            model.openGroupInfo();
         }
         break;
      }
      case 3: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            // Without loaded account info the click is dropped, and nothing is removed or shown.
            if(model.accountInfo.getValue() == null) {
               break;
            }
            UserProfileFragment fragment = (UserProfileFragment)model.owner;
            UserAccountResModel account = (UserAccountResModel)model.accountInfo.getValue();
            // The discarded getClass() call throws NullPointerException if resourceUtils is null,
            // before the static helper runs; the same pattern recurs on the other helpers below.
            fragment.resourceUtils.getClass();
            // The profile fragment is removed first. Then the account is stored under the
            // SenarioStatsInfoFrg key, and the dialog is shown with an empty Bundle, so the
            // account travels through ArgumentStore rather than the arguments.
            FragmentHelper.removeFragment(fragment);
            FragmentHelper helper = fragment.resourceUtils;
            ArgumentStore.getInstance().put("SenarioStatsInfoFrg", account);
            Bundle args = new Bundle();
            SenarioStatsInfoFragment dialog = new SenarioStatsInfoFragment();
            dialog.setArguments(args);
            helper.getClass();
            FragmentHelper.showDialog(dialog);
         }
         break;
      }
      // Id 4 shows one fixed string resource as a medium message and changes no state.
      case 4: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            App.instance.getClass();
            String message = App.stringOf(2131821703);
            model.appUtils.getClass();
            AppUtils.showMediumMessage(message);
         }
         break;
      }
      // Id 5 opens OrgGameLevelsFragment with an empty Bundle and stores nothing in ArgumentStore.
      case 5: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            FragmentHelper helper = ((UserProfileFragment)model.owner).resourceUtils;
            Bundle args = new Bundle();
            OrgGameLevelsFragment dialog = new OrgGameLevelsFragment();
            dialog.setArguments(args);
            helper.getClass();
            FragmentHelper.showDialog(dialog);
         }
         break;
      }
      case 6: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            // If gameLevelProgress is still null the click is dropped; otherwise it is stored
            // under NextLevelOfGameRequirementsFrg before the dialog is created.
            LevelProgress gameLevel = model.gameLevelProgress;
            if(gameLevel == null) {
               break;
            }
            FragmentHelper helper = ((UserProfileFragment)model.owner).resourceUtils;
            ArgumentStore.getInstance().put("NextLevelOfGameRequirementsFrg", gameLevel);
            Bundle args = new Bundle();
            NextLevelRequirementsFragment dialog = new NextLevelRequirementsFragment();
            dialog.setArguments(args);
            helper.getClass();
            FragmentHelper.showDialog(dialog);
         }
         break;
      }
      case 7: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            // Same pattern as id 6, but with godLevelProgress, the NextLevelOfGodRequirementsFrg
            // key and NextLevelOfGodRequirementsFragment.
            SoundConfigPair godLevel = model.godLevelProgress;
            if(godLevel == null) {
               break;
            }
            FragmentHelper helper = ((UserProfileFragment)model.owner).resourceUtils;
            ArgumentStore.getInstance().put("NextLevelOfGodRequirementsFrg", godLevel);
            Bundle args = new Bundle();
            NextLevelOfGodRequirementsFragment dialog = new NextLevelOfGodRequirementsFragment();
            dialog.setArguments(args);
            helper.getClass();
            FragmentHelper.showDialog(dialog);
         }
         break;
      }
      // Ids 8 and 9 run identical code: null is stored under MedalInfoFrg, then MedalInfoDialog is
      // shown with an empty Bundle.
      case 8: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            FragmentHelper helper = ((UserProfileFragment)model.owner).resourceUtils;
            int initialValue = MedalInfoDialog.DEFAULT_ID;
            ArgumentStore.getInstance().put("MedalInfoFrg", (Object)null);
            Bundle args = new Bundle();
            MedalInfoDialog dialog = new MedalInfoDialog();
            dialog.setArguments(args);
            helper.getClass();
            FragmentHelper.showDialog(dialog);
         }
         break;
      }
      case 9: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            FragmentHelper helper = ((UserProfileFragment)model.owner).resourceUtils;
            int initialValue = MedalInfoDialog.DEFAULT_ID;
            ArgumentStore.getInstance().put("MedalInfoFrg", (Object)null);
            Bundle args = new Bundle();
            MedalInfoDialog dialog = new MedalInfoDialog();
            dialog.setArguments(args);
            helper.getClass();
            FragmentHelper.showDialog(dialog);
         }
         break;
      }
      case 10: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            // nameText must hold a non-null value or trim throws. Trimming turns input of only
            // spaces, such as "   ", into "", which is rejected below.
            String newName = ((String)model.nameText.getValue()).trim();
            // An empty name shows a fixed error string and sends no request.
            if(newName.equals("")) {
               UserProfileFragment fragment = (UserProfileFragment)model.owner;
               App.instance.getClass();
               String message = App.stringOf(2131821163);
               fragment.walletPrefs.getClass();
               AppUtils.showMediumMessage(message);
               break;
            }
            // The request carries the profile user's id, the value from App.mafiaSecUser and the
            // trimmed name; for example, "  Sam " is sent as "Sam".
            UserRenameReqModel request = new UserRenameReqModel(model.profileUser.getUserId(), App.mafiaSecUser(App.appContext), newName);
            RequestExecutor executor = model.requestExecutor;
            executor.getClass();
            // The runner is built with the executor, the request, the view model and the value 2,
            // then handed to the executor's dispatcher.
            ApiRequestRunner2 task = new ApiRequestRunner2(executor, request, model, 2);
            executor.dispatcher.dispatch(task);
         }
         break;
      }
      case 11: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            // Order here is fixed: the session is logged out, this fragment removed and the whole
            // back stack popped, all before LoginFragment is shown with replace set to TRUE.
            model.logoutManager.logout();
            UserProfileFragment fragment = (UserProfileFragment)model.owner;
            fragment.resourceUtils.getClass();
            FragmentHelper.removeFragment(fragment);
            fragment.resourceUtils.getClass();
            FragmentHelper.popAllBackStack();
            FragmentHelper helper = fragment.resourceUtils;
            Boolean replace = Boolean.TRUE;
            int initialIndex = LoginFragment.INITIAL_INDEX;
            Bundle args = new Bundle();
            LoginFragment login = new LoginFragment();
            login.setArguments(args);
            helper.getClass();
            FragmentHelper.showFragment(replace, login);
         }
         break;
      }
      case 12: {
         UserProfileViewModel model = this.viewModel;
         if(model != null) {
            model.voicePlayer.getClass();
            // Id 12 calls NarratorVoicePlayer.playClickEffect before dismissing the owner
            // fragment.
            NarratorVoicePlayer.playClickEffect();
            ((UserProfileFragment)model.owner).dismiss();
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Copying and clearing under the lock means bits set later by another thread wait for the
         // next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UserProfileViewModel model = this.viewModel;
      int progressVisibility;
      int statsVisibility;
      int renameVisibility;
      int infoVisibility;
      EditorTextWatcher nameWatcher;
      int rankVisibility;
      // 15 covers bits 1, 2, 4 and 8. When none is set, no view block below runs, since each tests
      // a subset of these bits.
      if((dirty & 15L) != 0L) {
         // 13 is bits 1, 4 and 8: loading is re-read when it changed, when a new view model is
         // set, or on a full rebind.
         long loadingDirty = dirty & 13L;
         if(loadingDirty != 0L) {
            androidx.lifecycle.MutableLiveData loading;
            if(model != null) {
               loading = model.loading;
            } else {
               loading = null;
            }

            // Observes the current loading live data in slot 0, which is why onFieldChange routes
            // localFieldId 0 to onViewModelFieldChange; with no model, null is passed.
            this.updateLiveDataRegistration(0, loading);
            // A null live data or a null value both unbox to false.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
            if(loadingDirty != 0L) {
               dirty |= isLoading ? 10240L : 5120L;
            }

            // Loading true gives statsRow 8 (GONE) and progressBar2 0 (VISIBLE); false gives the
            // reverse.
            if(isLoading) {
               statsVisibility = 8;
            } else {
               statsVisibility = 0;
            }

            progressVisibility = isLoading ? 0 : 8;
         } else {
            // These zeros are never applied, because the block that sets statsRow and progressBar2
            // checks the same mask 13.
            statsVisibility = 0;
            progressVisibility = 0;
         }

         // 14 is bits 2, 4 and 8: the message live data is re-read when it changed, on a new view
         // model, or on a full rebind.
         long messageDirty = dirty & 14L;
         if(messageDirty != 0L) {
            androidx.lifecycle.MutableLiveData message;
            if(model != null) {
               message = model.messageLiveData;
            } else {
               message = null;
            }

            // Slot 1 here matches the localFieldId 1 branch of onFieldChange.
            this.updateLiveDataRegistration(1, message);
            boolean hasMessage = ViewDataBinding.safeUnbox(message != null ? (Boolean)message.getValue() : null);
            if(messageDirty != 0L) {
               dirty |= hasMessage ? 544L : 272L;
            }

            // hasMessage true shows rankContainer and hides infoContainer; false or null does the
            // opposite, so exactly one of the two is visible after this block applies.
            if(hasMessage) {
               rankVisibility = 0;
            } else {
               rankVisibility = 8;
            }

            if(hasMessage) {
               infoVisibility = 8;
            } else {
               infoVisibility = 0;
            }
         } else {
            infoVisibility = 0;
            rankVisibility = 0;
         }

         // 12 is bits 4 and 8, so ownership and the name watcher are recomputed only for a new
         // view model or a full rebind, never on a live-data change alone.
         long ownerDirty = dirty & 12L;
         if(ownerDirty != 0L) {
            boolean isOwnProfile;
            if(model != null) {
               // Own profile means the profile user's id equals the current user's id and the
               // current user is not in a room. With ids 42 and 42 outside a room, renameRow is
               // shown; with the same ids inside a room, it is hidden. profileUser and currentUser
               // must be non-null.
               isOwnProfile = model.profileUser.getUserId() == model.currentUser.getUserID() && !model.currentUser.isInRoom();
               // A new watcher is built on every such pass, with the model and 15, and replaces
               // the attached one below.
               nameWatcher = new EditorTextWatcher(model, 15);
            } else {
               isOwnProfile = false;
               nameWatcher = null;
            }

            if(ownerDirty != 0L) {
               dirty |= isOwnProfile ? 128L : 64L;
            }

            renameVisibility = isOwnProfile ? 0 : 8;
         } else {
            renameVisibility = 0;
            nameWatcher = null;
         }
      } else {
         rankVisibility = 0;
         renameVisibility = 0;
         infoVisibility = 0;
         statsVisibility = 0;
         nameWatcher = null;
         progressVisibility = 0;
      }

      // Bit 8 is set only by invalidateAll, so listeners and fixed images are applied on a full
      // rebind and are not redone by setViewModel or live-data changes.
      if((dirty & 8L) != 0L) {
         this.avatarImage.setOnClickListener(this.backListener);
         this.nameRow.setOnClickListener(this.nameEditListener);
         this.avatarButton.setOnClickListener(this.editAvatarListener);
         AppUtils.loadResourceInto(2131231176, this.avatarButton);
         this.avatarEditButton.setOnClickListener(this.avatarEditListener);
         AppUtils.loadResourceInto(2131231176, this.avatarEditButton);
         this.saveButton.setOnClickListener(this.saveNameListener);
         this.logoutButton.setOnClickListener(this.logoutListener);
         AppUtils.loadResourceInto(2131231313, this.iconStar);
         AppUtils.loadResourceInto(2131231288, this.iconBadge);
         AppUtils.loadResourceInto(2131231008, this.iconCoin);
         this.medalButton.setOnClickListener(this.medalListener);
         AppUtils.loadResourceInto(2131230984, this.medalButton);
         AppUtils.loadResourceInto(2131230981, this.iconMedal);
         AppUtils.loadUrlInto(this.statusDot, "circle_red_round");
         AppUtils.loadResourceInto(2131231260, this.iconEdit);
         this.cancelButton.setOnClickListener(this.cancelListener);
         this.infoButton.setOnClickListener(this.infoClickListener);
         this.statsContainer.setOnClickListener(this.statsClickListener);
         this.levelRow.setOnClickListener(this.levelClickListener);
         this.footerText.setOnClickListener(this.rootClickListener);
      }

      if((dirty & 14L) != 0L) {
         this.infoContainer.setVisibility(infoVisibility);
         this.rankContainer.setVisibility(rankVisibility);
      }

      // The previous watcher is removed before the new one is attached, so at most one watcher
      // from this binding sits on nameInput; with no view model, nameWatcher is null and none is
      // attached.
      if((dirty & 12L) != 0L) {
         this.renameRow.setVisibility(renameVisibility);
         if(this.attachedNameWatcher != null) {
            this.nameInput.removeTextChangedListener(this.attachedNameWatcher);
         }

         this.attachedNameWatcher = nameWatcher;
         if(nameWatcher != null) {
            this.nameInput.addTextChangedListener(nameWatcher);
         }
      }

      // Mask 13 matches the loading block, so statsVisibility and progressVisibility were computed
      // there whenever this runs.
      if((dirty & 13L) != 0L) {
         this.statsRow.setVisibility(statsVisibility);
         this.progressBar2.setVisibility(progressVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Any nonzero bit, including the full-rebind bit, counts as pending until executeBindings
      // clears it.
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, dropping other pending bits; bit 8 lies in masks 15, 14, 13
         // and 12, so every value is recomputed anyway.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the loading live data and goes to onViewModelFieldChange; slot 1 is the message
      // live data and sets bit 2 when fieldId is 0, meaning its value changed. Any other slot or
      // field id returns false.
      if(localFieldId != 0) {
         boolean changed = false;
         if(localFieldId != 1) {
            return false;
         }

         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      return this.onViewModelFieldChange(fieldId);
   }

   @Override
   public final boolean setViewModel(BaseViewModel model) {
      // The cast throws ClassCastException for any other BaseViewModel. A null model is accepted;
      // executeBindings then clears both live-data registrations, shows statsRow and hides
      // renameRow.
      this.viewModel = (UserProfileViewModel)model;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      // Property 2 is announced and a rebind is requested after bit 4 is set; true is returned
      // whatever model is given.
      this.notifyPropertyChanged(2);
      this.requestRebind();
      return true;
   }

   /**
    * Marks bit 1 when fieldId is 0, meaning the loading value changed, and returns true; other
    * field ids leave the flags alone and return false.
    */
   public final boolean onViewModelFieldChange(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }
}
