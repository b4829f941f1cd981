/*
 * Sends a chosen emoji or sticker into the current room and then closes the reactions sheet. The
 * room comes from roomHolder, and the sender must be a seated player or the god. The reset methods
 * clear one list and schedule an EmojiLoader to refill it after a delay.
 */
package ViewModel;

import Models.EmojiModel;

import game.model.MessageType;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.data.StickerRepository;

import app.ui.ReactionsFragment;

import listeners.OnItemClickListener;

import items.ImageInfo;

import studio.raltevio.mafiakiller.App;

public class ReactionsViewModel extends BaseViewModel implements OnItemClickListener {
    public final StickerRepository navigator;
    public final MutableLiveData emojiLive = new MutableLiveData(null);
    public final MutableLiveData stickerLive = new MutableLiveData(null);
    /**
     * May stay null; then a pick sends nothing but still closes the sheet.
     */
    public EmojiSelectCallback roomHolder;
    public boolean enabled = true;

    /**
     * Clears the sticker list, then after 200 ms runs EmojiLoader in mode 0 with the flag passed
     * through; new Handler() needs the calling thread to have a Looper.
     */
    public final void resetGameStatus(boolean ignored) {
        stickerLive.setValue(null);
        new Handler().postDelayed(new EmojiLoader(this, ignored, 0), 200L);
    }

    /**
     * Same pattern for the emoji list in mode 1, but the delay is 200 ms only when the flag is
     * true and 0 otherwise.
     */
    public final void resetRoomStatus(boolean ignored) {
        emojiLive.setValue(null);
        new Handler().postDelayed(new EmojiLoader(this, ignored, 1), ignored ? 200L : 0L);
    }

    public ReactionsViewModel(StickerRepository navigator) {
        this.navigator = navigator;
    }

    /** An emoji row's tap (the emoji list calls onItemClick) is the same reaction as onEvent. */
    @Override
    public final void onItemClick(Object item) {
        onEvent(item);
    }

    @Override
    public final void onTick(Object tick) {

    }

    @Override
    public final void onEvent(Object event) {
        // A null event returns before the dismiss below, so the sheet stays open.
        if (event == null) return;
        // Any other non-null type falls through to the dismiss without sending anything.
        if (event instanceof EmojiModel) {
            EmojiModel model = (EmojiModel) event;
            if (roomHolder != null) {
                RoomViewModel room = roomHolder.room;
                // Emoji actions go out only for a seated player or the god.
                if (room.isInPlayerList() || (Boolean) room.isGod.getValue()) {
                    room.sendPlayerAction(model.getAction());
                }
            }
        } else if (event instanceof ImageInfo) {
            ImageInfo model = (ImageInfo) event;
            if (roomHolder != null) {
                RoomViewModel room = roomHolder.room;
                if (room.isInPlayerList() || (Boolean) room.isGod.getValue()) {
                    // Stickers need more: a seated player only while spectators are not locked, or
                    // the god at any time. A seated player with isSpectatorLocked true sends
                    // nothing.
                    if ((!(Boolean) room.isSpectatorLocked.getValue() && room.isInPlayerList()) || (Boolean) room.isGod.getValue())
                        room.socketManager.send(MessageType.MSG_PLAYER_STICKER_ROOM.getMessage(), new Object[]{model.stickerId, room.userRepository.getUserId(), room.room.getRoomID(), App.mafiaSecUser(App.appContext)});
                }
            }
        }
        ((ReactionsFragment) owner).dismiss();
    }
}
