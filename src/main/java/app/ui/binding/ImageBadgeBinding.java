/*
 * Binds a layout whose only dynamic work is loading one drawable into iconView; it also exposes
 * slot 5 as the inherited boundData text view.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import utils.AppUtils;

import app.viewmodel2.BaseViewModel;

public final class ImageBadgeBinding extends SimpleBindingBase{
	public final AppCompatImageView iconView;

	public ImageBadgeBinding(View _root) {
		super(null, _root, 0);
		// Eight slots: 0 is the root, 1 is iconView, and 2 to 7 come from ID_MAP.
		final Object[] bindings = ViewDataBinding.l(_root, 8, null, ID_MAP);

		this.boundData = (CustomTextView) bindings[5];

		((CoordinatorLayout) bindings[0]).setTag(null);

		this.iconView = (AppCompatImageView) bindings[1];
		this.iconView.setTag(null);

		setRootTag(_root);
		invalidateAll();
	}

	public static final SparseIntArray ID_MAP = new SparseIntArray();

	static {
		ID_MAP.put(2131362352, 2);
		ID_MAP.put(2131362633, 3);
		ID_MAP.put(2131363356, 4);
		ID_MAP.put(2131363465, 5);
		ID_MAP.put(2131363404, 6);
		ID_MAP.put(2131362621, 7);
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
		// No view model is stored and no bit is set, so this never triggers a rebind.
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {

				AppUtils.loadResourceInto(2131231313, this.iconView);
		}
	}

	/**
	 * The constructor's invalidateAll replaces this all-ones start with 1. The first
	 * executeBindings therefore loads the icon once and clears the flags.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;
}
