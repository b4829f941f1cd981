/*
 * Holds the views of a start-game options layout as three option containers, each with an image,
 * plus a public view model field for a concrete subclass to fill. It performs no binding logic
 * itself, only storing what the subclass passes in.
 */
package app.ui.binding;

import ViewModel.StartGameOptionsViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class StartGameOptionsBinding extends ViewDataBinding {
        public final RelativeLayout firstOptionContainer;
            public final RelativeLayout secondOptionContainer;
            public final RelativeLayout thirdOptionContainer;
            public final RoundedImageView firstOptionImage;
            public final RoundedImageView secondOptionImage;
            public final RoundedImageView thirdOptionImage;
    /**
     * Public and written directly. Nothing in this class sets it, so it stays null until outside
     * code assigns it.
     */
    public StartGameOptionsViewModel viewModel;

    /**
     * The image parameters map by position: storyImageView becomes firstOptionImage,
     * cusotmImageView becomes secondOptionImage and twistedImageView becomes thirdOptionImage.
     */
    public StartGameOptionsBinding(Object _bindingComponent, View _root,
                                      final RelativeLayout first, final RelativeLayout second, final RelativeLayout third
            , final RoundedImageView storyImageView, final RoundedImageView cusotmImageView, final RoundedImageView twistedImageView) {
        // The trailing 0 tells the base binding that this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.firstOptionContainer = first;
        this.secondOptionContainer = second;
        this.thirdOptionContainer= third;
        this.firstOptionImage = storyImageView;
        this.secondOptionImage= cusotmImageView;
        this.thirdOptionImage=twistedImageView;
    }
}
