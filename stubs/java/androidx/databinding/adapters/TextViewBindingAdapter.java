package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for TextViewBindingAdapter of androidx.databinding:databinding-adapters (not served):
 * the text setter that bindings call. It leaves the view alone when the text is unchanged, so a
 * rebind does not move the cursor of a field being edited or loop through its text watcher.
 */
public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
