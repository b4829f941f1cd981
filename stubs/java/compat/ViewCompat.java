package compat;

/*
 * Stand-in for androidx.core's ViewCompat animation posting, under the name
 * app/swipe/SwipeDismissCallback uses; hands on to it.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postOnAnimation(android.view.View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
