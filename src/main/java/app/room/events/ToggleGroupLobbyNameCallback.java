/*
 * When onServerUrl receives a string, sets it as the executor's token and sends one request whose
 * body is the stored request model's JSON. Variant 0 posts to one groups path and any other value
 * to another, each branch wiring four listeners built from the same executor and listener.
 */
package app.room.events;

import Repository.Remote.Groups.ToggleGotGPLobbyNamePlayerOfGroupReqModel;

import app.session.RequestCallback;

import network.RequestBuilder;

public final class ToggleGroupLobbyNameCallback implements RequestCallback {
    public final RequestExecutor api;
    public final ToggleGotGPLobbyNamePlayerOfGroupReqModel request;
    public final int variant;
    public final GroupInfoListener view;

    public ToggleGroupLobbyNameCallback(RequestExecutor apiClient, ToggleGotGPLobbyNamePlayerOfGroupReqModel toggleGotGPLobbyNamePlayerOfGroupReqModel, GroupInfoListener groupInfoListener, int i) {
        this.variant = i;
        this.api = apiClient;
        this.request = toggleGotGPLobbyNamePlayerOfGroupReqModel;
        this.view = groupInfoListener;
    }

    @Override
    public final void onServerUrl(String str) {
        // Listener tags by branch: variant 0 uses ToggleSuccessCallback 14 and 15,
        // LobbyViewRefresher 7 and ToggleGotGPLobbyNameTask 1, while the default uses 2 and 3, 1,
        // and 0; the task's variant is always the reverse of this one's.
        switch (this.variant) {
            case 0:
                GroupInfoListener groupInfoListener = this.view;
                ToggleGotGPLobbyNamePlayerOfGroupReqModel toggleGotGPLobbyNamePlayerOfGroupReqModel = this.request;
                RequestExecutor apiClient = this.api;
                apiClient.setToken(str);
                RequestBuilder requestBuilder = apiClient.newRequest("groups/toggleRoomLevelOfPlayerGPReq");
                requestBuilder.setBody(toggleGotGPLobbyNamePlayerOfGroupReqModel.getJsonData());
                // setListeners takes the listeners by position, and the two ToggleSuccessCallbacks
                // share a type, so swapping them still compiles but exchanges tags 14 and 15;
                // LobbyViewRefresher behaves the same for every variant, so its 7 here and 1 below
                // act alike.
                requestBuilder.setListeners(new ToggleSuccessCallback(apiClient, groupInfoListener, 14), new LobbyViewRefresher(groupInfoListener, 7), new ToggleGotGPLobbyNameTask(apiClient, toggleGotGPLobbyNamePlayerOfGroupReqModel, groupInfoListener, 1), new ToggleSuccessCallback(apiClient, groupInfoListener, 15));
                requestBuilder.send();
                return;
            default:
                GroupInfoListener groupInfoListener2 = this.view;
                ToggleGotGPLobbyNamePlayerOfGroupReqModel toggleGotGPLobbyNamePlayerOfGroupReqModel2 = this.request;
                RequestExecutor apiClient2 = this.api;
                apiClient2.setToken(str);
                RequestBuilder requestBuilder2 = apiClient2.newRequest("groups/toggleAssignementVerifiedLobbyNameGPReq");
                requestBuilder2.setBody(toggleGotGPLobbyNamePlayerOfGroupReqModel2.getJsonData());
                requestBuilder2.setListeners(new ToggleSuccessCallback(apiClient2, groupInfoListener2, 2), new LobbyViewRefresher(groupInfoListener2, 1), new ToggleGotGPLobbyNameTask(apiClient2, toggleGotGPLobbyNamePlayerOfGroupReqModel2, groupInfoListener2, 0), new ToggleSuccessCallback(apiClient2, groupInfoListener2, 3));
                requestBuilder2.send();
                return;
        }
    }
}
