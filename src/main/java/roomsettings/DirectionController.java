package roomsettings;

import listeners.GameScenarioSetter;

/**
 * Carries the room settings view model (kind 4) into the scenario picker: the picker reads owner
 * back to send the chosen scenario for the room.
 */
public final class DirectionController implements GameScenarioSetter {
    public final Object owner;
    public final int kind;

    public DirectionController(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
