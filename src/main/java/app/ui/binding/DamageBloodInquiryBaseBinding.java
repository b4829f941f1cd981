/*
 * Abstract ViewDataBinding holding a RecyclerView received from the subclass, plus a
 * DamageBloodInquiryResultViewModel field that DamageBloodInquiryResultBinding assigns in s().
 */
package app.ui.binding;

import ViewModel.DamageBloodInquiryResultViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DamageBloodInquiryBaseBinding extends ViewDataBinding {


    // views
    public final RecyclerView recyclerView;

    // variables
    public DamageBloodInquiryResultViewModel viewModel;

    public DamageBloodInquiryBaseBinding(
            Object component,
            View view,
            RecyclerView recyclerView
    ) {
        super(
                component,
                view,
                0
        );
        this.recyclerView = recyclerView;
    }
}
