package app.data;

import android.content.Context;

import app.data2.SettingsDao;

import app.room.events.RequestExecutor;

import model.SettingsEntity;

/**
 * The app's settings as the screens and players read them. One instance, created by the
 * application component.
 */
public final class SettingsPresenter {
    public final Context context;
    /** The REST client the settings requests go through. */
    public RequestExecutor requestExecutor;
    /** The Settings table's DAO (AppDatabase.settingsDao()), set by the application component. */
    public SettingsDao settingsDao;

    public SettingsPresenter(Context context) {
        this.context = context;
    }

    /** The stored settings row, or null before the server's settings were first saved. */
    public SettingsEntity getSettings() {
        return settingsDao.getSettings();
    }
}
