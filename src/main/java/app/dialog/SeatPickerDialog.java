package app.dialog;

/**
 * Marks TripleTerroristSelectPersonDialog. It declares no members.
 */
public interface SeatPickerDialog {
}
