/*
 * Holds the views of a two-list history screen: a toggle group, two themed buttons, a button row,
 * left and right panels, three Lottie animations, two RecyclerViews and a title, plus a public
 * view model field. The constructor stores each view and also points viewFlipper and viewFlipper2
 * at the same left and right RecyclerView objects, so either name reaches the same list.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.HistoryGemsTransferredViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HistoryGemsTransferredBinding extends ViewDataBinding {
    public final ThemedButton firstButton;
    public final ThemedButton secondButton;
    public final LinearLayoutCompat buttonRow;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final ThemedToggleButtonGroup toggleGroup;
    public final LottieAnimationView leftAnimation;
    public final LottieAnimationView centerAnimation;
    public final LottieAnimationView rightAnimation;
    public final RecyclerView leftList;
    public final RecyclerView rightList;
    public final CustomTextView titleView;
    /**
     * Public and not final, with no setter here, so it stays null until other code assigns it.
     */
    public HistoryGemsTransferredViewModel viewModel;

    public HistoryGemsTransferredBinding(Object bindingComponent, View root, ThemedButton firstButton, ThemedButton secondButton,
                                         LinearLayoutCompat buttonRow, RelativeLayout leftPanel,
                                         RelativeLayout rightPanel, ThemedToggleButtonGroup toggleGroup,
                                         LottieAnimationView leftAnimation, LottieAnimationView centerAnimation,
                                         LottieAnimationView rightAnimation, RecyclerView leftList,
                                         RecyclerView rightList, CustomTextView titleView) {
        // 3 is the count of observed local fields handed to ViewDataBinding, unlike the 0 passed
        // by the plain view holders.
        super(bindingComponent, root, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonRow = buttonRow;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toggleGroup = toggleGroup;
        this.leftAnimation = leftAnimation;
        this.centerAnimation = centerAnimation;
        this.rightAnimation = rightAnimation;
        this.leftList = leftList;
        // Final fields must be assigned exactly once in the constructor, so these aliases are set
        // here even though they are declared below it.
        this.viewFlipper = this.leftList;
        this.rightList = rightList;
        this.viewFlipper2 = this.rightList;
        this.titleView = titleView;
    }

    /** The two lists under the names HistoryGemsTransferredBinding2 uses. */
    public final RecyclerView viewFlipper;
    public final RecyclerView viewFlipper2;
}
