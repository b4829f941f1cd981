package app.contracts;

/**
 * Marks SendGiftFragment. It declares no members.
 */
public interface SendGiftContract {
}
