package app.motion;

/*
 * Stand-in for a shortened animation-owner interface, written from its caller in app/tasks
 * (AnimatorCallback kind 0): the owner is told when one of its animations ends.
 */
public interface AnimationHolder {
    void onAnimationEnded();
}
