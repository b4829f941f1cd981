package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import internalview.CompatMenuItem;

/* Stand-in for appcompat's MenuItemWrapperICS under the name app/messaging/SharedStateHolder uses. */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
