package app.spinner;

/**
 * One text entry of a spinner; the spinner shows it through toString.
 */
public class TextSpinnerItem {
    public final String text;

    public TextSpinnerItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
