/*
 * Shows a cancelable, unblurred dialog that hands a group id and a second long to its view model,
 * and dismisses itself on any click routed to onClick. setupViews reads both longs from
 * ArgumentStore. showMessage passes text to AppUtils as a medium message.
 */
package app.ui;

import ViewModel.SetSortGPPlayerViewModel;

import android.view.View;

import callbacks.DialogHostSheet;
import dagger.hilt.android.AndroidEntryPoint;
import app.viewmodel2.BaseBlurDialog;
import javax.inject.Inject;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

@AndroidEntryPoint
public class SetSortGPPlayerFragment extends BaseBlurDialog<androidx.databinding.ViewDataBinding, SetSortGPPlayerViewModel> implements DialogHostSheet {

    @Inject
    public FragmentHelper eventBus;
    @Inject
    public AppUtils logger;

    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.set_sort_gp_player_frg;
    }

    @Override
    public final void setupViews() {
        // The long casts unbox, so a null value throws NullPointerException. A stored Integer
        // throws ClassCastException rather than widening to long.
        long groupID = (long) ArgumentStore.getInstance().get("SetSortGPPlayerFrg");
        // The value stored under the key ending in targetPlayerID becomes sortType on the view
        // model.
        long sortType = (long) ArgumentStore.getInstance().get("SetSortGPPlayerFrgtargetPlayerID");
        viewModel.groupId = groupID;
        viewModel.sortType = sortType;
    }

    @Override
    public final Class<SetSortGPPlayerViewModel> getViewModelClass() {
        return SetSortGPPlayerViewModel.class;
    }

    @Override
    public final void showMessage(String message) {
        logger.showMediumMessage(message);
    }
}
