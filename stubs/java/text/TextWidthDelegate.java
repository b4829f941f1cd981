package text;

/*
 * Stand-in for material's TextDrawableHelper.TextDrawableDelegate, under the name app/chip/ChipTypefaceCallback uses.
 * Written from that caller, with only the members it uses.
 */
public interface TextWidthDelegate {
}
