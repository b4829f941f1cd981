package d3;

/*
 * Stand-in for Firebase transport's Transformer (apply turns a value into bytes), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface d_2 {
    Object apply(Object value);
}
