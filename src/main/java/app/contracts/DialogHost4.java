package app.contracts;

/**
 * Marks LastMoveCardsChooseFragment. It declares no members.
 */
public interface DialogHost4 {
}
