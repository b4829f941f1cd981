package ui;

import android.widget.TextView;

import game.model.FontWeight;
import studio.raltevio.mafiakiller.App;

public final class TypefaceApplier extends N6.i_2 implements M6.l_2 {

    public final boolean bold;
    public final boolean medium;

    public TypefaceApplier(boolean medium, boolean bold) {
        super(1);
        this.medium = medium;
        this.bold = bold;
    }

    @Override
    public final Object d(Object p1) {
        TextView textView = (TextView) p1;
        // Medium takes precedence when both flags are set. With neither flag set, the regular
        // weight is used.
        textView.setTypeface(medium ? App.INSTANCE.loadTypeface(FontWeight.MEDIUM) : bold ? App.INSTANCE.loadTypeface(FontWeight.BOLD) : App.INSTANCE.loadTypeface(FontWeight.REGULAR));
        return B6.n_2.a;
    }
}
