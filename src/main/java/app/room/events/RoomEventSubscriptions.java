/*
 * Registers and removes socket listeners on a SocketManager for one room view model. The variant
 * picks one of two event sets: 0 covers in-room messages, mic, settings, password, prize and
 * visibility events, while any other value covers joins, departures, seats, roles, ages, removal,
 * kill, ban and god changes. Every listener is built with this instance, and
 * RoomViewModelClearTask reads its roomViewModel, which is non-null only between a subscribe and
 * the next unsubscribe. Subscribe and unsubscribe must be called on the same instance so the
 * events removed are the set that was registered.
 */
package app.room.events;

import ViewModel.RoomViewModel;

import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.protobuf.x2_2;

import handlers.SetGodHandler;

import rooms.RoomRemovedHandler;

import game.model.GameRoomEvent;

import utils.AppUtils;

public final class RoomEventSubscriptions {
    /**
     * The socket event bus; on takes an event name and a handler, while off is given only the
     * event name.
     */
    public final SocketManager api;
    public final AppUtils dispatcher;
    /**
     * Null means not subscribed; set by subscribeRoomEvents, cleared by unsubscribeRoomEvents, and
     * read with a null check by RoomViewModelClearTask.
     */
    public RoomViewModel roomViewModel;
    /**
     * 0 selects the in-room message set; every other value, negatives included, selects the
     * membership and moderation set.
     */
    public final int variant;

    public RoomEventSubscriptions(SocketManager api, AppUtils dispatcher, int i) {
        this.variant = i;
        this.api = api;
        this.dispatcher = dispatcher;
    }

