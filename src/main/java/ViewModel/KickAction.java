/*
 * Three kinds of kick, which KickActionSwitchMap maps to case numbers 1 to 3.
 */
package ViewModel;

public enum KickAction {
    FAST_KICK,
    KILL_AT_NIGHT,
    KICK_AT_NIGHT
}
