package app.listener;

/**
 * Asked by a ColorSpannableEditText (on a long press over a selection) to let the user pick a
 * colour for the characters from start to end.
 */
public interface ColorPickerListener {
    void onRangeSelected(int start, int end);
}
