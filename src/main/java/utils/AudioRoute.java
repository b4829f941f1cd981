/*
 * Names three audio routes: BUILTIN, WIRED_HEADSET and BT_SCO.
 */
package utils;

public enum AudioRoute {
    BUILTIN,
    WIRED_HEADSET,
    BT_SCO
}
