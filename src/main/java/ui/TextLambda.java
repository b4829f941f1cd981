/*
 * Holds a string and, depending on kind, either sets it as a TextView's text (kind 0, returning
 * Unit) or returns it prefixed to the string argument (any other kind).
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

public final class TextLambda extends Lambda implements Function1 {

    public final int kind;
    public final String text;

    public TextLambda(String text, int kind) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0 -> {
                TextView textView = (TextView) p1;
                textView.setText(text);
                return Unit.INSTANCE;
            }
            default -> {
                String str = (String) p1;
                Object obj = text;
                // Concatenation turns a null on either side into "null"; text "Score: " with
                // argument "7" gives "Score: 7".
                return obj + str;
            }
        }
    }
}
