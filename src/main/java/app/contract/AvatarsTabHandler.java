package app.contract;

/**
 * Marks AvatarsTabFragment. It declares no members.
 */
public interface AvatarsTabHandler {
}
