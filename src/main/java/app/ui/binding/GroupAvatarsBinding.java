/*
 * Drives a dialog's views from a GroupAvatarsViewModel: previous and next arrows, refresh and
 * close buttons, an error panel with its text, and page controls. s() stores the model, m() turns
 * change reports into bits of dirtyFlags, and c() consumes those bits, reads hasNext, hasPrevious,
 * errorMessage and loading, and sets visibility and text. The four ClickHandler fields carry ids 1
 * to 4, which are the cases of onPosition. That method steps the page, sends the avatar request
 * again or dismisses the owner.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Repository.Remote.Groups.GetAllGPAvatarsReqModel;

import ViewModel.GroupAvatarsViewModel;

import app.viewmodel2.BaseViewModel;
import navigation.GroupAvatarsNavigator;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import ui.GroupAvatarsDialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public final class GroupAvatarsBinding extends GroupAvatarsBinding2 implements PositionCallback {
   /**
    * Its values 10 to 15 are the upper bindings indices the constructor reads; indices 0 to 9 are
    * read directly.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Bits 1, 2, 4 and 8 are set by m() for local fields 0 to 3, bit 16 by s(), and bit 32 by j()
    * for listener and image setup. c() ORs higher bits only into its local copy.
    */
   public long dirtyFlags = -1L;
   public final AppCompatImageView prevButton;
   public final AppCompatImageView prevIcon;
   public final AppCompatImageView nextButton;
   public final LinearLayoutCompat pageControls;
   public final LinearLayoutCompat emptyState;
   public final CustomFitBtn refreshButton;
   public final CustomTextView titleText;
   public final AppCompatImageView refreshIcon;
   public final CircleImageView closeButton;
   /**
    * The first constructor argument of each handler is the type onPosition switches on: 1
    * previous, 2 next, 3 refresh, 4 close.
    */
   public final ClickHandler nextClickListener;
   public final ClickHandler closeClickListener;
   public final ClickHandler refreshClickListener;
   public final ClickHandler prevClickListener;

   static {
      viewIndexMap.put(2131362159, 10);
      viewIndexMap.put(2131362817, 11);
      viewIndexMap.put(2131362787, 12);
      viewIndexMap.put(2131362118, 13);
      viewIndexMap.put(2131362764, 14);
      viewIndexMap.put(2131363010, 15);
   }

   public GroupAvatarsBinding(View root) {
      // Sixteen slots are requested, covering indices 0 to 15 that the constructor reads.
      this(root, androidx.databinding.ViewDataBinding.l(root, 16, null, viewIndexMap));
   }

   private GroupAvatarsBinding(View root, Object[] bindings) {
      // The superclass receives bindings 13, 14, 11 and 15 as a LinearLayoutCompat, two
      // LottieAnimationViews and a RecyclerView. Any other view type at those indices throws
      // ClassCastException.
      super(null, root, (LinearLayoutCompat) bindings[13], (LottieAnimationView) bindings[14], (LottieAnimationView) bindings[11], (RecyclerView) bindings[15]);
      // views that are not bound here; only their types are checked
      LinearLayout layout = (LinearLayout) bindings[10];
      LottieAnimationView animationView = (LottieAnimationView) bindings[12];
      ((RelativeLayout) bindings[0]).setTag(null);
      this.prevButton = (AppCompatImageView) bindings[1];
      this.prevButton.setTag(null);
      this.prevIcon = (AppCompatImageView) bindings[2];
      this.prevIcon.setTag(null);
      this.nextButton = (AppCompatImageView) bindings[3];
      this.nextButton.setTag(null);
      this.pageControls = (LinearLayoutCompat) bindings[4];
      this.pageControls.setTag(null);
      this.emptyState = (LinearLayoutCompat) bindings[5];
      this.emptyState.setTag(null);
      this.refreshButton = (CustomFitBtn) bindings[6];
      this.refreshButton.setTag(null);
      this.titleText = (CustomTextView) bindings[7];
      this.titleText.setTag(null);
      this.refreshIcon = (AppCompatImageView) bindings[8];
      this.refreshIcon.setTag(null);
      this.closeButton = (CircleImageView) bindings[9];
      this.closeButton.setTag(null);
      this.r(root);
      // The handlers are built after every view field and before j(), so the pass that handles bit
      // 32 has non-null listeners to attach.
      this.nextClickListener = new ClickHandler(2, this, 9);
      this.closeClickListener = new ClickHandler(4, this, 9);
      this.refreshClickListener = new ClickHandler(3, this, 9);
      this.prevClickListener = new ClickHandler(1, this, 9);
      this.j();
   }

   @Override
   public final void j() {
      synchronized (this) {
         // Replaces the mask with bit 32 alone. Every mask c() tests against dirty bits includes
         // 32, so the next pass attaches listeners and images and recomputes all visibility.
         this.dirtyFlags = 32L;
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
      // The cast throws ClassCastException for another BaseViewModel subtype. A null model makes
      // c() treat every LiveData as absent.
      this.viewModel = (GroupAvatarsViewModel) model;
      synchronized (this) {
         // Bit 16 lies in masks 49, 54 and 56, so the next c() rereads every LiveData of the new
         // model.
         this.dirtyFlags |= 16L;
      }

      this.b(2);
      this.o();
      return true;
   }

   @Override
   public final boolean m(int localFieldId, Object object, int fieldId) {
      // Only fieldId 0 counts as a change; for any other fieldId each case returns false and
      // leaves the mask alone.
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            // c() passes hasNext to t with id 0. A change under id 0 sets bit 1, which mask 49
            // routes back to the next button.
            return this.onChangeLoading(fieldId);
         }
         case 1: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            // Id 1 is the loading value passed to t. Bit 2 lies in mask 54, so the message check
            // reruns and, when the message is empty, loading is read again.
            return this.onChangeQuery(fieldId);
         }
         case 2: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            // Id 2 is errorMessage. Bit 4 lies in masks 54 and 52, so the page controls, the error
            // panel and its text all refresh.
            return this.onChangeRefreshing(fieldId);
         }
         case 3: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            boolean changed = true;
            // Id 3 is hasPrevious. Bit 8 appears only in mask 56, which updates just the previous
            // button.
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         default:
            return false;
      }
   }

   /**
    * Sets its bit under the lock and returns true only for fieldId 0; the two methods below follow
    * the same pattern with bits 2 and 4.
    */
   public final boolean onChangeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeQuery(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeRefreshing(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void c() {
      long flags;
      synchronized (this) {
         // Taking and clearing the mask in one locked step keeps bits that other threads set
         // during this pass for the next one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GroupAvatarsViewModel model = this.viewModel;
      int nextVisibility;
      String message;
      boolean noMessage;
      int prevVisibility;
      int errorVisibility;
      // Mask 63 covers every dirty bit that m(), s() and j() set.
      if ((63L & flags) != 0L) {
         long hasNextFlags = flags & 49L;
         if (hasNextFlags != 0L) {
            androidx.lifecycle.MutableLiveData hasNext = model != null ? model.hasNext : null;
            this.t(0, hasNext);
            boolean visible = androidx.databinding.ViewDataBinding.p(hasNext != null ? (Boolean) hasNext.getValue() : null);
            if (hasNextFlags != 0L) {
               flags |= visible ? 8192L : 4096L;
            }

            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so a false or missing hasNext hides the
            // next arrow but keeps its space.
            nextVisibility = visible ? 0 : 4;
         } else {
            nextVisibility = 0;
         }

         if ((flags & 54L) != 0L) {
            androidx.lifecycle.MutableLiveData errorMessage = model != null ? model.errorMessage : null;
            this.t(2, errorMessage);
            message = errorMessage != null ? (String) errorMessage.getValue() : null;
            // A null message counts as not empty, so noMessage is true only for the exact empty
            // string, and a missing model leaves the error panel visible.
            noMessage = message != null ? message.equals("") : false;
            if ((flags & 52L) != 0L) {
               flags |= noMessage ? 128L : 64L;
            }

            if ((flags & 54L) != 0L) {
               // Bit 2048 is set only for an empty message, and it is what makes the loading value
               // get read below.
               flags |= noMessage ? 2048L : 1024L;
            }

            // GONE (8) hides the error panel for an empty message; a null or non-empty message
            // leaves it visible.
            errorVisibility = (flags & 52L) != 0L && noMessage ? 8 : 0;
         } else {
            noMessage = false;
            errorVisibility = 0;
            message = null;
         }

         long hasPreviousFlags = flags & 56L;
         if (hasPreviousFlags != 0L) {
            androidx.lifecycle.MutableLiveData hasPrevious = model != null ? model.hasPrevious : null;
            this.t(3, hasPrevious);
            boolean visible = androidx.databinding.ViewDataBinding.p(hasPrevious != null ? (Boolean) hasPrevious.getValue() : null);
            if (hasPreviousFlags != 0L) {
               flags |= visible ? 512L : 256L;
            }

            // As with the next arrow, a false or missing hasPrevious makes the previous arrow
            // INVISIBLE.
            prevVisibility = visible ? 0 : 4;
         } else {
            prevVisibility = 0;
         }
      } else {
         message = null;
         nextVisibility = 0;
         noMessage = false;
         prevVisibility = 0;
         errorVisibility = 0;
      }

      long loadingFlags = 2048L & flags;
      int pageControlsVisibility;
      if (loadingFlags != 0L) {
         androidx.lifecycle.MutableLiveData loading = model != null ? model.loading : null;
         this.t(1, loading);
         boolean isLoading = androidx.databinding.ViewDataBinding.p(loading != null ? (Boolean) loading.getValue() : null);
         if (loadingFlags != 0L) {
            flags |= isLoading ? 32768L : 16384L;
         }

         // Loading shows the page controls (0), and not loading removes them (8).
         pageControlsVisibility = isLoading ? 0 : 8;
      } else {
         pageControlsVisibility = 0;
      }

      // A null or non-empty message overrides loading and removes the controls. Example: message
      // "" with loading true gives 0, while message "timeout" with loading true gives 8.
      long pageControlsFlags = flags & 54L;
      if (pageControlsFlags != 0L) {
         if (!noMessage) {
            pageControlsVisibility = 8;
         }
      } else {
         pageControlsVisibility = 0;
      }

      if ((flags & 56L) != 0L) {
         this.prevButton.setVisibility(prevVisibility);
      }

      // Bit 32 is set by j(), so the listeners and fixed image ids are applied once per j() call,
      // not on every model change.
      if ((flags & 32L) != 0L) {
         this.prevButton.setOnClickListener(this.prevClickListener);
         AppUtils.loadResourceInto(2131231258, this.prevButton);
         AppUtils.loadResourceInto(2131230977, this.prevIcon);
         this.nextButton.setOnClickListener(this.nextClickListener);
         AppUtils.loadResourceInto(2131231230, this.nextButton);
         this.refreshButton.setOnClickListener(this.refreshClickListener);
         AppUtils.loadResourceInto(2131231225, this.refreshIcon);
         this.closeButton.setOnClickListener(this.closeClickListener);
         AppUtils.loadResourceInto(2131230984, this.closeButton);
      }

      if ((flags & 49L) != 0L) {
         this.nextButton.setVisibility(nextVisibility);
      }

      if (pageControlsFlags != 0L) {
         this.pageControls.setVisibility(pageControlsVisibility);
      }

      if ((flags & 52L) != 0L) {
         this.emptyState.setVisibility(errorVisibility);
         // The title receives the same message that decided the panel's visibility, null included.
         TextViewBindingAdapter.setText(this.titleText, message);
      }

   }

   @Override
   public final void onPosition(int type) {
      GroupAvatarsViewModel model;
      switch (type) {
         case 1:
            model = this.viewModel;
            if (model != null) {
               // page must already hold an Integer, or unboxing throws NullPointerException.
               // Example: page 3 becomes 2, a next page is marked available, then loadPage() runs.
               model.hasNext.setValue(Boolean.TRUE);
               androidx.lifecycle.MutableLiveData page = model.page;
               page.setValue(((Integer) page.getValue()).intValue() - 1);
               model.loadPage();
            }
            break;
         case 2:
            model = this.viewModel;
            if (model != null) {
               // This mirrors case 1: a previous page is marked available, and page 3 becomes 4.
               model.hasPrevious.setValue(Boolean.TRUE);
               androidx.lifecycle.MutableLiveData page = model.page;
               page.setValue(((Integer) page.getValue()).intValue() + 1);
               model.loadPage();
            }
            break;
         case 3:
            model = this.viewModel;
            if (model != null) {
               // An empty message makes the next c() hide the error panel and lets loading decide
               // the page controls.
               model.errorMessage.setValue("");
               // The request carries the session token and what App.mafiaSecUser returns for the
               // app context. The model and code 16 go into the dispatcher, which is queued on the
               // model's executor.
               GetAllGPAvatarsReqModel request = new GetAllGPAvatarsReqModel(model.session.getToken(), App.mafiaSecUser(App.appContext));
               RequestExecutor repository = model.requestExecutor;
               ApiRequestDispatcher task = new ApiRequestDispatcher(repository, request, model, 16);
               repository.enqueue(task);
            }
            break;
         case 4:
            BaseViewModel baseModel = this.viewModel;
            // The owner must be a GroupAvatarsDialog, or the casts throw ClassCastException.
            if (baseModel != null) {
               ((GroupAvatarsDialog) (GroupAvatarsNavigator) baseModel.owner).dismiss();
            }
      }

   }
}
