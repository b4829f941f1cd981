/*
 * Callback receiving a NestedScrollView and its new vertical offset.
 */
package app.view;

import androidx.core.widget.NestedScrollView;

public interface ScrollChangeListener {
    void onScrolled(NestedScrollView scrollView, int scrollY);
}
