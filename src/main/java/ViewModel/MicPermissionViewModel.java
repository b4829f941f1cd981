/*
 * Holds a MicPermissionListener for the screen and has no logic of its own.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

public class MicPermissionViewModel extends BaseViewModel {

    public MicPermissionListener permissionHelper;

}
