/*
 * Turns enum constants into fixed case numbers, indexed by ordinal, so a switch can test numbers
 * that do not depend on declaration order. CONNECTED maps to 1 and DISCONNECTED_ERROR to 2.
 * USER_NOT_DEFINED, VERIFIED and SERVER_ERROR map to 1, 2 and 3.
 */
package ViewModel;

import game.model.ConnectionState;
import game.model.AccountStatus;

// Ordinal lookup tables for switches over ConnectionState and VerificationStatus.
public abstract class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$enums$ConnectionState = new int[ConnectionState.values().length];
    /**
     * Sized by AccountStatus and indexed by its ordinals, this table is filled in the static block
     * after the first table.
     */
    public static final int[] $SwitchMap$enums$VerificationStatus;

    static {
        // Each store sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError, is skipped and leaves its slot at 0, while the other stores still run.
        try {
            $SwitchMap$enums$ConnectionState[ConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$ConnectionState[ConnectionState.DISCONNECTED_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enums$VerificationStatus = new int[AccountStatus.values().length];
        try {
            $SwitchMap$enums$VerificationStatus[AccountStatus.USER_NOT_DEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$VerificationStatus[AccountStatus.VERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$VerificationStatus[AccountStatus.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
