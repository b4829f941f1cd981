package J4;

/*
 * Stand-in for Crashlytics' report JSON transform (a the encoder, j turns a report into JSON text); hands on to Gson, under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    public String j(Object value) {
        return new com.google.gson.Gson().toJson(value);
    }
}
