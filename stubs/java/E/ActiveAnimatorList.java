package E;

/*
 * Stand-in for a type of a library internal (short name), under the shortened name its
 * callers in app/tasks use (AnimationResetListener) with only the members they use.
 */
public class ActiveAnimatorList extends java.util.ArrayList<android.animation.Animator> {
}
