package listeners;

/*
 * Stand-in for a listener that a tagged callback wraps, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface Listener {
}
