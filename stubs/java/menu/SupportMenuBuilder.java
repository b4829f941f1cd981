package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/* Stand-in for appcompat's MenuBuilder under the name app/messaging/SharedStateHolder uses. */
public class SupportMenuBuilder extends MenuBuilder {
    public SupportMenuBuilder(Context context) {
        super(context);
    }
}
