package text;

/*
 * Stand-in for material's TextDrawableHelper (its private width-dirty flag and delegate reference), under the name app/chip/ChipTypefaceCallback uses.
 * Written from that caller, with only the members it uses.
 */
public class TextWidthHelper {
    public boolean widthDirty = true;
    public java.lang.ref.WeakReference<TextWidthDelegate> delegateRef = new java.lang.ref.WeakReference<>(null);
}
