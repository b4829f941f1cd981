/*
 * Holds the confirmation text as LiveData starting empty, plus a ConfirmActionModel field that
 * this class never assigns.
 */
package ViewModel;

import Models.ConfirmActionModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class ConfirmActionViewModel extends BaseViewModel {
    public final MutableLiveData messageText = new MutableLiveData("");
    public ConfirmActionModel model;
}
