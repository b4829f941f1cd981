/*
 * Abstract holder for the views of a room-name screen: header and footer rows, a colour-spannable
 * text input, two Lottie animations, a recycler list and a round badge. The constructor stores
 * each view it is given in a final field and passes 2 to the superclass as its third argument. The
 * class binds nothing itself.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.ColorableEdiText.ColorSpannableEditText;

import ViewModel.RoomNamesViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RoomNamesBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutCompat headerLayout;

    public final LinearLayoutCompat footerLayout;

    public final ColorSpannableEditText nameInput;

    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView emptyAnimation;

    public final RecyclerView roomList;

    public final CircularTextView badgeText;

    /**
     * Not assigned anywhere in this class; it starts as null and, unlike the view fields, can be
     * replaced later.
     */
    public RoomNamesViewModel viewModel;

    public RoomNamesBinding(Object _bindingComponent, View _root,
                            LinearLayoutCompat headerLayout,
                            LinearLayoutCompat footerLayout,
                            ColorSpannableEditText nameInput,
                            LottieAnimationView loadingAnimation,
                            LottieAnimationView emptyAnimation,
                            RecyclerView roomList,
                            CircularTextView badgeText) {
        super(_bindingComponent, _root, 2);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.nameInput = nameInput;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.roomList = roomList;
        this.badgeText = badgeText;
    }

}
