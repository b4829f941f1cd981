/*
 * Binds a dialog that asks for a number. Confirm parses the text held in the view model's
 * playersLiveData; if it is an integer above 1, it posts a ShotEvent with that number and the view
 * model's sortType, then dismisses the owning DialogHostSheet. Cancel posts a ShotEvent with 0
 * instead, and a click on coinsImage only dismisses. executeBindings attaches an EditorTextWatcher
 * built around the view model to amountEditText when the view model or the static bindings change,
 * and applies listeners and images only on the static bit. No data is observed, so onFieldChange
 * always returns false.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import ViewModel.SetSortGPPlayerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;



import events.ShotEvent;

import app.listener.EditorTextWatcher;

import callbacks.DialogHostSheet;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public final class SetSortGPPlayerBinding extends ViewModelBinding implements PositionCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The untagged id fills slot 6 of the seven-slot array, which is passed to the base class
        // as its LinearLayout.
        viewIdMap.put(2131362314, 6);
    }
    // Bit 0: view model, bit 1: static bindings.
    public long dirtyFlags = -1;
    public final CustomEditTextMaterial amountEditText;
    public final CustomRoundedButton confirmButton;
    public final CustomRoundedButton cancelButton;
    public final CircleImageView pointsImage;
    public final CircleImageView coinsImage;
    public final ClickHandler confirmClickListener;
    public final ClickHandler cancelClickListener;
    public final ClickHandler imageClickListener;

    public SetSortGPPlayerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, viewIdMap));
    }

    private SetSortGPPlayerBinding(View view, Object[] objArr) {
        super(null, view, 0, (LinearLayout) objArr[6]);
        ((RelativeLayout) objArr[0]).setTag(null);
        CustomEditTextMaterial customEditTextMaterial = (CustomEditTextMaterial) objArr[1];
        this.amountEditText = customEditTextMaterial;
        customEditTextMaterial.setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) objArr[2];
        this.confirmButton = customRoundedButton;
        customRoundedButton.setTag(null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) objArr[3];
        this.cancelButton = customRoundedButton2;
        customRoundedButton2.setTag(null);
        CircleImageView circleImageView = (CircleImageView) objArr[4];
        this.pointsImage = circleImageView;
        circleImageView.setTag(null);
        CircleImageView circleImageView2 = (CircleImageView) objArr[5];
        this.coinsImage = circleImageView2;
        circleImageView2.setTag(null);
        setRootTag(view);
        // Cases 1, 2 and 3 in onPosition belong to confirmButton, cancelButton and coinsImage.
        this.confirmClickListener = new ClickHandler(1, this, 9);
        this.cancelClickListener = new ClickHandler(2, this, 9);
        this.imageClickListener = new ClickHandler(3, this, 9);
        invalidateAll();
    }

    @Override 
    public final void onPosition(int i) {
        SetSortGPPlayerViewModel setSortGPPlayerViewModel;
        int i2;
        if (i == 1) {
            setSortGPPlayerViewModel = (SetSortGPPlayerViewModel) this.viewModel;
            // Confirm and cancel both do nothing while groupId is 0 or no view model is set, and
            // the dialog stays open.
            if (setSortGPPlayerViewModel == null || setSortGPPlayerViewModel.groupId == 0) {
                return;
            }
            // Surrounding whitespace is dropped before parsing, so " 5 " is read as 5.
            String trim = ((String) setSortGPPlayerViewModel.playersLiveData.getValue()).trim();
            // Every rejected input shows the same message and leaves i2 at 0, which is never a
            // valid choice because only values above 1 are kept.
            if (trim.equals("")) {
                AppUtils.showMediumMessage("\u0628\u0631\u0627\u06cc \u062c\u0627\u06cc\u06af\u0627\u0647 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u06cc\u06a9 \u0639\u062f\u062f \u0628\u0632\u0631\u06af\u062a\u0631 \u0627\u0632 \u06f1 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
                i2 = 0;
            } else {
                try {
                    // Worked cases: "5" gives 5 and posts; "1", "0" or "-3" fail the check below;
                    // "abc" or "99999999999" throw NumberFormatException and land in the catch.
                    i2 = Integer.parseInt(trim);
                    if (i2 <= 1) {
                        AppUtils.showMediumMessage("\u0628\u0631\u0627\u06cc \u062c\u0627\u06cc\u06af\u0627\u0647 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u06cc\u06a9 \u0639\u062f\u062f \u0628\u0632\u0631\u06af\u062a\u0631 \u0627\u0632 \u06f1 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
                        i2 = 0;
                    }
                } catch (Exception e) {
                    AppUtils.showMediumMessage("\u0628\u0631\u0627\u06cc \u062c\u0627\u06cc\u06af\u0627\u0647 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u06cc\u06a9 \u0639\u062f\u062f \u0628\u0632\u0631\u06af\u062a\u0631 \u0627\u0632 \u06f1 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
                    i2 = 0;
                }
            }
            // Only a parsed value of 2 or more reaches here, and the event goes out before the
            // sheet is dismissed; after a rejection the dialog stays open for another try.
            if (i2 != 0) {
                AppUtils.postEvent(new ShotEvent(i2, setSortGPPlayerViewModel.sortType));
                DialogHostSheet dialogHostSheet = (DialogHostSheet) setSortGPPlayerViewModel.owner;
                dialogHostSheet.dismiss();
            }
        } else if (i == 2) {
            setSortGPPlayerViewModel = (SetSortGPPlayerViewModel) this.viewModel;
            if (setSortGPPlayerViewModel == null || setSortGPPlayerViewModel.groupId == 0) {
                return;
            }
            // Cancel sends 0 with the same sortType, a value confirm never sends, and then
            // dismisses.
            AppUtils.postEvent(new ShotEvent(0, setSortGPPlayerViewModel.sortType));
            DialogHostSheet dialogHostSheet2 = (DialogHostSheet) setSortGPPlayerViewModel.owner;
            dialogHostSheet2.dismiss();
        } else if (i == 3) {
            // The coinsImage click skips the groupId check and sends no event.
            BaseViewModel baseViewModel = (SetSortGPPlayerViewModel) this.viewModel;
            if (baseViewModel != null) {
                ((DialogHostSheet) baseViewModel.owner).dismiss();
            }
        }
    }

    @Override 
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (SetSortGPPlayerViewModel) baseViewModel;
        synchronized (this) {
            // Flag 1 lies in mask 3, so a new view model yields a new watcher on the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        long j;
        SetSortGPPlayerViewModel setSortGPPlayerViewModel;
        EditorTextWatcher editorTextWatcher;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A watcher is built only when bit 0 or 1 is set and a view model exists; 13 is its fixed
        // second argument.
        if ((j & 3) == 0 || (setSortGPPlayerViewModel = (SetSortGPPlayerViewModel) this.viewModel) == null) {
            editorTextWatcher = null;
        } else {
            editorTextWatcher = new EditorTextWatcher(setSortGPPlayerViewModel, 13);
        }
        if ((j & 3) != 0) {
            this.amountEditText.addTextChangedListener(editorTextWatcher);
        }
        // Bit 2 comes only from invalidateAll, which sets it alone, so listeners and images are
        // applied once per full invalidate.
        if ((j & 2) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            AppUtils.loadResourceInto(2131231154, this.pointsImage);
            this.coinsImage.setOnClickListener(this.imageClickListener);
            AppUtils.loadResourceInto(2131230984, this.coinsImage);
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
