package menuhost;

/*
 * Stand-in for core's MenuProvider, as MenuHostHelper keeps it, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface Listener {
}
