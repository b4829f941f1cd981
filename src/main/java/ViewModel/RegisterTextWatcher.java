/*
 * TextWatcher that copies one registration field into a RegisterViewModel LiveData chosen by
 * action: 0 name, 1 password, 2 email, 3 phone, 4 referral, and any other value code. Only the
 * name, phone and code fields first reset a flag to false, namely errorLive, successLive and
 * codeValidLive. The password, email and referral fields reset nothing.
 */
package ViewModel;

import android.text.Editable;
import android.text.TextWatcher;

public final class RegisterTextWatcher implements TextWatcher {
    public final int action;
    public final RegisterViewModel viewModel;

    public RegisterTextWatcher(RegisterViewModel registerViewModel, int i) {
        this.action = i;
        this.viewModel = registerViewModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                this.viewModel.errorLive.setValue(Boolean.FALSE);
                MathUtils.copyText(editable, this.viewModel.nameLive);
                return;
            case 1:
                MathUtils.copyText(editable, this.viewModel.passwordLive);
                return;
            case 2:
                MathUtils.copyText(editable, this.viewModel.emailLive);
                return;
            case 3:
                this.viewModel.successLive.setValue(Boolean.FALSE);
                MathUtils.copyText(editable, this.viewModel.phoneLive);
                return;
            case 4:
                MathUtils.copyText(editable, this.viewModel.referralLive);
                return;
            default:
                this.viewModel.codeValidLive.setValue(Boolean.FALSE);
                MathUtils.copyText(editable, this.viewModel.codeLive);
                return;
        }
    }

    /**
     * The other two callbacks are empty, so all work happens after the text has changed.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
