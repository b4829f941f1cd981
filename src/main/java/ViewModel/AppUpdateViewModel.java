package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

import Models.SoftwareUpdateModel;

import utils.AppUtils;

/**
 * State holder for the update screen: message, updating flag and the update model.
 */
public class AppUpdateViewModel extends BaseViewModel {
    public final AppUtils utils;
    public final F_2 message = new F_2("");
    public final F_2 isUpdating = new F_2(false);
    public SoftwareUpdateModel updateModel;

    public AppUpdateViewModel(AppUtils utils) {
        this.utils = utils;
    }
}
