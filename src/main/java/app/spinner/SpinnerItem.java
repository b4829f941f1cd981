package app.spinner;

/**
 * The text spinner entry under the name some screens use.
 */
public class SpinnerItem extends TextSpinnerItem {
    public SpinnerItem(String text) {
        super(text);
    }
}
