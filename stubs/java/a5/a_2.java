package a5;

/*
 * Stand-in for a listener of a5.c_2 values (f receives one), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public interface a_2 {
    void f(c_2 value);
}
