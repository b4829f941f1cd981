package effects;

/** The pulse of the home screen's user card. */
public enum PulseStyle {
    BREATH_3D
}
