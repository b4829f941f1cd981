/*
 * Binds a box-picking dialog made of an avatar, an action button and, passed to the superclass, a
 * LinearLayout and two RecyclerViews. Pressing the action button checks the view model's
 * pickedBoxes and selectedSeat and either shows a message through the DamageJadoogarDialog or
 * sends MSG_DAMAGE_JADOOGAR_SET_MAGIC_BOXES_IN_GAME through the repository and dismisses the
 * dialog. c() attaches the listener and loads the avatar only when bit 2, set by j(), is present.
 * The choices themselves live in the view model, so this class only validates them at click time.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.DamageJadoogarSetMagicBoxesViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import callbacks.DamageJadoogarDialog;
import game.model.MessageType;
import utils.AppUtils;

public final class DamageJadoogarBinding2 extends DamageJadoogarBinding implements PositionCallback {


    /**
     * Fills slots 3 to 6; the constructor hands slots 5, 6 and 4 to the superclass in that order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickHandler clickListener;
    public long mDirtyFlags;
    public final CustomRoundedButton actionButton;
    public final CircleImageView avatar;

    static {
        sViewsWithIds.put(2131362106, 3);
        sViewsWithIds.put(2131363058, 4);
        sViewsWithIds.put(2131362312, 5);
        sViewsWithIds.put(2131363057, 6);
    }


    public DamageJadoogarBinding2(View rootView) {
        this(rootView, l(rootView, 7, null, sViewsWithIds));
    }

    private DamageJadoogarBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (LinearLayout) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[4]);

        // All bits set at first; j() at the end of the constructor narrows them to bit 2.
        this.mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        this.actionButton = (CustomRoundedButton) bindings[1];
        this.actionButton.setTag(null);
        this.avatar = (CircleImageView) bindings[2];
        this.avatar.setTag(null);

        r(rootView);
        // onPosition has no switch, so this handler's id is not inspected.
        this.clickListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final void onPosition(int clickCode) {
        DamageJadoogarSetMagicBoxesViewModel vm = viewModel;
        if (vm != null) {
            // Exactly two boxes are required; one or three both show the same prompt and send
            // nothing.
            if (vm.pickedBoxes.size() == 2) {

                // With a single defending player the seat is taken without asking.
                if (vm.selectedSeat == -1) {
                    // A selectedSeat of -1 means no seat chosen; with no defending seats or with
                    // two or more, the user is prompted and the method returns before sending.
                    if (vm.chooseBoxModel.getDefPlayerSeats().size() == 1) {
                        // The seat is stored on the view model, so later clicks skip this branch.
                        vm.selectedSeat = (Integer) vm.chooseBoxModel.getDefPlayerSeats().get(0);
                    } else {
                        ((DamageJadoogarDialog) vm.owner).showMessage("\u0627\u0648\u0644\u06cc\u0646 \u0646\u0641\u0631 \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u062c\u0639\u0628\u0647 \u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
                        return;
                    }
                }

                // Payload order is room id, acting seat, the pickedBoxes list, then the chosen
                // seat.
                vm.repository.send(
                        MessageType.MSG_DAMAGE_JADOOGAR_SET_MAGIC_BOXES_IN_GAME.getMessage(),
                        new Object[]{
                                vm.chooseBoxModel.getRoomID(),
                                vm.chooseBoxModel.getFromSeat(),
                                vm.pickedBoxes,
                                vm.selectedSeat
                        });
                ((DamageJadoogarDialog) vm.owner).dismiss();
            } else {
                ((DamageJadoogarDialog) vm.owner).showMessage("\u062f\u0648 \u062c\u0639\u0628\u0647 \u0628\u0647 \u062a\u0631\u062a\u06cc\u0628 \u0627\u0648\u0644\u0648\u06cc\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
            }

        }
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 1 from setViewModel is never tested, so assigning a model does not reattach the
        // listener or reload the avatar.
        if ((dirtyFlags & 2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            AppUtils.loadUrlInto(this.avatar, "senario_15_jadoogar_card");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Any pending bit, including the untested bit 1, keeps this true until c() runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change reports are always declined.
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel ViewModel) {

        viewModel = (DamageJadoogarSetMagicBoxesViewModel) ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(2);
        super.o();
        return true;

    }
}
