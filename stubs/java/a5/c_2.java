package a5;

/*
 * Stand-in for a value that a5.a_2 listeners receive, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class c_2 {
}
