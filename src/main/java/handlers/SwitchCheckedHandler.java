package handlers;

import ViewModel.AdChallengeChooseOneOfReqsViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.AdChallengeSeatBinding;

/**
 * Two-way binding of the challenge switch: when the user flips it, the new state is written back
 * to the view model's isEnabled. With no view model, or no isEnabled, the change is dropped.
 */
public final class SwitchCheckedHandler implements InverseBindingListener {

    public final AdChallengeSeatBinding binding;

    public SwitchCheckedHandler(AdChallengeSeatBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = binding.switchView.isChecked();
        AdChallengeChooseOneOfReqsViewModel viewModel = binding.adChallengeViewModel;
        if (viewModel != null) {
            MutableLiveData isEnabled = viewModel.isEnabled;
            if (isEnabled != null) {
                isEnabled.setValue(checked);
            }
        }
    }
}
