package contracts;

/**
 * Implemented by CoverChooseMafiaBossFragment, ShahnamehShotFromProtectionFragment,
 * BazporsResultDialog, BazporsConfirmationFragment, HonibalAvengerFindMafiaFragment,
 * HonibalChooseMafiaBossFragment, TripleCarolinFindMafiaBossFragment,
 * BazporsSelectionOnePlayerToVoteFragment, TcaChooseOneOfFragment; the view models and bindings
 * that own it call it through their owner.
 */
public interface ContextHost {
    void dismiss();
}
