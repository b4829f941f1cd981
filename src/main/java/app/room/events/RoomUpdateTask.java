/*
 * Runnable that applies one socket room event to the RoomViewModel owned by
 * RoomEventSubscriptions. The action picks the event: 0 join result, 1 room info, 2 end of room
 * info, 3 room start, 4 user role change, and any other value room closed. Every handler does
 * nothing when the view model is null. The room handlers parse the room through the view model's
 * event bus, publish it, recompute the god flag and broadcast seats. The role handler writes the
 * new user type to the local database in a Sentry-traced transaction and then shows a toast.
 */
package app.room.events;

import Models.JoinRoomModel;
import Models.LoginRoomPasswordModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;

import ViewModel.RoomViewModel;

import android.os.Bundle;

import app.data2.UserDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import store.ArgumentStore;
import app.ui.HomeFragment;
import app.ui.LoginRoomPasswordFragment;
import app.ui.RoomFragment;
import contract.GameView;

import game.model.AccessLevel;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class RoomUpdateTask implements Runnable {

    public final int                    action;
    public final RoomEventSubscriptions owner;
    public final SocketDataModel        socketData;

    public RoomUpdateTask(RoomEventSubscriptions owner, SocketDataModel socketData, int action) {
        this.action     = action;
        this.owner      = owner;
        this.socketData = socketData;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                handleRoomJoined();
                break;
            case 1:
                handleRoomInfo();
                break;
            case 2:
                handleRoomInfoEnd();
                break;
            case 3:
                handleRoomStart();
                break;
            case 4:
                handleUserBan();
                break;
            default:
                handleRoomClosed();
                break;
        }
    }

    private void handleRoomJoined() {
        RoomViewModel vm = owner.roomViewModel;
        if (vm != null) {
            JoinRoomModel joinInfo = socketData.getJoinStatusInfo(vm.eventBus);
            // A failed join with the error requiredPassword opens the password fragment; any other
            // error text is shown as a warning toast.
            if (!joinInfo.isJoined()) {
                if (joinInfo.getError().equals("requiredPassword")) {
                    GameView view = (GameView) vm.owner;
                    LoginRoomPasswordModel model =
                            new LoginRoomPasswordModel(
                                    new ViewModel.AbilityEventHandler(vm),
                                    new ViewModel.RoomRefreshCallback(vm));
                    // The password fragment's model goes through ArgumentStore under this key, so the
                    // Bundle stays empty.
                    ArgumentStore.getInstance().put("LoginRoomPasswordFrg", model);
                    Bundle bundle = new Bundle();
                    LoginRoomPasswordFragment fragment = new LoginRoomPasswordFragment();
                    fragment.setArguments(bundle);
                    ((RoomFragment) view).fragmentHelper.open(fragment);
                } else {
                    ((RoomFragment) ((GameView) vm.owner))
                            .showWarningToast(joinInfo.getError());
                }
            } else {
                // On a successful join, audio sending is switched on before isJoined is published.
                vm.audioSender.setActive(true);
                vm.isJoined.setValue(true);
            }
        }
    }

    private void handleRoomInfo() {
        RoomViewModel vm = owner.roomViewModel;
        if (vm != null) {
            RoomResModel room = socketData.getRoomInfo(vm.eventBus);
            // The room's custom cards come with it, as with a loaded room (RoomLoadedUpdater).
            vm.customCards = room != null ? room.getCustomRoles() : null;
            vm.roomLiveData.setValue(room);
            // Each room info may name this user its god (as when the god's own join arrives).
            vm.isGod.setValue(vm.isGodPlayer());
            vm.broadcastSeatUpdate();
        }
    }

    private void handleRoomInfoEnd() {
        RoomViewModel vm = owner.roomViewModel;
        if (vm != null) {
            RoomResModel room = socketData.getRoomInfo(vm.eventBus);
            vm.customCards = room != null ? room.getCustomRoles() : null;
            vm.roomLiveData.setValue(room);
            vm.isGod.setValue(vm.isGodPlayer());
            vm.broadcastSeatUpdate();
            // At the end of room info, a user who is neither a listed player nor the god is
            // treated as out of the room: audio stops, isJoined becomes false and
            // requestStop(false) runs.
            if (!vm.isInPlayerList() && !vm.isGodPlayer()) {
                vm.audioSender.setActive(false);
                vm.isJoined.setValue(false);
                vm.requestStop(false);
            }
        }
    }

    private void handleRoomStart() {
        RoomViewModel vm = owner.roomViewModel;
        if (vm != null) {
            // Unlike modes 1 and 2, room start does not refresh customCards.
            RoomResModel room = socketData.getRoomInfo(vm.eventBus);
            vm.roomLiveData.setValue(room);
            vm.isGod.setValue(vm.isGodPlayer());
            vm.broadcastSeatUpdate();
        }
    }

    private void handleUserBan() {
        RoomViewModel vm = owner.roomViewModel;
        if (vm != null) {
            AccessLevel role = AccessLevel.getType(
                    socketData.geUserRoleInfo(vm.eventBus));
            // If getType returns null, nothing is stored and no toast is shown.
            if (role != null) {
                int code = role.getCode();
                UserDao userDao = vm.userRepository.userDao;

                // Store the new user type inside a traced database transaction
                io.sentry.S_2 span = io.sentry.S0_2.c();
                // The child span exists only when a current span does, so each later use of it is
                // null-checked.
                io.sentry.S_2 childSpan = span != null
                        ? span.x("db.sql.room", "Repository.Local.Dao.UserDao")
                        : null;
                RoomDatabase database = (RoomDatabase) userDao.database;
                // The statement binds the role code as parameter 1 and is released in finally, so
                // it is returned for reuse even if the update throws.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement updateStatement = (SharedSQLiteStatement) userDao.updateStatement;
                SupportSQLiteStatement statement = updateStatement.acquire();
                statement.bindLong(1, code);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // The transaction is marked successful only after the update returns; if the
                    // update throws, endTransaction rolls it back and the span is finished without
                    // the OK status.
                    database.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.b(io.sentry.Q1_2.OK);
                    }
                } finally {
                    database.endTransaction();
                    if (childSpan != null) {
                        childSpan.z();
                    }
                    updateStatement.release(statement);
                }

                // The toast names the role through getRoleName and is skipped when the view model
                // has no owner.
                if (vm.owner != null) {
                    ((RoomFragment) ((GameView) vm.owner)).showLongToast(
                            App.formatString(
                                    R.string.you_have_been_removed_frm_room_dueTo_msg,
                                    new Object[] {AccessLevel.getRoleName(role)}));
                }
            }
        }
    }

    /**
     * The warning toast is shown first, then the back stack is popped to HomeFragment.
     */
    private void handleRoomClosed() {
        RoomViewModel vm = owner.roomViewModel;
        if (vm != null) {
            ((RoomFragment) ((GameView) vm.owner)).showWarningToast(
                    App.stringOf(R.string.room_has_been_closed_message));
            ((RoomFragment) ((GameView) vm.owner)).fragmentHelper
                    .popBackStackByName(HomeFragment.class);
        }
    }
}
