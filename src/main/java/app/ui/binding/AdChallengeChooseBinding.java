/*
 * Holds a recycler view and a text view for one layout as final public fields, plus a public view
 * model field that is left unset here.
 */
package app.ui.binding;

import android.view.View;

public abstract class AdChallengeChooseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final Custom.CustomTextView textView;
    // variables
    public  ViewModel.AdChallengeChooseOneOfReqsViewModel adChallengeViewModel;

    public AdChallengeChooseBinding(Object _bindingComponent, View _root,
    androidx.recyclerview.widget.RecyclerView recyclerView
,     Custom.CustomTextView textView
    ) {
        // Passing 1 reserves one observable local field slot in the data binding base class for a
        // subclass to watch.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
