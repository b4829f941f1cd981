package app.ui.binding;

import studio.raltevio.mafiakiller.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import Custom.CustomTextView;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the coordinator, avatar and title views. The 0 passed to the superclass means no
 * observable fields are registered.
 */
public abstract class AbstractCoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final RoundedImageView avatar;
    public final CustomTextView title;

    public AbstractCoordinatorBinding(Object _bindingComponent, View _root, 
    CoordinatorLayout back2,
     RoundedImageView groupImage,
     CustomTextView titleText) {
        super(_bindingComponent, _root, 0 );
        this.coordinator = back2;
        this.avatar = groupImage;
        this.avatarImage = this.avatar;
        this.recyclerView = this.avatar;
        this.title = titleText;
        this.emptyText = this.title;
        this.infoBtn = _root;
    }

    public static final int LAYOUT_INDEX=0;

    /** Inflates the layout item_game_role and binds it. */
    public static AbstractCoordinatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AbstractCoordinatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_role, root, attachToRoot, null);
    }

    /** The same views under the names the screens use. */
    public final RoundedImageView recyclerView;
    public final CustomTextView emptyText;
    public final RoundedImageView avatarImage;

    /** The card itself (the layout's root): the roles screen hides it when there is no role to show. */
    public final android.view.View infoBtn;
}
