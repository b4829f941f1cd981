/*
 * Holds a room password model and one password LiveData field, both null until assigned from
 * outside.
 */
package ViewModel;

import Models.SetRoomPasswordModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class SetRoomPasswordViewModel extends BaseViewModel {
    // dependency
    public  SetRoomPasswordModel roomPasswordModel;


    // Contracts
    public MutableLiveData passwordLiveData;

}
