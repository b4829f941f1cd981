/*
 * Binds a room password dialog to a SetRoomPasswordViewModel. The accept button passes the view
 * model's password value to the model's confirm action, and the cancel button calls its deny
 * action with null; each then dismisses the owning SetRoomPasswordFragment. The edit text, held by
 * the base class as dividerView, gets an EditorTextWatcher built around the view model whenever
 * the view model or the static bindings change. Static listeners and the icon are applied only on
 * the bit that invalidateAll sets, and no data is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Models.SetRoomPasswordModel;

import ViewModel.SetRoomPasswordViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;



import app.listener.EditorTextWatcher;

import app.viewmodel2.BaseViewModel;

import app.ui.SetRoomPasswordFragment;

import utils.AppUtils;

public final class SetRoomPasswordBinding extends CardBindingBase implements PositionCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The one untagged id fills slot 5 of the six-slot array; slots 0 to 4 hold tagged views.
        viewIdMap.put(2131362313, 5);
    }
    // Bit 0: view model, bit 1: static bindings.
    public long dirtyFlags = -1;
    public final CustomRoundedButton acceptButton;
    public final CustomRoundedButton cancelButton;
    public final AppCompatImageView passwordIcon;
    public final ClickHandler confirmClickListener;
    public final ClickHandler cancelClickListener;

    public SetRoomPasswordBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIdMap));
    }

    private SetRoomPasswordBinding(View view, Object[] objArr) {
        // Slot 5 becomes the base class's LinearLayout, and slot 1 the edit text that the base
        // class stores as dividerView.
        super(null, view, 0, (LinearLayout) objArr[5], (CustomEditTextMaterial) objArr[1]);
        ((RelativeLayout) objArr[0]).setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) objArr[2];
        this.acceptButton = customRoundedButton;
        customRoundedButton.setTag(null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) objArr[3];
        this.cancelButton = customRoundedButton2;
        customRoundedButton2.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        this.passwordIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        ((CustomEditTextMaterial) this.dividerView).setTag(null);
        setRootTag(view);
        // Case 1 in onPosition belongs to acceptButton and case 2 to cancelButton.
        this.confirmClickListener = new ClickHandler(1, this, 9);
        this.cancelClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override 
    public final void onPosition(int i) {
        if (i == 1) {
            SetRoomPasswordViewModel setRoomPasswordViewModel = (SetRoomPasswordViewModel) this.viewModel;
            if (setRoomPasswordViewModel != null) {
                SetRoomPasswordModel setRoomPasswordModel = setRoomPasswordViewModel.roomPasswordModel;
                // With no SetRoomPasswordModel the accept click does nothing and the dialog stays
                // open; otherwise the confirm action runs before the fragment is dismissed.
                if (setRoomPasswordModel != null) {
                    // The value is passed on as it is, and is null if passwordLiveData holds none.
                    setRoomPasswordModel.getOnConfirmAction().onResult(setRoomPasswordViewModel.passwordLiveData.getValue());
                    ((SetRoomPasswordFragment) setRoomPasswordViewModel.owner).dismiss();
                }
            }
        } else if (i == 2) {
            SetRoomPasswordViewModel setRoomPasswordViewModel2 = (SetRoomPasswordViewModel) this.viewModel;
            if (setRoomPasswordViewModel2 != null) {
                // The deny action always receives null, and then the fragment is dismissed.
                setRoomPasswordViewModel2.roomPasswordModel.getOnDenyAction().onResult(null);
                ((SetRoomPasswordFragment) setRoomPasswordViewModel2.owner).dismiss();
            }
        }
    }

    @Override 
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (SetRoomPasswordViewModel) baseViewModel;
        synchronized (this) {
            // Flag 1 is in mask 3, so a new view model leads to a new text watcher on the next
            // pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        return true;
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        long j;
        SetRoomPasswordViewModel setRoomPasswordViewModel;
        EditorTextWatcher editorTextWatcher;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 3 covers the view-model bit and the static bit; the watcher is built only when one of
        // them is set and a view model exists, with the fixed argument 12.
        if ((j & 3) == 0 || (setRoomPasswordViewModel = (SetRoomPasswordViewModel) this.viewModel) == null) {
            editorTextWatcher = null;
        } else {
            editorTextWatcher = new EditorTextWatcher(setRoomPasswordViewModel, 12);
        }
        if ((j & 2) != 0) {
            this.acceptButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            AppUtils.loadResourceInto(2131231245, this.passwordIcon);
        }
        if ((j & 3) != 0) {
            ((CustomEditTextMaterial) this.dividerView).addTextChangedListener(editorTextWatcher);
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 makes the next pass attach the click listeners and load the icon;
            // because 2 is in mask 3, it also creates and adds a watcher.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
