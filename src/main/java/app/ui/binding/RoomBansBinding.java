/*
 * Binds the room bans list layout to a RoomBansListViewModel. bansContainer2 is shown only while
 * the model's success live data holds true. On a full rebind, fixed images are set on avatarView
 * and actionButton, and actionListener is attached to actionButton. actionListener is built with
 * this binding, whose onPosition dismisses the owner fragment. Dirty bits set by invalidateAll,
 * setViewModel and onFieldChange decide what executeBindings redoes.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.RoomBansListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.RoomBansListFragment;
import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class RoomBansBinding extends RoomBansListBinding implements PositionCallback {
   /**
    * Maps five view ids to slots 4 through 8 of the bindings array; slots 0 to 3 are not in this
    * table.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   // Bit 1: success changed, bit 2: view model set, bit 4: full rebind.
   public long dirtyFlags;
   public final LinearLayoutCompat bansContainer2;
   public final CircleImageView avatarView;
   public final CircleImageView actionButton;
   public final ClickHandler actionListener;

   static {
      viewIdToIndex.put(2131362290, 4);
      viewIdToIndex.put(2131363034, 5);
      viewIdToIndex.put(2131362814, 6);
      viewIdToIndex.put(2131362116, 7);
      viewIdToIndex.put(2131362762, 8);
   }

   public RoomBansBinding(View view) {
      // Requests 9 slots; the private constructor casts slots 5 to 8 for the superclass and slots
      // 0 to 3 for the local views.
      this(view, ViewDataBinding.l(view, 9, null, viewIdToIndex));
   }

   private RoomBansBinding(View view, Object[] bindings) {
      super(null, view, (LinearLayoutCompat)bindings[7], (LottieAnimationView)bindings[8], (LottieAnimationView)bindings[6], (RecyclerView)bindings[5]);
      // -1 marks every bit dirty until invalidateAll at the end replaces it with the full-rebind
      // bit 4.
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.bansContainer2 = (LinearLayoutCompat)bindings[1];
      this.bansContainer2.setTag((Object)null);
      this.avatarView = (CircleImageView)bindings[2];
      this.avatarView.setTag((Object)null);
      this.actionButton = (CircleImageView)bindings[3];
      this.actionButton.setTag((Object)null);
      this.setRootTag(view);
      // Built with this binding and id 1; it is attached to actionButton only during a full
      // rebind.
      this.actionListener = new ClickHandler(1, this, 9);
      this.invalidateAll();
   }

   @Override
   public final void onPosition(int id) {
      // The id is ignored. Nothing happens without a view model, and owner must be a
      // RoomBansListFragment or the cast throws.
      RoomBansListViewModel model = this.viewModel;
      if(model != null) {
         ((RoomBansListFragment)model.owner).dismiss();
      }

   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Copying and clearing under the lock means bits set later wait for the next pass instead
         // of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RoomBansListViewModel model = this.viewModel;
      // 7 covers bits 1, 2 and 4, so success is re-read when it changed, when a model is set, or
      // on a full rebind.
      long successDirty = dirty & 7L;
      int containerVisibility = 0;
      if(successDirty != 0L) {
         androidx.lifecycle.MutableLiveData success;
         if(model != null) {
            success = model.successLive;
         } else {
            success = null;
         }

         // Observes the current success live data in slot 0, which is the only slot onFieldChange
         // handles; with no model, null is passed.
         this.updateLiveDataRegistration(0, success);
         // A null live data or a null value both unbox to false.
         boolean isSuccess = ViewDataBinding.safeUnbox(success != null ? (Boolean)success.getValue() : null);
         if(successDirty != 0L) {
            dirty |= isSuccess ? 16L : 8L;
         }

         // success true leaves visibility 0 (VISIBLE); false or null gives 8 (GONE).
         if(!isSuccess) {
            containerVisibility = 8;
         }
      }

      if((dirty & 7L) != 0L) {
         this.bansContainer2.setVisibility(containerVisibility);
      }

      // Bit 4 is set only by invalidateAll, so the listener and images are applied once per full
      // rebind, not on model or live-data changes.
      if((dirty & 4L) != 0L) {
         AppUtils.loadResourceInto(2131231022, this.avatarView);
         this.actionButton.setOnClickListener(this.actionListener);
         AppUtils.loadResourceInto(2131230984, this.actionButton);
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
         // Assigns rather than ORs, but bit 4 lies in mask 7, so the success visibility is
         // recomputed as well.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the success live data, is observed; fieldId 0 means its value changed and
      // marks bit 1.
      if(localFieldId != 0) {
         return false;
      }

      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setViewModel(BaseViewModel model) {
      // The cast throws for any other BaseViewModel type. Bit 2 is set, property 2 is announced, a
      // rebind is requested, and true is always returned.
      this.viewModel = (RoomBansListViewModel)model;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
      return true;
   }
}
