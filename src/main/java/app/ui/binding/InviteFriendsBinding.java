/*
 * Binds an invite dialog whose invite button shares a referral message and whose avatar image
 * closes the dialog. The constructor wires two ClickHandler instances, source ids 1 and 2, to
 * onPosition. c() attaches them and loads the avatar image during the full pass that j() requests
 * with bit 2. No live data is observed, so the view model is read only when a tap arrives.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.InviteFriendsViewModel;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;
import app.ui.InviteFriendsFragment;
import app.viewmodel2.BaseViewModel;
import app.contracts.DialogHolder;
import utils.AppUtils;

public final class InviteFriendsBinding extends ViewModelBinding implements PositionCallback {

    public final ClickHandler inviteListener;
    public final ClickHandler dismissListener;


    public final CustomRoundedButton buttonInvite;

    public final CircleImageView imageAvatar;

    // Bit 1 marks a new view model, bit 2 a full rebind.
    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362172, 3);
    }

    public InviteFriendsBinding(View view) {
        this(view, ViewDataBinding.l(view, 4, null, viewIds));
    }

    /**
     * Passes 0 and slot 3, the only id listed in viewIds, to the parent; slots 1 and 2 become the
     * button and the avatar.
     */
    private InviteFriendsBinding(View view, Object[] bindings) {
        super(null, view, 0, (LinearLayout) bindings[3]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        this.buttonInvite = (CustomRoundedButton) bindings[1];
        this.buttonInvite.setTag((Object)null);
        this.imageAvatar = (CircleImageView) bindings[2];
        this.imageAvatar.setTag((Object)null);
        r(view);
        this.inviteListener = new ClickHandler(1, this, 9);
        this.dismissListener = new ClickHandler(2, this, 9);
        j();
    }

    /**
     * Source 1 shares the invite and then dismisses, and source 2 only dismisses; other ids and a
     * missing view model do nothing.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Both branches cast the owner to InviteFriendsFragment, so any other owner type
                // throws ClassCastException.
                BaseViewModel baseViewModel = (InviteFriendsViewModel) this.viewModel;
                if (baseViewModel != null) {
                    ((InviteFriendsFragment) (DialogHolder) baseViewModel.owner).dismiss();
                    return;
                }
                return;
            }
            return;
        }
        InviteFriendsViewModel inviteFriendsViewModel = (InviteFriendsViewModel) this.viewModel;
        if (inviteFriendsViewModel != null) {
            // The text joins a fixed literal, the user's referral code and the download link from
            // the current settings, in that order.
            String inviteText = "\u0633\u0644\u0627\u0645 \u062f\u0648\u0633\u062a \u0639\u0632\u06cc\u0632\u0645 ! \u0645\u0646 \u0634\u0645\u0627 \u0631\u0648 \u0628\u0647 \u0628\u0627\u0632\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u0645\u0627\u0641\u06cc\u0627\u06a9\u0634 \u062f\u0639\u0648\u062a \u0645\u06cc\u06a9\u0646\u0645. \u0641\u0642\u0637 \u0641\u0631\u0627\u0645\u0648\u0634 \u0646\u06a9\u0646 \u0627\u0632 \u06a9\u062f \u0645\u0639\u0631\u0641 \u0645\u0646 \u0645\u0648\u0642\u0639 \u062b\u0628\u062a \u0646\u0627\u0645 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc \u062a\u0627 \u0647\u0631 \u062f\u0648 \u0633\u06a9\u0647 \u0647\u062f\u06cc\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u0645 . \n \u06a9\u062f \u0645\u0639\u0631\u0641  \u0645\u0646 : "
                    + inviteFriendsViewModel.userRepository.getReferralCode() + "\n\u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f :\n"
                    + inviteFriendsViewModel.settingsRepository.getSettings().downloadLink;
            // null check on the share helper
            inviteFriendsViewModel.shareHelper.getClass();
            // A plain-text ACTION_SEND intent carrying a subject and the composed text, offered
            // through a chooser so the user picks the target app.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT",
                    "\u062f\u0639\u0648\u062a \u0628\u0647 \u0628\u0627\u0632\u06cc \u0645\u0627\u0641\u06cc\u0627\u06a9\u0634");
            intent.putExtra("android.intent.extra.TEXT", inviteText);
            // Uses the static App.currentContext, so the chooser opens from whatever context it
            // holds when the tap arrives.
            Context context = App.currentContext;
            // null check on the companion
            App.Companion.getClass();
            // The chooser title is a string resource read through App.
            context.startActivity(Intent.createChooser(intent, App.getResString(2131821629)));
            ((InviteFriendsFragment) (DialogHolder) inviteFriendsViewModel.owner).dismiss();
        }
    }

    /**
     * Only bit 2 leads to work; bit 1 from s() just empties the flags, since nothing here reads
     * the view model.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 2) != 0) {
            this.buttonInvite.setOnClickListener(this.inviteListener);
            this.imageAvatar.setOnClickListener(this.dismissListener);
            AppUtils.loadResourceInto(2131230984, this.imageAvatar);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flags to 2 alone, so the following pass attaches the listeners and reloads the
     * avatar image.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o();
    }

    /**
     * No observable fields are bound, so change notifications are never handled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The cast rejects any other view model type with ClassCastException; the stored model is read
     * only by onPosition.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (InviteFriendsViewModel)baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

}
