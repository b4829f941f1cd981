/*
 * Binds eight time-entry fields, two avatar images and two buttons to a GameTimesViewModel that
 * holds eight String MutableLiveData inputs. Each input owns one dirty bit, 1 through 128, in the
 * order name, duration, start, end, count, limit, pause, resume. Bit 256 marks a new view model
 * and bit 512 a first bind. m() sets the input bits and setViewModel sets 256; c() consumes the
 * whole set and rewrites only the views whose bits are present. When the view model changes, c()
 * also swaps in fresh text watchers. In onPosition, action 1 validates all eight inputs and
 * forwards them before calling saveTimes; actions 2 and 3 call saveTimes directly.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Models.GameTimesModel;

import Repository.Remote.Rooms.CreateRoomReqModel;

import ViewModel.GameTimesTextWatcher;
import ViewModel.GameTimesViewModel;



import app.viewmodel2.BaseViewModel;


import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.R;

public final class GameTimesBinding extends ViewModelBinding implements PositionCallback {

    // Views without binding expressions, mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap;
    public final ClickHandler cancelClickListener;
    public final ClickHandler clearClickListener;
    public final CircleImageView firstAvatarImage;
    public final CustomEditTextMaterial firstTimeInput;
    public final CustomEditTextMaterial fourthTimeInput;
    /**
     * Always written inside synchronized(this). c() reads and clears it in a single synchronized
     * block, so a bit that m() sets during a pass survives until the next pass.
     */
    public long dirtyFlags;
    public final CustomEditTextMaterial fifthTimeInput;
    public final CircleImageView secondAvatarImage;
    public final CustomEditTextMaterial secondTimeInput;
    public final ClickHandler saveClickListener;
    public final CustomRoundedButton saveButton;
    public final CustomEditTextMaterial seventhTimeInput;
    public final CustomEditTextMaterial eighthTimeInput;
    public final CustomRoundedButton submitButton;
    public final CustomEditTextMaterial sixthTimeInput;

    public final CustomEditTextMaterial thirdTimeInput;

    /**
     * Holds the watcher currently attached to each input, indexed 0 to 7 like the second
     * GameTimesTextWatcher argument, so that swapWatcher can detach it before attaching a
     * replacement.
     */
    private final GameTimesTextWatcher[] boundWatchers = new GameTimesTextWatcher[8];

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The only entry puts that view id in slot 13, the slot the private constructor casts to
        // LinearLayout for the superclass.
        sparseIntArray.put(2131362149, 13);
    }

    public GameTimesBinding(View root) {
        this(root, ViewDataBinding.l(root, 14, null, viewIdMap));
    }

    private GameTimesBinding(View root, Object[] bindings) {
        // The 8 matches the eight localFieldId cases, 0 to 7, that m() handles.
        super(null, root, 8, (LinearLayout) bindings[13]);
        // j() at the end of this constructor overwrites this -1 with 512, so only the first-bind
        // bit is pending after construction.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial = (CustomEditTextMaterial) bindings[1];
        this.firstTimeInput = customEditTextMaterial;
        customEditTextMaterial.setTag((Object) null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) bindings[10];
        this.saveButton = customRoundedButton;
        customRoundedButton.setTag((Object) null);
        CircleImageView circleImageView = (CircleImageView) bindings[11];
        this.firstAvatarImage = circleImageView;
        circleImageView.setTag((Object) null);
        CircleImageView circleImageView2 = (CircleImageView) bindings[12];
        this.secondAvatarImage = circleImageView2;
        circleImageView2.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial2 = (CustomEditTextMaterial) bindings[2];
        this.secondTimeInput = customEditTextMaterial2;
        customEditTextMaterial2.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial3 = (CustomEditTextMaterial) bindings[3];
        this.thirdTimeInput = customEditTextMaterial3;
        customEditTextMaterial3.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial4 = (CustomEditTextMaterial) bindings[4];
        this.fourthTimeInput = customEditTextMaterial4;
        customEditTextMaterial4.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial5 = (CustomEditTextMaterial) bindings[5];
        this.fifthTimeInput = customEditTextMaterial5;
        customEditTextMaterial5.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial6 = (CustomEditTextMaterial) bindings[6];
        this.sixthTimeInput = customEditTextMaterial6;
        customEditTextMaterial6.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial7 = (CustomEditTextMaterial) bindings[7];
        this.seventhTimeInput = customEditTextMaterial7;
        customEditTextMaterial7.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial8 = (CustomEditTextMaterial) bindings[8];
        this.eighthTimeInput = customEditTextMaterial8;
        customEditTextMaterial8.setTag((Object) null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) bindings[9];
        this.submitButton = customRoundedButton2;
        customRoundedButton2.setTag((Object) null);
        r(root);
        // c() attaches these handlers as follows: saveButton gets action 2, secondAvatarImage gets
        // action 3 and submitButton gets action 1, the only action that validates.
        this.clearClickListener = new ClickHandler(2, this, 9);
        this.cancelClickListener = new ClickHandler(3, this, 9);
        this.saveClickListener = new ClickHandler(1, this, 9);
        j();
    }

    /**
     * Marks limitInput, the LiveData that c() passes to t with index 5. Any fieldId other than 0
     * is ignored and reported as false.
     */
    public final boolean onSixthTimeChanged(int sooner) {
        if (sooner != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void onPosition(int saveClickAction) {
        GameTimesViewModel viewModel;
        GameTimesViewModel gameTimesViewModel;
        if (saveClickAction == 1) {
            GameTimesViewModel viewModel2 = (GameTimesViewModel) this.viewModel;
            if (viewModel2 != null) {
                // showKeyboard runs before any input is checked, so it runs even when validation
                // then rejects the input.
                viewModel2.utils.showKeyboard();
                // Every time has to be non-zero; the values are taken in seconds and sent in milliseconds
                int endTime = viewModel2.parseMinutes((String) viewModel2.endInput.getValue());
                // The checks run in the order end, limit, name, start, resume, pause, count,
                // duration. The first zero ends the method: nothing is forwarded or saved and no
                // message is shown.
                if (endTime != 0) {
                    int limitTime = viewModel2.parseMinutes((String) viewModel2.limitInput.getValue());
                    if (limitTime != 0) {
                        int nameTime = viewModel2.parseMinutes((String) viewModel2.nameInput.getValue());
                        if (nameTime != 0) {
                            int startTime = viewModel2.parseMinutes((String) viewModel2.startInput.getValue());
                            if (startTime != 0) {
                                int resumeTime = viewModel2.parseMinutes((String) viewModel2.resumeInput.getValue());
                                if (resumeTime != 0) {
                                    int pauseTime = viewModel2.parseMinutes((String) viewModel2.pauseInput.getValue());
                                    if (pauseTime != 0) {
                                        int countTime = viewModel2.parseMinutes((String) viewModel2.countInput.getValue());
                                        if (countTime != 0) {
                                            int durationTime = viewModel2.parseMinutes((String) viewModel2.durationInput.getValue());
                                            // At this point all eight values are non-zero. They go
                                            // into TalkingTimes in the order name, duration,
                                            // start, end, count, limit, pause, resume, which is
                                            // not the order they were checked in.
                                            if (durationTime != 0) {
                                                // Each time to its own turn. For
                                                // example, 30 becomes 30000. Values above 2147483
                                                // overflow int when multiplied by 1000.
                                                CreateRoomReqModel.TalkingTimes talkingTimes = new CreateRoomReqModel.TalkingTimes(nameTime
                                                        * 1000, durationTime * 1000, startTime * 1000, endTime * 1000,
                                                        countTime * 1000, limitTime * 1000, pauseTime * 1000,
                                                        resumeTime * 1000);
                                                GameTimesModel gameTimesModel = viewModel2.times;
                                                // With no GameTimesModel the callback is skipped,
                                                // but saveTimes below still runs.
                                                if (gameTimesModel != null) {
                                                    gameTimesModel.getOnGameTimesSet().onGameTimesSet(talkingTimes);
                                                }
                                                viewModel2.saveTimes();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (saveClickAction == 2 && (gameTimesViewModel = (GameTimesViewModel) this.viewModel) != null) {
            // Actions 2 and 3 skip all validation and only call saveTimes. A null view model makes
            // the click do nothing.
            gameTimesViewModel.saveTimes();
        } else if (saveClickAction == 3 && (viewModel = (GameTimesViewModel) this.viewModel) != null) {
            viewModel.saveTimes();
        }
    }

    @Override
    public final void c() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass. A null view model leaves every watcher and every displayed value
        // null, so each rewritten input is given null text.
        GameTimesViewModel viewModel = (GameTimesViewModel) this.viewModel;
        String resumeTime = null;
        GameTimesTextWatcher seventhTextWatcher;
        GameTimesTextWatcher secondTextWatcher;
        GameTimesTextWatcher thirdTextWatcher;
        GameTimesTextWatcher firstTextWatcher;
        GameTimesTextWatcher fourthTextWatcher;
        GameTimesTextWatcher sixthTextWatcher;
        GameTimesTextWatcher fifthTextWatcher;
        GameTimesTextWatcher eighthTextWatcher;
        String nameTime;
        String startTime;
        String pauseTime;
        String durationTime;
        String limitTime;
        String endTime;
        String countTime;
        // 1023 covers all ten bits. When none is set, the else branch nulls every local, and every
        // later check fails too, because each later mask lies inside 1023.
        if ((j & 1023) != 0) {
            // Watchers are rebuilt only on a new view model (256) or a first bind (512). A change
            // to a single input leaves the attached watchers in place.
            if ((j & 768) != 0 && viewModel != null) {
                seventhTextWatcher = new GameTimesTextWatcher(viewModel, 6);
                secondTextWatcher = new GameTimesTextWatcher(viewModel, 1);
                thirdTextWatcher = new GameTimesTextWatcher(viewModel, 2);
                firstTextWatcher = new GameTimesTextWatcher(viewModel, 0);
                fourthTextWatcher = new GameTimesTextWatcher(viewModel, 3);
                sixthTextWatcher = new GameTimesTextWatcher(viewModel, 5);
                fifthTextWatcher = new GameTimesTextWatcher(viewModel, 4);
                eighthTextWatcher = new GameTimesTextWatcher(viewModel, 7);
            } else {
                seventhTextWatcher = null;
                eighthTextWatcher = null;
                fifthTextWatcher = null;
                sixthTextWatcher = null;
                firstTextWatcher = null;
                fourthTextWatcher = null;
                secondTextWatcher = null;
                thirdTextWatcher = null;
            }
            // Each block reads one LiveData when its own bit, 256 or 512 is set. 769 is 768 plus 1
            // for nameInput, 770 adds 2 for durationInput, and so on up to 896, which adds 128 for
            // resumeInput. The index passed to t matches the m() case that sets that same bit.
            if ((j & 769) != 0) {
                MutableLiveData nameLiveData = viewModel != null ? viewModel.nameInput : null;
                t(0, nameLiveData);
                nameTime = nameLiveData != null ? (String) nameLiveData.getValue() : null;
            } else {
                nameTime = null;
            }
            if ((j & 770) != 0) {
                MutableLiveData durationLiveData = viewModel != null ? viewModel.durationInput : null;
                t(1, durationLiveData);
                durationTime = durationLiveData != null ? (String) durationLiveData.getValue() : null;
            } else {
                durationTime = null;
            }
            if ((j & 772) != 0) {
                MutableLiveData startLiveData = viewModel != null ? viewModel.startInput : null;
                t(2, startLiveData);
                startTime = startLiveData != null ? (String) startLiveData.getValue() : null;
            } else {
                startTime = null;
            }
            if ((j & 776) != 0) {
                MutableLiveData endLiveData = viewModel != null ? viewModel.endInput : null;
                t(3, endLiveData);
                endTime = endLiveData != null ? (String) endLiveData.getValue() : null;
            } else {
                endTime = null;
            }
            if ((j & 784) != 0) {
                MutableLiveData countLiveData = viewModel != null ? viewModel.countInput : null;
                t(4, countLiveData);
                countTime = countLiveData != null ? (String) countLiveData.getValue() : null;
            } else {
                countTime = null;
            }
            // For example, a limitInput change alone gives j = 32. 32 & 1023 is non-zero, but 32 &
            // 768 is zero, so no watcher is rebuilt. Of the input masks only 800 (768 + 32)
            // matches, so sixthTimeInput is the only view rewritten.
            if ((j & 800) != 0) {
                MutableLiveData limitLiveData = viewModel != null ? viewModel.limitInput : null;
                t(5, limitLiveData);
                limitTime = limitLiveData != null ? (String) limitLiveData.getValue() : null;
            } else {
                limitTime = null;
            }
            if ((j & 832) != 0) {
                MutableLiveData pauseLiveData = viewModel != null ? viewModel.pauseInput : null;
                t(6, pauseLiveData);
                pauseTime = pauseLiveData != null ? (String) pauseLiveData.getValue() : null;
            } else {
                pauseTime = null;
            }
            if ((j & 896) != 0) {
                MutableLiveData resumeLiveData = viewModel != null ? viewModel.resumeInput : null;
                t(7, resumeLiveData);
                // resumeTime is already null from its declaration, so this block needs no else
                // branch.
                if (resumeLiveData != null) {
                    resumeTime = (String) resumeLiveData.getValue();
                }
            }
        } else {
            endTime = null;
            limitTime = null;
            startTime = null;
            seventhTextWatcher = null;
            nameTime = null;
            eighthTextWatcher = null;
            fifthTextWatcher = null;
            sixthTextWatcher = null;
            firstTextWatcher = null;
            fourthTextWatcher = null;
            secondTextWatcher = null;
            thirdTextWatcher = null;
            pauseTime = null;
            countTime = null;
            durationTime = null;
        }
        // Each input is rewritten only when its own source changed. fourthTimeInput shows endInput,
        // and 776 is 768 plus 8.
        if ((j & 776) != 0) {
            TextViewBindingAdapter.setText(this.fourthTimeInput, endTime);
        }
        // swapWatcher runs for all eight inputs whenever the view model changes. Each slot
        // therefore holds at most the one watcher built for the current view model.
        if ((j & 768) != 0) {
            swapWatcher(this.firstTimeInput, 0, firstTextWatcher);
            swapWatcher(this.secondTimeInput, 1, secondTextWatcher);
            swapWatcher(this.thirdTimeInput, 2, thirdTextWatcher);
            swapWatcher(this.fourthTimeInput, 3, fourthTextWatcher);
            swapWatcher(this.fifthTimeInput, 4, fifthTextWatcher);
            swapWatcher(this.sixthTimeInput, 5, sixthTextWatcher);
            swapWatcher(this.seventhTimeInput, 6, seventhTextWatcher);
            swapWatcher(this.eighthTimeInput, 7, eighthTextWatcher);
        }
        // Bit 512 comes only from j(), so listeners and the two images are set up on the first
        // bind and are not redone on input changes. firstAvatarImage gets an image but no click
        // listener.
        if ((j & 512) != 0) {
            this.saveButton.setOnClickListener(this.clearClickListener);
            AppUtils.loadResourceInto(R.drawable.giphy128, this.firstAvatarImage);
            this.secondAvatarImage.setOnClickListener(this.cancelClickListener);
            AppUtils.loadResourceInto(R.drawable.giphy127, this.secondAvatarImage);
            this.submitButton.setOnClickListener(this.saveClickListener);
        }
        if ((j & 800) != 0) {
            // Each input shows what its watcher writes: first nameInput, second durationInput, third
            // startInput, fifth countInput, sixth limitInput, seventh pauseInput, eighth resumeInput.
            TextViewBindingAdapter.setText(this.sixthTimeInput, limitTime);
        }
        if ((j & 769) != 0) {
            TextViewBindingAdapter.setText(this.firstTimeInput, nameTime);
        }
        if ((j & 772) != 0) {
            TextViewBindingAdapter.setText(this.thirdTimeInput, startTime);
        }
        if ((j & 896) != 0) {
            TextViewBindingAdapter.setText(this.eighthTimeInput, resumeTime);
        }
        if ((j & 832) != 0) {
            TextViewBindingAdapter.setText(this.seventhTimeInput, pauseTime);
        }
        if ((j & 784) != 0) {
            TextViewBindingAdapter.setText(this.fifthTimeInput, countTime);
        }
        if ((j & 770) != 0) {
            TextViewBindingAdapter.setText(this.secondTimeInput, durationTime);
        }
    }

    /**
     * Detaches the watcher previously stored for slot, records the new one and attaches it.
     * Passing null only removes the old watcher. Without the removal, every view model change
     * would add another watcher to the same input.
     */
    private void swapWatcher(CustomEditTextMaterial input, int slot, GameTimesTextWatcher watcher) {
        if (this.boundWatchers[slot] != null) {
            input.removeTextChangedListener(this.boundWatchers[slot]);
        }
        this.boundWatchers[slot] = watcher;
        if (watcher != null) {
            input.addTextChangedListener(watcher);
        }
    }

    /**
     * Returns true while any bit remains in dirtyFlags, and false only after c() has cleared them
     * and nothing new has been set.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags with 512 alone, dropping any pending input bits, then calls o(). Every
     * input mask in c() contains 512, so the next pass rewrites all eight texts as well as the
     * listeners, images and watchers.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        o();
    }

    /**
     * Case k sets the bit that c() checks for the LiveData it hands to t with the same index: 0
     * nameInput 1, 1 durationInput 2, 2 startInput 4, 3 endInput 8, 4 countInput 16, 5 limitInput
     * 32, 6 pauseInput 64, 7 resumeInput 128. A non-zero fieldId or an unknown localFieldId
     * returns false and marks nothing.
     */
    @Override
    public final boolean m(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData variable = (LiveData) observable;
                return onFirstTimeChanged(fieldId);
            case 1:
                LiveData variable2 = (LiveData) observable;
                return onSecondTimeChanged(fieldId);
            case 2:
                LiveData variable3 = (LiveData) observable;
                return onThirdTimeChanged(fieldId);
            case 3:
                LiveData variable4 = (LiveData) observable;
                return onFourthTimeChanged(fieldId);
            case 4:
                LiveData variable5 = (LiveData) observable;
                return onFifthTimeChanged(fieldId);
            case 5:
                LiveData variable6 = (LiveData) observable;
                return onSixthTimeChanged(fieldId);
            case 6:
                LiveData variable7 = (LiveData) observable;
                return onSeventhTimeChanged(fieldId);
            case 7:
                LiveData variable8 = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The cast throws ClassCastException for any other BaseViewModel subtype. A null view model is
     * accepted, and the next c() then removes the watchers and passes null to every setText. The
     * method always returns true.
     */
    @Override
    public final boolean setViewModel(BaseViewModel viewModel2) {
        this.viewModel = (GameTimesViewModel) viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        b(2);
        o();
        return true;
    }

    /**
     * Bit 1 for nameInput, matched by the 769 mask that rewrites firstTimeInput. Like every helper
     * here, it counts only fieldId 0.
     */
    public final boolean onFirstTimeChanged(int sooner) {
        if (sooner != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 16 for countInput, matched by the 784 mask that rewrites fifthTimeInput.
     */
    public final boolean onFifthTimeChanged(int sooner) {
        if (sooner != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 4 for startInput, matched by the 772 mask that rewrites thirdTimeInput.
     */
    public final boolean onThirdTimeChanged(int sooner) {
        if (sooner != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 for endInput, matched by the 776 mask that rewrites fourthTimeInput.
     */
    public final boolean onFourthTimeChanged(int sooner) {
        if (sooner != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 2 for durationInput, matched by the 770 mask that rewrites secondTimeInput.
     */
    public final boolean onSecondTimeChanged(int sooner) {
        if (sooner != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 64 for pauseInput, matched by the 832 mask that rewrites seventhTimeInput.
     */
    public final boolean onSeventhTimeChanged(int sooner) {
        if (sooner != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }
}
