package presenter;

import android.os.SystemClock;

import Repository.Remote.Groups.JoinOfGroupReqModel;
import ViewModel.GroupInfoViewModel;

import app.background.ObserverRegistry;
import app.room.events.ApiRequestJob;
import app.room.events.RequestExecutor;

import callbacks.DialogAction;

import studio.raltevio.mafiakiller.App;

/*
 * Decompiler-merged callback, told apart by kind. Kind 12 stands in for androidx dynamicanimation's
 * AnimationCallbackDispatcher (package-private there), written from app/background/ObserverRegistry:
 * a frame stamps the registry's time and clears its pending flag. As a DialogAction (kind 3, made by
 * app/ui/binding/GroupInfoFragmentBinding for the join confirm) a confirmed answer sends the signed-in
 * user's request to join the screen's group ("groups/joinGPReq", ApiRequestJob kind 0); the group's
 * new info comes back to the view model as GroupInfoListener.
 */
public final class PresenterCallback implements DialogAction {
    public final Object target;
    public final int kind;
    public Object result;

    public PresenterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void dispatchFrame() {
        if (kind == 12) {
            ObserverRegistry registry = (ObserverRegistry) target;
            registry.lastTimestamp = SystemClock.uptimeMillis();
            registry.isPending = false;
        }
    }

    @Override
    public void onResult(Object result) {
        this.result = result;
        if (kind == 3) {
            GroupInfoViewModel model = (GroupInfoViewModel) target;
            RequestExecutor executor = model.requestExecutor;
            JoinOfGroupReqModel request = new JoinOfGroupReqModel(model.repository.getAccountId(), model.groupId, App.mafiaSecUser(App.appContext));
            model.pendingAction = ViewModel.GroupJoinAction.JOIN;
            executor.enqueue(new ApiRequestJob(executor, request, model, 0));
        }
    }
}
