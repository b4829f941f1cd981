package app.anim;

import Custom.CustomEditTextMaterial;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Touch handler tied to an editor. Kind 0: a CustomEditTextMaterial with copyOnTouch copies its
 * value (the HTML text when set) to the clipboard when the touch ends. Kind 1: a touch on the
 * screen around the fields (editText is then the screen) hides the keyboard. Neither consumes
 * the touch.
 */
public final class EditorHolder implements View.OnTouchListener {
    public final Object editText;
    public final int kind;

    public EditorHolder(Object editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        switch (kind) {
            case 0: {
                CustomEditTextMaterial field = (CustomEditTextMaterial) editText;
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", field.getColoredTextValue()));
                return false;
            }
            default: {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        }
    }
}
