package app.dialogs;

import app.listener.ColorPickerListener;
import callbacks.DialogAction;

/**
 * Callback that holds no target. Kinds 0 and 1 are the deny action of the ability confirm dialog
 * (the dialog closes itself); kind 2 is the colour request of the zodiac letter box, which offers
 * no colour for a selected range. Every kind does nothing.
 */
public final class ActionConfirmOptions implements DialogAction, ColorPickerListener {
    public final int kind;

    public ActionConfirmOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
    }

    @Override
    public final void onRangeSelected(int start, int end) {
    }
}
