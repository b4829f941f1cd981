/*
 * Binds a bracket layout of ten PlayerSlotView slots, lines, a frame and a level label, all held
 * by BracketBinding. Its only own step is loading the ic_crown image into the inherited
 * backgroundImage on a full invalidate.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.Players.BracketLinesView;
import Custom.Players.PlayerSlotView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import utils.AppUtils;

import app.viewmodel2.BaseViewModel;

public final class PlayerBracketBinding extends BracketBinding{

	public PlayerBracketBinding(Object _bindingComponent, View _root, 
	BracketLinesView inGameNoticeLayout,
	AppCompatImageView inGameNoticeImage,
	FrameLayout layout,
	LinearLayout inGameNoticeView3,
	PlayerSlotView s11,
	PlayerSlotView s21,
	PlayerSlotView s31,
	PlayerSlotView s41,
	PlayerSlotView s51,
	PlayerSlotView s61,
	PlayerSlotView s71,
	PlayerSlotView s81,
	PlayerSlotView s91,
	PlayerSlotView s101,
	CustomTextView level) {
		// Every view comes from the caller; no view array is built here.
		super(_bindingComponent, _root, inGameNoticeLayout, inGameNoticeImage, layout, inGameNoticeView3, s11, s21, s31, s41, s51, s61, s71, s81, s91, s101, level);
	}

	public static final SparseIntArray ID_MAP = new SparseIntArray();

	static {
		ID_MAP.put(2131362384, 2);
		ID_MAP.put(2131363608, 3);
		ID_MAP.put(2131363118, 4);
		ID_MAP.put(2131363135, 5);
		ID_MAP.put(2131363117, 6);
		ID_MAP.put(2131361907, 7);
		ID_MAP.put(2131363142, 8);
		ID_MAP.put(2131363144, 9);
		ID_MAP.put(2131363583, 10);
		ID_MAP.put(2131363141, 11);
		ID_MAP.put(2131363143, 12);
		ID_MAP.put(2131363139, 13);
		ID_MAP.put(2131363140, 14);
		ID_MAP.put(2131363080, 15);
		ID_MAP.put(2131363137, 16);
		ID_MAP.put(2131363136, 17);
		ID_MAP.put(2131363138, 18);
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
		// Any view model is accepted and dropped, so rebinding happens only through invalidateAll.
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Bit 0x1 comes only from invalidateAll, since onFieldChange always returns false and
		// marks nothing.
		if ((dirtyFlags & 0x1L) != 0) {

				AppUtils.loadUrlInto(this.backgroundImage, "ic_crown");
		}
	}

	/**
	 * Starts at 0 because the constructor does not call invalidateAll. The crown stays unloaded,
	 * and hasPendingBindings reports false, until a caller invalidates.
	 */
	public long dirtyFlags;
}
