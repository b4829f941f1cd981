package app.listener;

import Custom.ColorableEdiText.ColorSpannableEditText;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input rules of a ColorSpannableEditText: line breaks are dropped while forbidNewlines is set,
 * and the text never grows past maxCodePoints code points; an insertion that would pass it is cut
 * at a whole code point.
 */
public final class TextInputFilter implements InputFilter {
    public final ColorSpannableEditText editor;

    public TextInputFilter(ColorSpannableEditText editor) {
        this.editor = editor;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end);
        boolean changed = false;
        if (editor.forbidNewlines) {
            String stripped = ColorSpannableEditText.stripLineBreaks(input.toString());
            if (stripped.length() != input.length()) {
                input = stripped;
                changed = true;
            }
        }
        int kept = ColorSpannableEditText.countCodePoints(0, dstart, dest)
                + ColorSpannableEditText.countCodePoints(dend, dest.length(), dest);
        int room = editor.maxCodePoints - kept;
        if (room <= 0) {
            return "";
        }
        if (ColorSpannableEditText.countCodePoints(0, input.length(), input) > room) {
            int i = 0;
            while (i < input.length() && room > 0) {
                i += Character.charCount(Character.codePointAt(input, i));
                room--;
            }
            return input.subSequence(0, i);
        }
        // null keeps the source as typed, spans included.
        return changed ? input : null;
    }
}
