/*
 * Verification states held by ServerConnection; reset puts it back to WAITING.
 */
package app.session;

public enum VerifyState {
    VERIFIED,
    WAITING,
    ERROR,
    NONE
}
