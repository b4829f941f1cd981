/*
 * Handles the create-room response. On success it parses the new room; when the chosen scenario is
 * CUSTOM it queues a follow-up request that applies the custom scenario to that room, and
 * otherwise it reports success to the view model at once. On failure it clears the creating flag
 * and shows the server's message, or a generic server-error text. The viewModel field is typed
 * EmptyCallback, but both methods cast it to CreateRoomViewModel, so only that type may be passed.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Rooms.NewRoomResModel;

import Repository.Remote.CustomSenario.ApplyCustomScenarioReqModel;

import ViewModel.CreateRoomViewModel;

import callbacks.ErrorListener;
import network.ResponseListener;
import app.ui.CreateRoomFragment;

import game.model.ErrorStatus;
import game.model.Scenario;

import studio.raltevio.mafiakiller.App;

public final class CreateRoomCallback
        implements ResponseListener,
                   ErrorListener {

    public final EmptyCallback viewModel;
    public final RequestExecutor     owner;

    public CreateRoomCallback(RequestExecutor owner, EmptyCallback viewModel) {
        this.owner     = owner;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object payload) {
        NewRoomResModel newRoom =
                ((ResponseBodyModel) payload).newRoomInfo(owner.parser);

        CreateRoomViewModel vm = (CreateRoomViewModel) viewModel;

        // For a custom scenario onCreateRoomSuccess is not called here; instead an ApiRequestJob
        // in mode 9 is queued on the scenario repository with the new room's id.
        if (vm.scenarioType.getValue() == Scenario.CUSTOM) {
            ApplyCustomScenarioReqModel applyModel =
                    new ApplyCustomScenarioReqModel(
                            vm.userSession.getAccountId(),
                            vm.customScenarioId,
                            newRoom.getRoomID(),
                            App.mafiaSecUser(App.appContext));

            RequestExecutor client = vm.scenarioRepository;
            ApiRequestJob task = new ApiRequestJob(client, applyModel, vm, 9);
            client.enqueue(task);
        } else {
            vm.onCreateRoomSuccess();
        }
    }

    @Override
    public void onFailure(int code, String details) {
        String message = details == null
                ? owner.getErrorMessage(ErrorStatus.SERVER_ERROR)
                : details;

        CreateRoomViewModel vm = (CreateRoomViewModel) viewModel;
        vm.creatingRoom.setValue(false);
        ((CreateRoomFragment) vm.owner)
                .messageHelper
                .showLongMessage(message);
    }
}
