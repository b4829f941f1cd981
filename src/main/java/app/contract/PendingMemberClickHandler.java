package app.contract;

/**
 * Marks PendingMemberOfGPFragment. It declares no members.
 */
public interface PendingMemberClickHandler {
}
