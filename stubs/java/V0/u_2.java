package V0;

/*
 * Stand-in for media3's SeekMap.Unseekable, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class u_2 implements E_2 {
    private final long durationUs;

    public u_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean g() {
        return false;
    }
}
