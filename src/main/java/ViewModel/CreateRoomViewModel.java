/*
 * Backs the create-room screen. The constructor requests the user's room names, fills talkingTimes
 * from each TalkingTurn's time and starts on the AGENT scenario. Scenario picking works as in the
 * scenario picker: onItemSelected and setScenarioType publish scenarioType and scenarioInfo, and
 * setLoadState(CUSTOM) fetches custom scenarios. onStart, onListLoaded and onError set canCreate,
 * and onListLoaded also publishes roomNames. onCreateRoomSuccess reloads the listener's rooms,
 * plays the narrator list with a success effect, shows a message and dismisses the owner.
 */
package ViewModel;

import app.room.events.ApiRequestDispatcher;
import app.room.events.EmptyCallback;
import app.room.events.LoadListener;
import app.room.events.RoomListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestRunner2;

import Models.GameSenarioModel;

import Repository.Remote.CustomSenario.GetMyCustomScenariosReqModel;
import Repository.Remote.RoomNames.GetAllRoomNamesReqModel;
import Repository.Remote.Rooms.CreateRoomReqModel;

import game.model.SetupMode;
import game.model.AgeCategory;
import game.model.Scenario;
import game.model.BackgroundScene;
import game.model.NarratorVoice;
import enums.TalkingTurn;

import android.os.Handler;

import app.ui.TaggedWrapper;
import app.ui.CreateRoomFragment;

import contracts.CreateRoomView;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import listeners.RoomCreatedListener;

import helpers.VoiceListFactory;

import utils.VoicePlaybackTask;

import utils.AppUtils;

import utils.NarratorVoicePlayer;

import app.data.UserRepository;

import app.tasks.ViewUpdateTask;

import androidx.lifecycle.MutableLiveData;

public class CreateRoomViewModel extends BaseViewModel implements LoadListener, EmptyCallback, RoomListener, OnItemClickListener {
    public final MutableLiveData creatingRoom = new MutableLiveData<>(false);
    public final MutableLiveData canCreate = new MutableLiveData<>(true);
    public final MutableLiveData roomName = new MutableLiveData<>("");
    /**
     * Holds the room-name list delivered to onListLoaded; it stays null until then.
     */
    public final MutableLiveData roomNames = new MutableLiveData(null);
    public final MutableLiveData sceneName = new MutableLiveData<>(BackgroundScene.ITEM_1.getName());
    public final MutableLiveData sceneIndex = new MutableLiveData<>(0);
    public final MutableLiveData chairName = new MutableLiveData<>("chair_1");
    public final MutableLiveData scenarioInfo = new MutableLiveData<GameSenarioModel>(null);
    public final MutableLiveData scenarioType = new MutableLiveData<Scenario>(null);
    public final RequestExecutor scenarioRepository;
    public final AppUtils notifier;
    public ArrayList customRoles = new ArrayList();
    public AgeCategory ageGroup = AgeCategory.ADULT;
    public ArrayList customScenarios = new ArrayList();
    /**
     * Starts at READY, so the first setLoadState call with a different mode takes effect, while
     * repeating the current mode is ignored.
     */
    public SetupMode loadState = SetupMode.READY;
    /**
     * Set from a picked CUSTOM row before setScenarioType(CUSTOM) reads it to find the description
     * in customScenarios.
     */
    public String customScenarioId = "";
    public RoomCreatedListener listener;
    public CreateRoomReqModel.TalkingTimes talkingTimes;
    public final UserRepository userSession;
    public final MutableLiveData loadingFlag = new MutableLiveData(false);
    /** The dialog the screen shows while loadingFlag is true: the waiting dialog that enters the room once it loads. */
    public static app.viewmodel2.BaseBlurDialog loadingDialog = new app.ui.BackToGameFragment();
    public final MutableLiveData errorMessage = new MutableLiveData("");
    public final NarratorVoicePlayer preferences;

