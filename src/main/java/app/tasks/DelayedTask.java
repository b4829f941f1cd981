/*
 * Timer task whose run, on the timer's thread, branches on type to pass work on: types 0 and 1
 * post a ViewActionTask to a UI-thread helper of the target, type 2 sends a socket message chosen
 * by the HidingCommand payload, type 3 posts the payload Runnable to the main thread, and any
 * other type posts a TaskRunnable. target and payload must be of the classes the chosen branch
 * casts them to, or run throws ClassCastException.
 */
package app.tasks;

import ViewModel.RoomViewModel;

import game.model.HidingCommand;
import game.model.MessageType;

import app.background.TaskRunnable;

import threading.MainThreadHelper;

import java.util.TimerTask;

import studio.raltevio.mafiakiller.App;

public final class DelayedTask extends TimerTask {

    /**
     * Chooses the branch in run; 0 to 3 have their own cases and every other value goes to the
     * default branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public DelayedTask(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // This method is called directly by the timer
    // and runs in the same thread as the timer.
    @Override
    public final void run() {
        switch (type) {
            case 0:
                SeatViewController controller = (SeatViewController) target;
                // Type 0 uses action 0 on the seat controller's helper, while type 1 below uses
                // action 2 on the layout manager's helper.
                controller.threadHelper.runOnUiThread(new ViewActionTask(this, 0));
                break;

            case 1:
                SeatLayoutManager roomSeatLayout = (SeatLayoutManager) target;
                roomSeatLayout.deviceHelper.runOnUiThread(new ViewActionTask(this, 2));
                break;

            case 2:
                // A null payload makes this enum switch throw NullPointerException.
                HidingCommand hidingCommand = (HidingCommand) payload;
                switch (hidingCommand) {
                    case DEFENSE:
                        RoomViewModel viewModel = ((RoomViewModel) (target));
                        viewModel.getClass();
                        String message = MessageType.MSG_DEFENSE_VOTE_TO_PLAYER_IN_GAME.getMessage();
                        // Defense vote arguments, in order: room ID, user ID, the value of
                        // App.mafiaSecUser, the pending seat and this player's own seat.
                        Object[] args = {viewModel.room.getRoomID(), viewModel.userRepository.getUserId(),
                                App.mafiaSecUser(App.appContext), viewModel.pendingSeat,
                                viewModel.getMySeatNumber()};
                        viewModel.socketManager.send(message, args);
                        break;
                    case EXIT:
                    case EXIT_HIDING:
                        RoomViewModel viewModel2 = ((RoomViewModel) (target));
                        // EXIT and EXIT_HIDING send the same message; the extra trailing flag is
                        // true only for EXIT_HIDING.
                        boolean isConfirm = hidingCommand == HidingCommand.EXIT_HIDING;
                        viewModel2.getClass();
                        String message2 = MessageType.MSG_EXIT_VOTE_TO_PLAYER_IN_GAME.getMessage();
                        Object[] args2 = {viewModel2.room.getRoomID(), viewModel2.userRepository.getUserId(),
                                App.mafiaSecUser(App.appContext), viewModel2.pendingSeat,
                                viewModel2.getMySeatNumber(), isConfirm};
                        viewModel2.socketManager.send(message2, args2);
                        break;
                    case FAVOR_CAPO_HIDING:
                        RoomViewModel viewModel3 = ((RoomViewModel) (target));
                        viewModel3.getClass();
                        String message3 = MessageType.MSG_CAPO_VOTED_FAVOR_TO_INJECT_POD_ZAHR_IN_GAME.getMessage();
                        // FAVOR_CAPO_HIDING and GET_STATUS_INQUIRY send only the room ID with the message,
                        // with no user or seat fields.
                        viewModel3.socketManager.emitWithId(viewModel3.room.getRoomID(), message3);
                        break;
                    case GET_STATUS_INQUIRY:
                        RoomViewModel viewModel4 = ((RoomViewModel) (target));
                        viewModel4.getClass();
                        String message4 = MessageType.MSG_VOTE_TO_GET_STATUS_INQUIRY_IN_GAME.getMessage();
                        viewModel4.socketManager.emitWithId(viewModel4.room.getRoomID(), message4);
                        break;
                    // Any other command sends nothing.
                    default:
                        break;
                }
                break;

            case 3:
                // The payload must be a Runnable here.
                MainThreadHelper.post((Runnable) payload);
                break;

            default:
                // Unknown types still post work to the main thread, as a TaskRunnable with action
                // 22 wrapping this task.
                MainThreadHelper.post(new TaskRunnable(this, 22));
        }
    }
}
