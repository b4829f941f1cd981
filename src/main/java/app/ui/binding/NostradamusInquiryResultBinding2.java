/*
 * Binds a two-button dialog whose answer is sent to the game server together with the current room
 * id. The constructor hands two text views from slots 5 and 6 to the super class and keeps two
 * buttons and an avatar. It then attaches click handlers with ids 1 and 2 and calls j. c acts only
 * on the all-bindings bit 0x2, wiring the buttons and loading the avatar image. onPosition sends
 * Boolean.TRUE or Boolean.FALSE with the room id, plays the narrator voice and dismisses.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Models.Game.StatusInquiryGameModel;

import ViewModel.NostradamusInquiryResultViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import callbacks.DecisionActionHandler;
import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import game.model.MessageType;

import utils.AppUtils;
import utils.NarratorVoicePlayer;

public final class NostradamusInquiryResultBinding2 extends NostradamusInquiryResultBinding implements PositionCallback {

    /**
     * Maps three view ids to slots 4, 5 and 6. Slots 5 and 6 go to the super constructor, and this
     * class keeps nothing from slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362234, 4);
        sViewsWithIds.put(2131363422, 5);
        sViewsWithIds.put(2131363292, 6);
    }
    // views
    public final CustomRoundedButton btnNo;
    public final CustomRoundedButton btnYes;
    public final CircleImageView avatar;
    // listeners
    public final ClickHandler btnYesandroidViewViewOnClickListener;
    public final ClickHandler btnNoandroidViewViewOnClickListener;

    public NostradamusInquiryResultBinding2(View root) {
        // Seven slots in all; 0 to 3 are read by position below.
        this(root, androidx.databinding.ViewDataBinding.l(root, 7, null, sViewsWithIds));
    }
    private NostradamusInquiryResultBinding2(View root, Object[] bindings) {
        super(null, root
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.btnYes = (CustomRoundedButton) bindings[1];
        this.btnYes.setTag(null);
        this.btnNo = (CustomRoundedButton) bindings[2];
        this.btnNo.setTag(null);
        this.avatar = (CircleImageView) bindings[3];
        this.avatar.setTag(null);
        r(root);
        // listeners
        this.btnYesandroidViewViewOnClickListener = new ClickHandler(1, this, 9);
        this.btnNoandroidViewViewOnClickListener = new ClickHandler(2, this, 9);
        // j replaces the all-ones starting value with 0x2, the only bit that c acts on.
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        // c uses no view-model data, so setting the model changes no view. The stored model is
        // read only by onPosition.
        this.viewModel = (NostradamusInquiryResultViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    public final void onPosition(int buttonId) {
        switch(buttonId) {
            case 1:
                NostradamusInquiryResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Both buttons send the same message type, and only the leading Boolean
                    // differs. For room 12 the arguments are {TRUE, 12} for yes and {FALSE, 12}
                    // for no.
                    String message = MessageType.MSG_NOSTRADAMUS_CHOOSE_FAN_OF_IN_GAME.getMessage();
                    // The room id is read from the current game status at click time, not cached.
                    Integer roomId = ((StatusInquiryGameModel) viewModel.gameStatus.getValue()).getRoomID();
                    Object[] args = {Boolean.TRUE, roomId};
                    viewModel.socketManager.send(message, args);
                    // In both branches the voice plays and the dialog closes after the send call.
                    NarratorVoicePlayer.play();
                    ((DecisionActionHandler) viewModel.navigator).dismiss();
                }
                break;

            case 2:
                NostradamusInquiryResultViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    String message1 = MessageType.MSG_NOSTRADAMUS_CHOOSE_FAN_OF_IN_GAME.getMessage();
                    Integer roomId1 = ((StatusInquiryGameModel) viewModel1.gameStatus.getValue()).getRoomID();
                    Object[] args1 = {Boolean.FALSE, roomId1};
                    viewModel1.socketManager.send(message1, args1);
                    NarratorVoicePlayer.play();
                    ((DecisionActionHandler) viewModel1.navigator).dismiss();
                }
                break;
        }
    }

    @Override
    public final void c() {
        // Copies and clears the bits under the lock, then does only the 0x2 work: the button
        // listeners and the avatar image.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNo.setOnClickListener(btnNoandroidViewViewOnClickListener);
            this.btnYes.setOnClickListener(btnYesandroidViewViewOnClickListener);
            AppUtils.loadResourceInto(2131231154, this.avatar);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    */
}
