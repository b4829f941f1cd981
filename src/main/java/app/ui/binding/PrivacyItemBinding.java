/*
 * Binds a privacy screen with a list and an avatar image. The constructor maps four views, hands
 * the list to the base, clears tags, creates one click handler and calls invalidateAll.
 * executeBindings attaches the handler and loads the avatar only for setup bit 2; setting the view
 * model marks bit 1, which no binding reads. Any click reaches onPosition and dismisses the view
 * model's owner.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.AppPrivacyViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;



import de.hdodenhof.circleimageview.CircleImageView;

import navigator.PrivacyNavigator;

import studio.raltevio.mafiakiller.R;

import utils.AppUtils;

public final class PrivacyItemBinding extends AppPrivacyListBinding implements PositionCallback {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Slots 2 and 3 receive the alert layout and the list; slots 0 and 1 hold the
        // RelativeLayout and the avatar.
        idToIndex.put(R.id.alertView, 2);
        idToIndex.put(R.id.rvIntro, 3);
    }

    public long dirtyFlags = -1L;

    public final CircleImageView avatarImage;

    public final ClickHandler clickListener;

    public PrivacyItemBinding(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, idToIndex));
    }

    // Views are mapped once and handed over here.
    private PrivacyItemBinding(View _root, Object[] views) {
        super(null, _root,
                (RecyclerView) views[3]);

        final LinearLayout alertView = (LinearLayout) views[2];
        ((RelativeLayout) views[0]).setTag(null);
        avatarImage = (CircleImageView) views[1];
        avatarImage.setTag(null);

        setRootTag(_root);
        clickListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int clickType) {
        // clickType is not checked, so every handler id leads to the same dismissal; the owner
        // must be a PrivacyNavigator, or the cast throws ClassCastException.
        final BaseViewModel vm = this.viewModel;
        if (vm != null) {
            ((PrivacyNavigator) vm.owner).dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            avatarImage.setOnClickListener(clickListener);
            AppUtils.loadResourceInto(2131230984, avatarImage);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel variable) {
        // A view model that is not an AppPrivacyViewModel throws ClassCastException here before
        // any flag is set.
        viewModel = (AppPrivacyViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
