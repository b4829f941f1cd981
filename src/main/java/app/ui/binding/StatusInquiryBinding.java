/*
 * Holds the shared fields of a status-inquiry layout binding: two layouts, four text views and a
 * StatusInquiryGameViewModel reference.
 */
package app.ui.binding;

import Custom.CustomTextView;
import ViewModel.StatusInquiryGameViewModel;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class StatusInquiryBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutOne;
    public final LinearLayoutCompat layoutTwo;
    public final CustomTextView textOne;
    public final CustomTextView textTwo;
    public final CustomTextView textThree;
    public final CustomTextView textFour;
    /**
     * Left null by the constructor until something assigns it.
     */
    public StatusInquiryGameViewModel viewModel;

    public StatusInquiryBinding(Object bindingComponent, View view, LinearLayoutCompat layoutOne, LinearLayoutCompat layoutTwo, CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree, CustomTextView textFour) {
        // The 1 tells ViewDataBinding to reserve one slot for an observed field.
        super(bindingComponent, view, 1);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
