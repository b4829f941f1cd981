package appfonts;

/*
 * Stand-in for AppCompat/core's TypefaceCompatBaseImpl.StyleExtractor (the weight and italic flag of a font entry), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface NightActionTask {
    int weight(Object font);

    boolean matches(Object font);
}
