/*
 * Holds a room password model and error LiveData, with no behaviour of its own.
 */
package ViewModel;

import Models.LoginRoomPasswordModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class LoginRoomPasswordViewModel extends BaseViewModel {

    public LoginRoomPasswordModel passwordModel;
    public MutableLiveData errorData;
    
}
