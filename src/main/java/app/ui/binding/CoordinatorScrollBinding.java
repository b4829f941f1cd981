/*
 * Abstract holder for a coordinator screen with a scroll view, a list and background images.
 * Subclasses pass in the views they pulled from the root, and the constructor keeps each one in a
 * public final field. ChooseCardRoleBinding fills it and loads backgroundImage in its own c().
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoordinatorScrollBinding extends ViewDataBinding {
    public final AppCompatImageView backgroundImage;
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final RoundedImageView roundedImage;
    public final ScrollView scrollView;
    public final CustomTextView titleText;

    public CoordinatorScrollBinding(Object obj, View root, CoordinatorLayout coordinatorLayout, ScrollView scrollView, RelativeLayout contentLayout, RoundedImageView roundedImage, AppCompatImageView backgroundImage, RecyclerView recyclerView, CustomTextView titleText) {
        // Passes 0 as the count of observed local fields, so no observable data is tracked at this
        // level.
        super(obj, root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.roundedImage = roundedImage;
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
