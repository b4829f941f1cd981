package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import Models.UserOptionsModel;

import game.model.MessageType;

import app.ui.UserOptionsFragment;

import androidx.lifecycle.MutableLiveData;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.AppUtils;
import Models.Room.RoomResModel;

public class UserOptionsViewModel extends BaseViewModel {
    public SocketManager eventBus;
    public UserRepository userRepository;
    public boolean flag;
    public MutableLiveData liveData;
    public UserOptionsModel userOptions;
    public AppUtils appUtils;
    /** The signed-in user's id, set by the view-model factory. */
    public long userId;
    /** eventBus, userRepository, liveData and userOptions under the names the options sheet's
     * binding and the punishment dispatcher read; set together with them. */
    public SocketManager socket;
    public SocketManager socketManager;
    public UserRepository session;
    public MutableLiveData<RoomResModel.RoomPlayer> player;
    public UserOptionsModel roomInfo;
    /** Whether the signed-in user has a staff access level (anything above Normal). */
    public boolean isStaff;

    /**
     * Payload: room ID, own account ID, target user ID, the int value, then App.mafiaSecUser.
     * Returns the bus result unchanged.
     */
    public final boolean sendIntRequest(int request, String action) {
        Object[] data = new Object[]{
                userOptions.getRoomID(),
                userRepository.getAccountId(),
                userOptions.getUserInfo().getId(),
                request,
                App.mafiaSecUser(App.appContext)
        };
        return eventBus.send(action, data);
    }

    /** A request about the target's seat in the running game (sendSeatRequest). */
    public final boolean sendGameRequest(String action) {
        return sendSeatRequest(action);
    }

    /** A request about the target user in the room (sendRequest). */
    public final boolean sendRoomRequest(String action) {
        return sendRequest(action);
    }

    /** Gives the target user the access level code (sendIntRequest). */
    public final boolean sendRoleChange(Integer level, String action) {
        return sendIntRequest(level, action);
    }

    /** Lets the target speak or not (requestToggleUserMic). */
    public final void setMicEnabled(boolean isOn) {
        requestToggleUserMic(isOn);
    }

    public final void dismissDialog() {
        // The owner must be a UserOptionsFragment, or this cast throws.
        UserOptionsFragment fragment = (UserOptionsFragment) owner;
        fragment.dismiss();
    }

    /**
     * Same as sendIntRequest but without the int value.
     */
    public final boolean sendRequest(String action) {
        Object[] data = new Object[]{
                userOptions.getRoomID(),
                userRepository.getAccountId(),
                userOptions.getUserInfo().getId(),
                App.mafiaSecUser(App.appContext)
        };
        return eventBus.send(action, data);
    }

    /**
     * Targets the user's seat instead of the user ID.
     */
    public final boolean sendSeatRequest(String action) {
        Object[] data = new Object[]{
                userOptions.getRoomID(),
                userRepository.getAccountId(),
                userOptions.getUserInfo().getSeat(),
                App.mafiaSecUser(App.appContext)
        };
        return eventBus.send(action, data);
    }

    public final void requestToggleUserMic(boolean isOn) {
        String action = MessageType.MSG_REQUEST_TO_TOGGLE_USER_MIC_IN_GAME.getMessage();
        Object[] data = new Object[]{
                userOptions.getRoomID(),
                userRepository.getAccountId(),
                userOptions.getUserInfo().getId(),
                isOn,
                App.mafiaSecUser(App.appContext)
        };
        // The message and the dismiss happen only when send returns true. On false the dialog
        // stays open and nothing is shown.
        if(eventBus.send(action, data)){
            UserOptionsFragment fragment = (UserOptionsFragment) owner;
            String str = App.stringOf(R.string.permit_speak_now);
            fragment.showMessage(str);
            dismissDialog();
        }
    }
}
