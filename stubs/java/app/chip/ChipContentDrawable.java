package app.chip;

/*
 * Stand-in for the text-size delegate side of material's ChipDrawable (updateSize recomputes its size), under the name app/chip/ChipTypefaceCallback uses.
 * Written from that caller, with only the members it uses.
 */
public abstract class ChipContentDrawable extends android.graphics.drawable.Drawable implements text.TextWidthDelegate {
    public abstract void updateSize();
}
