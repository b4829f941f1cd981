/*
 * Binds a coordinator layout, a rounded image, a text view and one icon view, and loads a fixed id
 * into the icon on an update pass. A long bit mask records pending work: j() sets bit 1, c() takes
 * and clears the mask under the object lock and acts on bit 1, and h() reports whether any bit is
 * still pending. No view model or observed field changes these views.
 */
package app.ui.binding;

import Custom.CustomTextView;

import app.viewmodel2.BaseViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import utils.AppUtils;

public final class CoordinatorBinding extends ProfileImageBinding {
   /**
    * Its values 2 and 3 are the bindings indices that the constructor casts to RoundedImageView
    * and CustomTextView.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final AppCompatImageView iconView;

   static {
      viewIndexMap.put(2131362650, 2);
      viewIndexMap.put(2131363459, 3);
   }

   public CoordinatorBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.l(root, 4, null, viewIndexMap));
   }

   private CoordinatorBinding(View root, Object[] bindings) {
      // Index 0 must be the CoordinatorLayout, 1 the icon, 2 the rounded image and 3 the text;
      // another view type at any of them throws ClassCastException.
      super(null, root, (CoordinatorLayout) bindings[0], (RoundedImageView) bindings[2], (CustomTextView) bindings[3]);
      this.rootLayout.setTag(null);
      this.iconView = (AppCompatImageView) bindings[1];
      this.iconView.setTag(null);
      this.r(root);
      this.j();
   }

   @Override
   public final void j() {
      synchronized (this) {
         // Assigns rather than ORs, so any other pending bit is dropped and only the icon load
         // stays queued.
         this.dirtyFlags = 1L;
      }

      this.o();
   }

   @Override
   public final boolean h() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean s(BaseViewModel model) {
      // The model is ignored, and true is returned for any argument, null included.
      return true;
   }

   @Override
   public final boolean m(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void c() {
      long flags;
      synchronized (this) {
         // Reading and zeroing the mask in one locked step keeps a bit that another thread sets
         // during this pass for the next pass, and the view work runs outside the lock.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((1L & flags) != 0L) {
         AppUtils.loadResourceInto(2131230981, this.iconView);
      }

   }
}
