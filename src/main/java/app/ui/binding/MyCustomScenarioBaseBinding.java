/*
 * Keeps final references to the views of a custom-scenario layout, grouped as five lists, nine
 * text labels and a few controls such as an icon, an action button, two layouts and a loading
 * animation, together with the view model they display. The constructor does nothing but store
 * each argument in the field of the same position. Any drawing, listeners or reaction to model
 * changes must come from a subclass.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.MyCustomScenarioViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MyCustomScenarioBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final CustomRoundedButton actionButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final RecyclerView fifthList;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;
    public final CustomTextView labelFour;
    public final CustomTextView labelFive;
    public final CustomTextView labelSix;
    public final CustomTextView labelSeven;
    public final CustomTextView labelEight;
    public final CustomTextView labelNine;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
     */
    public MyCustomScenarioViewModel mViewModel;

    public MyCustomScenarioBaseBinding(Object root, View view, AppCompatImageView iconImage, CustomRoundedButton actionButton,
                                       ConstraintLayout rootLayout, LinearLayout contentLayout, LottieAnimationView loadingAnimation,
                                       RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList,
                                       RecyclerView fifthList, CustomTextView labelOne, CustomTextView labelTwo,
                                       CustomTextView labelThree, CustomTextView labelFour, CustomTextView labelFive,
                                       CustomTextView labelSix, CustomTextView labelSeven, CustomTextView labelEight,
                                       CustomTextView labelNine) {
        // The 2 asks ViewDataBinding to reserve two observable local fields; a subclass must use
        // field indices 0 and 1 when it watches model data.
        super(root, view, 2);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        // The five lists share one type and the nine labels another, so a caller that swaps two of
        // them still compiles but stores the wrong view under that name.
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }
}
