/*
 * Abstract base binding for a shop screen. It holds three buttons, two Lottie animations, a
 * RecyclerView item list and a title text, plus a ShopViewModel field that its constructor leaves
 * null. Nothing here updates a view.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ShopViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ShopBinding extends ViewDataBinding {
    public final CustomRoundedButton firstButton;
    public final LottieAnimationView firstAnimation;
    public final RecyclerView itemList;
    public final CustomRoundedButton secondButton;
    public final LottieAnimationView secondAnimation;
    public final CustomRoundedButton thirdButton;
    public final CustomTextView titleText;
    public ShopViewModel viewModel;

    public ShopBinding(Object _bindingComponent, View _root, CustomRoundedButton firstButton2, CustomRoundedButton secondButton2, CustomRoundedButton thirdButton2, LottieAnimationView firstAnimation2, LottieAnimationView secondAnimation2, RecyclerView itemList2, CustomTextView titleText2) {
        // Passes 3 to the ViewDataBinding constructor, then stores each view in its field. No
        // argument is checked for null.
        super(_bindingComponent, _root, 3);
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.thirdButton = thirdButton2;
        this.firstAnimation = firstAnimation2;
        this.secondAnimation = secondAnimation2;
        this.itemList = itemList2;
        this.titleText = titleText2;
    }

}
