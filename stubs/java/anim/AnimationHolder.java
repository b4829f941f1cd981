package anim;

/*
 * Stand-in for a holder whose animation starts on demand (a Lottie view wrapper).
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public class AnimationHolder {
    public final android.animation.Animator animator;

    public AnimationHolder(android.animation.Animator animator) {
        this.animator = animator;
    }

    public void start() {
        animator.start();
    }
}
