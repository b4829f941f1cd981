package app.view;

import compat.ContentDetails;
import compat.ContentPayload;
import compat.ContentReceiver;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextContentReceiver implements ContentReceiver {
    /**
     * Inserts the clip's items into the TextView: the first item replaces the current
     * selection, each further item is inserted after a newline at the cursor.
     *
     * @param view    The view where the content insertion was requested.
     * @param payload The content to insert and related metadata.
     * @return the payload itself when its source is 2, otherwise null.
     */
    public ContentPayload onReceiveContent(View view, ContentPayload payload) {
        // 3 is Log.DEBUG.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        int source = payload.details.getSource();
        // Payloads from source 2 are returned untouched and nothing is inserted.
        if (source == 2) {
            return payload;
        }
        ContentDetails ac = payload.details;
        ClipData clip = ac.getClip();
        int flags = ac.getFlags();
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        final Context context = tv.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence itemText;
            // With flag bit 1 set, text is inserted plain; toString drops spans.
            if ((flags & 1) != 0) {
                final CharSequence text = clip.getItemAt(i).coerceToText(context);
                itemText = (text instanceof Spanned)
                        ? text.toString() : text;
            } else {
                itemText = clip.getItemAt(i).coerceToStyledText(context);
            }
            // Items without text are skipped and do not count as the first item.
            if (itemText != null) {
                if (!didFirst) {
                    // Inserting the first piece of content: replace any selected text.
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // A missing selection reads as -1 and clamps to 0. A reversed selection of
                    // 5..2 replaces 2..5.
                    int start = Math.max(0, Math.min(selStart, selEnd));
                    int end = Math.max(0, Math.max(selStart, selEnd));
                    // Collapsing to the end first lets the replace leave the cursor after the new
                    // text, where later items are appended.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, itemText);
                    didFirst = true;
                } else {
                    // Inserting a further item: insert a newline and then insert the content.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        // Null even when no item produced text.
        return null;
    }
}
