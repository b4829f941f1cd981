/*
 * Concrete binding for four icon views picked from fixed slots 1–4 of the views array. The
 * constructor clears their tags and calls j(), which marks bit 1. The next c() pass clears the
 * flags under the lock and loads one fixed drawable resource into each icon through AppUtils.
 * Change reports and view models never set a flag here, so the icons are loaded again only after
 * another j().
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public final class MainToolbarBinding extends SimpleBindingBase {

    /**
     * Keys map to slots 5–12, which the constructor reads as text views and containers; with the
     * unlisted slots 0–4 they fill the 13 entries passed to l.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131361941, 5);
        idToIndex.put(2131363526, 6);
        idToIndex.put(2131361924, 7);
        idToIndex.put(2131363384, 8);
        idToIndex.put(2131361939, 9);
        idToIndex.put(2131363524, 10);
        idToIndex.put(2131361943, 11);
        idToIndex.put(2131363534, 12);
    }

    public final AppCompatImageView backIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView closeIcon;
    /**
     * Dirty flags of pending bindings.
     */
    public long dirtyFlags;

    public MainToolbarBinding(View root) {
        this(root, l(root, 13, null, idToIndex));
    }

    private MainToolbarBinding(View root, Object[] views) {
        super(null, root, 0);

        CoordinatorLayout backController = (CoordinatorLayout) views[7];
        CoordinatorLayout searchController = (CoordinatorLayout) views[9];
        CoordinatorLayout menuController = (CoordinatorLayout) views[5];
        CoordinatorLayout closeController = (CoordinatorLayout) views[11];
        CustomTextView backText = (CustomTextView) views[8];
        CustomTextView searchText = (CustomTextView) views[10];
        CustomTextView menuText = (CustomTextView) views[6];
        CustomTextView closeText = (CustomTextView) views[12];
        // The close text view from slot 12 is stored in the inherited boundData field.
        this.boundData = closeText;
        // Starts with all bits set; j() at the end assigns 1 over it.
        dirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);

        this.backIcon = (AppCompatImageView) views[1];
        backIcon.setTag((String) null);
        this.searchIcon = (AppCompatImageView) views[2];
        searchIcon.setTag((String) null);
        this.menuIcon = (AppCompatImageView) views[3];
        menuIcon.setTag((String) null);
        this.closeIcon = (AppCompatImageView) views[4];
        closeIcon.setTag((String) null);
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
        if ((dirtyFlags & 1L) != 0L) {
            // Runs only when bit 1 was set, which in this class comes from j() or the
            // constructor's initial value, so each pass loads the same four images.
            AppUtils.loadResourceInto(2131231117, backIcon);
            AppUtils.loadResourceInto(2131231156, searchIcon);
            AppUtils.loadResourceInto(2131231151, menuIcon);
            AppUtils.loadResourceInto(2131231285, closeIcon);
        }
    }

    @Override
    public final boolean h() {
        // True while any bit is pending, for example 1 between j() and the next c().
        synchronized (this) {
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
        // Declines every change report without setting any bit.
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel viewModel) {
        // Returns true without storing the view model or setting any bit.
        return true;
    }
}
