/*
 * Click handler that always opens the user options sheet for one room player. It builds a
 * UserOptionsModel from the room view model's state and passes it through ArgumentStore.
 */
package app.ui;

import Models.Room.RoomResModel;
import Models.UserOptionsModel;

import ViewModel.RoomViewModel;

import android.os.Bundle;
import android.view.View;

import app.tasks.ViewActionTask;
import playback.GlobalPlaybackHolder;
import store.ArgumentStore;
import utils.FragmentHelper;

public final class UserOptionsClickListener implements View.OnClickListener {
      public final RoomFragment fragment;
      
      public final RoomResModel.RoomPlayer player;
      
      public UserOptionsClickListener(RoomFragment param1RoomFragment, RoomResModel.RoomPlayer param1RoomPlayer) {
        this.fragment = param1RoomFragment;
        this.player = param1RoomPlayer;
      }
      
      @Override
      public final void onClick(View param1View) {
        // A static holder gets this task, kind 15, before the sheet is created.
        GlobalPlaybackHolder.pendingRunnable = new ViewActionTask(this, 15);
        RoomFragment roomFragment = this.fragment;
        FragmentHelper fragmentHelper = roomFragment.fragmentHelper;
        // Two of the flags compare user IDs: the room creator against the session user, and the
        // clicked player against the session user.
        UserOptionsModel userOptionsModel = new UserOptionsModel(((RoomViewModel)roomFragment.viewModel).room.getRoomID(), (Boolean)((RoomViewModel)this.fragment.viewModel).roomStatus.getValue(), (((RoomViewModel)this.fragment.viewModel).room.getRoomCreator().getUserID() == ((RoomViewModel)this.fragment.viewModel).session.getUserId()), ((RoomViewModel)this.fragment.viewModel).isRoomAdmin(), (this.player.getId() == ((RoomViewModel)this.fragment.viewModel).session.getUserId()), (Boolean)((RoomViewModel)this.fragment.viewModel).playerStatus.getValue(), this.player);
        int i = UserOptionsFragment.DEFAULT_VALUE;
        // The sheet's bundle stays empty; the model is found under this key instead.
        ArgumentStore.getInstance().put("UserOptionsFrg", userOptionsModel);
        Bundle bundle = new Bundle();
        UserOptionsFragment userOptionsFragment = new UserOptionsFragment();
        userOptionsFragment.setArguments(bundle);
        FragmentHelper.showDialog(userOptionsFragment);
      }
    }
