/*
 * Lets a player pick a role card in a game room. A card tap goes through onItemClick to
 * onItemSelected, which sends one role-card request over the socket with the room id and the
 * user's account id. Construction posts a RoomStateEvent with MediaType.IMAGE. onCleared posts
 * MediaType.NONE, turns off the two role-assignment socket events and sets assigned.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Room.RoomResModel;

import game.model.GameRoomEvent;
import game.model.MessageType;
import game.model.MediaType;

import events.RoomStateEvent;

import utils.AppUtils;

import app.data.UserRepository;

import listeners.OnItemClickListener;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class ChooseCardRoleViewModel extends BaseViewModel implements OnItemClickListener {
    public final MutableLiveData roleLiveData = new MutableLiveData<Boolean>(null);
    public final MutableLiveData statusLiveData = new MutableLiveData<Boolean>(null);
    public final SocketManager messageDispatcher;
    public final UserRepository userSession;
    public final AppUtils notifier;
    public RoomResModel roomModel;
    /**
     * Guards onItemSelected so only the first pick sends a request; no code here resets it, so
     * later taps send nothing.
     */
    public boolean messageSent = false;
    public boolean assigned = false;

    public ChooseCardRoleViewModel(UserRepository userSession, SocketManager messageDispatcher, AppUtils notifier) {
        this.messageDispatcher = messageDispatcher;
        this.userSession = userSession;
        this.notifier = notifier;

        AppUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    @Override
    public final void onItemClick(Object _data) {

        // A tap on a card (CardsRoleAdapter) is the player's pick.
        onItemSelected(_data);
    }

    @Override
    public final void onItemSelected(Object _data) {
        if (!messageSent) {
            messageSent = true;
            String message = MessageType.MSG_REQUEST_TO_ASSIGN_ROLE_CARD_IN_GAME_ROOM.getMessage();
            // roomModel has to be set before a card is tapped, because its room id goes into the
            // request.
            Object[] arg = {roomModel.getRoomID(), userSession.getAccountId()};
            messageDispatcher.send(message, arg);
        }
    }

    @Override
    public final void onCleared() {
        AppUtils.postEvent(new RoomStateEvent(MediaType.NONE)); // Set media type to none
        // Unregisters both role-assignment events by name when the view model is cleared.
        messageDispatcher.off(GameRoomEvent.EVENT_ASSIGNED_ROLE_TO_PLAYER_IN_GAME.getEvent());
        messageDispatcher.off(GameRoomEvent.EVENT_GAME_ROOM_ALL_ROLES_ASSIGNED.getEvent());
        assigned = true;
    }
}
