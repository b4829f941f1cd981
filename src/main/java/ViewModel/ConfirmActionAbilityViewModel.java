/*
 * Holds the ability being confirmed as LiveData starting at null, plus a ConfirmActionAbilityModel
 * field that this class never assigns.
 */
package ViewModel;

import Models.ConfirmActionAbilityModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class ConfirmActionAbilityViewModel extends BaseViewModel {
    public final MutableLiveData abilityLiveData = new MutableLiveData<>(null);
    public ConfirmActionAbilityModel model;
}
