/*
 * Holds state for a group's joining settings: an edit callback, a selectedGroup LiveData starting
 * at null, and three Boolean LiveData flags for public, joinable and approved, all starting false.
 */
package ViewModel;

import callbacks.ChangeGpBackLabelCallback;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class ChangeGPJoiningViewModel extends BaseViewModel {
    public ChangeGpBackLabelCallback groupEditor;
    public final MutableLiveData selectedGroup = new MutableLiveData<Boolean>(null);
    public final MutableLiveData isPublic = new MutableLiveData<>(false);
    public final MutableLiveData isJoinable = new MutableLiveData<>(false);
    public final MutableLiveData isApproved = new MutableLiveData<>(false);
}
