/*
 * Holds state for a software update screen: a message text, an updating flag and the update model,
 * with AppUtils injected; it has no logic of its own.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import Models.SoftwareUpdateModel;

import utils.AppUtils;

public class AppUpdateViewModel extends BaseViewModel {
    public final AppUtils utils;
    public final MutableLiveData message = new MutableLiveData("");
    public final MutableLiveData isUpdating = new MutableLiveData(false);
    public SoftwareUpdateModel updateModel;

    public AppUpdateViewModel(AppUtils utils) {
        this.utils = utils;
    }
}
