/*
 * Abstract holder for an avatar row that keeps an icon, an arrow icon, a label and their container
 * as public fields fixed in the constructor.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarLabelBinding extends ViewDataBinding {

    public static final int STATE_DEFAULT;
    @NonNull
    public final CircleImageView iconImage;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final CustomTextView labelText;
    @NonNull
    public final LinearLayoutCompat containerLayout;

    static {
        STATE_DEFAULT = 0;
    }

    /**
     * Parameters arrive in a different order from the fields, so check each assignment when adding
     * or reordering views; 0 observed fields are declared to the parent.
     */
    public AvatarLabelBinding(CustomTextView customTextView, @NonNull View root, @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat linearLayoutCompat,
            @Nullable CircleImageView imageView2, Object component) {
        super(component, root, 0);
        this.containerLayout = linearLayoutCompat;
        this.iconImage = imageView2;
        this.arrowIcon = imageView;
        this.labelText = customTextView;
    }
}
