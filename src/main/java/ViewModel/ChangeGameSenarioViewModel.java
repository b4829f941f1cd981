/*
 * Drives a scenario picker. A row tap reaches onItemSelected, which calls setScenarioType to
 * publish the chosen Scenario in selectedType and its description in scenarioInfo. Switching
 * loadState to CUSTOM requests the user's custom scenarios through scenarioRepository, with this
 * object as the callback. The resulting list is passed on after a short delay, while onMessage and
 * onDone set loading and errorMessage. finishSelection calls the model's getOnGameSenarioSet when
 * a model is set, then dismisses the owner, which must be a GameRoomRouter.
 */
package ViewModel;

import app.room.events.RoomListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestRunner2;

import Models.ChangeGameSenarioModel;
import Models.GameSenarioModel;

import Repository.Remote.CustomSenario.GetMyCustomScenariosReqModel;

import game.model.SetupMode;
import game.model.Scenario;

import android.os.Handler;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import contracts.GameRoomRouter;

import app.data.UserRepository;

import app.tasks.ViewUpdateTask;

import androidx.lifecycle.MutableLiveData;

public class ChangeGameSenarioViewModel extends BaseViewModel implements RoomListener, OnItemClickListener {
    public final MutableLiveData selectedType = new MutableLiveData<Scenario>(null);
    /** selectedType under the name the scenario picker's binding reads. */
    public final MutableLiveData selectedScenario = selectedType;
    public final MutableLiveData scenarioInfo = new MutableLiveData<GameSenarioModel>(null);
    public final RequestExecutor scenarioRepository;
    public ChangeGameSenarioModel model;
    /** model under the name the binding reads; the fragment sets both. */
    public ChangeGameSenarioModel scenarioModel;
    public SetupMode loadState = SetupMode.READY;
    /**
     * Read by setScenarioType to build a CUSTOM description; no method in this class adds to it.
     */
    public ArrayList customScenarios = new ArrayList();
    /**
     * Set from the picked row before setScenarioType(CUSTOM) runs, because that call reads it to
     * find the description in customScenarios.
     */
    public String customScenarioId = "";
    public final MutableLiveData loading = new MutableLiveData(false);
    public final MutableLiveData errorMessage = new MutableLiveData("");
    public final UserRepository userSession;


    public ChangeGameSenarioViewModel(UserRepository session, RequestExecutor scenarioRepository) {
        this.scenarioRepository = scenarioRepository;
        userSession = session;
    }


    @Override
    public final void onItemSelected(Object _data) {
        // Items that are not a GameSenarioModel are ignored and leave the selection unchanged.
        if (_data instanceof GameSenarioModel) {
            GameSenarioModel scenarioModel = (GameSenarioModel) _data;
            Scenario type = ((GameSenarioModel) _data).getType();

            // A CUSTOM row also carries an id. It is stored first because setScenarioType reads
            // customScenarioId to pick the description; other types need only the enum.
            if (type == Scenario.CUSTOM) {
                customScenarioId = scenarioModel.getCustomScenarioID();
                setScenarioType(Scenario.CUSTOM);

            } else
                setScenarioType(((GameSenarioModel) _data).getType());
        }
    }

    @Override
    public final void onItemClick(Object _data) {
        // The scenario rows report a pick under this callback.
        onItemSelected(_data);

    }

    @Override
    public final void onList(ArrayList list) {
        // Handler() binds to the calling thread's Looper, so the ViewUpdateTask holding the list
        // runs on that thread 250 ms later.
        new Handler().postDelayed(new ViewUpdateTask(this, 14, list), 250);
    }

    @Override
    public final void onMessage(String message) {
        // A reported message ends the loading state and exposes the text for the screen to show.
        loading.setValue(false);
        errorMessage.setValue(message);
    }

    @Override
    public final void onDone() {
        loading.setValue(true);
    }

    /** The binding's name for loadCustomScenarios. */
    public final void loadScenarios() {
        loadCustomScenarios();
    }

    public final void loadCustomScenarios() {
        // Clears the current pick before the request, so no earlier scenario stays selected while
        // the custom list loads. scenarioInfo keeps its old value until the next setScenarioType.
        selectedType.setValue(null);
        GetMyCustomScenariosReqModel myCustomScenariosReqModel =
                new GetMyCustomScenariosReqModel(userSession.getAccountId(), 50, 0, App.mafiaSecUser(App.appContext));
        scenarioRepository.enqueue(new ApiRequestRunner2(scenarioRepository, myCustomScenariosReqModel, this, 22));
    }

    public final void finishSelection() {
        // model can still be null if it was never set; the owner is dismissed either way.
        if (model != null)
            model.getOnGameSenarioSet();
        ((GameRoomRouter) owner).dismiss();
    }

    /**
     * Example: picking AGENT puts AGENT in selectedType and GameSenarioModel.getInfo(AGENT) in
     * scenarioInfo. Picking CUSTOM instead looks up the stored id in customScenarios through
     * getCustomInfo.
     */
    public final void setScenarioType(Scenario scenario) {
        selectedType.setValue(scenario);
        if (scenario == Scenario.CUSTOM) {
            scenarioInfo.setValue(GameSenarioModel.getCustomInfo(customScenarios, customScenarioId));
        } else
            scenarioInfo.setValue(GameSenarioModel.getInfo(scenario));
    }

    public final void setLoadState(SetupMode newState) {
        // Setting the mode already in force does nothing, so a repeated CUSTOM sends no second
        // request.
        if (loadState == newState) return;
            loadState = newState;
            if (newState == SetupMode.CUSTOM) {
                loadCustomScenarios();
            } else {
                loading.setValue(false);
                errorMessage.setValue("");

                setScenarioType(Scenario.AGENT);
            }
    }
}
