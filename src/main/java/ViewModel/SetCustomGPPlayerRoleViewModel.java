/*
 * Holds a message helper, two LiveData fields, the player being edited and a group id, with no
 * methods. References start null and groupId starts at 0 until assigned from outside.
 */
package ViewModel;

import Models.Groups.GroupPlayersInfoModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import utils.AppUtils;

public class SetCustomGPPlayerRoleViewModel extends BaseViewModel {

    //Dependency
    public AppUtils messageHandler;

    //LiveData
    public MutableLiveData roleLiveData;
    public MutableLiveData saveLiveData;


    //Volaties
    public GroupPlayersInfoModel playerInfo;
    public long groupId;

}
