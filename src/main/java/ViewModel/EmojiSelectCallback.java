package ViewModel;

/**
 * What the room hands the reactions picker (through ArgumentStore, "EmojisFrg"): the room's view
 * model, which sends the chosen emoji or sticker.
 */
public final class EmojiSelectCallback {
    public final RoomViewModel room;

    public EmojiSelectCallback(RoomViewModel room) {
        this.room = room;
    }
}
