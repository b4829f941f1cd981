/*
 * Concrete binding whose only dynamic work is loading one image into badgeIcon. The constructor
 * hands views from the array returned by l to the superclass by slot, clears two tags and calls
 * j(), which marks bit 1 dirty. c() later takes and clears the flags under the lock and, seeing
 * bit 1, calls AppUtils.loadUrlInto with a fixed name. Neither change reports nor setVariable set
 * a flag here, so the load repeats only when j() runs again.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class CircleMirrorFrameBinding extends UserCardBinding2 {

    /**
     * Keys map to slots 2–9 of the views array; with the unlisted slots 0 and 1 they fill the 10
     * entries passed to l.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362165, 2);
        idToIndex.put(2131363502, 3);
        idToIndex.put(2131363585, 4);
        idToIndex.put(2131362719, 5);
        idToIndex.put(2131363517, 6);
        idToIndex.put(2131361942, 7);
        idToIndex.put(2131362573, 8);
        idToIndex.put(2131363393, 9);
    }

    /**
     * Dirty flags of pending bindings.
     */
    public long dirtyFlags;

    public CircleMirrorFrameBinding(View root) {
        this(root, l(root, 10, null, idToIndex));
    }

    private CircleMirrorFrameBinding(View root, Object[] views) {
        super(null, root, (CustomRoundedButton) views[7],
                (LinearLayoutCompat) views[2], (CircleImageView) views[8],
                (AppCompatImageView) views[1], (AppCompatImageView) views[5],
                (CircularTextView) views[9], (CustomTextView) views[3],
                (CustomTextView) views[6], (CustomTextView) views[4]);

        // All bits start set; j() below assigns 1 over this value rather than adding to it.
        dirtyFlags = -1L;

        badgeIcon.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        r(root);
        j();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Because the flags were copied and cleared under the lock first, a bit set while this
        // load runs stays in the field for the next pass instead of being lost.
        if ((dirtyFlags & 1) != 0L) AppUtils.loadUrlInto(badgeIcon, "circle_mirror_frame");
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Reports pending work while any bit remains, for example 1 after j() until c() clears
            // it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // Every change report is declined without touching dirtyFlags.
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel viewModel) {
        // Accepts any view model without storing it or marking anything dirty.
        return true;
    }
}
