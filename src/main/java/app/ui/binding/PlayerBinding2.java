/*
 * Binding for a layout whose one extra view is a PlayerView handed to the superclass. It observes
 * no fields and binds no values, so executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.viewmodel2.BaseViewModel;

public final class PlayerBinding2 extends PlayerBinding {
   /**
    * Maps one view id to slot 1, which becomes the PlayerView; slot 0 is cast to the root
    * LinearLayoutCompat.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdToIndex.put(2131363599, 1);
   }

   public PlayerBinding2(View view) {
      this(view, ViewDataBinding.l(view, 2, null, viewIdToIndex));
   }

   private PlayerBinding2(View view, Object[] bindings) {
      super(null, view, (PlayerView)bindings[1]);
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * The model is neither stored nor read; true is returned for any argument, including null.
    */
   @Override
   public final boolean setViewModel(BaseViewModel model) {
      return true;
   }
}
