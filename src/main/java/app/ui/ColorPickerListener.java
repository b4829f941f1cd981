/*
 * Routes color-picker selections to one of four targets picked by index; the target must match its
 * index's type, or the cast throws. Indexes 0 and 1 push the color into an editor's text field and
 * its counter or badge circle. Indexes 2 and 3 store a hex string in view-model LiveData. Any
 * other index does nothing.
 */
package app.ui;

import ViewModel.ChooseColorEditorViewModel;
import ViewModel.NewCustomRoleViewModel;

import android.graphics.Color;

import java.util.Locale;

import app.ui.binding.EditorBoxBinding;
import app.ui.binding.RoomNamesBinding;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public final class ColorPickerListener implements ColorEnvelopeListener {

    public final int index;
    public final Object target;

    public ColorPickerListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onColorSelected(ColorEnvelope event, boolean fromUser) {
        switch (index) {
            case 0:
                // The circle color is parsed from # plus the envelope's hex code, so a code
                // carrying alpha, such as FF3366CC, becomes #FF3366CC and keeps that alpha.
                EditorBoxDialog editor = (EditorBoxDialog) target;
                ((EditorBoxBinding) editor.binding).editor
                        .setCurrentColor(event.getColor());
                ((EditorBoxBinding) editor.binding)
                        .counterText.setCircleColor(Color.parseColor("#" + event.getHexCode()));
                break;
            case 1:
                RoomNamesFragment roomNamesFragment = (RoomNamesFragment) target;
                ((RoomNamesBinding) roomNamesFragment.binding)
                        .nameInput.setCurrentColor(event.getColor());
                ((RoomNamesBinding) roomNamesFragment.binding)
                        .badgeText.setCircleColor(Color.parseColor("#" + event.getHexCode()));
                break;
            // Only red, green and blue are formatted, so alpha is dropped: 0x803366CC becomes
            // #3366CC.
            case 2:
                ((ChooseColorEditorViewModel) target).color
                        .setValue(
                                String.format(
                                        Locale.getDefault(),
                                        "#%02X%02X%02X",
                                        Color.red(event.getColor()),
                                        Color.green(event.getColor()),
                                        Color.blue(event.getColor())));
                break;
            // Unlike case 2, the raw hex code is kept, alpha included.
            case 3:
                ((NewCustomRoleViewModel) target).checkedFlag.setValue(
                        "#" + event.getHexCode());
                break;
        }
    }

}
