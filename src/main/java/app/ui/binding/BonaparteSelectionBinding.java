/*
 * Binds a bottom sheet with two seat choices and a confirm button for a
 * BonaparteSelectionCodeViewModel. j() seeds bit 2, and c() answers that bit by attaching the
 * three ClickHandlers and loading the seat and cancel images. Setting a view model through s()
 * raises only bit 1, which c() does not read. onPosition turns ids 1 to 3 into a
 * MSG_BONAPARTE_ABILITY_EVENT_IN_GAME message holding the selected code's seats, a code value and
 * the room id, then dismisses the owner.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.BonaparteSelectionCodeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;


import callbacks.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import game.model.CodeType;
import game.model.MessageType;

import utils.AppUtils;

public final class BonaparteSelectionBinding extends BaseDamageBinding implements PositionCallback {
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler firstSeatClickListener;
    public final RelativeLayout firstSeatLayout;
    public final CircleImageView firstSeatImage;
    public final RelativeLayout secondSeatLayout;
    public final CircleImageView secondSeatImage;
    public final CustomRoundedButton confirmButton;
    public final ClickHandler secondSeatClickListener;
    public final CircleImageView cancelImage;
    public final ClickHandler selectionClickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The single entry is keyed to slot 7, the LinearLayout given to the base constructor; l
        // is asked for 8 slots.
        sparseIntArray.put(2131362075, 7);
    }

    public BonaparteSelectionBinding(View root) {
        this(root, ViewDataBinding.l(root, 8, null, sViewsWithIds));
    }

    private BonaparteSelectionBinding(View root, Object[] bindings) {
        // Slot 0 is the root layout, and slots 1 to 6 are the seat layouts, seat images, confirm
        // button and cancel image stored below.
        super(null, root, 0, (LinearLayout)bindings[7]);
        mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout)bindings[0];
        relativeLayout.setTag(null);
        relativeLayout = (RelativeLayout)bindings[1];
        firstSeatLayout = relativeLayout;
        firstSeatLayout.setTag(null);
        CircleImageView circleImageView = (CircleImageView)bindings[2];
        firstSeatImage = circleImageView;
        firstSeatImage.setTag(null);
        relativeLayout = (RelativeLayout)bindings[3];
        secondSeatLayout = relativeLayout;
        secondSeatLayout.setTag(null);
        circleImageView = (CircleImageView)bindings[4];
        secondSeatImage = circleImageView;
        secondSeatImage.setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton)bindings[5];
        confirmButton = customRoundedButton;
        confirmButton.setTag(null);
        circleImageView = (CircleImageView)bindings[6];
        cancelImage = circleImageView;
        cancelImage.setTag(null);
        this.r(root);
        firstSeatClickListener = new ClickHandler(1, this, 9);
        secondSeatClickListener = new ClickHandler(2, this, 9);
        selectionClickListener = new ClickHandler(3, this, 9);
        this.j();
    }

    @Override
    public final void onPosition(int sourceId) {
        // Case 1 is the id of the listener on firstSeatLayout and sends NUMBER_2. Case 2 is on
        // secondSeatLayout and sends NUMBER_1. Case 3 is on confirmButton and sends NO_CODE. A
        // null viewModel or an unknown id sends nothing.
        switch (sourceId) {
            case 1:
                BonaparteSelectionCodeViewModel viewModel = (BonaparteSelectionCodeViewModel) this.viewModel;
                if (viewModel != null) {
                    String message = MessageType.MSG_BONAPARTE_ABILITY_EVENT_IN_GAME.getMessage();
                    // selectedCode is dereferenced without a check, so it must be set before any
                    // seat is tapped.
                    Object[] args = {viewModel.selectedCode.getFromSeat(), viewModel.selectedCode.getTargetSeat(), CodeType.NUMBER_2.getCode(), viewModel.selectedCode.getRoomID()};
                    // The message is sent before the dismissal, so it goes out even if casting
                    // owner to BottomSheetDialog then fails.
                    viewModel.utils.send(message, args);
                    ((BottomSheetDialog) viewModel.owner).dismiss();
                }
                return;
            case 2:
                viewModel = (BonaparteSelectionCodeViewModel) this.viewModel;
                if (viewModel != null) {
                    String message = MessageType.MSG_BONAPARTE_ABILITY_EVENT_IN_GAME.getMessage();
                    Object[] args = {viewModel.selectedCode.getFromSeat(), viewModel.selectedCode.getTargetSeat(), CodeType.NUMBER_1.getCode(), viewModel.selectedCode.getRoomID()};
                    viewModel.utils.send(message, args);
                    ((BottomSheetDialog) viewModel.owner).dismiss();
                }
                return;
            case 3:
                viewModel = (BonaparteSelectionCodeViewModel) this.viewModel;
                if (viewModel != null) {
                    String message = MessageType.MSG_BONAPARTE_ABILITY_EVENT_IN_GAME.getMessage();
                    Object[] args = {viewModel.selectedCode.getFromSeat(), viewModel.selectedCode.getTargetSeat(), CodeType.NO_CODE.getCode(), viewModel.selectedCode.getRoomID()};
                    viewModel.utils.send(message, args);
                    ((BottomSheetDialog) viewModel.owner).dismiss();
                }
                return;
        }
    }

    @Override
    public final void c() {
        long f;
        synchronized (this) {
            f = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 2 comes only from j(). The bit 1 that s() sets reaches no branch here, because none
        // of these views depend on the view model.
        if ((f & 2L) != 0L) {
            firstSeatLayout.setOnClickListener(firstSeatClickListener);
            AppUtils.loadUrlInto(firstSeatImage, "circle_golden_glitter");
            secondSeatLayout.setOnClickListener(secondSeatClickListener);
            AppUtils.loadUrlInto(secondSeatImage, "circle_golden_glitter");
            confirmButton.setOnClickListener(selectionClickListener);
            AppUtils.loadResourceInto(2131230818, cancelImage);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // This is also true when only bit 1 is pending, even though c() then has nothing to
            // apply.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // No field is ever registered here, so every change notification is refused.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel vm) {
        // Clicks read this field at the moment they happen, so replacing the view model redirects
        // later clicks without a rebind.
        viewModel = (BonaparteSelectionCodeViewModel) vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }
}
