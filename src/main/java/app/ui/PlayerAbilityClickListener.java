/*
 * Click handler for a room player that either opens the user options sheet or offers the current
 * abilities aimed at that player's seat. When neither ability bar has usable abilities, it builds
 * a UserOptionsModel from the room view model and shows UserOptionsFragment. Otherwise it lists
 * every primary and extra ability with whether the seat is a valid target. A single entry is
 * applied at once through the view model; more entries open AbilityPickerFragment, with data
 * passed through ArgumentStore.
 */
package app.ui;

import Models.AbilityUiItem;
import Models.Game.PlayerAbilityV2Model;
import Models.Room.RoomResModel;
import Models.UserOptionsModel;

import ViewModel.AbilityPickListener;
import ViewModel.RoomViewModel;
import ViewModel.RoomViewModelTask;

import android.os.Bundle;
import android.view.View;

import app.tasks.AbilityListAdapter;
import app.tasks.AbilityViewBuilder;
import app.ui.binding.RoomBinding3;
import game.model.AbilityAction;
import contract.GameView;
import playback.GlobalPlaybackHolder;
import store.ArgumentStore;
import utils.FragmentHelper;

import java.util.ArrayList;

public final class PlayerAbilityClickListener implements View.OnClickListener {
      public final RoomFragment fragment;
      
      public final RoomResModel.RoomPlayer player;
      
      public PlayerAbilityClickListener(RoomFragment param1RoomFragment, RoomResModel.RoomPlayer param1RoomPlayer) {
        this.fragment = param1RoomFragment;
        this.player = param1RoomPlayer;
      }
      
