/*
 * Stores nine views of one inflated layout in final fields set once by the constructor: four
 * coordinator layouts, three relative layouts, a round avatar and a title text. The
 * GameTabViewModel reference is the only mutable field and stays null until assigned from outside.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.GameTabViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GameTabBinding extends ViewDataBinding {

    public GameTabViewModel viewModel;
    public final CoordinatorLayout firstLayout;
    public final CoordinatorLayout secondLayout;
    public final CoordinatorLayout thirdLayout;
    public final CoordinatorLayout fourthLayout;
    public final RelativeLayout fifthLayout;
    public final RelativeLayout sixthLayout;
    public final RelativeLayout seventhLayout;

    public final CircleImageView avatar;

    public final CustomTextView titleText;

    /**
     * Parameters follow field order. Several share a type, so a caller that swaps two of them
     * still compiles but binds the wrong view.
     */
    public GameTabBinding(Object _bindingComponent, View _root, CoordinatorLayout firstLayout,
            CoordinatorLayout secondLayout, CoordinatorLayout thirdLayout, CoordinatorLayout fourthLayout,
            RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout,
            CircleImageView avatar, CustomTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.avatar = avatar;
        this.titleText = titleText;
    }
}
