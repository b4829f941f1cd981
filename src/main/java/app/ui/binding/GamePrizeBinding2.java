/*
 * Binds a prize-editing layout to a GamePrizeViewModel. It pushes the view model's title text into
 * the input, keeps one text watcher on that input, and wires three buttons whose clicks end up in
 * onPosition. onPosition checks the typed prize, sends a change or remove message through the view
 * model's repository, and then dismisses the owner. State changes meet in dirtyFlags:
 * setViewModel, Title and j each set a bit, and c reads and clears the bits under the lock and
 * updates only the views tied to the bits it found.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;


import ViewModel.GamePrizeViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.viewmodel2.BaseViewModel;


import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.GameTimesView;

import game.model.MessageType;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

import app.listener.EditorTextWatcher;

public final class GamePrizeBinding2 extends GamePrizeBinding implements PositionCallback {

    /**
     * Static map whose two entries fill slots 6 and 7 of the views array; the constructor keeps
     * slot 6 as a local layout and hands slot 7 to the super constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final CustomEditTextMaterial prizeInput;
    public final CustomRoundedButton saveButton;
    public final CustomRoundedButton removeButton;
    public final CircleImageView prizeIcon;
    public final CircleImageView roomIcon;
    public final ClickHandler onRoomIconClick;
    public final ClickHandler onRemoveClick;
    public final ClickHandler onSaveClick;
    /**
     * Pending-update bits: 1 means the title LiveData changed, 2 means a new view model, and 4
     * means the full first pass from j. The field starts with every bit set; j, called at the end
     * of the constructor, replaces it with 4.
     */
    public long dirtyFlags = -1;
    private EditorTextWatcher prizeWatcher;

    static {
        viewIdToIndex.put(2131362146, 6);
        viewIdToIndex.put(2131363317, 7);
    }

    public GamePrizeBinding2(View view) {
        this(view, l(view, 8, null, viewIdToIndex));
    }

    // Works on the views mapped once by the public constructor.
    private GamePrizeBinding2(View view, Object[] views) {
        super(null, view, (CustomTextView) views[7]);
        LinearLayout layout = (LinearLayout) views[6];

        ((RelativeLayout) views[0]).setTag(null);
        this.prizeInput = (CustomEditTextMaterial) views[1];
        this.prizeInput.setTag(null);
        this.saveButton = (CustomRoundedButton) views[2];
        this.saveButton.setTag(null);
        this.removeButton = (CustomRoundedButton) views[3];
        this.removeButton.setTag(null);
        this.prizeIcon = (CircleImageView) views[4];
        this.prizeIcon.setTag(null);
        this.roomIcon = (CircleImageView) views[5];
        this.roomIcon.setTag(null);
        r(view);

        // The first numbers line up with onPosition's branches: 1 saves the prize, 2 removes it,
        // and 3 only dismisses.
        this.onRoomIconClick = new ClickHandler(3, this, 9);
        this.onRemoveClick = new ClickHandler(2, this, 9);
        this.onSaveClick = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final void onPosition(int n) {
        // Save needs both a view model and a loaded prize. count stays 0 unless the entry passes
        // every check, and a count of 0 means nothing is sent. With a current prize of 1000, an
        // entry of 1000 is ignored silently, 800 shows the second message and 1200 sends 1200.
        // With a current prize of 0, 750 sends 750 and 500 shows the third message.
        if (n == 1) {
            GamePrizeViewModel vm = this.viewModel;
            if (vm != null && vm.prize != null) {
                vm.utils.showKeyboard();
                String x = ((String) vm.title.getValue()).trim();
                int count = 0;

                if (x.equals("")) {
                    App.instance.getClass();
                    AppUtils.showMediumMessage(App.stringOf(2131821793));
                } else {
                    // A non-numeric entry such as "12a" makes parseInt throw, so the catch shows
                    // its own message and count stays 0.
                    try {
                        int parsed = Integer.parseInt(x);
                        androidx.lifecycle.LiveData current = vm.count;

                        // A new prize must differ from the current one, be at least 700 and not lower than a set prize.
                        if (parsed == ((Integer) current.getValue()).intValue()) {
                            count = 0;
                        } else if (parsed >= 700) {
                            if (((Integer) current.getValue()).intValue() != 0 && parsed < ((Integer) current.getValue()).intValue()) {
                                App.instance.getClass();
                                AppUtils.showMediumMessage(App.stringOf(2131820937));
                            } else {
                                count = parsed;
                            }
                        } else {
                            App.instance.getClass();
                            AppUtils.showMediumMessage(App.stringOf(2131820936));
                        }
                    } catch (Exception e) {
                        App.instance.getClass();
                        AppUtils.showMediumMessage(App.stringOf(2131820935));
                    }
                }

                if (count != 0) {
                    String action = MessageType.MSG_CHANGE_GAME_PRIZE_IN_ROOM.getMessage();
                    // The message carries the caller id, the room id, the new prize and the value
                    // of App.mafiaSecUser, in that order.
                    Object[] args = {vm.callbacks.getId(), vm.prize.getRoomID(), count, App.mafiaSecUser(App.appContext)};
                    vm.repository.send(action, args);
                    ((GameTimesView) vm.owner).dismiss();
                }
            }
            return;
        }

        // Remove sends the remove message for the prize's room with no check on the input, then
        // dismisses the owner.
        if (n == 2) {
            GamePrizeViewModel vm = this.viewModel;
            if (vm != null && vm.prize != null) {
                String action = MessageType.MSG_REMOVE_GAME_PRIZE_IN_ROOM.getMessage();
                Object[] args = {vm.callbacks.getId(), vm.prize.getRoomID(), App.mafiaSecUser(App.appContext)};
                vm.repository.send(action, args);
                ((GameTimesView) vm.owner).dismiss();
            }
            return;
        }

        if (n == 3) {
            GamePrizeViewModel vm = this.viewModel;
            if (vm != null) {
                ((GameTimesView) vm.owner).dismiss();
            }
            return;
        }
    }

    @Override
    public final void c() {
        // The bits are copied and cleared inside the lock, so a bit that Title sets while views
        // are being updated stays for the next pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GamePrizeViewModel vm = this.viewModel;
        long hasText = flags & 7;
        String prize = null;
        EditorTextWatcher watcher = null;

        // Any of the three bits makes c reread the title. A new watcher is built only for bit 2 or
        // bit 4, so a plain text change keeps the current watcher.
        if (hasText != 0) {
            androidx.lifecycle.MutableLiveData prizeResult = null;
            if (vm != null) {
                prizeResult = vm.title;
            }
            t(0, prizeResult);

            if (prizeResult != null) {
                prize = (String) prizeResult.getValue();
            }

            if ((flags & 6) != 0 && vm != null) {
                watcher = new EditorTextWatcher(vm, 5);
            }
        }

        if (hasText != 0) {
            TextViewBindingAdapter.setText(this.prizeInput, prize);
        }
        // The old watcher is detached before the new one is attached, so the input never holds
        // two. With a null view model the old watcher is dropped and none is added.
        if ((flags & 6) != 0) {
            if (this.prizeWatcher != null) {
                this.prizeInput.removeTextChangedListener(this.prizeWatcher);
            }
            this.prizeWatcher = watcher;
            if (watcher != null) {
                this.prizeInput.addTextChangedListener(watcher);
            }
        }
        // Listeners and icons are set only on the full pass from j, not on later view-model or
        // text changes.
        if ((flags & 4) != 0) {
            this.saveButton.setOnClickListener(this.onSaveClick);
            this.removeButton.setOnClickListener(this.onRemoveClick);
            AppUtils.loadResourceInto(2131230992, this.prizeIcon);
            this.roomIcon.setOnClickListener(this.onRoomIconClick);
            AppUtils.loadResourceInto(2131230984, this.roomIcon);
        }
    }

    /**
     * Reports whether any update bit is still pending.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with 4 (the full pass), then calls o.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        o();
    }

    /**
     * Only observed field 0 is handled, through Title; any other index returns false.
     */
    @Override
    public final boolean m(final int index, final Object callbacks, final int bitindex) {
        switch (index) {
            case 0:
                return Title((androidx.lifecycle.LiveData) callbacks, bitindex);
            default:
                return false;
        }
    }

    /**
     * Only n == 0 counts as a change: it sets bit 1, which makes the next c reread the title, and
     * returns true.
     */
    private boolean Title(androidx.lifecycle.LiveData title, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setViewModel(final BaseViewModel baseViewModel) {
        // Bit 2 makes the next c reread the title and replace the watcher, but it does not
        // reinstall the button listeners.
        this.viewModel = (GamePrizeViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        b(2);
        o();
        return true;
    }
}
