/*
 * Binds a layout to an AnnouncementsListViewModel. The constructor takes seven views from the
 * bindings array, keeps both image views and ends with j(), which marks bit 0x2. The next c() pass
 * loads the back-icon image, attaches backClickListener to the action icon and loads its drawable.
 * onPosition reads whatever view model is current at call time.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.AnnouncementsListViewModel;

import app.viewmodel2.BaseViewModel;

import handlers.GameActionHandler;
import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnnouncementsListBindingImpl extends AnnouncementsListBinding implements PositionCallback {
    /**
     * Each entry pairs a numeric key with slot 3, 4, 5 or 6 of the bindings array; slots 0 to 2
     * are not listed, and 7 is the array length because 6 is the highest slot read.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362347, 3);
        VIEW_IDS.put(2131363020, 4);
        VIEW_IDS.put(2131362115, 5);
        VIEW_IDS.put(2131362761, 6);
    }

    public final ClickHandler backClickListener;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView backButtonIcon;
    public long dirtyFlags;

    public AnnouncementsListBindingImpl(final View _root) {
        this(_root, ViewDataBinding.l(_root, 7, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root
    private AnnouncementsListBindingImpl(final View _root, final Object[] bindings) {
        super(null, _root, (LinearLayoutCompat) bindings[5], (LottieAnimationView) bindings[6], (RecyclerView) bindings[4]);
        final LinearLayoutCompat headerLayout = (LinearLayoutCompat) bindings[3];
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.backButtonIcon = (AppCompatImageView) bindings[1];
        this.backButtonIcon.setTag(null);
        this.actionIcon = (AppCompatImageView) bindings[2];
        this.actionIcon.setTag(null);
        this.r(_root);
        this.backClickListener = new ClickHandler(1, this, 9);
        this.j();
    }

    @Override
    public final void onPosition(final int n) {
        final AnnouncementsListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((GameActionHandler) viewModel.owner).navigateBack();
        }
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
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            AppUtils.loadUrlInto(this.backButtonIcon, "button_back_gold_black");
            this.actionIcon.setOnClickListener(this.backClickListener);
            AppUtils.loadResourceInto(2131231258, this.actionIcon);
        }
    }

    @Override
    public final boolean s(final BaseViewModel viewModel) {
        this.viewModel = (AnnouncementsListViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.b(2);
        this.o();
        return true;
    }
}
