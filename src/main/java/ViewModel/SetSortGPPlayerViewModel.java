/*
 * Holds a message helper, a players LiveData field, a sort type and a group id. It has no methods,
 * and both longs start at 0.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import utils.AppUtils;

public class SetSortGPPlayerViewModel extends BaseViewModel {
    //Dependency
    public AppUtils messageHandler;

    //LiveData
    public MutableLiveData playersLiveData;


    //Volaties
    public long sortType;
    public long groupId;
}
