package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final CustomTextView emptyText;
    public final RecyclerView recyclerView;

    /**
     * recyclerView comes before emptyText in the parameters, unlike the field order. 0 observed
     * fields are passed to the superclass.
     */
    public RecyclerBindingBase(Object object, View root, CircleImageView avatarImage, RecyclerView recyclerView,
            CustomTextView emptyText) {
        super(object, root, 0);
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.list = this.recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * For a layout whose only bound view is one RecyclerView, stored once by the constructor.
     */
    public RecyclerBindingBase(Object databindingComponent, View root,
            RecyclerView recyclerView) {
        super(databindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.list = this.recyclerView;
        this.avatarImage = null;
        this.emptyText = null;
    }

    /** The same views under the names the screens use. */
    public final RecyclerView list;
}
