/*
 * Holds one LiveData message, initially null, for a Bonaparte wake-up screen; it has no logic.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

public class BonaparteWakedUpViewModel extends BaseViewModel {
    public final MutableLiveData message = new MutableLiveData(null);

    public BonaparteWakedUpViewModel() {
    }

}
