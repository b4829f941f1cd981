/*
 * Holds typed references to the views of one layout: a create button, two themed buttons and their
 * toggle group, an options container, a cover image, five icons, three animations, a list and a
 * spinner, plus a view-model slot. The constructor stores every view it is given, then looks up
 * three more views by id under the root view. It passes five to ViewDataBinding as the count of
 * observed local fields.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.CreateRoomViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class CreateRoomBinding extends ViewDataBinding {
    public final CustomRoundedButton createButton;
    public final ThemedButton leftButton;
    public final ThemedButton rightButton;
    public final LinearLayoutCompat optionsContainer;
    public final ThemedToggleButtonGroup toggleGroup;
    public final RoundedImageView coverImage;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final LottieAnimationView animationThree;
    public final RecyclerView roomList;
    public final PowerSpinnerView spinner;
    public CreateRoomViewModel viewModel;

    /**
     * Views are matched by position, and several share a type: two ThemedButton, five
     * AppCompatImageView and three LottieAnimationView. A caller that swaps two of the same type
     * still compiles but wires the wrong view.
     */
    public CreateRoomBinding(Object obj, View view, CustomRoundedButton createButton, ThemedButton leftButton, ThemedButton rightButton, LinearLayoutCompat linearLayout,
                             ThemedToggleButtonGroup toggleGroup, RoundedImageView coverImage, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
                             AppCompatImageView iconFive, LottieAnimationView animationOne, LottieAnimationView animationTwo, LottieAnimationView animationThree, RecyclerView recyclerView, PowerSpinnerView powerSpinner) {
        super(obj, view, 5);
        this.createButton = createButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.optionsContainer = linearLayout;
        this.toggleGroup = toggleGroup;
        this.coverImage = coverImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.animationThree = animationThree;
        this.roomList = recyclerView;
        this.spinner = powerSpinner;
        // findViewById searches the subtree of the root view and returns null when no view carries
        // the id, so these three fields can be null. The result is cast to each field's type, so a
        // view of another class under that id throws ClassCastException.
        this.emptyState = view.findViewById(studio.raltevio.mafiakiller.R.id.new_room_emptyState);
        this.chairNumber = view.findViewById(studio.raltevio.mafiakiller.R.id.new_room_chairNumber);
        this.defaultChair = view.findViewById(studio.raltevio.mafiakiller.R.id.new_room_defaultChair);
    }

    /**
     * Views of the layout that the generated constructor does not receive, under the names the
     * screens use; found by id.
     */
    public final android.view.View emptyState;
    public final Custom.ChairPicker chairNumber;
    public final android.widget.RadioButton defaultChair;
}
