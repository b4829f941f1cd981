package io.sentry;

/*
 * Stand-in for Sentry's ObjectReader number reads (w int, o long, z double), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public interface i0_2 {
    Number w() throws Exception;

    Number o() throws Exception;

    Number z();
}
