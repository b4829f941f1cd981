package D0;

/*
 * Stand-in for media3's AudioFocusManager (d sets the focus state, b tells the player, a abandons focus), under the shortened name app/anim/DispatchTask uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class d_2 {
    public x0.e_2 d;
    public int state;
    public int playerCommand;

    public void d(int focusState) {
        state = focusState;
    }

    public void b(int command) {
        playerCommand = command;
    }

    public void a() {
        state = 0;
    }
}
