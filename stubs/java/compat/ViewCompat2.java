package compat;

/*
 * Stand-in for androidx.core's ViewCompat layout-direction query, under the name
 * app/swipe/SwipeDismissCallback uses; hands on to the view.
 */
public final class ViewCompat2 {
    private ViewCompat2() {
    }

    public static int getLayoutDirection(android.view.View view) {
        return view.getLayoutDirection();
    }
}
