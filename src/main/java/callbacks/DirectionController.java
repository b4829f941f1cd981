package callbacks;

import app.anim.DirectionListener;
import Repository.Remote.Groups.LeaveOfGroupReqModel;
import ViewModel.GroupInfoViewModel;
import app.room.events.ApiRequestJob;
import studio.raltevio.mafiakiller.App;

/**
 * One controller class for several callers; kind tells them apart. Kind 1 holds the RoomFragment
 * as a HaloDialView's direction listener (the dial reads host and calls the room itself), kind 2
 * the AllCustomRolesViewModel whose roles request reads viewModel, and kind 3 a GroupInfoViewModel
 * for a confirm dialog.
 */
public final class DirectionController implements DirectionListener, DialogAction {
    public final int kind;
    // The same object under the two names its readers use.
    public final Object host;
    public final Object viewModel;

    public DirectionController(Object host, int kind) {
        this.kind = kind;
        this.host = host;
        this.viewModel = host;
    }

    // Kind 3 is the only one a dialog runs: the confirmed leaving of the shown group.
    @Override
    public final void onResult(Object result) {
        GroupInfoViewModel model = (GroupInfoViewModel) viewModel;
        LeaveOfGroupReqModel request = new LeaveOfGroupReqModel(model.userSession.getToken(), model.groupInfoLive.getValue().getGpID(), App.mafiaSecUser(App.appContext));
        model.pendingAction = ViewModel.GroupJoinAction.LEAVE;
        model.apiClient.enqueue(new ApiRequestJob(model.apiClient, request, model, 5));
    }
}
