/*
 * Binds a dialog where a typed age is validated and sent over the socket. The constructor takes
 * the views out of the slot array, builds three click handlers and calls j to mark everything
 * dirty. s stores the view model and sets bit 0x1. c then reads and clears the dirty bits under
 * the lock and does only the work each bit asks for. onPosition gets button ids 1 to 3: 1 checks
 * and sends the age, while 2 and 3 close the dialog.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import ViewModel.ChangeUserAgeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.listener.EditorTextWatcher;
import app.viewmodel2.BaseViewModel;
import app.ui.ChangeUserAgeFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import game.model.MessageType;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public final class ChangeUserAgeBinding extends ViewModelBinding implements PositionCallback {

    /**
     * Maps one view id to slot 6, the LinearLayout handed to the super constructor. Slots 0 to 5
     * are read by position in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362093, 6);
    }
    // views
    public final CustomRoundedButton btnCancel;
    public final CustomRoundedButton btnSubmit;
    public final CircleImageView avatarBottom;
    public final CircleImageView avatarTop;
    public final CustomEditTextMaterial ageInput;
    // listeners
    public final ClickHandler btnSubmitandroidViewViewOnClickListener;
    public final ClickHandler btnCancelandroidViewViewOnClickListener;
    public final ClickHandler avatarBottomandroidViewViewOnClickListener;

    public ChangeUserAgeBinding(View root) {
        // There are seven slots: 0 to 5 are cast by position below, and 6 is the id-mapped one. A
        // view of the wrong type in any slot fails the cast with ClassCastException.
        this(root, androidx.databinding.ViewDataBinding.l(root, 7, null, sViewsWithIds));
    }
    private ChangeUserAgeBinding(View root, Object[] bindings) {
        super(null, root, 0
            , (LinearLayout) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.ageInput = (CustomEditTextMaterial) bindings[1];
        this.ageInput.setTag(null);
        this.btnSubmit = (CustomRoundedButton) bindings[2];
        this.btnSubmit.setTag(null);
        this.btnCancel = (CustomRoundedButton) bindings[3];
        this.btnCancel.setTag(null);
        this.avatarTop = (CircleImageView) bindings[4];
        this.avatarTop.setTag(null);
        this.avatarBottom = (CircleImageView) bindings[5];
        this.avatarBottom.setTag(null);
        r(root);
        // listeners
        this.btnSubmitandroidViewViewOnClickListener = new ClickHandler(1, this, 9);
        this.btnCancelandroidViewViewOnClickListener = new ClickHandler(2, this, 9);
        this.avatarBottomandroidViewViewOnClickListener = new ClickHandler(3, this, 9);
        // j replaces the all-ones starting value of mDirtyFlags with 0x2. The next c therefore
        // attaches these listeners and loads both avatar images.
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes c's 0x3 mask, so the text watcher is added as well.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            // True while any bit is pending. The check runs under the same lock that c uses to
            // clear the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        // Any other BaseViewModel subtype fails this cast with ClassCastException. After a
        // successful store the method always returns true.
        this.viewModel = (ChangeUserAgeViewModel) variable;
        synchronized(this) {
            // Bit 0x1 makes the next c add a text watcher for the new view model. It leaves click
            // listeners and images as they are.
            mDirtyFlags |= 0x1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so every change report is declined.
        return false;
    }

    @Override
    public final void onPosition(int buttonId) {
        switch(buttonId) {
            case 1:
                ChangeUserAgeViewModel viewModel = (ChangeUserAgeViewModel) this.viewModel;
                if (viewModel != null) {
                    String age = ((String) viewModel.ageText.getValue()).trim();
                    // Whitespace-only input such as "  " trims to "" and lands here. The error is
                    // shown and the method returns without sending, with the dialog still open.
                    if (age.equals("")) {
                        AppUtils.showError("\u0645\u0642\u062f\u0627\u0631 \u0639\u062f\u062f\u06cc \u0633\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f !");
                        return;
                    }
                    try {
                        // Integer.parseInt runs while the arguments are built, before emit. Text
                        // such as "12a" or a value above 2147483647 therefore throws before
                        // anything is sent. Any int it accepts, a signed one like "-5" included,
                        // is sent unchanged. The player is the one whose options opened this dialog:
                        // the options sheet stores that player's id under ChangeUserAgeFrg, kept in age.
                        viewModel.socketManager.send(MessageType.MSG_CHANGE_USER_AGE.getMessage(), viewModel.session.getToken(),
                                App.mafiaSecUser(App.instance), viewModel.age, Integer.parseInt(age));
                        // The message is shown and the dialog dismissed only after send returns.
                        // An exception from the parse, the send or the dismiss goes to the catch
                        // below.
                        AppUtils.showShortMessage("\u0633\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f");
                        ((ChangeUserAgeFragment) viewModel.navigator).dismiss();
                    } catch (Exception e) {
                        // The dialog stays open, so the number can be corrected and submitted
                        // again.
                        AppUtils.showError("\u0645\u0642\u062f\u0627\u0631 \u0639\u062f\u062f\u06cc \u0633\u0646 \u0631\u0627 \u0628\u0647 \u0634\u06a9\u0644 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f !");
                    }
                }
                break;

            case 2:
                // Cancel (case 2) and the bottom avatar (case 3) only close the dialog. With no
                // view model set, the click does nothing.
                ChangeUserAgeViewModel viewModel1 = (ChangeUserAgeViewModel) this.viewModel;
                if (viewModel1 != null) {
                    ((ChangeUserAgeFragment) viewModel1.navigator).dismiss();
                }
                break;

            case 3:
                ChangeUserAgeViewModel viewModel2 = (ChangeUserAgeViewModel) this.viewModel;
                if (viewModel2 != null) {
                    ((ChangeUserAgeFragment) viewModel2.navigator).dismiss();
                }
                break;
        }
    }

    @Override
    public final void c() {
        // The flags are copied and cleared under the lock. Bits raised while this pass runs are
        // therefore kept for the next c and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeUserAgeViewModel viewModel = (ChangeUserAgeViewModel) this.viewModel;
        // 0x3 covers the view-model bit and the all-bindings bit. Example: after s alone
        // dirtyFlags is 0x1, so the watcher is added but the 0x2 block below is skipped.
        long viewModelDirtyFlags = 0x3L & dirtyFlags;
        // Each pass that gets here builds a new watcher from the current view model and the
        // argument 2.
        EditorTextWatcher ageInputWatcher = viewModelDirtyFlags != 0 && viewModel != null ? new EditorTextWatcher(viewModel, 2) : null;
        if (viewModelDirtyFlags != 0) {
            this.ageInput.addTextChangedListener(ageInputWatcher);
        }
        // Only j sets 0x2, so the click listeners and both avatar images are applied once per j,
        // not on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(btnCancelandroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(btnSubmitandroidViewViewOnClickListener);
            AppUtils.loadResourceInto(2131231154, this.avatarTop);
            this.avatarBottom.setOnClickListener(avatarBottomandroidViewViewOnClickListener);
            AppUtils.loadResourceInto(2131230984, this.avatarBottom);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    */
}
