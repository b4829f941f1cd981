package app.dialog;

/**
 * Marks GroupLevelsInfoDialog, BonaparteWakedUpDialog. It declares no members.
 */
public interface ClickableDialog {
}
