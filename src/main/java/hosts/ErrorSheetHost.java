package hosts;

/**
 * Marks ErrorSheetFragment. It declares no members.
 */
public interface ErrorSheetHost {
}
