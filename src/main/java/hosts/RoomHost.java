package hosts;

/**
 * Marks NewCustomScenarioFragment. It declares no members.
 */
public interface RoomHost {
}
