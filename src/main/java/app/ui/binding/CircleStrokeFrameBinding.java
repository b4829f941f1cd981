/*
 * Binds a coordinator layout that shows one stroke frame image and reacts to no view model or live
 * data. The constructor casts the inflated view slots into the parent's fields, clears the view
 * tags and ends with j(), which sets the single dirty bit. c() then takes and clears the flags
 * under the lock and loads the named image into imageStroke when that bit is set.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class CircleStrokeFrameBinding extends ProfileCardBaseBinding {

    public final AppCompatImageView imageStroke;
    
    public long dirtyFlags;

    /**
     * Maps four layout ids to slots 2 to 5 of the six-entry bindings array; slots 0 and 1, cast as
     * the root and imageStroke, have no entry here.
     */
    public static final SparseIntArray viewIds;

    private CircleStrokeFrameBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[2], (CircleImageView) bindings[3], (FontFitTextView) bindings[4], (CircularTextView) bindings[5]);
        // Starts with every bit set, but j() at the end of the constructor replaces the value with
        // 1.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object)null);
        this.imageStroke = (AppCompatImageView) bindings[1];
        this.imageStroke.setTag((Object)null);
        r(view);
        j();
    }

    public CircleStrokeFrameBinding(View view) {
        this(view, ViewDataBinding.l(view, 6, null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362199, 2);
        viewIds.put(2131362652, 3);
        viewIds.put(2131363331, 4);
        viewIds.put(2131363395, 5);
    }

    /**
     * The image loads only when bit 1 is set, which j() supplies; a second pass with no new bits
     * does nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 1L) != 0) {
            AppUtils.loadUrlInto(this.imageStroke, "circle_stroke_frame_9");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    /**
     * No observable fields are bound, so no change notification is ever handled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The view model is neither stored nor read; the method returns true regardless of what is
     * passed.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        return true;
    }

}
