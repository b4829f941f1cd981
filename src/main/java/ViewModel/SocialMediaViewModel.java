/*
 * Holds only the event bus and settings presenter, with no behaviour of its own.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;
import app.data.SettingsPresenter;
import utils.AppUtils;

public class SocialMediaViewModel extends BaseViewModel {

    public AppUtils eventBus;

    public SettingsPresenter settingsPresenter;
}
