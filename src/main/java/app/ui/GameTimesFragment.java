/*
 * Shows a cancelable, unblurred dialog for editing a game's turn durations. setupViews reads the
 * GameTimesModel stored under "GameTimesManagerFrg" and keeps it on the view model, even when it
 * is null. When both the model and its talking times are present, it writes eight durations as
 * text into the view model's input fields. Otherwise those inputs are left as they were.
 */
package app.ui;

import Models.GameTimesModel;

import ViewModel.GameTimesViewModel;

import android.view.View;

import callbacks.GameTimesView;
import dagger.hilt.android.AndroidEntryPoint;
import app.ui.binding.GameTimesBinding;
import app.viewmodel2.BaseBlurDialog;
import javax.inject.Inject;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

@AndroidEntryPoint
public class GameTimesFragment extends BaseBlurDialog<GameTimesBinding, GameTimesViewModel> implements GameTimesView {

    @Inject
    public FragmentHelper eventBus;

    public static final int defaultMode = 0;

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
        return R.layout.frg_game_times;
    }

    @Override
    public final void setupViews() {
        GameTimesModel model = (GameTimesModel) ArgumentStore.getInstance().get("GameTimesManagerFrg");
        viewModel.times = model;
        if (model != null) {
            // The inputs are paired by position, not by name: nameInput gets the introduction
            // turn, durationInput the normal turn, startInput challenge, endInput defense,
            // countInput last word, limitInput mafia night, pauseInput citizen night, resumeInput
            // KOS. Keep this pairing when editing.
            var times = model.getTalkingTimes();
            if (times != null) {
                // times arrive in milliseconds and are shown in seconds
                viewModel.nameInput.setValue("" + times.getIntroductionTurn() / 1000);
                viewModel.durationInput.setValue("" + times.getNormalTurn() / 1000);
                viewModel.startInput.setValue("" + times.getChallengeTurn() / 1000);
                viewModel.endInput.setValue("" + times.getDefenseTurn() / 1000);
                viewModel.countInput.setValue("" + times.getLastWordTurn() / 1000);
                viewModel.limitInput.setValue("" + times.getMafiaTurnAtNight() / 1000);
                viewModel.pauseInput.setValue("" + times.getCitizenTurnAtNight() / 1000);
                viewModel.resumeInput.setValue("" + times.getKOSTurn() / 1000);
            }
        }
    }

    @Override
    public final Class<GameTimesViewModel> getViewModelClass() {
        return GameTimesViewModel.class;
    }


    @Override
    public final void onClick(View v) {

    }
}
