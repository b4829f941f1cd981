package app.ui;

import ViewModel.ChooseColorEditorViewModel;
import ViewModel.NewCustomRoleViewModel;

import android.graphics.Color;

import java.util.Locale;

import app.ui.binding.EditorBoxBinding;
import app.ui.binding.RoomNamesBinding;
import colors.ColorEvent;
import pickers.ColorCallback;

/**
 * One callback serves four pickers. The index must match the type of the target passed in, or the
 * cast throws ClassCastException. Any other index does nothing.
 */
public final class ColorPickerListener implements ColorCallback {

    public final int index;
    public final Object target;

    public ColorPickerListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onColorChanged(ColorEvent event) {
        switch (index) {
            case 0:
                // Cases 0 and 1 prepend "#" to event.hex, so hex must be six or eight hex digits
                // without its own '#'.
                EditorBoxDialog editor = (EditorBoxDialog) target;
                ((EditorBoxBinding) editor.binding).editor
                        .setCurrentColor(event.color);
                ((EditorBoxBinding) editor.binding)
                        .counterText.setCircleColor(Color.parseColor("#" + event.hex));
                break;
            case 1:
                RoomNamesFragment roomNamesFragment = (RoomNamesFragment) target;
                ((RoomNamesBinding) roomNamesFragment.binding)
                        .nameInput.setCurrentColor(event.color);
                ((RoomNamesBinding) roomNamesFragment.binding)
                        .badgeText.setCircleColor(Color.parseColor("#" + event.hex));
                break;
            // Alpha is dropped here. For example, 0x80FF8000 is stored as "#FF8000".
            case 2:
                ((ChooseColorEditorViewModel) target).color
                        .l(
                                String.format(
                                        Locale.getDefault(),
                                        "#%02X%02X%02X",
                                        Color.red(event.color),
                                        Color.green(event.color),
                                        Color.blue(event.color)));
                break;
            case 3:
                ((NewCustomRoleViewModel) target).checkedFlag.setValue(
                        "#" + event.hex);
                break;
        }
    }

}
