package spinner;

import app.spinner.TextSpinnerItem;

/**
 * The text spinner entry under the name some screens use.
 */
public class SpinnerTextItem extends TextSpinnerItem {
    public SpinnerTextItem(String text) {
        super(text);
    }
}
