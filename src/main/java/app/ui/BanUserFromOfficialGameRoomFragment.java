/*
 * Shows a dialog with cancel and blur both off where a ban duration is picked for a user.
 * setupViews reads the BanUserByTimeModel stored under "BanUserFromOfficialGameRoomFrg", gives it
 * to the view model, loads ban times and shows them in a list whose adapter reports to the view
 * model. When the view model calls onUserBanned with a duration, this dialog removes itself and
 * opens SetUserBanReasonFragment. showMessage passes text to AppUtils as a short message.
 */
package app.ui;

import Models.TempUserBan.BanUserByTimeModel;

import ViewModel.BanUserFromOfficialGameRoomViewModel;

import android.view.View;

import app.adapters2.BanUserTimesAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import callbacks.BanUserView;
import dagger.hilt.android.AndroidEntryPoint;
import app.ui.binding.BanUserFromRoomBinding;
import app.viewmodel2.BaseBlurDialog;
import javax.inject.Inject;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

@AndroidEntryPoint
public class BanUserFromOfficialGameRoomFragment extends BaseBlurDialog<BanUserFromRoomBinding, BanUserFromOfficialGameRoomViewModel> implements BanUserView {

    @Inject
    public AppUtils logger;
    @Inject
    public FragmentHelper eventBus;
    @Inject
    public BanUserTimesAdapter playerAdapter;


    /**
     * Fills all three fields by hand from the singleton component. The adapter is built new with
     * DIFF_CALLBACK rather than taken from a provider.
     */
    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call this; the flag sets the fields once.
        if (!injected) {
            injected = true;
            AppComponent2 singleton = ((AppComponent) generatedComponent()).singletonComponent;
            playerAdapter = new BanUserTimesAdapter(BanUserTimesAdapter.DIFF_CALLBACK);
            eventBus = (FragmentHelper) singleton.fragmentHelperProvider.get();
            logger = (AppUtils) singleton.appUtilsProvider.get();
        }
    }

    @Override
    public final void onClick(View v) {

    }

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
        return R.layout.ban_user_from_official_game_room_frg;
    }

    @Override
    public final void setupViews() {
        var model = (BanUserByTimeModel) ArgumentStore.getInstance().get("BanUserFromOfficialGameRoomFrg");
        viewModel.banModel = model;
        viewModel.loadBanTimes();
        // The view model is the adapter's listener, so item events in the list go to it and not to
        // this fragment.
        playerAdapter.listener = viewModel;
        ((BanUserFromRoomBinding) binding).recyclerView.setAdapter(playerAdapter);
        // With this fragment as lifecycle owner, updates stop once it is destroyed. Each banTimes
        // value goes to a ViewUpdateObserver of kind 11 bound to this fragment.
        viewModel.banTimes.observe(this, new ViewUpdateObserver(this, 11));
    }

    @Override
    public final Class<BanUserFromOfficialGameRoomViewModel> getViewModelClass() {
        return BanUserFromOfficialGameRoomViewModel.class;
    }

    @Override
    public final void onUserBanned(long duration) {
        // Removes this picker first, then opens the reason dialog, passing true and the chosen
        // duration to SetUserBanReasonFragment.newInstance.
        eventBus.removeFragment(this);
        eventBus.showDialog(
                SetUserBanReasonFragment.newInstance(true, duration)
        );
    }

    @Override
    public final void showMessage(String message) {
        logger.showShortMessage(message);
    }
}
