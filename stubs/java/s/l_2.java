package s;

/*
 * Stand-in for the profile installer's delayed write task (kind 1 writes the app's profile); hands on to the served ProfileInstaller, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class l_2 implements Runnable {
    public final android.content.Context context;
    public final int kind;

    public l_2(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.profileinstaller.ProfileInstaller.writeProfile(context);
    }
}
