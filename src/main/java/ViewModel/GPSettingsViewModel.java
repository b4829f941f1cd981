/*
 * Carries only a ChangeGpBackLabelCallback that callers set; it starts null.
 */
package ViewModel;

import callbacks.ChangeGpBackLabelCallback;

import app.viewmodel2.BaseViewModel;

public class GPSettingsViewModel extends BaseViewModel {

    public ChangeGpBackLabelCallback callback;

    public GPSettingsViewModel() { }
}
