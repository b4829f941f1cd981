package app.anim;

/**
 * Receiver of the colour picked on a KaiToneColorPickerView. The picker casts it to the screen's
 * TaggedWrapper and stores the picked colour on that screen.
 */
public interface ColorPickListener {
}
