/*
 * Abstract holder for a verification-code layout with three code containers, a code entry field
 * and a nullable view model slot.
 */
package app.ui.binding;

import Custom.VerifyCodeEditText;

import ViewModel.ForgetPasswordVerifyViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ForgetPasswordVerifyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat codeLayout1;
    @NonNull
    public final LinearLayoutCompat codeLayout2;
    @NonNull
    public final LinearLayoutCompat codeLayout3;
    @NonNull
    public final VerifyCodeEditText codeEditText;
    @Nullable
    public ForgetPasswordVerifyViewModel viewModel;

    /**
     * The three containers are stored in argument order, followed by the code field.
     */
    public ForgetPasswordVerifyBinding(Object component, @NonNull View root, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2,
            @NonNull LinearLayoutCompat linearLayoutCompat3, @Nullable VerifyCodeEditText editText) {
        // The 2 passed to ViewDataBinding is its count of observed local fields, so a subclass
        // must track two observables.
        super(component, root, 2);
        this.codeLayout1 = linearLayoutCompat;
        this.codeLayout2 = linearLayoutCompat2;
        this.codeLayout3 = linearLayoutCompat3;
        this.codeEditText = editText;
    }
}
