/*
 * Sets one of three font weights, loaded through App.instance, as the typeface of the TextView
 * passed to invoke.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import game.model.FontWeight;
import studio.raltevio.mafiakiller.App;

public final class TypefaceApplier extends Lambda implements Function1 {

    public final boolean bold;
    public final boolean medium;

    /**
     * The constructor takes medium first, the reverse of the field order.
     */
    public TypefaceApplier(boolean medium, boolean bold) {
        super(1);
        this.medium = medium;
        this.bold = bold;
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        // medium wins: (true, true) gives MEDIUM, (false, true) BOLD, and (false, false) REGULAR.
        // The typeface is loaded on every call, and App.instance must already be set.
        textView.setTypeface(medium ? App.instance.loadTypeface(FontWeight.MEDIUM) : bold ? App.instance.loadTypeface(FontWeight.BOLD) : App.instance.loadTypeface(FontWeight.REGULAR));
        return Unit.INSTANCE;
    }
}
