/*
 * Abstract binding for a group member events layout: a title, a members RecyclerView, a toggle
 * group of three ThemedButtons each with a Lottie animation, a controls layout and a root layout,
 * all supplied by a subclass, plus a view model field for subclasses to fill.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.GroupMemberEventsViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GroupMemberEventsBinding extends ViewDataBinding {

    public GroupMemberEventsViewModel viewModel;
    public final ThemedButton firstButton;
    public final LottieAnimationView firstAnimation;
    public final RecyclerView membersList;
    public final LinearLayoutCompat controlsLayout;
    public final ThemedButton secondButton;
    public final LottieAnimationView secondAnimation;
    public final ThemedButton thirdButton;
    public final LottieAnimationView thirdAnimation;
    public final RelativeLayout rootLayout;
    public final ThemedToggleButtonGroup toggleGroup;
    public final CustomTextView titleText;

    /**
     * The parameter order differs from the field order: the three buttons come first, then the
     * controls and root layouts, the toggle group, the three animations, the list and the title,
     * and a caller must follow this order.
     */
    public GroupMemberEventsBinding(Object _bindingComponent, View _root, ThemedButton firstButton2, ThemedButton secondButton2, ThemedButton thirdButton2, LinearLayoutCompat controlsLayout2,
                                    RelativeLayout rootLayout2, ThemedToggleButtonGroup toggleGroup2, LottieAnimationView firstAnimation2, LottieAnimationView secondAnimation2,
                                    LottieAnimationView thirdAnimation2, RecyclerView membersList2, CustomTextView titleText2) {
        super(_bindingComponent, _root, 3);
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.thirdButton = thirdButton2;
        this.controlsLayout = controlsLayout2;
        this.rootLayout = rootLayout2;
        this.toggleGroup = toggleGroup2;
        this.firstAnimation = firstAnimation2;
        this.secondAnimation = secondAnimation2;
        this.thirdAnimation = thirdAnimation2;
        this.membersList = membersList2;
        this.titleText = titleText2;
    }
}
