/*
 * Holds the background image and title views of a scene-change layout together with its view
 * model; the 0 passed to the super constructor reserves no observable fields, so setting viewModel
 * alone updates no view.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.ChangeBackSceneViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChangeBackSceneBaseBinding extends ViewDataBinding {
    public final RoundedImageView backgroundImage;
    public final CustomTextView titleText;
    public ChangeBackSceneViewModel viewModel;

    public ChangeBackSceneBaseBinding(Object root, View view, RoundedImageView backgroundImage, CustomTextView titleText) {
        super(root, view, 0);
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
    }
}
