/*
 * Holds the colour being edited as LiveData, starting at the string "#FF9909", plus an editor
 * model that this class never assigns.
 */
package ViewModel;

import Models.ChooseColorEditorModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class ChooseColorEditorViewModel extends BaseViewModel {
    public final MutableLiveData color = new MutableLiveData("#FF9909");
    public ChooseColorEditorModel colorEditorModel;
}
