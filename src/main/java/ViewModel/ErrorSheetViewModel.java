/*
 * Holds a single visible flag as LiveData, false at start, with no behaviour.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

public class ErrorSheetViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);

}
