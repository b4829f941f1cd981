package app.data;

import android.content.Context;

import app.room.events.RequestExecutor;

/**
 * The app's settings as the screens and players read them. One instance, created by the
 * application component.
 */
public final class SettingsPresenter {
    public final Context context;
    /** The REST client the settings requests go through. */
    public RequestExecutor requestExecutor;

    public SettingsPresenter(Context context) {
        this.context = context;
    }
}
