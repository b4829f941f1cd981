package Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The text a list screen shows in place of its list when there is nothing to show (or it failed
 * to load); the screen's observers show it for a non-empty message and hide it otherwise.
 */
public class EmptyStateView extends CustomTextView {

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
