/*
 * Enum with a single constant, GO_TO_NIGHT, which ActionTypeMapping maps to case 1.
 */
package ViewModel;

public enum PhaseType {
    GO_TO_NIGHT
}
