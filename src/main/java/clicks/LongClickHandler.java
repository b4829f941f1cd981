package clicks;

import android.view.View;

/**
 * Long presses on the ability icons: kind 1 consumes the press, so it only starts the icon's drag
 * and never the view's own long-click behaviour.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public LongClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
