/*
 * TextWatcher that copies one login field into a LoginViewModel LiveData chosen by action: 0
 * userData, 1 passwordData, any other value progressData. Each edit first sets errorVisibleData to
 * false, then passes the Editable and the target LiveData to MathUtils.copyText. The before- and
 * on-text-changed callbacks do nothing.
 */
package ViewModel;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginTextWatcher implements TextWatcher {
    public final int action;
    public final LoginViewModel viewModel;

    public LoginTextWatcher(LoginViewModel loginViewModel, int i) {
        this.action = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                this.viewModel.errorVisibleData.setValue(Boolean.FALSE);
                MathUtils.copyText(editable, this.viewModel.userData);
                return;
            case 1:
                this.viewModel.errorVisibleData.setValue(Boolean.FALSE);
                MathUtils.copyText(editable, this.viewModel.passwordData);
                return;
            default:
                this.viewModel.errorVisibleData.setValue(Boolean.FALSE);
                MathUtils.copyText(editable, this.viewModel.progressData);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
