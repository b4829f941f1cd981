package contracts;

/**
 * Marks RoomSettingsFragment. It declares no members.
 */
public interface RoomSettingsHost {
}
