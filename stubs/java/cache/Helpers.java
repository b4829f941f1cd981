package cache;

import java.util.Map;

/*
 * Stand-in for a network library's response reporter, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface Helpers {
    void report(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
