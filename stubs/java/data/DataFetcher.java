package data;

import java.io.File;

/*
 * Stand-in for Glide's Encoder (writes data to a file), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface DataFetcher {
    boolean writeStreamToFile(Object data, File file, Options options);
}
