package events;

import game.model.MediaType;

/** Switches the background media of the screens (video, image or none). */
public final class RoomStateEvent {

    public final MediaType mediaType;

    public RoomStateEvent(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
