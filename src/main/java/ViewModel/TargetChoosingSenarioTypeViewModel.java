/*
 * Tracks the scenario picked in a list. A click stores the scenario's code in typeCodeData and
 * looks up its info from the model's scenario types; nothing is sent over the socket here.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.GameSenarioModel;
import Models.TargetChoosingSenarioTypeModel;

import game.model.Scenario;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import utils.AppUtils;
import androidx.lifecycle.MutableLiveData;

public class TargetChoosingSenarioTypeViewModel extends BaseViewModel implements OnItemClickListener {
    public MutableLiveData typeCodeData;
    /** typeCodeData under the binding's name; set with it. */
    public MutableLiveData typeCode;
    public MutableLiveData infoData;
    public TargetChoosingSenarioTypeModel senarioModel;
    public SocketManager messageSender;
    public AppUtils eventBus;


    @Override
    public final void onItemClick(Object itemSetting) {
        // A null item is ignored. An item whose type is null keeps the previous code, but infoData
        // is still set from a lookup for null.
        if(itemSetting!=null){
            Scenario selectedItem = ((GameSenarioModel) itemSetting).getType();
            if(selectedItem!=null)typeCodeData.setValue(selectedItem.getCode());
            infoData.setValue(GameSenarioModel.getInfoByPredetermined(selectedItem,senarioModel.getSenarioTypes()));
        }
    }
    @Override
    public final void onItemSelected(Object item){}
}
