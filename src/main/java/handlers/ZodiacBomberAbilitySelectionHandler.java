package handlers;

/**
 * Marks ZodiacBomberAbilitySelectionFragment. It declares no members.
 */
public interface ZodiacBomberAbilitySelectionHandler extends ui.ZodiacBomberAbilitySelectionDialog {
}
