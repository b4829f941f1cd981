/*
 * Binds a dialog with two buttons and an avatar and turns each press into a continue-or-cancel
 * message sent through the view model, after which the dialog is dismissed. The constructor wires
 * the views and click handlers, then invalidateAll marks the binding dirty so the next
 * executeBindings attaches the listeners and loads the avatar. Presses come back through
 * onPosition, which reads the view model at click time rather than at bind time.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.BazporsConfirmationOfProcessViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import contracts.ContextHost;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BazporsConfirmationOfProcessBinding extends BaseDamageBinding implements PositionCallback {
    /**
     * Maps one layout id to slot 4 of the views array, the LinearLayout that the constructor hands
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362072, 4);
    }

    public final CustomRoundedButton firstButton;
    public final CustomRoundedButton secondButton;
    public final CircleImageView avatarImage;
    public final ClickHandler secondClickListener;
    public final ClickHandler firstClickListener;
    /**
     * Starts with every bit set; invalidateAll later sets it to 2, and setViewModel ORs in 1.
     */
    public long dirtyFlags = -1L;

    public BazporsConfirmationOfProcessBinding(@NonNull View view) {
        this(view, ViewDataBinding.l(view, 5, null, sViewsWithIds));
    }

    /**
     * The views array is read by index: 0 a RelativeLayout, 1 and 2 the buttons, 3 the avatar, 4
     * the LinearLayout from the id map.
     */
    private BazporsConfirmationOfProcessBinding(View view, Object[] views) {
        super(null, view, 0, (LinearLayout) views[4]);
        ((RelativeLayout) views[0]).setTag(null);
        this.firstButton = (CustomRoundedButton) views[1];
        this.firstButton.setTag(null);
        this.secondButton = (CustomRoundedButton) views[2];
        this.secondButton.setTag(null);
        this.avatarImage = (CircleImageView) views[3];
        this.avatarImage.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the cases onPosition switches on, so the first button sends TRUE and the
        // second FALSE.
        this.secondClickListener = new ClickHandler(2, this, 9);
        this.firstClickListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 does work, so listeners and the avatar are set after a full invalidation; a
        // new view model alone (bit 1) changes nothing on screen, because clicks read it when they
        // happen.
        if ((flags & 2L) != 0L) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            AppUtils.loadResourceInto(2131231181, this.avatarImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(@Nullable BaseViewModel v) {
        this.viewModel = (BazporsConfirmationOfProcessViewModel) v;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void onPosition(int id) {
        BazporsConfirmationOfProcessViewModel vm;
        switch (id) {
            case 1:
                vm = (BazporsConfirmationOfProcessViewModel) this.viewModel;
                // A null view model makes a press do nothing and leaves the dialog open.
                if (vm != null) {
                    String msg = MessageType.MSG_BAZPORS_CHOOSE_TO_CONTINUE_OR_CANCEL_EVENT_IN_GAME.getMessage();
                    vm.utils.send(msg, new Object[]{Boolean.TRUE, vm.roomId, vm.seat});
                    ((ContextHost) vm.owner).dismiss();
                }
                break;
            case 2:
                vm = (BazporsConfirmationOfProcessViewModel) this.viewModel;
                if (vm != null) {
                    String msg = MessageType.MSG_BAZPORS_CHOOSE_TO_CONTINUE_OR_CANCEL_EVENT_IN_GAME.getMessage();
                    vm.utils.send(msg, new Object[]{Boolean.FALSE, vm.roomId, vm.seat});
                    ((ContextHost) vm.owner).dismiss();
                }
                break;
        }
    }
}
