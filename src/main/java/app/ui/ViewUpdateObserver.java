/*
 * Serves as one LiveData observer shared by many fragments, with dispatchId choosing what each new
 * value updates. onChanged casts the value by id: list ids go to applyListValue, which submits the
 * list to that fragment's adapter, ids 7, 13 and 15 go to applyStringValue, and the rest update
 * the fragment's binding inline. Each branch casts the stored fragment to one concrete class, so
 * an observer must be built with the id that matches its fragment or the cast throws
 * ClassCastException. Ids with no case of their own end in the default branches.
 */
package app.ui;

import Models.Avatars.AvatarResModel;
import Models.BonaparteAwakeModel;
import Models.ConfirmActionAbilityModel;
import Models.Damage.DamageRoletManAbilityInfoModel;
import Models.Game.GameFinishedModel;

import ViewModel.ChangeGPBackLabelViewModel;

import app.ui.binding.AnnouncementsListBinding;
import app.ui.binding.AppUpdateBinding;
import app.ui.binding.AvatarItemBinding;
import app.ui.binding.BonaparteWakeBinding;
import app.ui.binding.ChangeGpBackLabelBinding;
import app.ui.binding.ChooseColorEditorBinding;
import app.ui.binding.ConfirmActionAbilityBinding;
import app.ui.binding.CustomRoleInfoBinding;
import app.ui.binding.FinishedGameResultBinding;
import app.ui.binding.ForgetPasswordBinding;
import app.ui.binding.GamePrizeBinding;
import app.ui.binding.JoiningBinding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import game.model.AbilityAction;
import game.model.CodeType;
import game.model.RoleType;
import game.model.RoomAccessState;
import game.model.Scenario;

import Custom.ColorableEdiText.ColorSpannableEditText;

public final class ViewUpdateObserver implements Observer<Object> {
   /**
    * Fixed at construction, so every value this observer receives takes the same branch in
    * onChanged and in the helpers.
    */
   public final int dispatchId;
   /**
    * Stored as a plain Fragment and cast per id; it must be the class that the id's branch
    * expects.
    */
   public final Fragment fragment;

   public ViewUpdateObserver(Fragment fragment, int id) {
      this.dispatchId = id;
      this.fragment = fragment;
   }

   /**
    * Reached only for list ids; every branch hands the whole list to one adapter's submitList,
    * except id 5, which also switches between an empty view and the list.
    */
   public final void applyListValue(ArrayList value) {
      int id = this.dispatchId;
      Fragment fragment = this.fragment;
       // A null list changes nothing, and this check comes before any fragment cast.
       if (value == null) {
           return;
       }

       switch(id) {
           case 0:
               ((AdChallengeChooseOneOfReqsFragment)fragment).adapter.submitList(value);
               return;
           case 1:
               ((AgentHackerNextStepDialog)fragment).actionAdapter.submitList(value);
               return;
           case 2:
               ((AgentSelectionAsDevotedOfMineFragment)fragment).adapter.submitList(value);
               return;
           case 3:
               ((AgentSetTreasonVoteFragment)fragment).adapter.submitList(value);
               return;
           case 4:
               ((AllCustomRolesFragment) fragment).adapter.submitList(value);
               return;
           case 5:
               // For an empty list the recycler is hidden and the container with its animation is
               // shown; the list is not submitted, so the adapter keeps its previous items out of
               // view.
               if (value.isEmpty()) {
                   AnnouncementsListFragment fr = (AnnouncementsListFragment)fragment;
                   ((AnnouncementsListBinding) fr.binding).recyclerView.setVisibility(View.GONE);
                   ((AnnouncementsListBinding) fr.binding).container.setVisibility(View.VISIBLE);
                   ((AnnouncementsListBinding) fr.binding).lottieView.playAnimation();
               } else {
                   // The animation is stopped before the container is hidden, then the recycler is
                   // shown and filled.
                   AnnouncementsListFragment fr = (AnnouncementsListFragment)fragment;
                   ((AnnouncementsListBinding) fr.binding).lottieView.cancelAnimation();
                   ((AnnouncementsListBinding) fr.binding).container.setVisibility(View.GONE);
                   ((AnnouncementsListBinding) fr.binding).recyclerView.setVisibility(View.VISIBLE);
                   fr.announcementsAdapter.submitList(value);
               }

               return;
           case 6:
               ((AppPrivacyFragment)fragment).adapter.submitList(value);
               return;
           case 7:
           // Ids without their own case, such as 29 or a negative id, reach
           // LastMoveCardsChooseFragment here along with 7.
           default:
               ((LastMoveCardsChooseFragment)fragment).adapter.submitList(value);
               return;
           case 8:
               ((AvailableSenariosFragment)fragment).senarioAdapter.submitList(value);
               return;
           case 10:
               ((BanUserByTimeFragment) fragment).adapter.submitList(value);
               return;
           case 11:
               ((BanUserFromOfficialGameRoomFragment) fragment).playerAdapter.submitList(value);
               return;
           case 17:
               ((CoverChooseMafiaBossFragment) fragment).adapter.submitList(value);
               return;
           case 19:
               ((DamageBloodInquiryResultFragment) fragment).adapter.submitList(value);
               return;
           case 20:
               ((DamageDefMagicBoxDialog) fragment).boxAdapter.submitList(value);
               return;
           case 22:
               ((DamageRoletManSelectSeatsDialog) fragment).seatAdapter.submitList(value);
               return;
           case 26:
               ((GuessRoleFragment) fragment).adapter.submitList(value);
               return;
           case 27:
               ((HonibalAvengerFindMafiaFragment) fragment).adapter.submitList(value);
               return;
           case 28:
               ((HonibalChooseMafiaBossFragment) fragment).adapter.submitList(value);
               return;
       }
   }

