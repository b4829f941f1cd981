/*
 * Concrete binding for a row with an icon, a check icon and a text label, driven by a title string
 * rather than a view model. setTitle stores the string, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings copies the text into the label when either bit is
 * pending, and loads both images only for bit 0x2.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import Custom.CustomTextView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class ImageTextBindingImpl extends ImageTitleBinding {

    // views
    @NonNull
    public final AppCompatImageView checkIcon;
    public long pendingFlags = -1L;

    public ImageTextBindingImpl(@NonNull View view) {
        // No id map is given. Slot 0 is a RelativeLayout, slot 1 the icon, slot 2 the check icon
        // and slot 3 the label.
        this(view, ViewDataBinding.l(view, 4, null, null));
    }

    private ImageTextBindingImpl(View view, Object[] bindings) {
        super(null, view,
                (AppCompatImageView) bindings[1], (CustomTextView) bindings[3]
        );
        icon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        checkIcon = (AppCompatImageView) bindings[2];
        checkIcon.setTag(null);
        label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // copy mutable state to local
            dirtyFlags = this.pendingFlags;
            pendingFlags = 0;
        }
        // The title is read after the lock is released, so a setTitle call arriving now adds bit
        // 0x1 again and causes one more rebind.
        String bindingFlagsText = this.title;

        // Example: after only setTitle, dirtyFlags is 0x1. Then 0x1 & 0x3 updates the label, while
        // 0x1 & 0x2 is 0, so the images are not reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, bindingFlagsText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.loadResourceInto(2131231286, this.icon);
            AppUtils.loadResourceInto(2131231194, this.checkIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(@Nullable BaseViewModel variable) {
        // Returns false and stores nothing, whatever view model is passed.
        return false;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
