/*
 * Binds a layout whose views all go to the superclass constructor and which observes no data. No
 * view model is kept and no field change is tracked. A rebind only clears the dirty flag, so the
 * bit set by invalidateAll is the only pending state, and hasPendingBindings reports it until
 * executeBindings runs.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;

public final class ContentLayoutBinding extends HomeHeaderBinding {
    /**
     * Maps twelve layout view IDs to binding slots 1 through 12.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362198, 1);
        ContentLayoutBinding.viewIdMap.put(2131362574, 2);
        ContentLayoutBinding.viewIdMap.put(2131362684, 3);
        ContentLayoutBinding.viewIdMap.put(2131363501, 4);
        ContentLayoutBinding.viewIdMap.put(2131363312, 5);
        ContentLayoutBinding.viewIdMap.put(2131363480, 6);
        ContentLayoutBinding.viewIdMap.put(2131363394, 7);
        ContentLayoutBinding.viewIdMap.put(2131363566, 8);
        ContentLayoutBinding.viewIdMap.put(2131363519, 9);
        ContentLayoutBinding.viewIdMap.put(2131362275, 10);
        ContentLayoutBinding.viewIdMap.put(2131363483, 11);
        ContentLayoutBinding.viewIdMap.put(2131363503, 12);
    }

    /**
     * Accepts any view model, null included, and reports it as handled without keeping a reference
     * to it.
     */
    @Override
    public final boolean s(final BaseViewModel baseViewModel) {
        return true;
    }

    /**
     * No observable fields are registered, so every change notification is declined.
     */
    @Override
    public final boolean onFieldChange(int n, final Object o, final int n2) {
        return false;
    }

    /**
     * The flag is set under the lock before o() is called, so hasPendingBindings already sees it
     * as pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * There are no bound values to write; clearing the flags is the whole rebind, after which
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ContentLayoutBinding(final Object o, final View view, final LinearLayoutCompat linearLayoutCompat, final LinearLayoutCompat linearLayoutCompat2, final CircleImageView circleImageView, final AppCompatImageView appCompatImageView, final CoordinatorLayout coordinatorLayout, final FontFitTextView fontFitTextView, final CircularTextView circularTextView, final CustomTextView customTextView, final CustomTextView customTextView2, final FontFitTextView fontFitTextView2, final CustomTextView customTextView3, final CustomTextView customTextView4, final CustomTextView customTextView5) {
        super(o, view, linearLayoutCompat, linearLayoutCompat2, circleImageView, appCompatImageView, coordinatorLayout, fontFitTextView, circularTextView, customTextView, customTextView2, fontFitTextView2, customTextView3, customTextView4, customTextView5);
    }
}
