package hosts;

/**
 * Marks ErrorSheetFragment. It declares no members; its buttons' binding reaches the sheet as a
 * DialogHost.
 */
public interface ErrorSheetHost extends callbacks.DialogHost {
}
