/*
 * Shows a room password dialog with allowsCancel and blur both off. setupViews only copies the
 * SetRoomPasswordModel stored under "SetRoomPasswordFrg" onto the view model, and taps routed to
 * onClick do nothing.
 */
package app.ui;

import Models.SetRoomPasswordModel;

import ViewModel.SetRoomPasswordViewModel;

import android.view.View;

import callbacks.DialogHost;
import dagger.hilt.android.AndroidEntryPoint;
import app.viewmodel2.BaseBlurDialog;
import javax.inject.Inject;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

@AndroidEntryPoint
public class SetRoomPasswordFragment extends BaseBlurDialog<androidx.databinding.ViewDataBinding, SetRoomPasswordViewModel> implements DialogHost {

    @Inject
    public FragmentHelper eventBus;

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.set_room_password_frg;
    }

    @Override
    public final void setupViews() {
        // A reference cast accepts null, so a missing argument leaves roomPasswordModel null
        // instead of failing here.
        var model = (SetRoomPasswordModel) ArgumentStore.getInstance().get("SetRoomPasswordFrg");
        viewModel.roomPasswordModel = model;
    }

    @Override
    public final Class<SetRoomPasswordViewModel> getViewModelClass() {
        return SetRoomPasswordViewModel.class;
    }

    @Override
    public final void onClick(View v) {

    }
}
