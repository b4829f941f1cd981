/*
 * Binds a dialog with an avatar and two rounded buttons, each of which sends
 * MSG_CAPO_MAFIA_BOSS_FILLED_GUN_FOR_TRUSTEE_IN_GAME through the view model's messageDispatcher
 * and then dismisses the CapoFillGunDialog owner. The two buttons differ only in the last boolean
 * of the payload: false for the left one, true for the right one. Listeners and the avatar are
 * attached in c() once j() has set bit 2; setViewModel only stores the model and sets bit 1, which
 * c() never tests. The model is read at click time, so a click before any model is set does
 * nothing.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.CapoMafiaBossFillGunViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import dialogs.CapoFillGunDialog;
import game.model.MessageType;
import utils.AppUtils;

public final class CapoFillGunBinding extends ViewModelBinding implements PositionCallback {

    /**
     * Its only entry sends that layout id to slot 4, the LinearLayout passed to the superclass;
     * slots 1 to 3 are cast by position in the constructor.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final ClickHandler leftClickListener;
    public final ClickHandler rightClickListener;
    public long mDirtyFlags;

    public final CircleImageView avatar;
    public final CustomRoundedButton leftButton;
    public final CustomRoundedButton rightButton;

    static {
        idToIndex.put(2131362072, 4);
    }

    public CapoFillGunBinding(View rootView) {
        this(rootView, l(rootView, 5, null, idToIndex));
    }

    private CapoFillGunBinding(View rootView, Object[] bindings) {
        super(null, rootView, 0, (LinearLayout) bindings[4]);

        // All bits start set until j() below replaces them with bit 2 alone.
        this.mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        this.leftButton = (CustomRoundedButton) bindings[1];
        this.leftButton.setTag(null);
        this.rightButton = (CustomRoundedButton) bindings[2];
        this.rightButton.setTag(null);
        this.avatar = (CircleImageView) bindings[3];
        this.avatar.setTag(null);

        r(rootView);
        // Ids 1 and 2 match the cases in onPosition, so the left button sends false and the right
        // button sends true.
        this.leftClickListener = new ClickHandler(1, this, 9);
        this.rightClickListener = new ClickHandler(2, this, 9);

        j();
    }

    @Override
    public final void onPosition(int clickCode) {

        // Any other code matches no case and has no effect.
        switch (clickCode) {
            case 1: {
                CapoMafiaBossFillGunViewModel vm = (CapoMafiaBossFillGunViewModel) viewModel;
                if (vm != null) {
                    // Payload order is the mafia boss seat number, the room id, then the boolean;
                    // with a null view model the click is dropped and the dialog stays open.
                    vm.messageDispatcher.send(
                            MessageType.MSG_CAPO_MAFIA_BOSS_FILLED_GUN_FOR_TRUSTEE_IN_GAME.getMessage(),
                            new Object[]{vm.model.getMafiaBossPlayerSeatNumber(), vm.model.getRoomID(), false}
                    );
                    ((CapoFillGunDialog) vm.owner).dismiss();
                }
                break;
            }

            case 2: {
                CapoMafiaBossFillGunViewModel vm = (CapoMafiaBossFillGunViewModel) viewModel;
                if (vm != null) {
                    vm.messageDispatcher.send(
                            MessageType.MSG_CAPO_MAFIA_BOSS_FILLED_GUN_FOR_TRUSTEE_IN_GAME.getMessage(),
                            new Object[]{vm.model.getMafiaBossPlayerSeatNumber(), vm.model.getRoomID(), true}
                    );
                    ((CapoFillGunDialog) vm.owner).dismiss();
                }
                break;
            }
        }

    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 comes from j(); bit 1 from setViewModel leaves listeners and the avatar untouched.
        if ((dirtyFlags & 2) != 0) {

            this.leftButton.setOnClickListener(leftClickListener);
            this.rightButton.setOnClickListener(rightClickListener);

            AppUtils.loadResourceInto(2131231127, this.avatar);

        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True until c() has consumed the flags.
            return mDirtyFlags != 0L;
        }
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
        // Nothing observable is tracked, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel ViewModel) {


        viewModel = (CapoMafiaBossFillGunViewModel) ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(2);
        super.o();
        return true;

    }


}
