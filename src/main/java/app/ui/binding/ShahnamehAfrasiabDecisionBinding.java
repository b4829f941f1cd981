/*
 * Binds a yes-or-no decision dialog that shows text from the view model's decisionLiveData and
 * sends the choice as a game message. Taps on the two buttons reach onPosition through
 * ClickHandler source ids 1 and 2. Both send one message type, chosen by isGunTarget, with the
 * game id, the target id and TRUE or FALSE, then dismiss the owner. Live data changes and new view
 * models OR bits into dirtyFlags, which c() takes and clears under the lock.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ShahnamehAfrasiabDecisionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import callbacks.AbilityPickerDialog;
import utils.AppUtils;

public final class ShahnamehAfrasiabDecisionBinding extends ViewModelBinding implements PositionCallback {

    public final ClickHandler yesListener;
    public final ClickHandler noListener;

    public final CustomTextView textDescription;

    public final CustomRoundedButton buttonYes;

    public final CustomRoundedButton buttonNo;

    public final CircleImageView imageCard;

    // Bit 1 follows the decision text, bit 2 a new view model, bit 4 a full rebind.
    public long dirtyFlags;

    /**
     * Lists only slot 5, the LinearLayout handed to the parent; slots 1 to 4 are the text, the two
     * buttons and the card image.
     */
    public static final SparseIntArray viewIds;

    public ShahnamehAfrasiabDecisionBinding(View view) {
        this(view, ViewDataBinding.l(view, 6, null, viewIds));
    }

    private ShahnamehAfrasiabDecisionBinding(View view, Object[] bindings) {
        super(null, view, 1, (LinearLayout) bindings[5]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        this.textDescription = (CustomTextView) bindings[1];
        this.textDescription.setTag((Object)null);
        this.buttonYes = (CustomRoundedButton) bindings[2];
        this.buttonYes.setTag((Object)null);
        this.buttonNo = (CustomRoundedButton) bindings[3];
        this.buttonNo.setTag((Object)null);
        this.imageCard = (CircleImageView) bindings[4];
        this.imageCard.setTag((Object)null);
        r(view);
        // Ids 1 and 2 match the yes and no branches of onPosition.
        this.yesListener = new ClickHandler(1, this, 9);
        this.noListener = new ClickHandler(2, this, 9);
        j();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362047, 5);
    }

    /**
     * Source 1 means yes and source 2 means no; the branches differ only in the final argument,
     * and any other id or a missing view model sends nothing.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ShahnamehAfrasiabDecisionViewModel shahnamehAfrasiabDecisionViewModel = (ShahnamehAfrasiabDecisionViewModel) this.viewModel;
                if (shahnamehAfrasiabDecisionViewModel != null) {
                    // Example: isGunTarget true sends the GUN message with {gameId, targetId,
                    // FALSE}; false sends the POTK message with the same arguments.
                    String message = shahnamehAfrasiabDecisionViewModel.isGunTarget
                            ? MessageType.MSG_SHAHNAMEH_AFRASIAB_DECIDED_FOR_TARGET_OF_GUN_IN_GAME.getMessage()
                            : MessageType.MSG_SHAHNAMEH_AFRASIAB_DECIDED_FOR_TARGET_OF_POTK_IN_GAME.getMessage();
                    Object[] args = {shahnamehAfrasiabDecisionViewModel.gameId, shahnamehAfrasiabDecisionViewModel.targetId, Boolean.FALSE};
                    shahnamehAfrasiabDecisionViewModel.messageSender.send(message, args);
                    ((AbilityPickerDialog) shahnamehAfrasiabDecisionViewModel.owner).dismiss();
                    return;
                }
                return;
            }
            return;
        }
        ShahnamehAfrasiabDecisionViewModel shahnamehAfrasiabDecisionViewModel = (ShahnamehAfrasiabDecisionViewModel) this.viewModel;
        if (shahnamehAfrasiabDecisionViewModel != null) {
            String message = shahnamehAfrasiabDecisionViewModel.isGunTarget
                    ? MessageType.MSG_SHAHNAMEH_AFRASIAB_DECIDED_FOR_TARGET_OF_GUN_IN_GAME.getMessage()
                    : MessageType.MSG_SHAHNAMEH_AFRASIAB_DECIDED_FOR_TARGET_OF_POTK_IN_GAME.getMessage();
            // The owner is cast to AbilityPickerDialog only after sending, so another owner type
            // throws ClassCastException once the message has gone out.
            Object[] args = {shahnamehAfrasiabDecisionViewModel.gameId, shahnamehAfrasiabDecisionViewModel.targetId, Boolean.TRUE};
            shahnamehAfrasiabDecisionViewModel.messageSender.send(message, args);
            ((AbilityPickerDialog) shahnamehAfrasiabDecisionViewModel.owner).dismiss();
        }
    }

    /**
     * Mask 7 covers the decision text, a new view model and a full pass; dirty 2 after s()
     * re-reads the text but leaves the listeners alone, since bit 4 is clear.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        long dirty;
        String description;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShahnamehAfrasiabDecisionViewModel shahnamehAfrasiabDecisionViewModel = (ShahnamehAfrasiabDecisionViewModel) this.viewModel;
        if ((7 & dirty) != 0) {
            androidx.lifecycle.MutableLiveData decisionData = shahnamehAfrasiabDecisionViewModel != null ? shahnamehAfrasiabDecisionViewModel.decisionLiveData : null;
            t(0, decisionData);
            if (decisionData != null) {
                description = (String) decisionData.getValue();
            } else {
                // A null view model or null live data leaves description null, and that null is
                // still set as the text.
                description = null;
            }
        } else {
            description = null;
        }
        if ((dirty & 7) != 0) {
            TextViewBindingAdapter.setText(this.textDescription, description);
        }
        // Only the full pass from j() attaches the two listeners and loads the card image by name.
        if ((dirty & 4) != 0) {
            this.buttonYes.setOnClickListener(this.yesListener);
            this.buttonNo.setOnClickListener(this.noListener);
            AppUtils.loadUrlInto(this.imageCard, "senario_16_afrasiab_card");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with 4; since 4 lies inside mask 7, the full pass also refreshes the
     * text.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        o();
    }

    /**
     * Only local field 0, passed to t() with decisionLiveData, and field id 0 set bit 1; anything
     * else returns false.
     */
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The cast throws ClassCastException for another view model type; bit 2 makes the next pass
     * re-read the text.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (ShahnamehAfrasiabDecisionViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        b(2);
        o();
        return true;
    }
}
