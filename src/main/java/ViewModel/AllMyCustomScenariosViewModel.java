/*
 * Shows the user's saved custom scenarios. The constructor posts an IMAGE room-state event and
 * enqueues a GetMyCustomScenariosReqModel request for the account, with this view model as
 * callback. Lists arrive in onList, and onMessage ends loading with an error text. Tapping a
 * scenario opens its detail screen on the back stack. Removing one only opens a confirmation
 * dialog.
 */
package ViewModel;

import app.room.events.RoomListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestRunner2;

import app.data.UserRepository;

import Models.ConfirmActionModel;
import Models.CustomSenario.SavedCustomScenarioModel;

import Repository.Remote.CustomSenario.GetMyCustomScenariosReqModel;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.o1_2;

import app.ui.ConfirmActionDialogFragment;
import app.ui.MyCustomScenarioFragment;
import app.ui.AllMyCustomScenariosFragment;

import app.viewmodel2.BaseViewModel;
import app.viewmodel2.BaseHiltFragment;

import game.model.MediaType;

import events.RoomStateEvent;


import utils.AppUtils;
import utils.FragmentHelper;

import store.ArgumentStore;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

import listeners.OnItemClickListener;

public class AllMyCustomScenariosViewModel extends BaseViewModel implements OnItemClickListener, RoomListener {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorText = new MutableLiveData<>("");
    public final MutableLiveData<Object> selectedScenario = new MutableLiveData<>(null);

    public final RequestExecutor scenarioRepository;
    public final UserRepository sessionProvider;
    public final AppUtils eventBus;


    public AllMyCustomScenariosViewModel(RequestExecutor customScenarioRepository,
                                         AppUtils eventBus,
                                         UserRepository globalDataProvider) {
        this.scenarioRepository = customScenarioRepository;
        this.sessionProvider = globalDataProvider;
        this.eventBus = eventBus;
        eventBus.postEvent(new RoomStateEvent(MediaType.IMAGE));
        GetMyCustomScenariosReqModel reqModel = new GetMyCustomScenariosReqModel(globalDataProvider.getAccountId(), 50, 0, App.mafiaSecUser(App.appContext));
        customScenarioRepository.enqueue(new ApiRequestRunner2(customScenarioRepository, reqModel, this, 22));
    }

    @Override
    public final void onCleared() {
        eventBus.unregisterSubscriber(this);
    }

    @Override
    public final void onDone() {
        isLoading.setValue(true);
    }

    @Override
    public final void onList(ArrayList items) {
        // The list is handled 250 ms later by CustomScenariosRunnable with tag 0, on the looper of
        // the thread that called this method.
        new Handler().postDelayed(new CustomScenariosRunnable(this, items, 0), 250L);
    }

    @Override
    public final void onItemClick(Object item) {
        if (item instanceof SavedCustomScenarioModel) {
            Object hostView = owner;
            // Only the scenario's id string is stored in ArgumentStore, under the key
            // MyCustomScenarioFrg; the Bundle stays empty.
            String scenario = ((SavedCustomScenarioModel) item).getId();
            FragmentHelper helper = ((AllMyCustomScenariosFragment) hostView).fragmentHelper;
            Boolean addToBackStack = Boolean.TRUE;
            ArgumentStore.getInstance().put("MyCustomScenarioFrg", scenario);
            Bundle bundle = new Bundle();
            MyCustomScenarioFragment scenarioFrg = new MyCustomScenarioFragment();
            scenarioFrg.setArguments(bundle);
            helper.showFragment(addToBackStack, scenarioFrg);
        }
    }

    @Override
    public final void onItemRemove(Object item) {
        if (item instanceof SavedCustomScenarioModel) {
            Object hostView = owner;
            SavedCustomScenarioModel scenario = (SavedCustomScenarioModel) item;
            // The owner must be an AllMyCustomScenariosFragment. No request is sent here; the
            // dialog gets a RemoveConfirmAction holding the fragment, 2 and the scenario.
            BaseHiltFragment top = (AllMyCustomScenariosFragment) hostView;
            FragmentHelper helper = top.fragmentHelper;
            ConfirmActionDialogFragment confirmDialog = ConfirmActionDialogFragment.newInstance(new ConfirmActionModel("از حذف سناریو خود اطمینان دارید ؟",
                    new RemoveConfirmAction(top, 2, scenario)));
            helper.showDialog(confirmDialog);
        }
    }

    @Override
    public final void onMessage(String msg) {
        // A message ends the loading state and is shown through errorText.
        isLoading.setValue(false);
        errorText.setValue(msg);
    }
}
