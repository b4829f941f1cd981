/*
 * Copies each finished text edit into one input of GameTimesViewModel. caseIndex 0 to 6 picks the
 * name, duration, start, end, count, limit or pause input, and any other value picks the resume
 * input. Only afterTextChanged acts, while the before-change and on-change callbacks are empty.
 */
package ViewModel;

import android.text.Editable;
import android.text.TextWatcher;

public final class GameTimesTextWatcher implements TextWatcher {
    public final GameTimesViewModel gameTimesViewModel;
    public final int caseIndex;

    public GameTimesTextWatcher(GameTimesViewModel gameTimesViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.gameTimesViewModel = gameTimesViewModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        GameTimesViewModel viewModel;
        switch(this.caseIndex) {
        case 0: {
            viewModel = this.gameTimesViewModel;
            // MathUtils.updateInput receives the Editable and the chosen input; because this runs
            // in afterTextChanged, it sees the text with the edit already applied.
            MathUtils.updateInput(editable, viewModel.nameInput);
            break;
        }
        case 1: {
            viewModel = this.gameTimesViewModel;
            MathUtils.updateInput(editable, viewModel.durationInput);
            break;
        }
        case 2: {
            viewModel = this.gameTimesViewModel;
            MathUtils.updateInput(editable, viewModel.startInput);
            break;
        }
        case 3: {
            viewModel = this.gameTimesViewModel;
            MathUtils.updateInput(editable, viewModel.endInput);
            break;
        }
        case 4: {
            viewModel = this.gameTimesViewModel;
            MathUtils.updateInput(editable, viewModel.countInput);
            break;
        }
        case 5: {
            viewModel = this.gameTimesViewModel;
            MathUtils.updateInput(editable, viewModel.limitInput);
            break;
        }
        case 6: {
            viewModel = this.gameTimesViewModel;
            MathUtils.updateInput(editable, viewModel.pauseInput);
            break;
        }
        // Also catches every index outside 0 to 6, so caseIndex 7, 9 or -1 all update resumeInput.
        default: {
            viewModel = this.gameTimesViewModel;
            MathUtils.updateInput(editable, viewModel.resumeInput);
        }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n1, int n2) { }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n1, int n2) { }
}
