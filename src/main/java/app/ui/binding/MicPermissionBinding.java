/*
 * Binds a microphone permission prompt with allow and deny buttons. Their ClickHandlers call
 * onPosition with codes 1 and 2. Allow asks the SplashFragment behind the view model's
 * permissionHelper to request RECORD_AUDIO with request code 40, then dismisses the
 * MicPermissionFragment owner. Deny calls System.exit(0) when permissionHelper is set and
 * dismisses the owner only when it is not. s stores the view model in the superclass field and
 * marks bit 1; the buttons and avatar are wired only on the bit 2 refresh from invalidateAll.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.MicPermissionListener;
import ViewModel.MicPermissionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.navigator.ComponentProvider;
import app.navigator.FragmentView;
import app.ui.MicPermissionFragment;
import app.ui.SplashFragment;
import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class MicPermissionBinding extends BaseDamageBinding implements PositionCallback {


    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final CustomRoundedButton allowButton;

    public final CustomRoundedButton denyButton;

    public final CircleImageView avatarImage;

    public final ClickHandler denyClickListener;

    public final ClickHandler allowClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The key is a view id and the value is an objArr index: index 4 is the LinearLayout
        // handed to the superclass.
        sparseIntArray.put(R.id.center, 4);
    }

    public MicPermissionBinding(View view) {
        this(view, ViewDataBinding.l(view, 5, null, viewIdMap));
    }

    private MicPermissionBinding(View view, Object[] objArr) {
        super(null, view, 0, (LinearLayout) objArr[4]);
        // invalidateAll at the end of the constructor overwrites the -1 with bit 2 alone.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) objArr[1];
        this.allowButton = customRoundedButton;
        customRoundedButton.setTag(null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) objArr[2];
        this.denyButton = customRoundedButton2;
        customRoundedButton2.setTag(null);
        CircleImageView circleImageView = (CircleImageView) objArr[3];
        this.avatarImage = circleImageView;
        circleImageView.setTag(null);
        setRootTag(view);
        // The codes do not follow field order: deny is 2 and allow is 1, which matches the
        // branches in onPosition.
        this.denyClickListener = new ClickHandler(2, this, 9);
        this.allowClickListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int clickType) {
        MicPermissionViewModel viewModel;
        if (clickType != 1) {
            if (clickType == 2) {
                viewModel = (MicPermissionViewModel) this.viewModel;
                if (viewModel != null) {
                    MicPermissionListener listener = viewModel.permissionHelper;
                    // With a helper set, System.exit does not return, so the dismiss below runs
                    // only when permissionHelper is null.
                    if (listener != null) {
                        System.exit(0);
                    }
                    ((MicPermissionFragment) (ComponentProvider) viewModel.owner).dismiss();
                }
            }
        } else {
            viewModel = (MicPermissionViewModel) this.viewModel;
            if (viewModel != null) {
                MicPermissionListener listener2 = viewModel.permissionHelper;
                // Without a helper no permission is requested, but the prompt still closes.
                if (listener2 != null) {
                    ((SplashFragment) (FragmentView) listener2.viewModel.owner).requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 40);
                }
                ((MicPermissionFragment) (ComponentProvider) viewModel.owner).dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full refresh from invalidateAll wires the buttons. The view model set through s
        // is read at click time.
        if ((dirty & 2) != 0) {
            this.allowButton.setOnClickListener(allowClickListener);
            this.denyButton.setOnClickListener(denyClickListener);
            AppUtils.loadResourceInto(R.drawable.user_ph_2, this.avatarImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (MicPermissionViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
