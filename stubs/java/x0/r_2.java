package x0;

/*
 * Stand-in for media3's ConditionVariable (e opens it); hands on to android.os.ConditionVariable, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class r_2 {
    public final android.os.ConditionVariable condition = new android.os.ConditionVariable();

    public void e() {
        condition.open();
    }
}
