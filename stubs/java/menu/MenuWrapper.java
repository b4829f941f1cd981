package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/* Stand-in for appcompat's MenuWrapperICS under the name app/messaging/SharedStateHolder uses. */
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, SupportMenuBuilder menu) {
        super(context, menu);
    }
}
