package Q;

/*
 * Stand-in for a font-loaded callback (ResourcesCompat.FontCallback's retrieved step), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public abstract class b_2 {
    public abstract void u(android.graphics.Typeface typeface);
}
