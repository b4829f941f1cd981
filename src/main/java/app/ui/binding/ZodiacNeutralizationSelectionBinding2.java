/*
 * Binds a four-slot code selection dialog to ZodiacNeutralizationSelectionCodeViewModel. Each slot
 * is a clickable container with a circular icon, and a separate mine icon is also shown. On a full
 * rebind, c() attaches one click handler per slot and loads named images into all five icons. A
 * tap reaches onPosition with the slot number, which sends the view model's two codes and that
 * slot through its messenger when the first code is non-zero, then dismisses the owning dialog.
 * Dirty bit 2 marks a full rebind and bit 1 a new view model; only bit 2 changes what c() does.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.ZodiacNeutralizationSelectionCodeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import dialog.ZodiacNeutralizationSelectionCodeDialog;
import game.model.MessageType;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ZodiacNeutralizationSelectionBinding2 extends ZodiacNeutralizationSelectionBinding implements PositionCallback {
    /**
     * Maps the switch button container ID to slot 10, the last of the 11 slots the constructor
     * requests; slots 0 through 9 are read with no entry here.
     */
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    /**
     * Starts as all ones, but j() at the end of the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;
    public final RelativeLayout slotOneContainer;
    public final CircleImageView slotOneIcon;
    public final RelativeLayout slotTwoContainer;
    public final CircleImageView slotTwoIcon;
    public final RelativeLayout slotThreeContainer;
    public final CircleImageView slotThreeIcon;
    public final RelativeLayout slotFourContainer;
    public final CircleImageView slotFourIcon;
    public final CircleImageView mineIcon;

    static {
        sparseViewIds.put(R.id.switchBtnContainer, 10);
    }

    public ZodiacNeutralizationSelectionBinding2(View root) {
        this(root, ViewDataBinding.l(root, 11, null, sparseViewIds));
    }

    private ZodiacNeutralizationSelectionBinding2(View root, Object[] bindings) {
        super(null, root, 0);

        LinearLayout switchBtnContainer = (LinearLayout) bindings[10];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slots 1, 3, 5 and 7 are the clickable containers and the next even slot holds each one's
        // icon; slot 9 is the mine icon.
        this.slotOneContainer = (RelativeLayout) bindings[1];
        this.slotOneContainer.setTag(null);
        this.slotOneIcon = (CircleImageView) bindings[2];
        this.slotOneIcon.setTag(null);
        this.slotTwoContainer = (RelativeLayout) bindings[3];
        this.slotTwoContainer.setTag(null);
        this.slotTwoIcon = (CircleImageView) bindings[4];
        this.slotTwoIcon.setTag(null);
        this.slotThreeContainer = (RelativeLayout) bindings[5];
        this.slotThreeContainer.setTag(null);
        this.slotThreeIcon = (CircleImageView) bindings[6];
        this.slotThreeIcon.setTag(null);
        this.slotFourContainer = (RelativeLayout) bindings[7];
        this.slotFourContainer.setTag(null);
        this.slotFourIcon = (CircleImageView) bindings[8];
        this.slotFourIcon.setTag(null);
        this.mineIcon = (CircleImageView) bindings[9];
        this.mineIcon.setTag(null);

        r(root);

        // Handler ids 1 to 4 equal the slot numbers onPosition switches on. They are built before
        // j() so the full-rebind branch of c() finds them non-null; their creation order does not
        // matter.
        mCallback3 = new ClickHandler(3, this, 9);
        mCallback4 = new ClickHandler(4, this, 9);
        mCallback1 = new ClickHandler(1, this, 9);
        mCallback2 = new ClickHandler(2, this, 9);

        j();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True while any dirty bit remains, until c() clears them all.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean s(BaseViewModel model) {
        // The cast is unchecked, so a view model of another type throws ClassCastException; null
        // is accepted and makes every onPosition case do nothing.
        this.viewModel = (ZodiacNeutralizationSelectionCodeViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so a pending bit 1 is dropped; bit 2 alone makes
            // the next pass rebind everything.
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored and returns false.
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock so a concurrent j() or s() either lands in this
            // pass or leaves its bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All four slot icons get the same image name and the mine icon its own; listeners and
        // images are set only on a full rebind.
        if ((dirtyFlags & 2) != 0) {
            slotOneContainer.setOnClickListener(mCallback1);
            AppUtils.loadUrlInto(slotOneIcon, "circle_golden_glitter");
            slotTwoContainer.setOnClickListener(mCallback2);
            AppUtils.loadUrlInto(slotTwoIcon, "circle_golden_glitter");
            slotThreeContainer.setOnClickListener(mCallback3);
            AppUtils.loadUrlInto(slotThreeIcon, "circle_golden_glitter");
            slotFourContainer.setOnClickListener(mCallback4);
            AppUtils.loadUrlInto(slotFourIcon, "circle_golden_glitter");
            AppUtils.loadUrlInto(mineIcon, "mine_icon");
        }
    }

    @Override
    public final void onPosition(int index) {
        // The cases differ only in the slot number sent last in the payload; an index outside 1 to
        // 4 does nothing.
        switch (index) {
            case 1:
                // The field is read at click time, so a view model set after the handlers were
                // attached is still used.
                ZodiacNeutralizationSelectionCodeViewModel model1 = (ZodiacNeutralizationSelectionCodeViewModel) viewModel;
                if (model1 != null) {
                    // A first code of 0 skips the message, but the dialog is still dismissed. For
                    // example, firstCode 5 and secondCode 7 tapped on slot 1 send {5, 7, 1} under
                    // the neutralize-bomb message type.
                    if (model1.firstCode != 0) {
                        model1.messenger.sendMessage(
                                MessageType.MSG_ZODIAC_PLAYER_SUBMITED_CODE_TO_NEUTRALIZE_BOMB_IN_GAME.getMessage(),
                                new Object[]{model1.firstCode, model1.secondCode, 1});
                    }
                    ((ZodiacNeutralizationSelectionCodeDialog) model1.owner).dismiss();
                }
                break;
            case 2:
                ZodiacNeutralizationSelectionCodeViewModel model2 = (ZodiacNeutralizationSelectionCodeViewModel) viewModel;
                if (model2 != null) {
                    // Same rule as slot 1, with 2 as the last payload element.
                    if (model2.firstCode != 0) {
                        model2.messenger.sendMessage(
                                MessageType.MSG_ZODIAC_PLAYER_SUBMITED_CODE_TO_NEUTRALIZE_BOMB_IN_GAME.getMessage(),
                                new Object[]{model2.firstCode, model2.secondCode, 2});
                    }
                    ((ZodiacNeutralizationSelectionCodeDialog) model2.owner).dismiss();
                }
                break;
            case 3:
                ZodiacNeutralizationSelectionCodeViewModel model3 = (ZodiacNeutralizationSelectionCodeViewModel) viewModel;
                if (model3 != null) {
                    // Same rule, with 3 as the last payload element; firstCode 5 and secondCode 7
                    // give {5, 7, 3}.
                    if (model3.firstCode != 0) {
                        model3.messenger.sendMessage(
                                MessageType.MSG_ZODIAC_PLAYER_SUBMITED_CODE_TO_NEUTRALIZE_BOMB_IN_GAME.getMessage(),
                                new Object[]{model3.firstCode, model3.secondCode, 3});
                    }
                    ((ZodiacNeutralizationSelectionCodeDialog) model3.owner).dismiss();
                }
                break;
            case 4:
                ZodiacNeutralizationSelectionCodeViewModel model4 = (ZodiacNeutralizationSelectionCodeViewModel) viewModel;
                // Whenever a view model is present, its owner is cast to the dialog type and
                // dismissed after any message is sent; an owner of another type throws
                // ClassCastException.
                if (model4 != null) {
                    if (model4.firstCode != 0) {
                        model4.messenger.sendMessage(
                                MessageType.MSG_ZODIAC_PLAYER_SUBMITED_CODE_TO_NEUTRALIZE_BOMB_IN_GAME.getMessage(),
                                new Object[]{model4.firstCode, model4.secondCode, 4});
                    }
                    ((ZodiacNeutralizationSelectionCodeDialog) model4.owner).dismiss();
                }
                break;
        }
    }
}