   /**
    * Handles ids 7 and 13, and every other id falls to the color branch; onChanged sends 7, 13 and
    * 15 here, so 15 ends in that branch.
    */
   public final void applyStringValue(String value) {
      int id = this.dispatchId;
      Fragment fragment = this.fragment;
      switch(id) {
         // Replaces each literal backslash-n pair in the text with the platform line separator, so
         // a value with two such pairs shows as three lines.
         case 7:
            ((AppUpdateBinding) ((AppUpdateFragment)fragment).binding).versionText.setText(value.replace("\\n", System.getProperty("line.separator")));
            break;
         case 13:
            // A null string skips the whole update for id 13.
            if (value != null) {
               // The value is rendered by ColorSpannableEditText.buildSpannedText with -1 and the
               // app context, and the result is passed to com.bumptech.glide.d_2.d together with
               // labelText.
               com.bumptech.glide.d_2.d(((ChangeGpBackLabelBinding) ((ChangeGpBackLabelFragment)fragment).binding).labelText, ColorSpannableEditText.buildSpannedText(-1, App.appContext, value));
               // The background tint and the color picker's start color follow backLabelText only
               // when it is set; the label background must be a GradientDrawable for the cast to
               // hold.
               if (((ChangeGPBackLabelViewModel) ((ChangeGpBackLabelFragment)fragment).viewModel).backLabelText != null) {
                  ((GradientDrawable) ((ChangeGpBackLabelBinding) ((ChangeGpBackLabelFragment)fragment).binding).labelText.getBackground()).setColor(Color.parseColor(((ChangeGPBackLabelViewModel) ((ChangeGpBackLabelFragment)fragment).viewModel).backLabelText));
                  ((ChangeGpBackLabelBinding) ((ChangeGpBackLabelFragment)fragment).binding).colorPicker.setInitialColor(((ChangeGPBackLabelViewModel) ((ChangeGpBackLabelFragment)fragment).viewModel).backLabelText);
               }
            }
            break;
         // The value must be a color string that Color.parseColor accepts, such as "#FF0000",
         // which turns both the name's text color and the preview circle red; parseColor throws
         // IllegalArgumentException on other text.
         default:
            ((ChooseColorEditorBinding) ((ChooseColorEditorFragment)fragment).binding).colorName.setTextColor(Color.parseColor(value));
            ((ChooseColorEditorBinding) ((ChooseColorEditorFragment)fragment).binding).colorPreview.setCircleColor(Color.parseColor(value));
      }

   }

