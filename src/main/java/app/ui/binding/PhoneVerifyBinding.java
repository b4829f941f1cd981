/*
 * Abstract base for a phone verification layout. It holds three row containers, a code input and a
 * PhoneVerifyViewModel field for a concrete subclass to bind.
 */
package app.ui.binding;

import Custom.VerifyCodeEditText;

import ViewModel.PhoneVerifyViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneVerifyBinding extends ViewDataBinding {

    public PhoneVerifyViewModel viewModel;

    public PhoneVerifyBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, VerifyCodeEditText verifyCodeEditText) {
        // Reserves two observable field slots in ViewDataBinding.
        super(obj, view, 2);
        this.firstRow = linearLayoutCompat;
        this.secondRow = linearLayoutCompat2;
        this.thirdRow = linearLayoutCompat3;
        this.codeInput = verifyCodeEditText;
    }

    public final LinearLayoutCompat firstRow;

    public final LinearLayoutCompat secondRow;

    public final LinearLayoutCompat thirdRow;

    public final VerifyCodeEditText codeInput;
}
