package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

public class ErrorSheetViewModel extends BaseViewModel {

    /**
     * The sheet starts hidden.
     */
    public final F_2<Boolean> visible = new F_2<>(false);

}
