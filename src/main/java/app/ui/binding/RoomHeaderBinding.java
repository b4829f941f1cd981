/*
 * Binds a room header layout whose only dynamic work is loading one image into iconView; the other
 * mapped views go to the SeatInfoBinding super constructor. j sets bit 1, and c loads the image
 * only when it finds that bit, so the load happens on the first pass and again whenever j runs.
 * setViewModel ignores its argument and m observes nothing, so no later data change reaches this
 * binding.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class RoomHeaderBinding extends SeatInfoBinding {

    /**
     * The six static entries fill slots 2 to 7, which go to the super constructor. Slot 0 is the
     * root and slot 1 is the icon.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final AppCompatImageView iconView;
    /**
     * Starts with every bit set; j replaces it with 1, the only bit c checks.
     */
    public long dirtyFlags = -1;

    public RoomHeaderBinding(View view) {
        this(view, l(view, 8, null, viewIdToIndex));
    }

    // Works on the views mapped once by the public constructor.
    private RoomHeaderBinding(View view, Object[] views) {
        super(null, view, (LinearLayoutCompat) views[2], (LinearLayoutCompat) views[6], (AppCompatImageView) views[5], (CircleImageView) views[3], (CircularTextView) views[4], (CustomTextView) views[7]);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.iconView = (AppCompatImageView) views[1];
        this.iconView.setTag(null);
        r(view);

        j();
    }

    @Override
    public final void c() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final long n2 = n & 1L;
        if (n2 != 0L) {
            AppUtils.loadResourceInto(2131230990, this.iconView);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    /**
     * Accepts any view model, including null, and stores nothing.
     */
    @Override
    public final boolean setViewModel(final BaseViewModel baseViewModel) {
        return true;
    }

    @Override
    public final boolean m(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        viewIdToIndex.put(2131362158, 2);
        viewIdToIndex.put(2131362641, 3);
        viewIdToIndex.put(2131363390, 4);
        viewIdToIndex.put(2131362594, 5);
        viewIdToIndex.put(2131362270, 6);
        viewIdToIndex.put(2131363445, 7);
    }
}
