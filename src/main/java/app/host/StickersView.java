package app.host;

/**
 * Marks StickersFragment. It declares no members.
 */
public interface StickersView {
}
