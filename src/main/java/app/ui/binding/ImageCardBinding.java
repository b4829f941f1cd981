/*
 * Binding for an image card that only loads one fixed drawable into the inherited iconImage, with
 * no view model and no observed fields. The constructor only forwards views to the base, so
 * dirtyFlags starts at 0 and nothing is drawn until invalidateAll sets bit 1 and requests a
 * rebind.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import studio.raltevio.mafiakiller.R;

import utils.AppUtils;

public final class ImageCardBinding extends CardItemBinding3 {

    /**
     * Maps layout ids to slot indices 2 to 6 of the bound view array.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.secondaryIcon, 2);
        idToIndex.put(R.id.cardViewItem, 3);
        idToIndex.put(R.id.backgroundConstraintLayout, 4);
        idToIndex.put(R.id.titleText, 5);
        idToIndex.put(R.id.subtitleText, 6);
    }

    public long dirtyFlags;

    public ImageCardBinding(Object _bindingComponent, View _root, RoundedImageView backgroundImage,
                            AppCompatImageView backgroundRoom, CardView cardView,
                            ConstraintLayout container, CustomTextView titleText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, backgroundImage, backgroundRoom, cardView, container, titleText, subtitleText);

    }



    @Override
    public final boolean setVariable(BaseViewModel viewModel) {
        // The argument is ignored and true is returned, so callers see every variable as accepted.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a concurrent invalidateAll is either
            // applied in this pass or kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 1) != 0) {
            AppUtils.loadResourceInto(2131231173, iconImage);

        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

}