    /**
     * Registers the variant's listeners at most once: while roomViewModel is non-null a call
     * registers nothing. Example: subscribe(a) then subscribe(b) leaves roomViewModel as a and
     * performs the on calls only the first time.
     */
    public final void subscribeRoomEvents(RoomViewModel roomViewModel) {
        SocketManager roomEventBus = this.api;
        switch (this.variant) {
            case 0:
                if (this.roomViewModel == null) {
                    // Assigned before any on call, so roomViewModel is already set whenever a
                    // listener registered below runs.
                    this.roomViewModel = roomViewModel;
                    // Each SocketMessageDispatcher gets a numeric tag that selects its behaviour. The
                    // tags do not follow event order, so keep each event paired with its current
                    // tag when reordering or adding lines.
                    roomEventBus.on(GameRoomEvent.EVENT_ACTION_FROM_PLAYER_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 11));
                    // Across this branch each tag from 0 through 15 is used by exactly one
                    // SocketMessageDispatcher, for example 0 for private mic closed and 15 for the
                    // notify popup.
                    roomEventBus.on(GameRoomEvent.EVENT_STICKER_PLAYER_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 1));
                    roomEventBus.on(GameRoomEvent.EVENT_GAME_TOAST_MSG.getEvent(), new SocketMessageDispatcher(this, 14));
                    roomEventBus.on(GameRoomEvent.EVENT_ONE_USER_CONNECTION_STATE_CHANGED_GAME_ROOM.getEvent(), new SocketMessageDispatcher(this, 9));
                    // This event gets a different handler type with tag 8, the same number the
                    // text-message dispatcher below uses, so a tag alone does not name a handler.
                    roomEventBus.on(GameRoomEvent.EVENT_CURRENT_PLAYER_TALKING_IN_GAME_ROOM.getEvent(), new o_2(this, 8));
                    roomEventBus.on(GameRoomEvent.EVENT_TEXT_MSG_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 8));
                    roomEventBus.on(GameRoomEvent.EVENT_CLOSED_MIC_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 6));
                    roomEventBus.on(GameRoomEvent.EVENT_JUST_STARTED_GAME_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 4));
                    roomEventBus.on(GameRoomEvent.EVENT_ERROR_MSG_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 5));
                    roomEventBus.on(GameRoomEvent.EVENT_CHANGED_SETTINGS_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 12));
                    roomEventBus.on(GameRoomEvent.EVENT_SET_PRIVATE_PASSWORD_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 13));
                    roomEventBus.on(GameRoomEvent.EVENT_REMOVE_PRIVATE_PASSWORD_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 2));
                    roomEventBus.on(GameRoomEvent.EVENT_CHANGED_PRIZE_OF_GAME_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 3));
                    roomEventBus.on(GameRoomEvent.EVENT_GAME_NOTIFY_MSG_POPUP.getEvent(), new SocketMessageDispatcher(this, 15));
                    roomEventBus.on(GameRoomEvent.EVENT_CHANGED_LIVE_VISIBILITY_IN_ROOM.getEvent(), new SocketMessageDispatcher(this, 7));
                    roomEventBus.on(GameRoomEvent.EVENT_PRIVATE_MIC_OPENED_IN_LIVE_GAME.getEvent(), new SocketMessageDispatcher(this, 10));
                    roomEventBus.on(GameRoomEvent.EVENT_PRIVATE_MIC_CLOSED_IN_LIVE_GAME.getEvent(), new SocketMessageDispatcher(this, 0));
                }
                break;
            default:
                if (this.roomViewModel == null) {
                    this.roomViewModel = roomViewModel;
                    // In this branch, the removal, kill, ban and god events use dedicated handler
                    // classes rather than tagged SocketEventDispatcher instances.
                    roomEventBus.on(GameRoomEvent.EVENT_STATUS_JOIN_IN_GAME_ROOM.getEvent(), new SocketEventDispatcher(this, 1));
                    roomEventBus.on(GameRoomEvent.EVENT_NEW_USER_JOINED_GAME_ROOM.getEvent(), new SocketEventDispatcher(this, 2));
                    roomEventBus.on(GameRoomEvent.EVENT_ONE_USER_LEFT_GAME_ROOM.getEvent(), new SocketEventDispatcher(this, 0));
                    roomEventBus.on(GameRoomEvent.EVENT_REPLACED_SEAT_NUMBERS_ROOM.getEvent(), new SocketEventDispatcher(this, 4));
                    roomEventBus.on(GameRoomEvent.EVENT_USER_ROLE_CHANGED.getEvent(), new SocketEventDispatcher(this, 3));
                    roomEventBus.on(GameRoomEvent.EVENT_USER_AGE_CHANGED.getEvent(), new SocketEventDispatcher(this, 5));
                    roomEventBus.on(GameRoomEvent.EVENT_REMOVED_GAME_ROOM.getEvent(), new RoomRemovedHandler(this));
                    roomEventBus.on(GameRoomEvent.EVENT_KILLING_GAME_ROOM.getEvent(), new KillingGameRoomHandler(this));
                    // The ban event uses the same handler type as the talking event in the variant
                    // 0 branch, but with tag 9.
                    roomEventBus.on(GameRoomEvent.EVENT_BANNING_GAME_ROOM.getEvent(), new o_2(this, 9));
                    roomEventBus.on(GameRoomEvent.EVENT_SET_PLAYER_AS_GOD_IN_ROOM.getEvent(), new SetGodHandler(this));
                    roomEventBus.on(GameRoomEvent.EVENT_REMOVE_PLAYER_AS_GOD_IN_ROOM.getEvent(), new x2_2(this));
                }
                break;
        }
    }

    /**
     * Clears roomViewModel, then calls off for each event of the variant's set; there is no guard,
     * so calling it while not subscribed just repeats the off calls, and afterwards
     * subscribeRoomEvents registers again.
     */
    public final void unsubscribeRoomEvents() {
        SocketManager roomEventBus = this.api;
        switch (this.variant) {
            case 0:
                // Cleared before the off calls, so a RoomViewModelClearTask running from here on
                // finds null and does nothing.
                this.roomViewModel = null;
                roomEventBus.off(GameRoomEvent.EVENT_ACTION_FROM_PLAYER_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_STICKER_PLAYER_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_GAME_TOAST_MSG.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_CHANGED_SETTINGS_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_SET_PRIVATE_PASSWORD_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_REMOVE_PRIVATE_PASSWORD_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_CHANGED_PRIZE_OF_GAME_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_GAME_NOTIFY_MSG_POPUP.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_CHANGED_LIVE_VISIBILITY_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_ONE_USER_CONNECTION_STATE_CHANGED_GAME_ROOM.getEvent());
                // Removed here although subscribeRoomEvents does not register it; the other
                // seventeen events match the variant 0 registrations one for one.
                roomEventBus.off(GameRoomEvent.EVENT_STREAM_AUDIO_WITH_EXTRA_DATA_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_CURRENT_PLAYER_TALKING_IN_GAME_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_TEXT_MSG_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_CLOSED_MIC_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_JUST_STARTED_GAME_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_ERROR_MSG_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_PRIVATE_MIC_OPENED_IN_LIVE_GAME.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_PRIVATE_MIC_CLOSED_IN_LIVE_GAME.getEvent());
                break;
            default:
                this.roomViewModel = null;
                // All eleven events registered by the default branch are removed, in the order
                // they were added.
                roomEventBus.off(GameRoomEvent.EVENT_STATUS_JOIN_IN_GAME_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_NEW_USER_JOINED_GAME_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_ONE_USER_LEFT_GAME_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_REPLACED_SEAT_NUMBERS_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_USER_ROLE_CHANGED.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_USER_AGE_CHANGED.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_REMOVED_GAME_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_KILLING_GAME_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_BANNING_GAME_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_SET_PLAYER_AS_GOD_IN_ROOM.getEvent());
                roomEventBus.off(GameRoomEvent.EVENT_REMOVE_PLAYER_AS_GOD_IN_ROOM.getEvent());
                break;
        }
    }
}
