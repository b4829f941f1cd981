/*
 * Holds a single untyped requirements LiveData and defines no behaviour.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class NextLevelOfGameRequirementsViewModel extends BaseViewModel {

    public MutableLiveData requirements;
}
