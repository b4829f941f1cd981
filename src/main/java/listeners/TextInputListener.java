package listeners;

/**
 * Told when the text of one of a form's inputs changes: the input's index and its new text
 * (NewCustomSenarioViewModel).
 */
public interface TextInputListener {
    void onTextChanged(int index, String text);
}
