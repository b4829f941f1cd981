package listeners;

/**
 * Told when the text of one of a form's inputs changes: the input's index and its new text
 * (NewCustomSenarioViewModel). The editor box hands its result on the same way, so a form can
 * be given to EditorBoxModel as its result listener.
 */
public interface TextInputListener extends EditorBoxResultListener {
    void onTextChanged(int index, String text);

    @Override
    default void onResult(int type, String value) {
        onTextChanged(type, value);
    }
}
