package app.contracts;

/**
 * Implemented by RoomLevelsInfoFragment, OrgGameLevelsFragment; the view models and bindings that
 * own it call it through their owner.
 */
public interface RoomLevelsHost {
    void dismiss();
}
