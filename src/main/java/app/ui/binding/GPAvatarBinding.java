/*
 * Holds the avatar image, level text and name text of an avatar layout, together with its
 * GPAvatarViewModel variable, for a subclass to bind.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.GPAvatarViewModel;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.ViewDataBinding;

public abstract class GPAvatarBinding extends ViewDataBinding {
    public GPAvatarViewModel gpAvatarViewModel;
    public final CircleImageView avatarImage;
    public final CustomTextView levelText;
    public final CustomTextView nameText;

    public GPAvatarBinding(Object obj, View view, CircleImageView avatar,
        CustomTextView level, CustomTextView name) {
        // One observed local field is reserved for a subclass.
        super(obj, view, 1);
        avatarImage = avatar;
        levelText = level;
        nameText = name;
    }
}
