/*
 * Binds a message box dialog with a text field, send and cancel buttons, an avatar and a close
 * logo. c() attaches a fresh EditorTextWatcher to the text field whenever bit 1 (view model set)
 * or bit 2 (from j()) is dirty, and on bit 2 also attaches the three click handlers and loads both
 * images. Cancel and logo clicks dismiss the ChangeJoiningHost owner; send reads messagesData,
 * rejects empty text, picks a message type from the send model and sends through msgRepository
 * before dismissing. The watcher field carries state between c() passes so only one watcher stays
 * attached.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Models.RoomMessage.SendMsgModel;

import ViewModel.MsgBoxViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.listener.EditorTextWatcher;
import app.viewmodel2.BaseViewModel;
import app.host.ChangeJoiningHost;
import game.model.MessageType;
import utils.AppUtils;

public final class MsgBoxBinding extends ViewModelBinding implements PositionCallback {

    /**
     * Its only entry sends that id to slot 6, the LinearLayout passed to the superclass; slots 1
     * to 5 are cast by position.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final ClickHandler cancelClickListener;
    public final ClickHandler logoClickListener;
    public final ClickHandler sendClickListener;

    public long mDirtyFlags;

    /**
     * Last watcher attached to inputText, kept so c() can detach it before adding the next one.
     */
    private EditorTextWatcher messageWatcher;

    public final CustomEditTextMaterial inputText;
    public final CustomRoundedButton sendButton;
    public final CustomRoundedButton cancelButton;
    public final CircleImageView avatar;
    public final CircleImageView logo;

    static {
        idToIndex.put(2131362215, 6);
    }

    public MsgBoxBinding(View rootView) {
        this(rootView, l(rootView, 7, null, idToIndex));
    }

    private MsgBoxBinding(View rootView, Object[] bindings) {
        super(null, rootView, 0, (LinearLayout) bindings[6]);

        // All bits set until j() replaces them with bit 2.
        this.mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        this.inputText = (CustomEditTextMaterial) bindings[1];
        this.inputText.setTag(null);
        this.sendButton = (CustomRoundedButton) bindings[2];
        this.sendButton.setTag(null);
        this.cancelButton = (CustomRoundedButton) bindings[3];
        this.cancelButton.setTag(null);
        this.avatar = (CircleImageView) bindings[4];
        this.avatar.setTag(null);
        this.logo = (CircleImageView) bindings[5];
        this.logo.setTag(null);

        r(rootView);
        this.cancelClickListener = new ClickHandler(2, this, 9);
        this.logoClickListener = new ClickHandler(3, this, 9);
        // Send carries id 1, matching case 1 of onPosition, although it is created last.
        this.sendClickListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final void onPosition(int clickCode) {

        switch (clickCode) {
            case 2: {
                MsgBoxViewModel vm = (MsgBoxViewModel) viewModel;
                if (vm != null) {
                    ((ChangeJoiningHost) vm.owner).dismiss();
                }
                break;
            }

            // Logo clicks behave exactly like cancel.
            case 3: {
                MsgBoxViewModel vm = (MsgBoxViewModel) viewModel;
                if (vm != null) {
                    ((ChangeJoiningHost) vm.owner).dismiss();
                }
                break;
            }

            case 1: {
                MsgBoxViewModel vm = (MsgBoxViewModel) viewModel;
                if (vm != null) {
                    // Toggles the keyboard shut before validation, even when the text is empty or no send
                    // model exists.
                    vm.eventBus.showKeyboard();
                    String message = (String) vm.messagesData.getValue();
                    // Only the exact empty string is rejected; text made only of spaces passes and
                    // is sent as is.
                    if (message.equals("")) {
                        AppUtils.showMediumMessage(App.stringOf(R.string.say_something));
                        return;
                    }
                    SendMsgModel msgModel = vm.sendMsgModel;
                    // Without a send model the dialog closes without sending and without telling
                    // the user.
                    if (msgModel == null) {
                        ((ChangeJoiningHost) vm.owner).dismiss();
                        return;
                    }

                    // In a running game the text goes to the god, otherwise to the room.
                    String messageType = msgModel.isOnGameMode() ? MessageType.MSG_TEXT_TO_GOD_IN_GAME.getMessage() : MessageType.MSG_TEXT_ROOM.getMessage();

                    // Payload order is text, room id, seat number, user id, then the value from
                    // App.mafiaSecUser.
                    vm.msgRepository.send(
                            messageType,
                            new Object[]{
                                    message,
                                    msgModel.getRoomID(),
                                    msgModel.getSeatNumber(),
                                    msgModel.getUserID(),
                                    App.mafiaSecUser(App.appContext)
                            }
                    );

                    ((ChangeJoiningHost) vm.owner).dismiss();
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

        MsgBoxViewModel vm = (MsgBoxViewModel) viewModel;
        // Built only when bit 1 or 2 is dirty and a model exists, otherwise null; for example
        // after setViewModel sets bit 1, dirtyFlags & 3 is 1, so a watcher bound to the new model
        // replaces the old one.
        EditorTextWatcher messageField = (dirtyFlags & 3) != 0 && vm != null ? new EditorTextWatcher(vm, 7) : null;


        if ((dirtyFlags & 3) != 0) {
            // addTextChangedListener adds to the watchers already on the field rather than
            // replacing them, so the previous watcher is removed first.
            if (messageWatcher != null) {
                inputText.removeTextChangedListener(messageWatcher);
            }
            messageWatcher = messageField;
            inputText.addTextChangedListener(messageField);
        }

        // Bit 2 comes from j(), so a later model change (bit 1 alone) swaps the watcher but does
        // not reattach listeners or reload images.
        if ((dirtyFlags & 2L) != 0) {
            this.sendButton.setOnClickListener(sendClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            AppUtils.loadUrlInto(this.avatar, "circle_inbox_logo");
            this.logo.setOnClickListener(logoClickListener);
            AppUtils.loadResourceInto(R.drawable.ic_outline_close_24, this.logo);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True until c() clears the flags.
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
        // The text field is handled by the watcher above, not by observable fields, so change
        // reports are declined.
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel ViewModel) {

        viewModel = (MsgBoxViewModel) ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(2);
        super.o();
        return true;

    }
}
