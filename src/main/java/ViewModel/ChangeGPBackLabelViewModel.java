/*
 * Holds state for editing a group's back label: the group info, the callback that applies the
 * edit, a label LiveData starting at null, and two plain text fields starting at null.
 */
package ViewModel;

import Models.Groups.GroupInfoResModel;

import callbacks.ChangeGpBackLabelCallback;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class ChangeGPBackLabelViewModel extends BaseViewModel {
    public GroupInfoResModel groupInfo;
    public ChangeGpBackLabelCallback groupEditor;
    public final MutableLiveData label = new MutableLiveData<String>(null);
    public String backLabelText = null;
    public String joiningLabelText = null;
}
