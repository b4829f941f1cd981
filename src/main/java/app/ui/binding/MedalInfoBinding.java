/*
 * Base binding for a medal icon, a list and three text views, with a public view model field that
 * subclasses set and read when binding.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.MedalInfoViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MedalInfoBinding extends ViewDataBinding {

    public MedalInfoViewModel medalInfoViewModel;

    public final AppCompatImageView medalIcon;

    public final RecyclerView medalList;

    public final CustomTextView medalTitle;

    public final CustomTextView medalSubtitle;

    public final CustomTextView medalDescription;

    public MedalInfoBinding(
            Object bindingComponent,
            View root,
            AppCompatImageView medalIcon,
            RecyclerView medalList,
            CustomTextView medalTitle,
            CustomTextView medalSubtitle,
            CustomTextView medalDescription
    ) {
        // The 1 reserves one local observable slot in the base class, which subclasses can
        // register and watch for field changes. All the view fields are final and filled only
        // here.
        super(bindingComponent, root, 1);

        this.medalIcon = medalIcon;
        this.medalList = medalList;
        this.medalTitle = medalTitle;
        this.medalSubtitle = medalSubtitle;
        this.medalDescription = medalDescription;
    }
}
