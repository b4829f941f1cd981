package spinner;

import app.spinner.TextSpinnerItem;

/**
 * The text spinner entry under the name some screens use.
 */
public class RoomNameSpinnerItem extends TextSpinnerItem {
    public RoomNameSpinnerItem(String text) {
        super(text);
    }
}
