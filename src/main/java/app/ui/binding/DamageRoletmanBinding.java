/*
 * Binds a dialog in which the user confirms or declines using an ability: two buttons and a fixed
 * avatar image. The constructor maps the layout's views once, clears their tags, creates two click
 * handlers and schedules a full rebind; executeBindings then attaches the handlers and loads the
 * image. Clicks come back through onPosition, which reads the view model set by setVariable:
 * accepting sends a confirmation message through its repository and then dismisses the owning
 * dialog, while declining only dismisses it. dirtyFlags uses bit 1 for a new view model and bit 2
 * for the one-time setup.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.DamageRoletmanDecisionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;



import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.DamageRoletmanDialog;

import game.model.MessageType;

import studio.raltevio.mafiakiller.R;

import utils.AppUtils;

public final class DamageRoletmanBinding extends ViewModelBinding implements PositionCallback {

    /**
     * Routes the bottom-sheet layout id to slot 4 of the five-element array that mapBindings
     * returns.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.itemRoletmanBottomSheet, 4);
    }

    public long dirtyFlags = -1L;

    public final CustomRoundedButton acceptButton;

    public final CustomRoundedButton dismissButton;

    public final CircleImageView avatarImage;

    public final ClickHandler dismissClickListener;

    public final ClickHandler acceptClickListener;

    public DamageRoletmanBinding(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 5, null, idToIndex));
    }

    // Views are mapped once and handed over here.
    private DamageRoletmanBinding(View _root, Object[] viewElements) {
        super(null, _root, 0,
                (LinearLayout) viewElements[4]);

        ((RelativeLayout) viewElements[0]).setTag(null);

        acceptButton = (CustomRoundedButton) viewElements[1];
        acceptButton.setTag(null);

        dismissButton = (CustomRoundedButton) viewElements[2];
        dismissButton.setTag(null);

        avatarImage = (CircleImageView) viewElements[3];
        avatarImage.setTag(null);

        setRootTag(_root);
        // The first argument is the id that onPosition switches on: 2 declines and 1 accepts.
        dismissClickListener = new ClickHandler(2, this, 9);
        acceptClickListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int clickType) {
        DamageRoletmanDecisionViewModel viewModel;
        switch (clickType) {
            case 1: {
                viewModel = (DamageRoletmanDecisionViewModel) this.viewModel;
                if (viewModel != null) {
                    // The payload order is room id, seat number, user id; confirmedAbility must be
                    // non-null here, or this throws before the dialog is dismissed.
                    final String messageType = MessageType.MSG_DAMAGE_ROLETMAN_CONFIRMED_TO_USE_ABILITY_IN_GAME.getMessage();
                    viewModel.repository.send(messageType, new Object[] {viewModel.confirmedAbility.getRoomID(),
                            viewModel.confirmedAbility.getRoletmanPlayerSeatNumber(),viewModel.confirmedAbility.getRoletmanPlayerUserID()});
                    ((DamageRoletmanDialog) viewModel.owner).dismiss();
                }
            }
            break;
            case 2: {
                viewModel = (DamageRoletmanDecisionViewModel) this.viewModel;
                if (viewModel != null) {
                    ((DamageRoletmanDialog) viewModel.owner).dismiss();
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2, set by invalidateAll, applies listeners and the image; a view-model change
        // alone (bit 1) clears the flags without touching any view.
        if ((dirtyFlags & 2L) != 0) {
            acceptButton.setOnClickListener(acceptClickListener);
            dismissButton.setOnClickListener(dismissClickListener);

            AppUtils.loadUrlInto(avatarImage, "senario_15_roletman_card");
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending view-model bit is replaced, and
            // executeBindings does not read bit 1.
            dirtyFlags = 2L;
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
        viewModel = (DamageRoletmanDecisionViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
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
