package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

/**
 * Holds only a message, which starts as null.
 */
public class BonaparteWakedUpViewModel extends BaseViewModel {
    public final F_2 message = new F_2(null);

    public BonaparteWakedUpViewModel() {
    }

}
