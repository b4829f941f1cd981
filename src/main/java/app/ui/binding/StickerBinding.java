/*
 * Abstract base that holds a confirm button, a content layout, an icon and a title for a sticker
 * layout, plus a public StickerViewModel field.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.StickerViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class StickerBinding extends ViewDataBinding {

    public final CustomRoundedButton confirmButton;

    public final LinearLayoutCompat contentLayout;

    public final AppCompatImageView iconView;

    public final CustomTextView titleText;

    /**
     * This constructor does not set it, so it stays null until something assigns it.
     */
    public StickerViewModel viewModel;

    public StickerBinding(Object obj, View view, CustomRoundedButton customRoundedButton, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, CustomTextView customTextView) {
        // Reserves one observed local field, unlike the zero used by the bases that watch nothing.
        super(obj, view, 1);
        this.confirmButton = customRoundedButton;
        this.contentLayout = linearLayoutCompat;
        this.iconView = appCompatImageView;
        this.titleText = customTextView;
    }
}
