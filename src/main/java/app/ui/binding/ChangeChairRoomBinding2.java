/*
 * Binds a chair-picker dialog for a room. Two arrow icons step a chair number around a ring from 1
 * to 23, one button sends the chosen chair to the server, and the other controls close the dialog.
 * Five click handlers are built with the numbers 1 to 5, the same numbers onPosition switches on.
 * onPosition works on the bound view model's chairName and chairNumber live data. In dirtyFlags,
 * bit 2 marks the one-time wiring done in c(). Bit 1 is set when a view model arrives, but c()
 * does not read it.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ChangeChairRoomViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.room.events.SocketManager;
import app.ui.ChangeChairRoomFragment;
import app.viewmodel2.BaseViewModel;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.NarratorVoicePlayer;
import game.model.MessageType;

public final class ChangeChairRoomBinding2
        extends ChangeChairRoomBinding
        implements PositionCallback {

    /**
     * Maps three layout ids to slots 7 to 9 of the ten-slot view array; slots 0 to 6 are read by
     * position in the private constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final ClickHandler chairMinusListener;
    public final ClickHandler chairPlusListener;
    public final CircleImageView currentAvatar;
    public final CustomRoundedButton nextButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ClickHandler leftListener;

    public final ClickHandler rightListener;
    public final CustomRoundedButton prevButton;
    public final CircleImageView targetAvatar;
    public final ClickHandler targetListener;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(2131362089, 7);
        viewIdIndex.put(2131362605, 8);
        viewIdIndex.put(2131363290, 9);
    }

    public ChangeChairRoomBinding2(View view) {
        this(view, ViewDataBinding.l(view, 10, null, viewIdIndex));
    }

    private ChangeChairRoomBinding2(View view, Object[] rootLayout) {
        super(null, view,
                (RoundedImageView) rootLayout[8],
                (CustomTextView) rootLayout[9]);
        LinearLayout root = (LinearLayout) rootLayout[7];

        ((RelativeLayout) rootLayout[0]).setTag(null);

        this.leftIcon = (AppCompatImageView) rootLayout[1];
        this.leftIcon.setTag(null);

        this.rightIcon = (AppCompatImageView) rootLayout[2];
        this.rightIcon.setTag(null);

        this.prevButton = (CustomRoundedButton) rootLayout[3];
        this.prevButton.setTag(null);

        this.nextButton = (CustomRoundedButton) rootLayout[4];
        this.nextButton.setTag(null);

        this.currentAvatar = (CircleImageView) rootLayout[5];
        this.currentAvatar.setTag(null);

        this.targetAvatar = (CircleImageView) rootLayout[6];
        this.targetAvatar.setTag(null);

        r(view);

        // Each handler gets a distinct first argument from 1 to 5, matching the cases in
        // onPosition; c() assigns each one to a single view.
        this.targetListener = new ClickHandler(5, this, 9);
        this.chairPlusListener = new ClickHandler(3, this, 9);
        this.chairMinusListener = new ClickHandler(4, this, 9);
        this.leftListener = new ClickHandler(1, this, 9);
        this.rightListener = new ClickHandler(2, this, 9);

        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 2 is the only bit c() acts on, so this call is what makes the first pass attach
            // the listeners and images.
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean s(BaseViewModel obj) {
        this.changeRoomViewModel = (ChangeChairRoomViewModel) obj;
        synchronized (this) {
            // Bit 1 keeps h() reporting pending work. c() ignores it, so binding a new view model
            // does not redo the wiring.
            this.dirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int i, Object obj, int i2) {
        // This binding observes no live data, so every change report is declined.
        return false;
    }

    @Override
    public final void c() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {

            this.leftIcon.setOnClickListener(this.leftListener);
            AppUtils.loadResourceInto(2131231258, this.leftIcon);

            this.rightIcon.setOnClickListener(this.rightListener);
            AppUtils.loadResourceInto(2131231230, this.rightIcon);

            // The prev button carries handler 3, which sends the chair change. The next button
            // carries handler 4, which only closes the dialog.
            this.prevButton.setOnClickListener(this.chairPlusListener);
            this.nextButton.setOnClickListener(this.chairMinusListener);

            AppUtils.loadResourceInto(2131231154, this.currentAvatar);

            // Tapping the target avatar runs action 5, which closes the dialog just as action 4
            // does.
            this.targetAvatar.setOnClickListener(this.targetListener);

            AppUtils.loadResourceInto(2131230984, this.targetAvatar);
        }
    }

    @Override
    public final void onPosition(int action) {
        switch (action) {
            case 1: {
                ChangeChairRoomViewModel changeChairRoomViewModel = this.changeRoomViewModel;
                if (changeChairRoomViewModel == null) return;
                MutableLiveData chairName = changeChairRoomViewModel.chairName;
                // chairName must have the form prefix_number, and the piece after the first
                // underscore is parsed. A null value, or one with no underscore, throws before
                // anything changes.
                int longNumber = Integer.parseInt(((String) chairName.getValue()).split("_")[1]);
                // getClass() throws if preferences is null, which stops the step before the sound
                // plays.
                changeChairRoomViewModel.preferences.getClass();
                NarratorVoicePlayer.playChangeEffect();
                // Steps down with wrap-around: chair_5 becomes 4 and chair_1 becomes 23. A number
                // above 23 is not clamped, so chair_30 becomes 29.
                int newChairNumber = longNumber > 1 ? longNumber - 1 : 23;
                // Both chairNumber and chairName are set so they stay in step; the next press
                // parses the new chairName.
                changeChairRoomViewModel.chairNumber.setValue(newChairNumber);
                changeChairRoomViewModel.chairName.setValue("chair_" + newChairNumber);
                return;
            }
            case 2: {
                ChangeChairRoomViewModel changeChairRoomViewModel = this.changeRoomViewModel;
                if (changeChairRoomViewModel == null) return;

                int longNumber = Integer.parseInt(((String) changeChairRoomViewModel.chairName.getValue()).split("_")[1]);
                changeChairRoomViewModel.preferences.getClass();
                NarratorVoicePlayer.playChangeEffect();
                // Steps up with wrap-around: chair_22 becomes 23 and chair_23 becomes 1. Any
                // number of 23 or more also goes to 1.
                int newChairNumber = longNumber < 23 ? longNumber + 1 : 1;
                changeChairRoomViewModel.chairNumber.setValue(newChairNumber);
                changeChairRoomViewModel.chairName.setValue("chair_" + newChairNumber);
                return;
            }
            case 3: {
                ChangeChairRoomViewModel changeChairRoomViewModel = this.changeRoomViewModel;
                if (changeChairRoomViewModel == null) return;

                SocketManager messageDispatcher = changeChairRoomViewModel.messageDispatcher;
                String message = MessageType.MSG_CHANGE_GAME_CHAIR_IN_ROOM.getMessage();
                // Payload order is the user id, the chair index, the chosen chair name, then the
                // value from App.mafiaSecUser.
                messageDispatcher.send(message, new Object[]{changeChairRoomViewModel.userSession.getUserId(), changeChairRoomViewModel.chairIndex, changeChairRoomViewModel.chairName.getValue(), App.mafiaSecUser(App.appContext)});

                ChangeChairRoomFragment changeChairRoomFragment = (ChangeChairRoomFragment) changeChairRoomViewModel.owner;
                // getClass() throws if the fragment's prefs is null, which happens after the
                // message has already been sent but before the toast and the dismiss.
                changeChairRoomFragment.prefs.getClass();

                AppUtils.showShortMessage("\u0635\u0646\u062f\u0644\u06cc \u0627\u062a\u0627\u0642 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f");

                ((ChangeChairRoomFragment) changeChairRoomViewModel.owner).dismiss();
                return;
            }
            // Actions 4 and 5 both close the dialog without sending the chosen chair.
            case 4:

                ChangeChairRoomViewModel changeChairRoomViewModel = this.changeRoomViewModel;
                if (changeChairRoomViewModel != null) {
                    ((ChangeChairRoomFragment) changeChairRoomViewModel.owner).dismiss();
                }
                return;
            case 5:

                ChangeChairRoomViewModel changeChairRoomViewModel1 = this.changeRoomViewModel;
                if (changeChairRoomViewModel1 != null) {
                    ((ChangeChairRoomFragment) changeChairRoomViewModel1.owner).dismiss();
                }
                return;
            // Any other action number is ignored.
            default:
                return;
        }
    }

}
