package app.callbacks;

/**
 * Marks ReplaceSeatNumberFragment. It declares no members.
 */
public interface ReplaceSeatDialog {
}
