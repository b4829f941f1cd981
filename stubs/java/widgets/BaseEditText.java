package widgets;

import android.view.View;
import android.view.Window;

/*
 * Stand-in for appcompat's ToolbarWidgetWrapper (its private toolbar view, title, window callback
 * and menu-prepared flag), under the name app/adapters2/ActionClickListener uses. Written from
 * that caller, with only the members it uses.
 */
public class BaseEditText {
    public final View view;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuEnabled;

    public BaseEditText(View view, CharSequence title) {
        this.view = view;
        this.title = title;
    }
}
