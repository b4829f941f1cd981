/*
 * Holds an announcement LiveData with its app utilities and settings source; no methods act on
 * them.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;
import app.data.SettingsCallback;
import utils.AppUtils;

import androidx.lifecycle.MutableLiveData;

public class NewestAnnouncementViewModel extends BaseViewModel {

    public AppUtils appUtils;
    public SettingsCallback announcementSource;
    public MutableLiveData announcement;
}
