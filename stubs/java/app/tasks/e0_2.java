package app.tasks;

/*
 * Stand-in for media3's analytics pending format update (b the format, a the selection reason, c
 * the decoder name), under the shortened name app/adapters/DispatchAdapter uses. Written from that
 * caller.
 */
public class e0_2 {
    public final Object b;
    public final int a;
    public final Object c;

    public e0_2(x0.u_2 format, int selectionReason, String decoderName) {
        this.b = format;
        this.a = selectionReason;
        this.c = decoderName;
    }
}
