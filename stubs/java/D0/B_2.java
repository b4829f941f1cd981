package D0;

/**
 * Stand-in for the shortened player of the app's shrunk media player (not served): D gives the
 * current track selection settings, R applies new ones.
 */
public class B_2 extends x0.g_2 {
    private Q0.i_2 params = new Q0.i_2(new Q0.h_2());

    public Q0.i_2 D() {
        return params;
    }

    public void R(Q0.i_2 params) {
        this.params = params;
    }
}
