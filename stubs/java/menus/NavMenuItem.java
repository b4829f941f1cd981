package menus;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/*
 * Stand-in for appcompat's ToolbarWidgetWrapper home menu item, under the name
 * app/adapters2/ActionClickListener uses; hands on to the served ActionMenuItem (the home item,
 * android.R.id.home, with the toolbar's title).
 */
public class NavMenuItem extends ActionMenuItem {
    public NavMenuItem(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
