package s;

/*
 * Stand-in for appcompat's AlertController (its buttons k, o, s, their stored messages m, q, u, the dialog b and the handler K that dismisses it), whose members the served class keeps private, under the shortened name app/adapters2/ClickDispatcher uses.
 * Written from that caller, with only the members it uses.
 */
public class f_2 {
    public Object b;
    public android.view.View k;
    public android.os.Message m;
    public android.view.View o;
    public android.os.Message q;
    public android.view.View s;
    public android.os.Message u;
    public android.os.Handler K;
}
