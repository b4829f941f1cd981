package f4;

/*
 * Stand-in for Guava's ImmutableCollection, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public abstract class L_2 extends java.util.AbstractList {
}
