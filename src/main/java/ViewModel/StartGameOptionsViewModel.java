/*
 * Empty view model for game start options; adds nothing to BaseViewModel.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

public class StartGameOptionsViewModel extends BaseViewModel {
}
