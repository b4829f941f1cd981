/*
 * Concrete binding for a layout with a framed image and a circular stroke. The constructor pulls
 * ten views out of the layout, keeps the two image views in fields and marks the binding dirty.
 * The first pass then loads the frame from a named image key and the stroke from a drawable
 * resource. It keeps no view model and observes nothing, so only invalidateAll causes a reload.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewmodel2.BaseViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import utils.AppUtils;

public final class CircleStrokeFrameBinding2 extends LayoutBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView frameView;
    public final AppCompatImageView strokeView;
    /**
     * Ids for slots 3 to 9 of the view array. Slots 0 to 2 are the root and the two image views
     * kept in fields.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.badge_container, 3);
        viewIds.put(R.id.badge_image, 4);
        viewIds.put(R.id.center_point, 5);
        viewIds.put(R.id.name_text, 6);
        viewIds.put(R.id.role_text, 7);
        viewIds.put(R.id.branch_role_text, 8);
        viewIds.put(R.id.image_frame_role, 9);
    }

    public CircleStrokeFrameBinding2(View root) {
        super(null, root, 0);
        // The array has ten slots. Each cast below throws ClassCastException if the inflated
        // layout puts a different view type in that slot. Only slots 1 and 2 are kept in fields,
        // and the rest stay in locals.
        Object[] objects =  l(root, 10, null, viewIds);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)objects[3];
        AppCompatImageView appCompatImageView = (AppCompatImageView)objects[9];
        CircleImageView circleImageView = (CircleImageView)objects[4];
        FontFitTextView fontFitTextView = (FontFitTextView)objects[5];
        CircularTextView circularTextView = (CircularTextView)objects[8];
        CustomTextView viewCustom = (CustomTextView)objects[6];
        CustomTextView customTextView1 = (CustomTextView)objects[7];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)objects[0];
        coordinatorLayout.setTag(null);
        AppCompatImageView appCompatImageView1 = (AppCompatImageView)objects[1];
        this.frameView = appCompatImageView1;
        this.frameView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView)objects[2];
        this.strokeView = appCompatImageView2;
        this.strokeView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is the only flag used and only invalidateAll sets it, so the images load on the
        // first pass and after each full invalidation.
        long changed = flag & 1L;
        if (changed != 0L) {
            AppUtils.loadUrlInto(this.frameView, "circle_stroke_frame_9");
            AppUtils.loadResourceInto(R.drawable.circle_stroke, this.strokeView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binds the given view model.
    @Override
    public final boolean s(BaseViewModel item) {
        // Any item is accepted and ignored. Returning true without touching the flags means
        // setting a view model never schedules a pass.
        return true;
    }
}
