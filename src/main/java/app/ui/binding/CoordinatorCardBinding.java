/*
 * Binds a card layout that uses no view model: s ignores its argument and onFieldChange observes
 * nothing. The only work is loading a fixed frame image into circleStroke. The constructor passes
 * slots 2 to 5 to ProfileBaseBinding and keeps slot 1 as circleStroke. invalidateAll sets bit 1,
 * and executeBindings clears the bits and loads the image when that bit is set.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import studio.raltevio.mafiakiller.R;

public final class CoordinatorCardBinding extends ProfileBaseBinding {

    /**
     * Maps the four child ids to slots 2 to 5, the same slots the constructor passes to the
     * superclass.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatImageView circleStroke;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public CoordinatorCardBinding(View view) {
        this(view, l(view, 6, null, VIEW_ID_MAP));
    }

    // The bound views have to be resolved before the superclass constructor runs.
    private CoordinatorCardBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[2], (CircleImageView) bindings[3], (FontFitTextView) bindings[5],
                (CustomTextView) bindings[4]);

        CoordinatorLayout coordinatorCard = (CoordinatorLayout) bindings[0];
        coordinatorCard.setTag(null);

        this.circleStroke = (AppCompatImageView) bindings[1];
        this.circleStroke.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll, so the image loads once per invalidation.
        if ((dirtyFlags & 1L) != 0) {
            AppUtils.loadUrlInto(circleStroke, "circle_stroke_frame_21");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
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
    public final boolean s(BaseViewModel viewModel) {
        // Accepts any view model, including null, and reports success without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.coordinator_card_status, 2);
        VIEW_ID_MAP.put(R.id.coordinator_card_avatar, 3);
        VIEW_ID_MAP.put(R.id.coordinator_card_title, 5);
        VIEW_ID_MAP.put(R.id.coordinator_card_sub_title, 4);
    }
}
