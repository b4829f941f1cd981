/*
 * Holds typed references to the views of a layout rooted in a coordinator layout, so a subclass of
 * this abstract data binding can hand them in once through the constructor and callers can reach
 * them as final fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoordinatorBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    public final AppCompatImageView iconView;

    public final CircleImageView avatarImage;

    public final LinearLayoutCompat contentLayout;

    public final CustomTextView titleText;

    public final CoordinatorLayout rootLayout;

    public CoordinatorBinding2(Object obj, View view, CoordinatorLayout coordinatorLayout,
                               LinearLayoutCompat linearLayoutCompat, CircleImageView circleImageView,
                               AppCompatImageView appCompatImageView, CustomTextView customTextView) {
        // The zero passed to ViewDataBinding is its count of tracked observable fields, so this
        // binding observes no LiveData.
        super(obj, view, 0);
        this.rootLayout = coordinatorLayout;
        this.contentLayout = linearLayoutCompat;
        this.avatarImage = circleImageView;
        this.iconView = appCompatImageView;
        this.titleText = customTextView;
    }
}
