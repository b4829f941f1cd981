/*
 * Sends a color chosen in the picker to applyColor along with the stored x and y. Kind 0 casts the
 * target to EditorBoxDialog and colors its editor, and any other kind colors a RoomNamesFragment's
 * name input. If the target's type doesn't match the kind, ClassCastException is thrown.
 */
package app.ui;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import app.ui.binding.EditorBoxBinding2;
import app.ui.binding.RoomNamesBinding;
import app.viewmodel2.BaseBlurDialog;

/** Applies a picked color to the editor of the target dialog; {@code kind} selects the dialog type. */
public final class ApiCallback11 implements ColorEnvelopeListener {
    public final int kind;
    public final BaseBlurDialog target;
    public final int x;
    public final int y;

    public ApiCallback11(BaseBlurDialog target, int x, int y, int kind) {
        this.kind = kind; this.target = target; this.x = x; this.y = y;
    }

    /**
     * fromUser is ignored, so a color set by code is applied just like a color the user picked.
     */
    @Override public final void onColorSelected(ColorEnvelope result, boolean fromUser) {
        switch (kind) {
            case 0: ((EditorBoxBinding2) ((EditorBoxDialog) target).binding).editor.applyColor(x, y, result.getColor()); break;
            default: ((RoomNamesBinding) ((RoomNamesFragment) target).binding).nameInput.applyColor(x, y, result.getColor()); break;
        }
    }
}
