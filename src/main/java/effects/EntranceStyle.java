package effects;

/** How a child view enters: a short side shake, a slide up, or a flip about the X axis. */
public enum EntranceStyle {
    FRIENDLY_VIBRATE,
    HISTORY_SLIDE,
    LIVE_FLIP3D
}
