package views;

/**
 * Marks GameTabFragment. It declares no members.
 */
public interface GameTabView {
}
