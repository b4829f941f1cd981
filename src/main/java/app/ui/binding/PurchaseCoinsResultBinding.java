/*
 * Binds the purchase-coins result screen to a PurchaseCoinsResultViewModel and observes two
 * LiveData fields: successLive, a Boolean in slot 0, and loadingLive, a String in slot 1. The
 * input bits are 1 (successLive changed), 2 (loadingLive changed), 4 (new view model) and 8
 * (invalidateAll). executeBindings combines them through masks and sets higher derived bits to
 * choose branches. The result container follows the success flag, the action container and result
 * text follow the loading text, and the coins container depends on both. Cancel and confirm taps
 * reach onPosition.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.PurchaseCoinsResultViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;


import app.viewmodel2.BaseViewModel;

import app.ui.PurchaseCoinsResultFragment;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;


import utils.AppUtils;
import utils.NarratorVoicePlayer;

import androidx.databinding.ViewDataBinding;


public final class PurchaseCoinsResultBinding
        extends PurchaseCoinsResultBindingBase
        implements PositionCallback {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CustomRoundedButton mCancelButton;
    public final LinearLayoutCompat mCoinsContainer;
    public final CustomRoundedButton mConfirmButton;
    public final LinearLayoutCompat mResultContainer;
    public final LinearLayoutCompat mActionContainer;
    public final CustomTextView mResultText;
    public final CircleImageView mIcon;
    public final ClickHandler onClickConfirm;
    public final ClickHandler onClickCancel;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362278, 8);
        // Maps resource ids to slots 8 to 12 of the 13-slot array.
        sViewsWithIds.put(2131362616, 9);
        sViewsWithIds.put(2131363458, 10);
        sViewsWithIds.put(2131362805, 11);
        sViewsWithIds.put(2131362784, 12);
    }

    public PurchaseCoinsResultBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, null, PurchaseCoinsResultBinding.sViewsWithIds));
    }

    private PurchaseCoinsResultBinding(View view, Object[] mapBindings) {
        // Slots 9 and 10 go to the base class; slot 9 is also read into a local below.
        super(null, view, (AppCompatImageView) mapBindings[9], (CustomTextView) mapBindings[10]);
        final LinearLayout layout = (LinearLayout) mapBindings[8];
        final AppCompatImageView imageView = (AppCompatImageView) mapBindings[9];
        final LottieAnimationView animationView = (LottieAnimationView) mapBindings[12];
        final LottieAnimationView animationView2 = (LottieAnimationView) mapBindings[11];
        // Replaced by 8 in invalidateAll below.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);
        (this.mCoinsContainer = (LinearLayoutCompat) mapBindings[1]).setTag((Object) null);
        (this.mCancelButton = (CustomRoundedButton) mapBindings[2]).setTag((Object) null);
        (this.mResultContainer = (LinearLayoutCompat) mapBindings[3]).setTag((Object) null);
        (this.mActionContainer = (LinearLayoutCompat) mapBindings[4]).setTag((Object) null);
        (this.mResultText = (CustomTextView) mapBindings[5]).setTag((Object) null);
        (this.mConfirmButton = (CustomRoundedButton) mapBindings[6]).setTag((Object) null);
        (this.mIcon = (CircleImageView) mapBindings[7]).setTag((Object) null);
        this.setRootTag(view);
        // The handler numbers select the onPosition branch: 2 for confirm and 1 for cancel.
        this.onClickConfirm = new ClickHandler(2, this, 9);
        this.onClickCancel = new ClickHandler(1, this, 9);
        this.invalidateAll();
    }

    /**
     * Both branches skip everything while no view model is set, and both end by dismissing the
     * owning PurchaseCoinsResultFragment.
     */
    @Override
    public final void onPosition(final int n) {
        if (n != 1) {
            if (n == 2) {
                final PurchaseCoinsResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Confirm opens the telegramSupport URL from the shop repository's settings
                    // and plays the click sound before dismissing.
                    final String url = viewModel.shopRepository.getSettings().telegramSupport;
                    viewModel.messenger.getClass();
                    AppUtils.openUrl(url);
                    viewModel.popupMessenger.getClass();
                    NarratorVoicePlayer.playClickEffect();
                    ((PurchaseCoinsResultFragment) viewModel.owner).dismiss();
                }
            }
        } else {
            final PurchaseCoinsResultViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // Cancel plays the dropping-coins sound, then dismisses.
                viewModel2.popupMessenger.getClass();
                NarratorVoicePlayer.playDroppingCoins();
                ((PurchaseCoinsResultFragment) viewModel2.owner).dismiss();
            }
        }
    }

    /**
     * Works in three parts: the success part under mask 0xD, the loading-text part under 0xF with
     * its visibility under 0xE, and a second success read that runs only when the text is empty
     * and feeds the coins container.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PurchaseCoinsResultViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData successLive = null;
        int coinsVisibility = 0;
        Boolean successValue;
        String text;
        boolean textEmpty;
        int resultVisibility;
        int actionVisibility;
        // 0xF means any input bit is set; 0xD covers bits 1, 4 and 8, the ones that can change the
        // success value.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                if (viewModel != null) {
                    successLive = viewModel.successLive;
                } else {
                    successLive = null;
                }
                this.updateLiveDataRegistration(0, successLive);
                if (successLive != null) {
                    successValue = (Boolean) successLive.getValue();
                } else {
                    successValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the result
                // container.
                final boolean success = ViewDataBinding.safeUnbox(successValue);
                if ((mDirtyFlags & 0x800L) != 0x0L) {
                    mDirtyFlags |= success ? 0x20L : 0x10L;
                }
                if ((mDirtyFlags & 0xDL) != 0x0L) {
                    mDirtyFlags |= success ? 0x200L : 0x100L;
                }
                // Example: success true gives resultVisibility 0 (VISIBLE), while false or null
                // gives 8 (GONE).
                resultVisibility = success ? 0 : 8;
            } else {
                resultVisibility = 0;
                successLive = null;
                successValue = null;
            }
            final androidx.lifecycle.MutableLiveData loadingLive;
            if (viewModel != null) {
                loadingLive = viewModel.loadingLive;
            } else {
                loadingLive = null;
            }
            // Slot 1 is re-registered whenever any input bit is set, so the loading observer
            // tracks the current model.
            this.updateLiveDataRegistration(1, loadingLive);
            // textEmpty is true only for a zero-length string; a null text counts as not empty, so
            // the action container stays visible.
            text = loadingLive != null ? (String) loadingLive.getValue() : null;
            if (text != null) {
                textEmpty = text.equals("");
            } else {
                textEmpty = false;
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                mDirtyFlags |= textEmpty ? 0x80L : 0x40L;
            }
            if ((mDirtyFlags & 0xFL) != 0x0L) {
                // Bit 0x800 records that the text is empty and gates the second success read
                // below; 0x400 marks the other case.
                mDirtyFlags |= textEmpty ? 0x800L : 0x400L;
            }
            // 0xE covers bits 2, 4 and 8, the ones that can change the text.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                actionVisibility = textEmpty ? 8 : 0;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
            textEmpty = false;
            resultVisibility = 0;
            successValue = null;
            text = null;
        }
        // The coins container depends on the result only when the text is empty.
        final long successDirty = mDirtyFlags & 0x800L;
        int emptyTextVisibility;
        // successDirty is non-zero only when this pass found the text empty, because bit 0x800 is
        // set nowhere else.
        if (successDirty != 0x0L) {
            if (viewModel != null) {
                successLive = viewModel.successLive;
            }
            this.updateLiveDataRegistration(0, successLive);
            // Reads the live value when a LiveData is present and otherwise falls back to the
            // value read earlier; null still unboxes to false.
            final boolean success = ViewDataBinding.safeUnbox(successLive != null ? (Boolean) successLive.getValue() : successValue);
            if (successDirty != 0x0L) {
                mDirtyFlags |= success ? 0x20L : 0x10L;
            }
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                mDirtyFlags |= !success ? 0x100L : 0x200L;
            }
            emptyTextVisibility = success ? 8 : 0;
        } else {
            emptyTextVisibility = 0;
        }
        final long coinsDirty = mDirtyFlags & 0xFL;
        if (coinsDirty != 0x0L) {
            // Trace: an empty text with success false gives coinsVisibility 0, so the coins show.
            // An empty text with success true, any other text, or a null text gives 8.
            coinsVisibility = textEmpty ? emptyTextVisibility : 8;
        }
        if (coinsDirty != 0x0L) {
            this.mCoinsContainer.setVisibility(coinsVisibility);
        }
        // Bit 8 comes only from invalidateAll, so the listeners and the icon are set up once per
        // full invalidate.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.mCancelButton.setOnClickListener(this.onClickCancel);
            this.mConfirmButton.setOnClickListener(this.onClickConfirm);
            AppUtils.loadResourceInto(2131231154, this.mIcon);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.mResultContainer.setVisibility(resultVisibility);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.mActionContainer.setVisibility(actionVisibility);
            // mResultText shows the loading text itself, and a null value is passed through as is.
            TextViewBindingAdapter.setText(this.mResultText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 8 falls inside both 0xD and 0xE, so a full invalidate recomputes every visibility as
     * well as running the setup block.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Id 0 is successLive and id 1 is loadingLive, matching the registrations in executeBindings;
     * only field 0 of each counts, setting bit 1 or bit 2.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            boolean changed = false;
            if (n != 1) {
                return false;
            }
            final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
        return this.onChangeViewModelFlag(n2);
    }

    /**
     * Stores the view model and sets bit 4, which is in both 0xD and 0xE, so the next pass moves
     * both LiveData registrations to the new model.
     */
    @Override
    public final boolean s(final BaseViewModel baseViewModel) {
        this.viewModel = (PurchaseCoinsResultViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }

    /**
     * Sets bit 1 when field 0 of successLive changes; any other field id is reported as unhandled.
     */
    public final boolean onChangeViewModelFlag(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