      @Override
      public final void onClick(View param1View) {
        // UI state is read through the view model's navigator, cast to RoomFragment, rather than
        // through the fragment field.
        RoomViewModel roomViewModel = (RoomViewModel)this.fragment.viewModel;
        RoomResModel.RoomPlayer roomPlayer = this.player;
        RoomFragment roomFragment = (RoomFragment)roomViewModel.navigator;
        // The primary bar counts only when visible (0 is View.VISIBLE), non-empty and free of
        // CHALLENGE_ABILITY; the extra bar counts when visible and non-empty. Example: a hidden
        // primary bar with a visible extra bar holding one ability skips the sheet.
        ArrayList<AbilityAction> abilities;
        // Without a usable targeted ability the click opens the user options sheet
        if ((((RoomBinding3)roomFragment.binding).abilityPanel.abilityBar.e.getVisibility() != 0
            || (abilities = roomFragment.abilityAdapter.getAbilities()).isEmpty()
            || abilities.contains(AbilityAction.CHALLENGE_ABILITY))
            && (((RoomBinding3)roomFragment.binding).abilityPanel.extraAbilityBar.e.getVisibility() != 0
            || roomFragment.abilityBuilder.getAbilities().isEmpty())) {
          // A static holder receives this task before the sheet is shown.
          GlobalPlaybackHolder.pendingRunnable = new RoomViewModelTask(roomViewModel, 1);
          RoomFragment hostFragment = (RoomFragment)roomViewModel.navigator;
          FragmentHelper fragmentHelper = hostFragment.fragmentHelper;
          RoomViewModel hostViewModel = (RoomViewModel)hostFragment.viewModel;
          // Arguments in order: room ID, room status, whether the session user created the room,
          // the admin flag, whether the clicked player is the session user, player status, and the
          // player.
          UserOptionsModel userOptionsModel = new UserOptionsModel(hostViewModel.room.getRoomID(), (Boolean)hostViewModel.roomStatus.getValue(), (hostViewModel.room.getRoomCreator().getUserID() == hostViewModel.session.getUserId()), hostViewModel.isRoomAdmin(), (roomPlayer.getId() == hostViewModel.session.getUserId()), (Boolean)hostViewModel.playerStatus.getValue(), roomPlayer);
          int i = UserOptionsFragment.DEFAULT_VALUE;
          // The sheet gets an empty bundle; its data travels under this ArgumentStore key instead.
          ArgumentStore.getInstance().put("UserOptionsFrg", userOptionsModel);
          Bundle bundle = new Bundle();
          UserOptionsFragment userOptionsFragment = new UserOptionsFragment();
          userOptionsFragment.setArguments(bundle);
          FragmentHelper.showDialog(userOptionsFragment);
          return;
        }
        int seat = roomPlayer.getSeat();
        ArrayList<AbilityUiItem> items = new ArrayList<>();
        for (AbilityAction ability : ((RoomFragment)roomViewModel.navigator).abilityAdapter.getAbilities()) {
          AbilityListAdapter abilityAdapter = ((RoomFragment)roomViewModel.navigator).abilityAdapter;
          ArrayList targetSeats = abilityAdapter.getTargetSeats(ability);
          if (targetSeats.size() <= 0) {
            // Fall back to the seats given by the player's abilities, then to all seats
            targetSeats = null;
            ArrayList<PlayerAbilityV2Model> playerAbilities = abilityAdapter.playerAbilities;
            if (playerAbilities != null && !playerAbilities.isEmpty()) {
              for (PlayerAbilityV2Model playerAbility : abilityAdapter.playerAbilities) {
                if (playerAbility.getAbility() == ability && playerAbility.getForSeats() != null
                    && !playerAbility.getForSeats().isEmpty()) {
                  // With targetAll set, every seat is offered even though the ability lists its
                  // own seats; only the first matching ability that has seats is used.
                  targetSeats = new ArrayList<>(abilityAdapter.targetAll ? abilityAdapter.allSeats : playerAbility.getForSeats());
                  break;
                }
              }
            }
            if (targetSeats == null) {
              ArrayList<AbilityAction> allSeatsAbilities = abilityAdapter.allSeatsAbilities;
              if (allSeatsAbilities != null && !allSeatsAbilities.isEmpty()) {
                for (AbilityAction allSeatsAbility : abilityAdapter.allSeatsAbilities) {
                  if (allSeatsAbility == ability) {
                    targetSeats = new ArrayList<>(abilityAdapter.allSeats);
                    break;
                  }
                }
              }
            }
            // With no match at all, the ability is still listed, but with the seat marked as not
            // targetable.
            if (targetSeats == null)
              targetSeats = new ArrayList<>();
          }
          boolean contains = targetSeats.contains(seat);
          items.add(new AbilityUiItem(ability, contains, true));
        }
        for (AbilityAction ability : ((RoomFragment)roomViewModel.navigator).abilityBuilder.getAbilities()) {
          AbilityViewBuilder abilityBuilder = ((RoomFragment)roomViewModel.navigator).abilityBuilder;
          ArrayList<Integer> targetSeats = new ArrayList<>();
          // Every extra ability shares the builder's seat list, so they all get the same targeting
          // result for this seat.
          targetSeats.addAll(abilityBuilder.seatIds);
          boolean contains = targetSeats.contains(seat);
          items.add(new AbilityUiItem(ability, contains, false));
        }
        // Example: one primary ability and no extra ones gives one item, which is applied straight
        // to the seat; two or more items open the picker.
        if (items.size() == 1) {
          roomViewModel.onAbilitySelected(items.get(0), seat);
        } else {
          GameView roomNavigator = (GameView)roomViewModel.navigator;
          AbilityPickListener abilityPickListener = new AbilityPickListener(roomViewModel, seat);
          FragmentHelper fragmentHelper = ((RoomFragment)roomNavigator).fragmentHelper;
          // The items, seat and listener are stored under these three keys for the picker.
          ArgumentStore.getInstance().put("AbilityPickerFrg", items);
          ArgumentStore.getInstance().put("AbilityPickerFrgTargetSeat", seat);
          ArgumentStore.getInstance().put("AbilityPickerFrgListener", abilityPickListener);
          Bundle bundle = new Bundle();
          AbilityPickerFragment abilityPickerFragment = new AbilityPickerFragment();
          abilityPickerFragment.setArguments(bundle);
          FragmentHelper.showDialog(abilityPickerFragment);
        }
      }
    }
