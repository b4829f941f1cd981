package N1;

/*
 * Stand-in for a type of a library internal (short name), under the shortened name its
 * callers in app/tasks use (AnimationResetListener) with only the members they use.
 */
public class AnimationHolder {
    public final java.util.ArrayList<android.animation.Animator> currentAnimators = new java.util.ArrayList<>();
}
