package app.room.events;

import Models.ResponseBodyModel;
import Models.Rooms.NewRoomResModel;

import Repository.Remote.CustomSenario.ApplyCustomScenarioReqModel;

import ViewModel.CreateRoomViewModel;

import app.api.ErrorListener;
import app.callback.ApiCallback;
import app.net.ResponseListener;
import app.ui.CreateRoomFragment;

import game.model.ErrorStatus;
import game.model.Scenario;

import studio.raltevio.mafiakiller.App;

/**
 * Handles the create-room response. A custom scenario needs a second request that applies the
 * scenario to the new room id. Other scenarios report success at once.
 */
public final class CreateRoomCallback
        implements ResponseListener,
                   ErrorListener {

    public final EmptyCallback viewModel;
    public final ApiClient     owner;

    public CreateRoomCallback(ApiClient owner, EmptyCallback viewModel) {
        this.owner     = owner;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Object payload) {
        NewRoomResModel newRoom =
                ((ResponseBodyModel) payload).newRoomInfo(owner.session);

        CreateRoomViewModel vm = (CreateRoomViewModel) viewModel;

        // For a custom scenario, onCreateRoomSuccess is not called here. The follow-up request's
        // callback handles it.
        if (vm.scenarioType.d() == Scenario.CUSTOM) {
            ApplyCustomScenarioReqModel applyModel =
                    new ApplyCustomScenarioReqModel(
                            vm.userSession.getAccountId(),
                            vm.customScenarioId,
                            newRoom.getRoomID(),
                            App.mafiaSecUser(App.appContext));

            ApiCallback callback = new ApiCallback(vm, 3);
            ApiClient client = vm.scenarioRepository;
            ApiRequestTask task = new ApiRequestTask(client, applyModel, callback, 9);
            client.requestExecutor.submit(task);
        } else {
            vm.onCreateRoomSuccess();
        }
    }

    @Override
    public void onError(int code, String details) {
        String message = details == null
                ? owner.messageFor(ErrorStatus.SERVER_ERROR)
                : details;

        CreateRoomViewModel vm = (CreateRoomViewModel) viewModel;
        vm.creatingRoom.l(false);
        ((CreateRoomFragment) vm.owner)
                .messageHelper
                .showLongMessage(message);
    }
}
