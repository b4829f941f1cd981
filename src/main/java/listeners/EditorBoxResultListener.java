package listeners;

/**
 * Receives the text written in the editor box, with the box type it was opened for.
 */
public interface EditorBoxResultListener {
    void onResult(int type, String value);
}
