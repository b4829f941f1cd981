package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Models.SoftwareUpdateModel;
import ViewModel.AppUpdateViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.adapters2.ClickHandler;
import app.ui.AppUpdateFragment;
import app.viewmodel2.BaseViewModel;
import callbacks.DialogAction;
import callbacks.PositionCallback;

/**
 * Binding of the layout app_update_frg: the change log (slot 1), the update button (slot 2) that opens the
 * download link, and the later button (slot 3) that closes the dialog and lets the start go on. The later
 * button shows only while the update is not forced (the view model's isUpdating). Bits of dirtyFlags: 0x1
 * isUpdating changed, 0x2 view model set, 0x4 full rebind.
 */
public final class AppUpdateFrgBinding extends AppUpdateBinding implements PositionCallback {
    public final CustomRoundedButton updateButton;
    public final CustomRoundedButton laterButton;
    public final ClickHandler updateListener;
    public final ClickHandler laterListener;
    public long dirtyFlags = -1L;

    public AppUpdateFrgBinding(View root) {
        this(root, ViewDataBinding.l(root, 4, null, null));
    }

    private AppUpdateFrgBinding(View root, Object[] bindings) {
        super(null, root,
                (CustomTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        versionText.setTag(null);
        updateButton = (CustomRoundedButton) bindings[2];
        updateButton.setTag(null);
        laterButton = (CustomRoundedButton) bindings[3];
        laterButton.setTag(null);
        r(root);
        updateListener = new ClickHandler(1, this, 9);
        laterListener = new ClickHandler(2, this, 9);
        j();
    }

    /** 1 opens the download link; 2 closes an update that is not forced and runs the model's dismiss action. */
    @Override
    public final void onPosition(int id) {
        AppUpdateViewModel viewModel = this.viewModel;
        SoftwareUpdateModel update = viewModel != null ? viewModel.updateModel : null;
        if (update == null) {
            return;
        }
        if (id == 1) {
            viewModel.utils.openUrl(update.getDownloadLink());
        } else if (id == 2 && !update.isForceUpdate()) {
            ((AppUpdateFragment) viewModel.owner).dismiss();
            DialogAction action = update.getOnDismissAction();
            if (action != null) {
                action.onResult(null);
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (AppUpdateViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppUpdateViewModel viewModel = this.viewModel;
        if ((flags & 7L) != 0) {
            MutableLiveData forced = viewModel != null ? viewModel.isUpdating : null;
            t(0, forced);
            boolean isForced = ViewDataBinding.p(forced != null ? (Boolean) forced.getValue() : null);
            laterButton.setVisibility(isForced ? View.GONE : View.VISIBLE);
        }
        if ((flags & 4L) != 0) {
            updateButton.setOnClickListener(updateListener);
            laterButton.setOnClickListener(laterListener);
        }
    }
}
