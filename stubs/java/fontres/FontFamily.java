package fontres;

/*
 * Stand-in for core's FontResourcesParserCompat.FontFamilyFilesResourceEntry, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class FontFamily {
    public final FontInfo[] fonts;

    public FontFamily(FontInfo[] fonts) {
        this.fonts = fonts;
    }
}
