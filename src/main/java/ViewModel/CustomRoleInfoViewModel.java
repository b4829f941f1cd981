/*
 * Holds role info as a LiveData value that starts at null.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class CustomRoleInfoViewModel extends BaseViewModel {
    public final MutableLiveData roleInfo = new MutableLiveData<>(null);
}
