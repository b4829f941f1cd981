package app.anim;

/**
 * Receiver of the direction a HaloDialView chip was released on. The dial casts it to the room's
 * DirectionController, which forwards the direction to the room.
 */
public interface DirectionListener {
}
