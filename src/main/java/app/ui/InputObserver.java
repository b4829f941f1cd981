/*
 * Pushes LiveData values into the editor dialog's views, and kind picks the view. Kind 0 sets the
 * editor's markup text, 1 shows or hides the label, 2 caps the editor's length, and any other kind
 * resizes the input layout. onChanged sends kinds 0 and 1 to setTextOrHide and the rest to
 * extracted, and each helper switches on kind again.
 */
package app.ui;

import android.text.InputFilter;
import android.view.View;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.ui.binding.EditorBoxBinding2;

/**
 * Observes the editor dialog's text and limit values; {@code kind} selects which view is updated.
 */
public final class InputObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final EditorBoxDialog target;

    public InputObserver(EditorBoxDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onChanged(Object p0) {
        switch (kind) {
            case 0: setTextOrHide((String) p0); break;
            case 1: setTextOrHide((String) p0); break;
            case 2: extracted((Integer) p0); break;
            default: extracted((Integer) p0); break;
        }
    }

    /**
     * Unboxing maxChars means a null value throws NullPointerException in either branch.
     */
    public final void extracted(Integer maxChars) {
    switch (kind) {
        case 2:
            InputFilter[] inputFilter = { new InputFilter.LengthFilter(maxChars) };
            ((EditorBoxBinding2) target.binding).editor.setFilters(inputFilter);
            break;
        default:
            // At least one line is reserved, so 0 or a negative value becomes 1.
            int linesShown = Math.max(1, maxChars);
            float charWidth =
                App.instance.getResources().getDimension(R.dimen.editor_line_width_unit);
            int reservation =
                (int) App.instance.getResources().getDimension(R.dimen.editor_reservation_step);
            // For example, 3 lines with a unit of 20.5 px give round(61.5) = 62. The resize is
            // posted to the input layout, so it runs later on the UI thread rather than inside
            // this callback.
            final int totalHeight = Math.round(linesShown * charWidth);
            ((EditorBoxBinding2) target.binding).inputLayout.post(
                new HeightAdjustRunnable(this, totalHeight, reservation, linesShown, 0));
            break;
    }
}

    public final void setTextOrHide(String text) {
    switch (kind) {
        case 0:
            ((EditorBoxBinding2) target.binding).editor.setMarkupText(text);
            break;
        default:
            // A null text hides the label entirely instead of showing it empty.
            if (text == null) {
                ((EditorBoxBinding2) target.binding).label.setVisibility(View.GONE);
            } else {
                ((EditorBoxBinding2) target.binding).label.setVisibility(View.VISIBLE);
                ((EditorBoxBinding2) target.binding).label.setText(text);
            }
            break;
    }
}
}
