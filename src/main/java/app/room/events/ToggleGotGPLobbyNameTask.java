/*
 * Queues a ToggleGroupLobbyNameCallback for a ToggleGotGPLobbyNamePlayerOfGroupReqModel request
 * that reports to a GroupInfoListener. The kind decides only the trailing int handed to that
 * callback: kind 0 passes 1 and every other kind passes 0.
 */
package app.room.events;

import Repository.Remote.Groups.ToggleGotGPLobbyNamePlayerOfGroupReqModel;

import app.callbacks.RequestAction;

public final class ToggleGotGPLobbyNameTask implements RequestAction {

    public final int kind;

    public final RequestExecutor requestExecutor;

    public final ToggleGotGPLobbyNamePlayerOfGroupReqModel request;

    public final GroupInfoListener listener;

    public ToggleGotGPLobbyNameTask(RequestExecutor requestExecutor, ToggleGotGPLobbyNamePlayerOfGroupReqModel toggleGotGPLobbyNamePlayerOfGroupReqModel, GroupInfoListener groupInfoListener, int i) {
        this.kind = i;
        this.requestExecutor = requestExecutor;
        this.request = toggleGotGPLobbyNamePlayerOfGroupReqModel;
        this.listener = groupInfoListener;
    }

    @Override
    public final void perform() {
        int i = this.kind;
        RequestExecutor requestExecutor = this.requestExecutor;
        GroupInfoListener groupInfoListener = this.listener;
        ToggleGotGPLobbyNamePlayerOfGroupReqModel toggleGotGPLobbyNamePlayerOfGroupReqModel = this.request;
        switch (i) {
            case 0:
                requestExecutor.enqueue(new ToggleGroupLobbyNameCallback(requestExecutor, toggleGotGPLobbyNamePlayerOfGroupReqModel, groupInfoListener, 1));
                return;
            default:
                // Any kind other than 0, such as 1 or -1, lands here and passes 0.
                requestExecutor.enqueue(new ToggleGroupLobbyNameCallback(requestExecutor, toggleGotGPLobbyNamePlayerOfGroupReqModel, groupInfoListener, 0));
                return;
        }
    }
}
