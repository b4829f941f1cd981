package d0;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback): core's NestedScrollView scroll-change listener,
 * which it extends so that an implementer can be handed to the served NestedScrollView.
 */
public interface l_2 extends androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    void g(androidx.core.widget.NestedScrollView view, int scrollY);

    @Override
    default void onScrollChange(androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        g(view, scrollY);
    }
}
