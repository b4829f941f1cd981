/*
 * Applies a freshly loaded RoomResModel to a RoomViewModel and its owner, which must be a
 * RoomFragment. It hides loading, publishes the room and the flags derived from it, then updates
 * the scenario, background scene and chair only where they differ from viewModel.room. After
 * starting the mic wave, the waves at seats 1 and 2 and the countdown that matches the mic lock,
 * it either registers the user as a viewer or joins the room.
 */
package ViewModel;

import Models.Room.RoomResModel;

import app.ui.binding.RoomBinding3;

import game.model.Scenario;

import app.ui.RoomFragment;

import contract.GameView;

import app.tasks.SeatViewController;

import java.util.Objects;

public final class RoomLoadedUpdater implements Runnable {
    public final RoomViewModel viewModel;
    public final RoomResModel roomModel;

    public RoomLoadedUpdater(RoomViewModel vm, RoomResModel room) {
        viewModel = vm;
        roomModel = room;
    }

    @Override
    public final void run() {
        viewModel.showLoading.setValue(false);
        // customCards is set before roomLiveData, so observers reacting to the new room already
        // find the matching custom roles.
        viewModel.customCards = roomModel.getCustomRoles();
        viewModel.roomLiveData.setValue(roomModel);
        // These four flags are recomputed from the view model's helpers on every load, after
        // roomLiveData already holds the new room.
        viewModel.isGod.setValue(viewModel.isGodPlayer());
        viewModel.isSpectatorLocked.setValue(viewModel.isUserDead());
        viewModel.isGameStarted.setValue(viewModel.isUserInKoma());
        viewModel.isSpeakingDisabled.setValue(roomModel.isCanManageRoom());

        ((RoomFragment) (GameView) viewModel.owner).setCardVisible(roomModel.getSettings().isLockedMic());
        // Scenario.getType turns the room's int code into an enum for comparison. Only a change
        // updates viewModel.room, and only a change to CUSTOM copies the custom roles into the
        // published room.
        if (!Objects.equals(viewModel.room.getRoomSenario(), Scenario.getType(Integer.valueOf(roomModel.getSenario())))) {
            viewModel.room.setRoomSenario(roomModel.getSenario());
            // This is the same object set into roomLiveData above, so setCustomRoles changes it in
            // place and setValue notifies observers again.
            RoomResModel updatedRoom = (RoomResModel) viewModel.roomLiveData.getValue();
            if (roomModel.getSenario() == Scenario.CUSTOM.getCode()) {
                viewModel.customCards = roomModel.getCustomRoles();
                updatedRoom.setCustomRoles(viewModel.customCards);
                viewModel.roomLiveData.setValue(updatedRoom);
            }
        }

        ((RoomFragment) (GameView) viewModel.owner).showScenarioButton(Scenario.getType(roomModel.getSenario()));

        // A null scene in the load keeps the current one. A different scene is stored, and the
        // image reloads with the name applyBackScene returns for the room's night-mode setting.
        if (roomModel.getBackScene() != null && !Objects.equals(viewModel.room.getBackScene(), roomModel.getBackScene())) {
            viewModel.room.setBackScene(roomModel.getBackScene());
            RoomFragment fragment = (RoomFragment) (GameView) viewModel.owner;
            String backScene = viewModel.applyBackScene(roomModel.getSettings().isNightMode());
            fragment.imageLoader.loadName(((RoomBinding3) fragment.binding).backSceneImage, backScene);
        }

        // The chair follows the same rule: a null or unchanged chair is left alone, while a new
        // one is stored and drawn.
        if (roomModel.getChair() != null && !Objects.equals(viewModel.room.getChair(), roomModel.getChair())) {
            viewModel.room.setChair(roomModel.getChair());
            ((RoomFragment) (GameView) viewModel.owner).setChairImage(roomModel.getChair());
        }

        ((RoomFragment) (GameView) viewModel.owner).startMicWave();

        SeatViewController waveAnimator = ((RoomFragment) (GameView) viewModel.owner).overlayHelper;
        waveAnimator.playWaveAt(1);
        waveAnimator.playWaveAt(2);

        // Exactly one countdown is shown, chosen by isMicLockedForUser().
        if (viewModel.isMicLockedForUser()) {
            ((RoomFragment) (GameView) viewModel.owner).showInactiveCountdown();
        } else {
            ((RoomFragment) (GameView) viewModel.owner).showActiveCountdown();
        }

        // A user who is neither in the player list nor god has audio sending turned off and is
        // requested as a viewer. Otherwise, a user not yet joined joins and has sending turned on;
        // an already-joined user sees no change, so repeated loads do not join again.
        if (!viewModel.isInPlayerList() && !(Boolean) viewModel.isGod.getValue()) {
            viewModel.audioSender.setActive(false);
            viewModel.isJoined.setValue(false);
            RoomViewModel.requestToBeViewer(viewModel, roomModel.getRoomID());
        } else if (!(Boolean) viewModel.isJoined.getValue()) {
            viewModel.joinRoom();
            viewModel.audioSender.setActive(true);
            viewModel.isJoined.setValue(true);
        }
    }
}
