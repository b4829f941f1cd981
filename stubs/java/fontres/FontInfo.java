package fontres;

/*
 * Stand-in for core's FontResourcesParserCompat.FontFileResourceEntry (a font file's resource id and name), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class FontInfo {
    public final int weight;
    public final String path;
    public final int fontWeight;
    public final boolean italic;

    public FontInfo(int weight, String path, int fontWeight, boolean italic) {
        this.weight = weight;
        this.path = path;
        this.fontWeight = fontWeight;
        this.italic = italic;
    }
}
