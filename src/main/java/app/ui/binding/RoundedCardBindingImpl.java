/*
 * A binding with no data work: j() marks one dirty bit and calls o(), c() only clears it, and
 * s(...) accepts any view model without storing it. The views come through the constructor and
 * pass straight to CardItemBinding2.
 */
package app.ui.binding;

import app.viewmodel2.BaseViewModel;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBindingImpl extends CardItemBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Pairs three numeric keys with slots 1 to 3.
        VIEW_IDS.put(2131361963, 1);
        VIEW_IDS.put(2131362599, 2);
        VIEW_IDS.put(2131363495, 3);
    }

    public long dirtyFlags;

    public RoundedCardBindingImpl(Object _bindingComponent, View _root, CardView cardView,
            RoundedImageView imageView, ConstraintLayout layout, CustomTextView titleText) {
        super(_bindingComponent, _root, cardView, imageView, layout, titleText);
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s(BaseViewModel ViewModel) {
        return true;
    }
}
