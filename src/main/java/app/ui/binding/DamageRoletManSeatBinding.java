/*
 * Binds a target-selection dialog for the roletman card: one button sends the three seats chosen
 * in the view model to the server and closes the dialog. In dirtyFlags, bit 1 marks a newly set
 * view model and bit 2 marks the first pass. c() clears the bits under the lock and acts only on
 * bit 2, attaching the click handler and loading the card image into the avatar. The button press
 * arrives in onPosition, which checks the seat count before sending.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.DamageRoletManSelectSeatsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.room.events.SocketManager;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import callbacks.DamageJadoogarDialog;
import utils.AppUtils;
import utils.NarratorVoicePlayer;

public final class DamageRoletManSeatBinding
        extends DamageSelectSeatsBinding
        implements PositionCallback {

    /**
     * Maps two layout ids to slots 3 and 4 of the five-slot view array; slots 0 to 2 are read by
     * position in the private constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public final CustomRoundedButton button;
    public final CircleImageView avatar;
    public final ClickHandler clickListener;

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(2131362108, 3);
        viewIdIndex.put(2131363061, 4);
    }

    public DamageRoletManSeatBinding(View root) {
        this(root, ViewDataBinding.l(root, 5, null, viewIdIndex));
    }

    private DamageRoletManSeatBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[4]);
        LinearLayout container = (LinearLayout) bindings[3];

        ((RelativeLayout) bindings[0]).setTag(null);

        this.button = (CustomRoundedButton) bindings[1];

        this.button.setTag(null);
        this.avatar = (CircleImageView) bindings[2];
        this.avatar.setTag(null);

        r(root);

        this.clickListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Any pending bit counts as work due, including the 2 set by j() before the first
            // pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean s(BaseViewModel obj) {
        this.selectSeatsViewModel = (DamageRoletManSelectSeatsViewModel) obj;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int i, Object obj, int i2) {
        // This binding observes no live data, so change reports are always declined.
        return false;
    }

    @Override
    public final void c() {
        long j;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 leads to view changes, so setting a new view model alone does not touch the
        // button or avatar.
        if ((j & 2) != 0) {

            this.button.setOnClickListener(this.clickListener);

            AppUtils.loadUrlInto(this.avatar, "senario_15_roletman_card");
        }
    }

    @Override
    public final void onPosition(int action) {
        // With no view model bound, the press is ignored.
        DamageRoletManSelectSeatsViewModel vm = this.selectSeatsViewModel;
        if (vm == null) return;

        ArrayList<Integer> seats = vm.selectedSeats;

        // Exactly three targets have to be picked.
        if (seats.size() != 3) {
            ((DamageJadoogarDialog) vm.owner)
                    .showMessage("\u0628\u0627\u06cc\u062f \u06f3 \u0634\u0645\u0627\u0631\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
            return;
        }

        SocketManager messageDispatcher = vm.repository;

        String messageTxt = MessageType.MSG_DAMAGE_ROLETMAN_CHOOSED_3_TARGETS_IN_GAME.getMessage();

        // Payload order is the seat index, the seat count, then the list of the three chosen
        // seats.
        messageDispatcher.send(
                messageTxt,
                new Object[]{vm.seatIndex, vm.seatCount, seats}
        );

        // getClass() throws if utils is null. In that case the message has already gone out, but
        // the click sound and the dismiss do not follow.
        vm.utils.getClass();
        NarratorVoicePlayer.playClickEffect();

        ((DamageJadoogarDialog) vm.owner).dismiss();
    }

}