    public CreateRoomViewModel(UserRepository session, RequestExecutor scenarioRepository, NarratorVoicePlayer preferences, AppUtils notifier) {
        this.scenarioRepository = scenarioRepository;
        userSession = session;
        this.preferences = preferences;
        this.notifier = notifier;

        // Sent at construction, so the room-name list starts loading as soon as the view model
        // exists. The request carries the account id, App.mafiaSecUser(App.appContext) and true.
        GetAllRoomNamesReqModel roomNamesReqModel = new GetAllRoomNamesReqModel(userSession.getAccountId(), App.mafiaSecUser(App.appContext), true);
        // The dispatcher is given the executor, the request, this object as callback and the code
        // 21.
        ApiRequestDispatcher request = new ApiRequestDispatcher(scenarioRepository, roomNamesReqModel, this, 21);
        scenarioRepository.enqueue(request);

        // The arguments follow this order: introduction, normal, challenge, defense, last word,
        // mafia night, citizen night and KOS turn times, each from its TalkingTurn.
        talkingTimes = new CreateRoomReqModel.TalkingTimes(
                TalkingTurn.INTRODUCTION_TURN.getTime(),
                TalkingTurn.NORMAL_TURN.getTime(),
                TalkingTurn.CHALLENGE_TURN.getTime(),
                TalkingTurn.DEFENSE_TURN.getTime(),
                TalkingTurn.LAST_WORD_TURN.getTime(),
                TalkingTurn.MAFIA_NIGHT_TURN.getTime(),
                TalkingTurn.CITIZEN_NIGHT_TURN.getTime(),
                TalkingTurn.KOS_TURN.getTime());
        // Starting on AGENT fills scenarioInfo, so a description is available before any pick.
        setScenarioType(Scenario.AGENT);
    }

    @Override
    public final void onItemSelected(Object item) {
        // Items that are not a GameSenarioModel are ignored.
        if (item instanceof GameSenarioModel) {
            GameSenarioModel scenarioModel = (GameSenarioModel) item;
            Scenario type = ((GameSenarioModel) item).getType();

            // The custom id is stored before setScenarioType(CUSTOM) runs, because that call reads
            // it.
            if (type == Scenario.CUSTOM) {
                customScenarioId = scenarioModel.getCustomScenarioID();
                setScenarioType(Scenario.CUSTOM);

            } else
                setScenarioType(((GameSenarioModel) item).getType());
        }
    }

    @Override
    public final void onItemClick(Object item) {
        // The scenario rows report a pick under this callback.
        onItemSelected(item);

    }

    @Override
    public final void onList(ArrayList list) {
        // Handler() binds to the calling thread's Looper and needs one there; the ViewUpdateTask
        // holding the list runs on that thread after 250 ms.
        new Handler().postDelayed(new ViewUpdateTask(this, 16, list), 250);
    }

    @Override
    public final void onMessage(String message) {
        // A reported message clears loadingFlag and exposes the text through errorMessage.
        loadingFlag.setValue(false);
        errorMessage.setValue(message);
    }

    @Override
    public final void onDone() {
        loadingFlag.setValue(true);
    }

    public final void loadCustomScenarios() {
        // Clears scenarioType while the custom list loads; scenarioInfo keeps its previous value
        // until the next setScenarioType.
        scenarioType.setValue(null);
        GetMyCustomScenariosReqModel myCustomScenariosReqModel =
                new GetMyCustomScenariosReqModel(userSession.getAccountId(), 50, 0, App.mafiaSecUser(App.appContext));
        scenarioRepository.enqueue(new ApiRequestRunner2(scenarioRepository, myCustomScenariosReqModel, this, 22));
    }

    public final void onCreateRoomSuccess() {
        // A listener must be a ModelCallback whose owner is a RoomsViewModel, or the cast throws.
        // That view model's rooms are reloaded.
        if (listener != null) {
            RoomsViewModel vm = ((RoomsViewModel) ((fragments.ModelCallback) listener).owner);
            vm.loadRooms();
        }

        // Builds the narrator voice list from preferences, appends the success effect at the end
        // and plays the list on a VoicePlaybackTask.
        ArrayList list = VoiceListFactory.getVoiceList(preferences);
        list.add(NarratorVoice.getVoice(NarratorVoice.SUCCESS_EFFECT));
        new VoicePlaybackTask(list).execute();
        // creatingRoom goes back to false before the confirmation message, and the owner, which
        // must be a CreateRoomFragment, is then dismissed.
        creatingRoom.setValue(false);
        String message = App.stringOf(R.string.room_created_successfully);
        AppUtils.showShortMessage(message);
        ((CreateRoomFragment) (CreateRoomView) owner).dismiss();
    }

    /**
     * Example: CUSTOM sets scenarioInfo from getCustomInfo(customScenarios, customScenarioId),
     * while AGENT sets it from GameSenarioModel.getInfo(AGENT).
     */
    public final void setScenarioType(Scenario scenario) {
        scenarioType.setValue(scenario);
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
            loadingFlag.setValue(false);
            errorMessage.setValue("");

            setScenarioType(Scenario.AGENT);
        }
    }

    @Override
    public final void onListLoaded(ArrayList list) {
        // Loading the name list sets canCreate to false. Among the methods here, only onStart sets
        // it back to true.
        canCreate.setValue(false);
        roomNames.setValue(list);
    }

    @Override
    public final void onStart() {
        canCreate.setValue(true);
    }

    @Override
    public final void onError(String result) {
        // An error also sets canCreate to false and shows the text with the long-message helper.
        canCreate.setValue(false);
        AppUtils.showLongMessage(result);
    }
}
