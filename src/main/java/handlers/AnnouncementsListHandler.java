package handlers;

/**
 * Marks AnnouncementsListFragment. It declares no members.
 */
public interface AnnouncementsListHandler {
}
