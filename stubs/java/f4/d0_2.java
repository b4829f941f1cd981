package f4;

/*
 * Stand-in for Guava's ImmutableList, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public abstract class d0_2 extends L_2 {
}
