package spans;

import android.text.style.ClickableSpan;
import android.view.View;

import app.functions.OneArgFunction;

/**
 * A link inside a text, made from an annotation of the text's string resource: tag is the
 * annotation's value, and a tap passes it to onClick (nothing happens while onClick is unset).
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final String tag;
    public OneArgFunction onClick;

    public ClickableLinkSpan(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onClick(View widget) {
        OneArgFunction action = onClick;
        if (action != null) {
            action.invoke(tag);
        }
    }
}
