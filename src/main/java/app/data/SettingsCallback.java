package app.data;

/**
 * Two roles share this class. Built on the announcements DAO it is the announcements repository
 * that the announcement screens and UserDataSaver read dao from. Built on the SettingsPresenter it
 * is the callback that the settings request (GetSettingsInfoReqModel) reports to.
 */
public final class SettingsCallback {
    public Object dao;
    public SettingsPresenter settingsPresenter;

    public SettingsCallback(SettingsRepository dao) {
        this.dao = dao;
    }

    public SettingsCallback(SettingsPresenter settingsPresenter) {
        this.settingsPresenter = settingsPresenter;
    }
}
