/*
 * On a click, kind 0 hands the editor's selection and the swatch color to applyColor when text is
 * selected, and always to setCurrentColor. Every other kind treats `color` as an index into
 * host.e. It passes that entry to t_2.b only when the index differs from host.f, then dismisses
 * picker.k either way.
 */
package app.listener;

import Custom.ColorableEdiText.ColorSpannableEditText;

import android.view.View;

import z1.k_2;
import z1.t_2;

// Click listener for a color swatch of the editor or an entry of a choice list; `color` holds the color or the entry index.
public final class ColorClickListener implements View.OnClickListener {
    public final int kind;
    public final int color;
    public final Object target;


    public ColorClickListener(int color, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.color = color;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ColorSpannableEditText editText = (ColorSpannableEditText) target;
                int color = this.color;
                // triggers class initialization
                int[] presetColors = ColorSpannableEditText.PRESET_COLORS;
                // Selection start can lie after its end when the user selects backwards, so min
                // and max put the range in order before it is used.
                int min = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
                int max = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
                // A bare caret (min == max) passes no range to applyColor, yet the color still
                // goes to setCurrentColor for text typed next.
                if (min != max) {
                    editText.applyColor(min, max, color);
                }
                editText.setCurrentColor(color);
                return;
            default:
                k_2 host = (k_2) target;
                int index = this.color;
                int selectedIndex = host.f;
                t_2 picker = host.g;
                if (index != selectedIndex) {
                    t_2.b(picker, host.e[index]);
                }
                picker.k.dismiss();
                return;
        }
    }
}
