package app.data;

import android.content.Context;

/**
 * The app's settings as the screens and players read them. One instance, created by the
 * application component.
 */
public final class SettingsPresenter {
    public final Context context;

    public SettingsPresenter(Context context) {
        this.context = context;
    }
}
