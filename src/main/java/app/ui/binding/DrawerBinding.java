/*
 * Holds the views of a drawer layout that has no bound expressions. Its only state is the
 * dirtyFlags word: invalidateAll sets it to 1, and executeBindings clears it without touching any
 * view. Construction goes straight to the superclass, and view models and field changes are
 * ignored.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerBinding extends CoordinatorContentBinding2 {

    /**
     * Static int-to-int table filled once when the class loads, with values 1 to 8.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(2131362245, 1);
        idIndexMap.put(2131363396, 2);
        idIndexMap.put(2131362668, 3);
        idIndexMap.put(2131363467, 4);
        idIndexMap.put(2131363475, 5);
        idIndexMap.put(2131362729, 6);
        idIndexMap.put(2131362640, 7);
        idIndexMap.put(2131362639, 8);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until something invalidates the binding.
     */
    public long dirtyFlags;

    public DrawerBinding(Object component, View view, CoordinatorLayout coordinatorLayout, LinearLayoutCompat linearLayoutCompat, AppCompatImageView imageView, AppCompatImageView imageView2, CircleImageView circleImageView, View view2, CircularTextView circularTextView, FontFitTextView fontFitTextView, FontFitTextView fontFitTextView2) {
        super(component, view, coordinatorLayout, linearLayoutCompat, imageView, imageView2, circleImageView, view2, circularTextView, fontFitTextView, fontFitTextView2);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind pass. The lock keeps this consistent with
        // invalidateAll called on another thread.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested outside the lock, after the flag is already visible to
        // hasPendingBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot and field id gives false, so no change is ever marked.
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel viewModel) {
        // The view model is neither stored nor checked; true is returned for any argument.
        return true;
    }
}