   /**
    * Runs for each value the observed LiveData emits while the fragment's lifecycle is active.
    */
   @Override
   public final void onChanged(Object value) {
      int id = this.dispatchId;
      Fragment fragment = this.fragment;
      String text;
      // return and break act the same in this switch, because nothing follows it.
      switch (id) {
         case 0:
            this.applyListValue((ArrayList) value);
            return;
         case 1:
            this.applyListValue((ArrayList) value);
            break;
         case 2:
            this.applyListValue((ArrayList) value);
            break;
         case 3:
            this.applyListValue((ArrayList) value);
            break;
         case 4:
            this.applyListValue((ArrayList) value);
            return;
         case 5:
            this.applyListValue((ArrayList) value);
            return;
         case 6:
            this.applyListValue((ArrayList) value);
            break;
         case 7:
            this.applyStringValue((String) value);
            break;
         case 8:
            this.applyListValue((ArrayList) value);
            break;
         case 9:
            AvatarResModel avatar = (AvatarResModel) value;
            if (avatar != null) {
               ((AvatarFragment) fragment).imageLoader.loadName(((AvatarItemBinding) ((AvatarFragment) fragment).binding).avatarImage, avatar.getName());
               TextView actionButton = ((AvatarItemBinding) ((AvatarFragment) fragment).binding).actionButton;
               // Bought avatars read user_selected and hide the price container; other avatars
               // read buy and show the needed gem count in nameText.
               if (avatar.isBought()) {
                  text = App.stringOf(R.string.user_selected);
               } else {
                  text = App.stringOf(R.string.buy);
               }

               actionButton.setText(text);
               if (avatar.isBought()) {
                  ((AvatarItemBinding) ((AvatarFragment) fragment).binding).container.setVisibility(View.GONE);
               } else {
                  ((AvatarItemBinding) ((AvatarFragment) fragment).binding).container.setVisibility(View.VISIBLE);
                  ((AvatarItemBinding) ((AvatarFragment) fragment).binding).nameText.setText(avatar.getNeededGemsToBuy() + "");
               }
            }
            break;
         case 10:
            this.applyListValue((ArrayList) value);
            return;
         case 11:
            this.applyListValue((ArrayList) value);
            return;
         case 12:
            // The views are filled only for a non-null model, and the dialog's image loader must
            // already be injected by then.
            BonaparteAwakeModel awake = (BonaparteAwakeModel) value;
            if (awake != null) {
               // A code equal to CodeType.NO_CODE hides root and shows subtitleText instead of
               // printing the code; in both cases the avatar, name and seat number are then filled
               // in.
               if (awake.getBonaparteCode() == CodeType.NO_CODE.getCode().intValue()) {
                  ((BonaparteWakeBinding) ((BonaparteWakedUpDialog) fragment).binding).root.setVisibility(View.GONE);
                  ((BonaparteWakeBinding) ((BonaparteWakedUpDialog) fragment).binding).subtitleText.setVisibility(View.VISIBLE);
               } else {
                  ((BonaparteWakeBinding) ((BonaparteWakedUpDialog) fragment).binding).nameText.setText(awake.getBonaparteCode() + "");
               }

               ((BonaparteWakedUpDialog) fragment).imageLoader.loadName(((BonaparteWakeBinding) ((BonaparteWakedUpDialog) fragment).binding).avatarImage, awake.getBonaparteAvatar());
               ((BonaparteWakeBinding) ((BonaparteWakedUpDialog) fragment).binding).titleText.setText(awake.getBonaparteName());
               ((BonaparteWakeBinding) ((BonaparteWakedUpDialog) fragment).binding).badgeText.setText(awake.getBonaparteSeat() + "");
            }
            break;
         case 13:
            this.applyStringValue((String) value);
            break;
         case 14:
            RoomAccessState roomState = (RoomAccessState) value;
            if (roomState != null) {
               // Each of the three states sets its own text and background; any other state leaves
               // messageText unchanged.
               switch (roomState) {
                  case OPEN_FREE:
                     ((JoiningBinding) ((ChangeGPJoiningFragment) fragment).binding).messageText.setText(App.stringOf(R.string.room_state_open_free));
                     ((JoiningBinding) ((ChangeGPJoiningFragment) fragment).binding).messageText.setBackgroundResource(R.drawable.bg_room_open);
                     break;
                  case OPEN_WITH_REQ:
                     ((JoiningBinding) ((ChangeGPJoiningFragment) fragment).binding).messageText.setText(App.stringOf(R.string.room_state_open_req));
                     ((JoiningBinding) ((ChangeGPJoiningFragment) fragment).binding).messageText.setBackgroundResource(R.drawable.bg_room_req);
                     break;
                  case CLOSED:
                     ((JoiningBinding) ((ChangeGPJoiningFragment) fragment).binding).messageText.setText(App.stringOf(R.string.room_state_closed));
                     ((JoiningBinding) ((ChangeGPJoiningFragment) fragment).binding).messageText.setBackgroundResource(R.drawable.bg_room_closed);
                     break;
                  default:
                     break;
               }
            }
            break;
         case 15:
            this.applyStringValue((String) value);
            break;
         case 16:
            ConfirmActionAbilityModel confirm = (ConfirmActionAbilityModel) value;
            // firstImage shows the action's icon, secondImage shows the target's avatar, and
            // messageText asks the action's confirm question for the target seat number.
            if (confirm != null) {
               ((ConfirmActionAbilityFragment) fragment).imageLoader.loadName(((ConfirmActionAbilityBinding) ((ConfirmActionAbilityFragment) fragment).binding).secondImage, confirm.getTargetSeatAvatar());
               ((ConfirmActionAbilityFragment) fragment).imageLoader.loadName(((ConfirmActionAbilityBinding) ((ConfirmActionAbilityFragment) fragment).binding).firstImage, AbilityAction.getResIcon(confirm.getActionItem()));
               ((ConfirmActionAbilityBinding) ((ConfirmActionAbilityFragment) fragment).binding).messageText.setText(AbilityAction.getConfirmQuestion(confirm.getActionItem(), confirm.getTargetSeatNumber()));
            }
            break;
         case 17:
            this.applyListValue((ArrayList) value);
            return;
         case 18:
            RoleType roleType = (RoleType) value;
            // The role card image is loaded through the fragment's helper, then the role's name
            // and description are set.
            if (roleType != null) {
               ((CustomRoleInfoFragment) fragment).helper.load(RoleType.getRoleCardAvatar(roleType), ((CustomRoleInfoBinding) ((CustomRoleInfoFragment) fragment).binding).roleView.coverImage);
               ((CustomRoleInfoBinding) ((CustomRoleInfoFragment) fragment).binding).roleView.titleText.setText(RoleType.getRoleName(roleType));
               ((CustomRoleInfoBinding) ((CustomRoleInfoFragment) fragment).binding).roleTextView.setText(RoleType.getRoleDescription(roleType));
            }
            break;
         case 19:
            this.applyListValue((ArrayList) value);
            return;
         case 20:
            this.applyListValue((ArrayList) value);
            return;
         case 21:
            DamageRoletManAbilityInfoModel roletMan = (DamageRoletManAbilityInfoModel) value;
            // The inquiry list is submitted straight from the model, without going through
            // applyListValue.
            if (roletMan != null) {
               ((DamageRoletManAbilityInfoFragment) fragment).adapter.submitList(roletMan.getInquiry());
            }
            break;
         case 22:
            this.applyListValue((ArrayList) value);
            return;
         case 23:
            GameFinishedModel game = (GameFinishedModel) value;
            if (game != null) {
               FinishedGameResultFragment resultFragment = (FinishedGameResultFragment) fragment;
               ((FinishedGameResultBinding) resultFragment.binding).titleText.setText("سناریو : " + Scenario.getSenarioName(game.getRoomSenarioType()));
               TextView subtitleText = ((FinishedGameResultBinding) resultFragment.binding).subtitleText;
               Object[] formatArgs = new Object[1];
               long spentTimeToEnd = game.getSpentTimeToEnd();
               // Dividing by 60 gives whole minutes, and the text form depends on them: 45 gives
               // only the seconds string with 45.
               long minutesPassed = spentTimeToEnd / 60L;
               String timePassed;
               if (minutesPassed == 0L) {
                  timePassed = App.formatString(R.string.result_subtitle_normal_time_passed_seconds, new Object[]{spentTimeToEnd});
               } else if (minutesPassed <= 60L) {
                  timePassed = App.formatString(R.string.result_subtitle_normal_time_passed_minutes, new Object[]{minutesPassed}) + " و " + App.formatString(R.string.result_subtitle_normal_time_passed_seconds, new Object[]{spentTimeToEnd % 60L});
               } else {
                  // Past 60 minutes the text shows hours and leftover minutes and drops the
                  // seconds: 3720 gives 62 minutes, so 1 and 2.
                  timePassed = App.formatString(R.string.result_subtitle_90_time_passed_hours, new Object[]{minutesPassed / 60L}) + " و " + App.formatString(R.string.result_subtitle_normal_time_passed_minutes, new Object[]{minutesPassed % 60L});
               }

               // The chosen phrase fills the single argument of the outer subtitle string.
               formatArgs[0] = timePassed;
               subtitleText.setText(App.formatString(R.string.result_subtitle_normal_time_passed, formatArgs));
            }
            break;
         case 24:
            // The value is unboxed as a Boolean: true plays the loading animation and false
            // cancels it.
            if ((Boolean) value) {
               ((ForgetPasswordBinding) ((ForgetPasswordFragment) fragment).binding).loadingAnimation.playAnimation();
            } else {
               ((ForgetPasswordBinding) ((ForgetPasswordFragment) fragment).binding).loadingAnimation.cancelAnimation();
            }
            break;
         case 25:
            // The prize count is placed inside bracketed color markup and passed with a second
            // marked-up string to com.google.protobuf.w2_2.h; the result is rendered by
            // buildSpannedText.
            String prize = com.google.protobuf.w2_2.h("جایزه فعلی اتاق :  [c=#FFB300]" + (Integer) value + "[/c]", " [c=#FFB300]سکه[/c]");
            ((GamePrizeBinding) ((GamePrizeFragment) fragment).binding).prizeText.setText(ColorSpannableEditText.buildSpannedText(-1, App.appContext, prize));
            break;
         case 26:
            this.applyListValue((ArrayList) value);
            break;
         case 27:
            this.applyListValue((ArrayList) value);
            break;
         case 28:
            this.applyListValue((ArrayList) value);
            break;
         // Ids above 28 or below 0 are treated as lists and end in applyListValue's default
         // branch.
         default:
            this.applyListValue((ArrayList) value);
      }

   }
}
