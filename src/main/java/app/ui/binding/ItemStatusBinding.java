/*
 * Passes four views straight to BadgeBinding2 and has no binding expressions of its own;
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel2.BaseViewModel;

public final class ItemStatusBinding extends BadgeBinding2{

	public ItemStatusBinding(Object _bindingComponent, View _root, 
	LinearLayout container,
	AppCompatImageView editIcon,
	CustomTextView titleText,
	CircularTextView countBadge) {
		super(_bindingComponent, _root, container, editIcon, titleText, countBadge);
	}

	public static final SparseIntArray ID_MAP = new SparseIntArray();

	static {
		ID_MAP.put(2131363414, 1);
		ID_MAP.put(2131362683, 2);
		ID_MAP.put(2131363254, 3);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setViewModel(BaseViewModel vm) {
		// The view model is ignored.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	/**
	 * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings is false
	 * until invalidateAll sets 1. The next executeBindings resets it without touching a view.
	 */
	public long dirtyFlags;
}
