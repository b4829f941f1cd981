package editor;

/**
 * Receives the colour picked in the colour editor for the selected text.
 */
public interface ColorChangeListener {
}
