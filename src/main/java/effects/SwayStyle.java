package effects;

/** The sway of the home screen's balance view. */
public enum SwayStyle {
    SWAY
}
