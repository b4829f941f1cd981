package recycle;

/*
 * Stand-in for a pooled object that a pool hands out and takes back, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class Reusable {
}
