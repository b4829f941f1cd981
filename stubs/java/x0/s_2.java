package x0;

/*
 * Stand-in for media3's FlagSet, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class s_2 {
}
