/*
 * Holds a rounded avatar image and a name text view for one layout as final public fields, with a
 * public view model field that nothing here assigns.
 */
package app.ui.binding;

import android.view.View;

public abstract class ChangeChairRoomBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final Custom.CustomTextView nameText;
    // variables
    public  ViewModel.ChangeChairRoomViewModel changeRoomViewModel;

    public ChangeChairRoomBinding(Object _bindingComponent, View _root,
    com.makeramen.roundedimageview.RoundedImageView avatarImage
,     Custom.CustomTextView nameText
    ) {
        // Zero local fields means this class registers nothing whose change could trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

}
