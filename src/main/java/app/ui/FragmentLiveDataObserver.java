package app.ui;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import app.ui.binding.ChooseColorEditorBinding;

/**
 * Observes a screen's live value; {@code kind} selects the screen. Kind 15: the colour of a
 * ChooseColorEditorFragment (a "#RRGGBB" String) is shown in its preview circle. Other kinds do
 * nothing.
 */
public final class FragmentLiveDataObserver implements Observer {

    public final int kind;
    public final Object target;

    public FragmentLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 15:
                ChooseColorEditorFragment fragment = (ChooseColorEditorFragment) target;
                ((ChooseColorEditorBinding) fragment.binding).colorPreview.setCircleColor(Color.parseColor((String) value));
                break;
        }
    }
}
