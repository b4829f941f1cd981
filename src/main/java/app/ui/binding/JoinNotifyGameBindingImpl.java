package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.Rooms.GetWrapperRoomReqModel;

import ViewModel.JoinNotifyGameViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.session.RoomStartNotifier;
import contracts.BackToGameContract;
import utils.AppUtils;
import app.viewmodel2.BaseViewModel;

public final class JoinNotifyGameBindingImpl extends CardBindingBase implements PositionCallback {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Only slot 9 is looked up by id; the private constructor also reads slots 0 to 8.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362235, 9);
    }

    // views
    @NonNull
    public final CustomRoundedButton acceptButton;
    @NonNull
    public final CustomRoundedButton declineButton;
    @NonNull
    public final CustomTextView messageText;
    @NonNull
    public final CustomRoundedButton closeButton;
    @NonNull
    public final CircleImageView avatarImage;
    public final ClickHandler acceptListener;
    public final ClickHandler closeListener;
    public final ClickHandler declineListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final LinearLayoutCompat acceptContainer;
    @NonNull
    public final LinearLayoutCompat declineContainer;

    public JoinNotifyGameBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.l(view, 10, null, VIEW_IDS));
    }

    private JoinNotifyGameBindingImpl(View view, Object[] bindings) {
        super(null, view, 2, (LinearLayout) bindings[1], (LinearLayout) bindings[9]);
        containerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        acceptButton = (CustomRoundedButton) bindings[2];
        acceptButton.setTag(null);
        closeButton = (CustomRoundedButton) bindings[7];
        closeButton.setTag(null);
        declineButton = (CustomRoundedButton) bindings[3];
        declineButton.setTag(null);
        acceptContainer = (LinearLayoutCompat) bindings[4];
        acceptContainer.setTag(null);
        declineContainer = (LinearLayoutCompat) bindings[5];
        declineContainer.setTag(null);
        messageText = (CustomTextView) bindings[6];
        messageText.setTag(null);
        avatarImage = (CircleImageView) bindings[8];
        avatarImage.setTag(null);
        setRootTag(view);
        // The first arguments 1, 3 and 2 are the ids onPosition switches on. The listeners are
        // created before invalidateAll, so the rebind driven by bit 0x8 attaches non-null
        // handlers.
        acceptListener = new ClickHandler(1, this, 9);
        closeListener = new ClickHandler(3, this, 9);
        declineListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is gameStatus and local field 1 is canJoin, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeGameStatus(fieldId);
            case 1:
                return onChangeCanJoin((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onPosition(int handlerId) {
        switch (handlerId) {
            case 1: {
                JoinNotifyGameViewModel vm = (JoinNotifyGameViewModel) viewModel;
                if (vm != null) {
                    int roomId = vm.roomId;
                    // A roomId of 0 is skipped, so no request is built.
                    if (roomId != 0) {
                        RoomStartNotifier notifier = vm.roomNotifier;
                        // The model carries the room id, the user id from the notifier's game
                        // state and the value App.mafiaSecUser returns for the app instance. It is
                        // wrapped with the view model and 5 in ApiRequestRunner2 and enqueued on
                        // the notifier's appConfig.
                        GetWrapperRoomReqModel model = new GetWrapperRoomReqModel(roomId, notifier.gameState.getUserId(),
                                App.mafiaSecUser(App.instance));
                        RequestExecutor runner = notifier.appConfig;
                        ApiRequestRunner2 task = new ApiRequestRunner2(runner, model, vm, 5);
                        runner.enqueue(task);
                    }
                }
                break;
            }
            case 2: {
                JoinNotifyGameViewModel vm = (JoinNotifyGameViewModel) viewModel;
                if (vm != null) {
                    vm.roomNotifier.notifyGameRoomStarted();
                    ((BackToGameContract) vm.navigator).dismiss();
                }
                break;
            }
            // Same actions as case 2, so the decline and close buttons behave alike.
            case 3: {
                JoinNotifyGameViewModel vm = (JoinNotifyGameViewModel) viewModel;
                if (vm != null) {
                    vm.roomNotifier.notifyGameRoomStarted();
                    ((BackToGameContract) vm.navigator).dismiss();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // copy mutable state to local
            dirtyFlags = this.pendingFlags;
            pendingFlags = 0L;
        }
        JoinNotifyGameViewModel vm = (JoinNotifyGameViewModel) this.viewModel;
        // Any of bits 0x1 to 0x8 leads to rereading the status, including 0x2 for canJoin, because
        // the canJoin-driven visibilities depend on whether the status is empty.
        long statusDirtyFlags = dirtyFlags & 0xfL;
        int containerVisibility = 0;
        String bindingFlagsText;
        boolean statusIsEmpty;
        int messageVisibility;

        if (statusDirtyFlags != 0L) {
            androidx.lifecycle.MutableLiveData gameStatus;
            if (vm != null) {
                gameStatus = vm.gameStatus;
            } else {
                gameStatus = null;
            }
            // Registers gameStatus as local field 0 so its changes reach onFieldChange. Passing
            // null when there is no view model drops the earlier registration.
            updateLiveDataRegistration(0, gameStatus);
            if (gameStatus != null) {
                bindingFlagsText = (String) gameStatus.getValue();
            } else {
                bindingFlagsText = null;
            }
            // A null status counts as not empty, so a missing status takes the same path as a
            // nonempty text.
            statusIsEmpty = bindingFlagsText != null ? bindingFlagsText.equals("") : false;
            if (statusDirtyFlags != 0L) {
                if (statusIsEmpty) {
                    // An empty status sets 0x20 and 0x800, the bits that gate the canJoin read
                    // below; a nonempty status sets 0x10 and 0x400 instead.
                    dirtyFlags |= 0x820L;
                } else {
                    dirtyFlags |= 0x410L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (statusIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. This visibility is GONE only for an empty
            // status while bit 0x1, 0x4 or 0x8 is pending.
            messageVisibility = (dirtyFlags & 0xdL) != 0L && statusIsEmpty ? 8 : 0;
        } else {
            messageVisibility = 0;
            statusIsEmpty = false;
            bindingFlagsText = null;
        }

        // the join flag is only read when the status text is empty
        int emptyAcceptVisibility;
        int emptyContainerVisibility;
        if ((dirtyFlags & 0x820L) != 0L) {
            androidx.lifecycle.MutableLiveData canJoin;
            if (vm != null) {
                canJoin = vm.canJoin;
            } else {
                canJoin = null;
            }
            updateLiveDataRegistration(1, canJoin);
            // A null LiveData or a null value unboxes to false, so a missing join flag reads as
            // not joinable.
            boolean joinable = safeUnbox(canJoin != null ? (Boolean) canJoin.getValue() : null);
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= joinable ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= joinable ? 0x2000L : 0x1000L;
            }
            emptyAcceptVisibility = (dirtyFlags & 0x20L) != 0L && !joinable ? 8 : 0;
            emptyContainerVisibility = (dirtyFlags & 0x800L) != 0L && joinable ? 8 : 0;
        } else {
            emptyContainerVisibility = 0;
            emptyAcceptVisibility = 0;
        }

        long visibilityDirtyFlags = dirtyFlags & 0xfL;
        int acceptVisibility;
        if (visibilityDirtyFlags != 0L) {
            // A nonempty or null status hides both containers. Example with an empty status and
            // canJoin true after invalidateAll: dirtyFlags grows from 0x8 to 0x2aa8,
            // emptyAcceptVisibility is 0 and emptyContainerVisibility is 8. So acceptContainer
            // shows, while containerLayout and declineContainer are hidden.
            acceptVisibility = statusIsEmpty ? emptyAcceptVisibility : 8;
            containerVisibility = statusIsEmpty ? emptyContainerVisibility : 8;
        } else {
            acceptVisibility = 0;
        }

        if (visibilityDirtyFlags != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
            this.acceptContainer.setVisibility(acceptVisibility);
        }
        // Click listeners and the avatar image are set only for bit 0x8, so a new view model or a
        // LiveData change does not reapply them.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.acceptButton.setOnClickListener(this.acceptListener);
            this.declineButton.setOnClickListener(this.declineListener);
            this.closeButton.setOnClickListener(this.closeListener);
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
        }
        // declineContainer takes messageVisibility and messageText takes the status text. A
        // canJoin change alone, bit 0x2, skips this block.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.declineContainer.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.messageText, bindingFlagsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(@Nullable BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other non-null BaseViewModel type. A null
        // argument is accepted, and executeBindings then treats the status as absent.
        this.viewModel = (JoinNotifyGameViewModel) viewModel;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeGameStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeGameStatus, but it marks bit 0x2.
     */
    private boolean onChangeCanJoin(androidx.lifecycle.LiveData canJoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
