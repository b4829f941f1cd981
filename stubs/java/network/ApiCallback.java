package network;

import fontres.FontInfo;
import appfonts.NightActionTask;

/*
 * Stand-in for core's TypefaceCompatBaseImpl style extractor of font resource entries (kind 9), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class ApiCallback implements NightActionTask {
    public final Object owner;
    public final int kind;

    public ApiCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int weight(Object font) {
        return ((FontInfo) font).fontWeight;
    }

    @Override
    public final boolean matches(Object font) {
        return ((FontInfo) font).italic;
    }
}
