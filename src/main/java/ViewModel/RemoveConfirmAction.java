package ViewModel;

import Models.CustomSenario.SavedCustomScenarioModel;

import Repository.Remote.CustomSenario.DeleteCustomScenarioReqModel;
import Repository.Remote.RoomNames.RemoveRoomNameReqModel;

import app.room.events.ApiRequestJob;
import app.room.events.RequestExecutor;
import app.room.events.RoomNamesResponseHandler;
import app.session.RequestCallback;
import app.ui.AllMyCustomScenariosFragment;
import app.ui.RoomNamesFragment;

import callbacks.DialogAction;

import handlers.TargetHandler;

import network.RequestBuilder;

import studio.raltevio.mafiakiller.App;

/**
 * The confirm button of a "delete ... ?" dialog. Kind 2 deletes a custom scenario (owner the
 * scenarios screen, value the SavedCustomScenarioModel); its reply goes to the scenarios' view
 * model. Kind 3 removes one of the user's room names (owner the room names screen, value the
 * name): queued on the executor, it sends "roomNames/remove" once the server address is known,
 * and the reply, the names left, reloads the list.
 */
public final class RemoveConfirmAction implements DialogAction, RequestCallback, callbacks.Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public RemoveConfirmAction(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 2: {
                AllMyCustomScenariosViewModel viewModel = ((AllMyCustomScenariosFragment) owner).viewModel;
                SavedCustomScenarioModel scenario = (SavedCustomScenarioModel) value;
                DeleteCustomScenarioReqModel request = new DeleteCustomScenarioReqModel(
                        viewModel.sessionProvider.getAccountId(), scenario.getId(), App.mafiaSecUser(App.appContext));
                viewModel.isLoading.setValue(true);
                RequestExecutor executor = viewModel.scenarioRepository;
                executor.enqueue(new ApiRequestJob(executor, request, viewModel, 12));
                return;
            }
            default:
                run();
        }
    }

    /** Queues the room-name removal (again, when the server address was reset). */
    @Override
    public final void run() {
        RoomNamesViewModel viewModel = (RoomNamesViewModel) ((RoomNamesFragment) owner).viewModel;
        viewModel.loadingLive.setValue(true);
        viewModel.remote.enqueue(this);
    }

    @Override
    public final void onServerUrl(String userToken) {
        RoomNamesViewModel viewModel = (RoomNamesViewModel) ((RoomNamesFragment) owner).viewModel;
        RequestExecutor client = viewModel.remote;
        RemoveRoomNameReqModel request = new RemoveRoomNameReqModel(viewModel.repository.getUserId(),
                App.mafiaSecUser(App.appContext), (String) value);
        client.setToken(userToken);
        RequestBuilder requestBuilder = client.newRequest("roomNames/remove");
        requestBuilder.setBody(request.getJsonData());
        requestBuilder.setListeners(new RoomNamesResponseHandler(client, viewModel), new TargetHandler(viewModel, 24),
                this, new RoomNamesResponseHandler(client, viewModel));
        requestBuilder.send();
    }
}
