package effects;

/** The shake of the home screen's VIP level badge. */
public enum ShakeStyle {
    VIBRATE
}
