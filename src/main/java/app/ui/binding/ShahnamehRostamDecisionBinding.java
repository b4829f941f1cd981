/*
 * Binds a Rostam decision dialog to ShahnamehRostamDecisionViewModel. After j, c attaches the
 * accept and reject listeners and loads the fixed card image. A click on accept (id 1) or reject
 * (id 2) sends one decision message through the view model's decisionChooser, carrying roleId,
 * seatNumber and true or false. It then dismisses the owning AbilityPickerDialog. No live data is
 * observed, so m always returns false, and bit 1 from s changes no views.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.ShahnamehRostamDecisionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import callbacks.AbilityPickerDialog;
import game.model.MessageType;

import utils.AppUtils;

public final class ShahnamehRostamDecisionBinding extends ViewModelBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final CustomRoundedButton acceptButton;
    public final ClickHandler acceptClickListener;
    public final CircleImageView cardImage;
    /**
     * Bit 1 comes from s and bit 2 from j; c reads and clears both under the lock.
     */
    public long dirtyFlags;
    public final ClickHandler rejectClickListener;
    public final CustomRoundedButton rejectButton;

    static {
        // The single value 4 falls below the array size 5 that the public constructor passes.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(2131362298, 4);
        sViewsWithIds = viewIds;
    }

    public ShahnamehRostamDecisionBinding(View root) {
        this(root, ViewDataBinding.l(root, 5, null, sViewsWithIds));
    }

    private ShahnamehRostamDecisionBinding(View root, Object[] bindings) {
        super(null, root, 0, (LinearLayout) bindings[4]);
        // j at the end of this constructor replaces this with 2.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.acceptButton = (CustomRoundedButton) bindings[1];
        this.acceptButton.setTag((Object) null);
        this.rejectButton = (CustomRoundedButton) bindings[2];
        this.rejectButton.setTag((Object) null);
        this.cardImage = (CircleImageView) bindings[3];
        this.cardImage.setTag((Object) null);
        r(root);
        // Ids 2 and 1 select the false and true branches of onPosition respectively.
        this.rejectClickListener = new ClickHandler(2, this, 9);
        this.acceptClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int sourceId) {
        if (sourceId == 1) {
            ShahnamehRostamDecisionViewModel shahnamehRostamDecisionViewModel = (ShahnamehRostamDecisionViewModel) this.viewModel;
            if (shahnamehRostamDecisionViewModel != null) {
                String str2 = MessageType.MSG_SHAHNAMEH_ROSTAM_DECIDED_FOR_TARGET_OF_POTK_IN_GAME.getMessage();
                // Arguments go in the order role id, seat number, decision; accept sends true.
                Object[] objArr2 = {shahnamehRostamDecisionViewModel.roleId, shahnamehRostamDecisionViewModel.seatNumber, Boolean.TRUE};
                shahnamehRostamDecisionViewModel.decisionChooser.send(str2, objArr2);
                ((AbilityPickerDialog) shahnamehRostamDecisionViewModel.owner).dismiss();
            }
        } else if (sourceId == 2) {
            ShahnamehRostamDecisionViewModel shahnamehRostamDecisionViewModel2 = (ShahnamehRostamDecisionViewModel) this.viewModel;
            if (shahnamehRostamDecisionViewModel2 != null) {
                String str3 = MessageType.MSG_SHAHNAMEH_ROSTAM_DECIDED_FOR_TARGET_OF_POTK_IN_GAME.getMessage();
                Object[] objArr3 = {shahnamehRostamDecisionViewModel2.roleId, shahnamehRostamDecisionViewModel2.seatNumber, Boolean.FALSE};
                shahnamehRostamDecisionViewModel2.decisionChooser.send(str3, objArr3);
                ((AbilityPickerDialog) shahnamehRostamDecisionViewModel2.owner).dismiss();
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 2) != 0) {
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.rejectButton.setOnClickListener(this.rejectClickListener);
            AppUtils.loadUrlInto(this.cardImage, "senario_16_rostam_card");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (ShahnamehRostamDecisionViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }
}
