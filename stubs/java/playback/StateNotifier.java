package playback;

/*
 * Stand-in for a player-state listener (notifyState gets the new state), under the shortened name app/anim/DispatchTask uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public interface StateNotifier {
    void notifyState(int state);
}
