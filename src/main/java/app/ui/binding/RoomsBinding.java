/*
 * Abstract binding that holds the views of a rooms screen, a search field, four layouts, a room
 * image, three Lottie animations and a rooms recycler list, together with a RoomsViewModel for a
 * subclass to fill.
 */
package app.ui.binding;

import Custom.CustomEditText;

import ViewModel.RoomsViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoomsBinding extends ViewDataBinding {
    
    public final LinearLayoutCompat layoutButtons;
    
    public final LinearLayout layoutContainer;
    
    public final CustomEditText editSearch;
    
    public final CircleImageView imageRoom;
    
    public final LottieAnimationView animationLoading;

    public final LottieAnimationView animationEmpty;

    public final LottieAnimationView animationSuccess;
    
    public final LinearLayoutCompat layoutMembers;
    
    public final LinearLayoutCompat layoutRoomInfo;
    
    public final RecyclerView recyclerRooms;
    /**
     * Public and not final; the constructor never sets it.
     */
    public RoomsViewModel viewModel;

    /**
     * The search field comes first and the binding component last; subclasses must pass arguments
     * in exactly this order, since three layouts and three animations share types and a swap would
     * still compile.
     */
    public RoomsBinding(CustomEditText editSearch, View view, LinearLayout layoutContainer,
                        LinearLayoutCompat layoutRoomInfo, LinearLayoutCompat layoutMembers, LinearLayoutCompat layoutButtons,
                        RecyclerView recyclerRooms, LottieAnimationView animationLoading, LottieAnimationView animationEmpty,
                        LottieAnimationView animationSuccess, CircleImageView imageRoom, Object bindingComponent) {
        // The 2 is handed to ViewDataBinding unchanged.
        super(bindingComponent, view, 2);
        this.layoutButtons = layoutButtons;
        this.layoutContainer = layoutContainer;
        this.editSearch = editSearch;
        this.imageRoom = imageRoom;
        this.animationLoading = animationLoading;
        this.animationEmpty = animationEmpty;
        this.animationSuccess = animationSuccess;
        this.layoutMembers = layoutMembers;
        this.layoutRoomInfo = layoutRoomInfo;
        this.recyclerRooms = recyclerRooms;
    }
}
