/*
 * Binds a badge row whose only dynamic work is loading one fixed image into badgeImage. It
 * observes nothing and ignores any model. The constructor passes five views to
 * AbstractCountBinding, keeps the sixth, and calls j, which leaves bit 0x1 for c.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public final class BadgeBinding extends AbstractCountBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * The starting -1 lasts only until the constructor's j sets it to 1.
   */
  public long dirtyFlags = -1L;
  
  public final AppCompatImageView badgeImage;
  
  static {
    VIEW_IDS.put(2131363309, 2);
    VIEW_IDS.put(2131362659, 3);
    VIEW_IDS.put(2131363427, 4);
    VIEW_IDS.put(2131363428, 5);
  }
  
  public BadgeBinding(View root) {
    this(root, l(root, 6, null, VIEW_IDS));
  }
  
  private BadgeBinding(View root, Object[] views) {
    // Slot order matters: views 0, 3, 2, 4 and 5 go to the superclass in that order, and slot 1 is
    // kept here.
    super(null, root, (LinearLayoutCompat)views[0], (AppCompatImageView)views[3], (CircularTextView)views[2], (CustomTextView)views[4], (CustomTextView)views[5]);
    this.container.setTag(null);
    this.badgeImage = (AppCompatImageView)views[1];
    this.badgeImage.setTag(null);
    r(root);
    j();
  }
  
  @Override
  public final void c() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Neither m nor s sets 0x1, so the image is loaded once per j call.
    if ((flags & 0x1L) != 0L)
      AppUtils.loadResourceInto(2131231121, this.badgeImage); 
  }
  
  @Override
  public final boolean h() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    o();
  }
  
  @Override
  public final boolean m(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change report is declined.
    return false;
  }
  
  @Override
  public final boolean s(BaseViewModel model) {
    // The model is neither stored nor flagged; returning true is the only effect.
    return true;
  }
}
