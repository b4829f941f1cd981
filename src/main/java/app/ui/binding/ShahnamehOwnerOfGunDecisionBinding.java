/*
 * Binds a two-button dialog with an avatar. Each press sends one decision message with the role
 * id, the seat number and TRUE for the first button or FALSE for the second, then dismisses the
 * dialog. No observable fields are tracked: setViewModel sets bit 1, invalidateAll sets bit 2, and
 * executeBindings acts only on bit 2. The view model is read only when a button is pressed, so
 * clicks use a replaced view model without any rebind.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.ShahnamehOwnerOfGunDecisionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callbacks.AbilityPickerDialog;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShahnamehOwnerOfGunDecisionBinding extends BaseDamageBinding implements PositionCallback {
    /**
     * Filled by the static block below, which runs when the class is initialized and so before any
     * constructor passes the map on, whatever its place in the file.
     */
    public static final SparseIntArray sViewsWithIds;

    public final CustomRoundedButton firstButton;
    public final CustomRoundedButton secondButton;
    public final CircleImageView avatarImage;
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362240, 4);
    }

    @Override
    public final void onPosition(int id) {
        // A null view model makes a press do nothing and leaves the dialog open.
        ShahnamehOwnerOfGunDecisionViewModel vm;
        switch (id) {
            case 1:
                vm = (ShahnamehOwnerOfGunDecisionViewModel) this.viewModel;
                if (vm != null) {
                    String msg = MessageType.MSG_SHAHNAMEH_OWNER_OF_GUN_DECIDED_FOR_TARGET_OF_GUN_IN_GAME.getMessage();
                    vm.decisionChooser.send(msg, new Object[]{vm.roleId, vm.seatNumber, Boolean.TRUE});
                    ((AbilityPickerDialog) vm.owner).dismiss();
                }
                break;
            case 2:
                vm = (ShahnamehOwnerOfGunDecisionViewModel) this.viewModel;
                if (vm != null) {
                    String msg = MessageType.MSG_SHAHNAMEH_OWNER_OF_GUN_DECIDED_FOR_TARGET_OF_GUN_IN_GAME.getMessage();
                    vm.decisionChooser.send(msg, new Object[]{vm.roleId, vm.seatNumber, Boolean.FALSE});
                    ((AbilityPickerDialog) vm.owner).dismiss();
                }
                break;
        }
    }

    public ShahnamehOwnerOfGunDecisionBinding(@NonNull View view) {
        // The views array has five entries: 0 a RelativeLayout, 1 and 2 the buttons, 3 the avatar,
        // 4 the LinearLayout from the id map.
        this(view, ViewDataBinding.l(view, 5, null, sViewsWithIds));
    }

    private ShahnamehOwnerOfGunDecisionBinding(View view, Object[] views) {
        super(null, view, 0, (LinearLayout) views[4]);
        ((RelativeLayout) views[0]).setTag(null);
        this.firstButton = (CustomRoundedButton) views[1];
        this.firstButton.setTag(null);
        this.secondButton = (CustomRoundedButton) views[2];
        this.secondButton.setTag(null);
        this.avatarImage = (CircleImageView) views[3];
        this.avatarImage.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the cases onPosition handles, so swapping them would swap the TRUE and
        // FALSE answers.
        this.firstClickListener = new ClickHandler(1, this, 9);
        this.secondClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 from setViewModel does no work here, because the view model is only read in
        // onPosition.
        if ((flags & 2L) != 0L) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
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
        this.viewModel = (ShahnamehOwnerOfGunDecisionViewModel) v;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
