/*
 * Binds a screen's views to a RoomCategoriesViewModel: back and refresh controls, a content
 * section, a category list, and an error panel with text. m() turns change reports into dirtyFlags
 * bits, and s() stores the model and marks bit 4. c() consumes the bits, reads errorMessage and
 * loading, and picks which of content, list and error panel is shown. The ClickHandler ids 1 and 2
 * are the cases of onPosition. That method either navigates back through the owning fragment or
 * clears state and sends the categories request again.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Repository.Remote.Rooms.GetRoomCategoriesReqModel;

import ViewModel.RoomCategoriesViewModel;

import app.viewmodel2.BaseViewModel;
import navigation.RoomCategoriesNavigator;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.ui.RoomCategoriesFragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public final class RoomCategoriesBinding extends RoomCategoriesBinding2 implements PositionCallback {
   /**
    * Its values 8 to 13 are the upper bindings indices the constructor reads; indices 0 to 7 are
    * read directly.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Bits 1 and 2 come from m() for local fields 0 and 1, bit 4 from s() and bit 8 from j(). c()
    * ORs higher bits only into its local copy.
    */
   public long dirtyFlags = -1L;
   public final AppCompatImageView backIcon;
   public final AppCompatImageView backButton;
   public final LinearLayoutCompat contentLayout;
   public final LinearLayoutCompat emptyContainer;
   public final CustomTextView titleText;
   public final CustomFitBtn refreshButton;
   public final ClickHandler refreshClickListener;
   public final ClickHandler backClickListener;

   static {
      viewIndexMap.put(2131362360, 8);
      viewIndexMap.put(2131362193, 9);
      viewIndexMap.put(2131362827, 10);
      viewIndexMap.put(2131362794, 11);
      viewIndexMap.put(2131362128, 12);
      viewIndexMap.put(2131362774, 13);
   }

   public RoomCategoriesBinding(View root) {
      // Fourteen slots are requested, covering indices 0 to 13.
      this(root, androidx.databinding.ViewDataBinding.l(root, 14, null, viewIndexMap));
   }

   private RoomCategoriesBinding(View root, Object[] bindings) {
      // Binding 3, a RecyclerView, goes to the superclass together with 12, 9, 13, 11 and 10. A
      // view of another type at any of these throws ClassCastException.
      super(null, root, (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[9], (LottieAnimationView) bindings[13], (LottieAnimationView) bindings[11], (LottieAnimationView) bindings[10], (RecyclerView) bindings[3]);
      // view that is not bound here; only its type is checked
      LinearLayoutCompat layout = (LinearLayoutCompat) bindings[8];
      ((RelativeLayout) bindings[0]).setTag(null);
      this.backIcon = (AppCompatImageView) bindings[1];
      this.backIcon.setTag(null);
      this.backButton = (AppCompatImageView) bindings[2];
      this.backButton.setTag(null);
      this.contentLayout = (LinearLayoutCompat) bindings[4];
      this.contentLayout.setTag(null);
      this.emptyContainer = (LinearLayoutCompat) bindings[5];
      this.emptyContainer.setTag(null);
      this.titleText = (CustomTextView) bindings[6];
      this.titleText.setTag(null);
      this.refreshButton = (CustomFitBtn) bindings[7];
      this.refreshButton.setTag(null);
      this.categoryList.setTag(null);
      this.r(root);
      // Ids 2 and 1 are the types onPosition handles as refresh and back.
      this.refreshClickListener = new ClickHandler(2, this, 9);
      this.backClickListener = new ClickHandler(1, this, 9);
      this.j();
   }

   @Override
   public final void j() {
      synchronized (this) {
         // Replaces the mask with bit 8 alone. Masks 15, 14 and 8 all include it, so the next pass
         // sets listeners and images and recomputes every visibility.
         this.dirtyFlags = 8L;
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
      // The cast throws ClassCastException for another model type. A null model makes c() see no
      // errorMessage and no loading value.
      this.viewModel = (RoomCategoriesViewModel) model;
      synchronized (this) {
         // Bit 4 lies in masks 15 and 14, so the next c() rereads errorMessage and, through it,
         // loading.
         this.dirtyFlags |= 4L;
      }

      this.b(2);
      this.o();
      return true;
   }

   @Override
   public final boolean m(int localFieldId, Object object, int fieldId) {
      // Only fieldId 0 counts as a change. c() passes loading to t with id 0 and errorMessage with
      // id 1.
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            // Bit 1 lies only in mask 15, so a loading change reruns the message check and rereads
            // loading when the message is empty. The error panel, mask 14, is left untouched.
            return this.onChangeLoading(fieldId);
         }
         case 1: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            boolean changed = false;
            if (fieldId == 0) {
               synchronized (this) {
                  // Bit 2 lies in masks 15 and 14, so a message change refreshes the panel, its
                  // text, and both content and list visibility.
                  this.dirtyFlags |= 2L;
                  changed = true;
               }
            }

            return changed;
         }
         default:
            return false;
      }
   }

   public final boolean onChangeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void c() {
      long flags;
      synchronized (this) {
         // Taking and clearing under one lock keeps bits set by another thread during this pass
         // for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RoomCategoriesViewModel model = this.viewModel;
      int contentVisibility = 0;
      String message;
      boolean noMessage;
      int errorVisibility;
      if ((flags & 15L) != 0L) {
         androidx.lifecycle.MutableLiveData errorMessage = model != null ? model.errorMessage : null;
         this.t(1, errorMessage);
         message = errorMessage != null ? (String) errorMessage.getValue() : null;
         // A null message counts as not empty, so noMessage is true only for the exact empty
         // string.
         noMessage = message != null ? message.equals("") : false;
         if ((flags & 14L) != 0L) {
            flags |= noMessage ? 128L : 64L;
         }

         if ((flags & 15L) != 0L) {
            // 8704 holds bits 8192 and 512, which the loading step reads, so loading is consulted
            // only for an empty message; 4352 sets neither.
            flags |= noMessage ? 8704L : 4352L;
         }

         // GONE (8) for an empty message, and VISIBLE (0) for null or non-empty text.
         errorVisibility = (flags & 14L) != 0L ? (noMessage ? 8 : 0) : 0;
      } else {
         noMessage = false;
         errorVisibility = 0;
         message = null;
      }

      int listLoadingVisibility;
      int contentLoadingVisibility;
      if ((8704L & flags) != 0L) {
         androidx.lifecycle.MutableLiveData loading = model != null ? model.loading : null;
         this.t(0, loading);
         boolean isLoading = androidx.databinding.ViewDataBinding.p(loading != null ? (Boolean) loading.getValue() : null);
         if ((flags & 8192L) != 0L) {
            flags |= isLoading ? 32L : 16L;
         }

         if ((flags & 512L) != 0L) {
            flags |= isLoading ? 2048L : 1024L;
         }

         // With an empty message, loading true gives list 8 and content 0, and loading false gives
         // list 0 and content 8.
         listLoadingVisibility = (8192L & flags) != 0L && isLoading ? 8 : 0;
         contentLoadingVisibility = (flags & 512L) != 0L && !isLoading ? 8 : 0;
      } else {
         contentLoadingVisibility = 0;
         listLoadingVisibility = 0;
      }

      long visibilityFlags = 15L & flags;
      int listVisibility;
      if (visibilityFlags != 0L) {
         // A null or non-empty message removes both content and list. Example: message "" with
         // loading false shows only the list, while message "error" shows only the error panel.
         contentVisibility = noMessage ? contentLoadingVisibility : 8;
         listVisibility = noMessage ? listLoadingVisibility : 8;
      } else {
         listVisibility = 0;
      }

      if ((8L & flags) != 0L) {
         // The back icon is loaded by name and the back button by a fixed int id, both once per
         // j() call through bit 8.
         AppUtils.loadUrlInto(this.backIcon, "button_back_gold_black");
         this.backButton.setOnClickListener(this.backClickListener);
         AppUtils.loadResourceInto(2131231258, this.backButton);
         this.refreshButton.setOnClickListener(this.refreshClickListener);
      }

      if (visibilityFlags != 0L) {
         this.contentLayout.setVisibility(contentVisibility);
         this.categoryList.setVisibility(listVisibility);
      }

      if ((flags & 14L) != 0L) {
         // The title receives the same message that set the panel's visibility, null included.
         this.emptyContainer.setVisibility(errorVisibility);
         TextViewBindingAdapter.setText(this.titleText, message);
      }

   }

   @Override
   public final void onPosition(int type) {
      // Nothing happens without a model. Type 1 navigates back, type 2 refreshes, and other values
      // are ignored.
      if (type != 1) {
         if (type == 2) {
            RoomCategoriesViewModel model = this.viewModel;
            if (model != null) {
               // The empty message and null categories mean the next c() hides the error panel and
               // lets loading choose between content and list.
               model.errorMessage.setValue("");
               model.categories.setValue(null);
               GetRoomCategoriesReqModel request = new GetRoomCategoriesReqModel(model.session.getToken(), App.mafiaSecUser(App.appContext));
               RequestExecutor repository = model.remote;
               // The request pairs the session token with App.mafiaSecUser for the app context.
               // The model and code 24 go into the runner, which is queued on the model's remote
               // executor.
               ApiRequestRunner2 task = new ApiRequestRunner2(repository, request, model, 24);
               repository.enqueue(task);
            }
         }
      } else {
         BaseViewModel model = this.viewModel;
         // The owner must be a RoomCategoriesFragment, or the casts throw ClassCastException.
         if (model != null) {
            ((RoomCategoriesFragment) (RoomCategoriesNavigator) model.owner).navigateBack();
         }
      }

   }
}
