/*
 * Forwards a checkbox toggle to the editor, using the checked state as the new flag: kind 0
 * switches bold typing and any other kind italic typing. The long-press format dialog attaches
 * kinds 0 and 1.
 */
package app.listener;

import Custom.ColorableEdiText.ColorSpannableEditText;

import android.widget.CompoundButton;

public final class StyleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ColorSpannableEditText editor;



    public StyleCheckListener(ColorSpannableEditText editText, int kind) {
        this.kind = kind;
        this.editor = editText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                editor.setTypingBoldEnabled(isChecked);
                break;
            default:
                editor.setTypingItalicEnabled(isChecked);
                break;
        }
    }
}
