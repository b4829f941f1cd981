package callbacks;

/**
 * Marks DamageRoletmanDecisionFragment, CapoMafiaBossFillGunFragment. It declares no members.
 */
public interface SheetClickListener extends dialogs.CapoFillGunDialog, dialogs.DamageRoletmanDialog {
}
