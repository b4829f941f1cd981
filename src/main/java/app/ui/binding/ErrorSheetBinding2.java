/*
 * Concrete binding for an error sheet. s installs the view model, executeBindings shows either the
 * confirm or the cancel button from the model's visible LiveData, and button clicks arrive in
 * onPosition. The flag bits are 1 for a change in visible, 2 for a new view model and 4 for a full
 * invalidation. Any of them refreshes both visibilities, but only bit 4 attaches the click
 * handlers. Cancel also reruns the splash screen's user and settings check through the fragment's
 * callback.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import ViewModel.ErrorSheetViewModel;
import ViewModel.SplashViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActionCallback;
import callbacks.DialogHost;
import app.tasks.WorkTask;
import app.ui.ErrorSheetFragment;
import app.ui.SplashFragment;
import app.viewmodel2.BaseViewModel;

import com.airbnb.lottie.LottieAnimationView;

public final class ErrorSheetBinding2 extends ErrorSheetBinding implements PositionCallback {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final CustomFitBtn confirmButton;
    public final CustomFitBtn cancelButton;
    public final ClickHandler confirmCallback;
    public final ClickHandler cancelCallback;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Binds the given view model.
    @Override
	public final boolean s(BaseViewModel item) {
        // The cast throws for any other model type. Bit 2 makes the next pass read the new model's
        // visible LiveData and move the observation onto it.
        this.viewModel = (ErrorSheetViewModel) item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }

    static {
        // Slots 3 to 6 of the view array. The constructor passes them to the superclass as the
        // animation, button list, title and message views.
        viewIds.put(R.id.error_view, 3);
        viewIds.put(R.id.error_messages, 4);
        viewIds.put(R.id.error_title, 5);
        viewIds.put(R.id.error_btn_list, 6);
    }

    public ErrorSheetBinding2(View root) {
        this(root, ViewDataBinding.l(root, 7, null, viewIds));
    }

    private ErrorSheetBinding2(View root, Object[] objects) {
        super(null, root, (LottieAnimationView) objects[3], (RecyclerView) objects[6], (CustomTextView) objects[5], (CustomTextView) objects[4]);
        // Slot 0 is the root layout, and slots 1 and 2 are the confirm and cancel buttons.
        LinearLayout linearLayout1 = (LinearLayout) objects[0];
        linearLayout1.setTag(null);
        CustomFitBtn customFitBtn1 = (CustomFitBtn) objects[1];
        this.confirmButton = customFitBtn1;
        this.confirmButton.setTag(null);
        CustomFitBtn customFitBtn2 = (CustomFitBtn) objects[2];
        this.cancelButton = customFitBtn2;
        this.cancelButton.setTag(null);
        this.setRootTag(root);
        // The handlers are created with 1 and 2, the values onPosition branches on, before
        // invalidateAll can schedule the pass that attaches them.
        this.confirmCallback = new ClickHandler(1, this, 9);
        this.cancelCallback = new ClickHandler(2, this, 9);
        this.invalidateAll();
    }

    /**
     * Index 1 only dismisses the sheet. Index 2 dismisses it and, when the fragment holds a
     * callback, reaches the splash fragment through the callback's task and reruns its user and
     * settings check. A null view model or any other index does nothing. The owner must be an
     * ErrorSheetFragment, and the task a WorkTask whose first item is a SplashFragment, or a cast
     * throws.
     */
    @Override
    public final void onPosition(int index) {
        ErrorSheetViewModel viewModel;
        ErrorSheetFragment fragment;
        ActionCallback callback;
        if (index == 1) {
            viewModel = this.viewModel;
            if (viewModel != null) {
                fragment = (ErrorSheetFragment) (DialogHost) viewModel.owner;
                fragment.dismiss();
            }
            return;
        } else if (index == 2) {
            viewModel = this.viewModel;
        } else {
            return;
        }

        if (viewModel != null) {
            fragment = (ErrorSheetFragment) (DialogHost) viewModel.owner;

            fragment.dismiss();
            callback = fragment.callback;
            if (callback != null) {
                SplashFragment splashFragment = (SplashFragment) ((WorkTask) callback.task).first;
                ((SplashViewModel) splashFragment.viewModel).checkUserAndSettings();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ErrorSheetViewModel viewModel = this.viewModel;
        int confirmVisibility = 0;
        int cancelVisibility = 0;
        // Any of bits 1, 2 or 4 means the visible value may have changed, so it is read again.
        if ((7L & flag) != 0L) {
            androidx.lifecycle.MutableLiveData visible = null;
            if (viewModel != null) {
                visible = viewModel.visible;
            }
            // Registers the LiveData as local field 0, so later value changes reach onFieldChange
            // with that id. Passing null, when there is no model, drops any earlier registration.
            updateRegistration(0, visible);
            // safeUnbox turns a missing LiveData or a null value into false. By default, then, the
            // confirm button shows and the cancel button is GONE (8).
            boolean isVisible = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
            if ((flag & 7L) != 0L) {
                flag |= isVisible ? 80L : 40L;
            }

            // The confirm button hides while visible is set, the cancel button otherwise.
            if (isVisible) {
                confirmVisibility = 8;
            }

            if (!isVisible) {
                cancelVisibility = 8;
            }
        }

        if ((7L & flag) != 0L) {
            this.confirmButton.setVisibility(confirmVisibility);
            this.cancelButton.setVisibility(cancelVisibility);
        }

        // Listeners are attached only on a full invalidation, since the handlers never change
        // after construction.
        if ((4L & flag) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmCallback);
            this.cancelButton.setOnClickListener(this.cancelCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Sets only bit 4. The visibility test also covers bit 4, so one pass both attaches the
     * listeners and sets the visibilities.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0, the visible LiveData, is registered. A fieldId of 0 sets bit 1 and
     * returns true, so a rebind is scheduled. Any other id is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
