package app.ui;

import app.viewmodel2.BaseBlurDialog;

/**
 * Opens the colour picker for the characters from start to end of the target's editor; the picked
 * colour is applied to that range by ApiCallback11. Kind 0: the target is an EditorBoxDialog, any
 * other kind: a RoomNamesFragment.
 */
public final class SelectionRunnable implements Runnable {
    public final int kind;
    public final BaseBlurDialog target;
    public final int start;
    public final int end;

    public SelectionRunnable(BaseBlurDialog target, int start, int end, int kind) {
        this.kind = kind; this.target = target; this.start = start; this.end = end;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: ((EditorBoxDialog) target).showColorDialog(new ApiCallback11(target, start, end, 0)); break;
            default: ((RoomNamesFragment) target).showColorPickerDialog(new ApiCallback11(target, start, end, 1)); break;
        }
    }
}
