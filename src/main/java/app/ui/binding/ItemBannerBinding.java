/*
 * Binds a banner or stats card layout that has no data of its own. The constructor casts the ten
 * inflated slots, passes nine of them to ItemStatsBaseBinding in the order that constructor takes,
 * and schedules a pass. executeBindings only clears the pending flag and writes nothing to any
 * view.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public final class ItemBannerBinding extends ItemStatsBaseBinding {

    /**
     * Maps nine view ids to slots 1 through 9; slot 0 is the root CoordinatorLayout cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        ItemBannerBinding.sViewsWithIds.put(2131361966, 1);
        ItemBannerBinding.sViewsWithIds.put(2131363537, 2);
        ItemBannerBinding.sViewsWithIds.put(2131363319, 3);
        ItemBannerBinding.sViewsWithIds.put(2131363341, 4);
        ItemBannerBinding.sViewsWithIds.put(2131363489, 5);
        ItemBannerBinding.sViewsWithIds.put(2131363488, 6);
        ItemBannerBinding.sViewsWithIds.put(2131362744, 7);
        ItemBannerBinding.sViewsWithIds.put(2131363351, 8);
        ItemBannerBinding.sViewsWithIds.put(2131363286, 9);
    }

    public long dirtyFlags;

    public ItemBannerBinding(View view) {
        this(view, ViewDataBinding.l(view, 10, null, sViewsWithIds));
    }

    private ItemBannerBinding(View view, Object[] bindings) {
        // Slot order and argument order differ: for example slot 7, a LinearLayout, is the fourth
        // argument, and slot 2 is the last.
        super(null, view, (CardView) bindings[1], (LinearLayout) bindings[7], (CustomTextView) bindings[9], (FontFitTextView) bindings[3], (FontFitTextView) bindings[4], (FontFitTextView) bindings[8], (FontFitTextView) bindings[6], (FontFitTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, and it is what makes hasPendingBindings report
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setViewModel(BaseViewModel baseViewModel) {
        return true;
    }
}
