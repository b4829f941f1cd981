/*
 * A binding whose views come straight from its caller and pass through to AbstractTextBinding. It
 * observes nothing, ignores models and binds nothing in c, so dirtyFlags only records whether j
 * has run since the last c.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel2.BaseViewModel;

public final class SimpleTextBinding extends AbstractTextBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * Starts at 0 because the constructor does not call j, so h stays false until j sets 1.
   */
  public long dirtyFlags;
  
  static {
    VIEW_IDS.put(2131362558, 1);
    VIEW_IDS.put(2131363279, 2);
  }
  
  public SimpleTextBinding(Object bindingComponent, View root, LinearLayout layout, AppCompatImageView imageView, CustomTextView textView) {
    super(bindingComponent, root, layout, imageView, textView);
  }
  
  @Override
  public final void c() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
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
    return true;
  }
}
