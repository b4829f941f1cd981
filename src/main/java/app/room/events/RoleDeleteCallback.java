/*
 * Callback for removing a custom role from the AllCustomRolesViewModel screen, reached through the
 * ActionCallback holder's viewModel field.
 */
package app.room.events;

import Models.ResponseBodyModel;
import callbacks.ActionCallback;
import ViewModel.AllCustomRolesViewModel;
import app.ui.AllCustomRolesFragment;
import callbacks.RoleDialogHost;
import utils.AppUtils;
import network.ResponseListener;
import callback.EmptyCallback;

/** Shows the loading state when the request starts; on success clears it, shows a
 *  confirmation message and dismisses the dialog. */
public final class RoleDeleteCallback implements ResponseListener, EmptyCallback {

    /**
     * Its viewModel must be an AllCustomRolesViewModel whose owner is an AllCustomRolesFragment,
     * or the casts below throw ClassCastException.
     */
    public final ActionCallback holder;

    public RoleDeleteCallback(ActionCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object response) {
        // The response body is cast but never read; only the arrival of a success matters here.
        ResponseBodyModel res = (ResponseBodyModel) response;
        ((AllCustomRolesViewModel) holder.viewModel).isLoading.setValue(false);
        ((AllCustomRolesFragment) (RoleDialogHost) ((AllCustomRolesViewModel) holder.viewModel).owner).prefs.getClass();
        // The message is a fixed literal rather than a looked-up string resource.
        AppUtils.showShortMessage("دسترسی حذف شد !");
        ((AllCustomRolesFragment) (RoleDialogHost) ((AllCustomRolesViewModel) holder.viewModel).owner).dismiss();
    }

    @Override
    public final void onComplete() {
        ((AllCustomRolesViewModel) holder.viewModel).isLoading.setValue(true);
    }
}
