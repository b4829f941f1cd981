/*
 * Drives a form with a name input, a title text, a progress bar, cancel and confirm buttons and
 * two image views, with clicks handled by onPosition. Bits in dirtyFlags record what must be
 * refreshed: bit 1 for a change reported on local field 0, bit 2 for local field 1, bit 4 for a
 * new view model and bit 8 for a full rebind from j(). c() takes and clears those bits under the
 * lock and, by mask, updates the title from checkedFlag, swaps the name text watcher, shows either
 * the progress bar or the buttons from visibleFlag, and on bit 8 attaches click handlers and
 * images. onPosition reads the view model stored by setVariable to open a color picker, queue a
 * request built from the form's values, or dismiss the owning fragment.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircularTextView;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.User.NewCustomRoleUserReqModel;

import ViewModel.NewCustomRoleViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;


import api.ApiCallback;

import app.viewmodel2.BaseViewModel;


import com.skydoves.colorpickerview.ColorPickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.skydoves.colorpickerview.ColorPickerDialog;


import app.listener.EditorTextWatcher;

import app.room.events.ApiRequestRunner2;

import studio.raltevio.mafiakiller.App;

import app.ui.ColorPickerListener;
import app.ui.DismissClickListener;
import app.ui.NewCustomRoleFragment;

import utils.AppUtils;

public final class NewCustomRoleBinding2 extends NewCustomRoleBinding implements PositionCallback {

    /**
     * Keys map to slots 9–11: slot 9 is read as a local layout, and slots 10 and 11 go to the
     * superclass. With the unlisted slots 0–8 they fill the 12 entries passed to l.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362225, 9);
        idToIndex.put(2131363283, 10);
        idToIndex.put(2131362990, 11);
    }

    /**
     * Dirty flags of pending bindings.
     */
    public long dirtyFlags;

    /**
     * Watcher currently attached to nameInput, kept so c() can remove it before adding a
     * replacement.
     */
    private EditorTextWatcher attachedNameWatcher;

    public final CustomEditTextMaterial nameInput;
    public final LinearLayout submitContainer;
    public final CustomTextView titleText;
    public final ProgressBar progressBar;
    public final CustomRoundedButton cancelButton;
    public final CustomRoundedButton confirmButton;
    public final CircleImageView icon;
    public final CircleImageView pickImage;
    public final ClickHandler savedSharedPref;
    public final ClickHandler colorName;
    public final ClickHandler chooseImage;
    public final ClickHandler newRole;

    public NewCustomRoleBinding2(View root) {
        this(root, l(root, 12, null, idToIndex));
    }

    private NewCustomRoleBinding2(View root, Object[] views) {
        // The superclass receives the RecyclerView from slot 11 and the counter text from slot 10.
        super(null, root, (RecyclerView) views[11], (CircularTextView) views[10]);

        dirtyFlags = -1L;

        LinearLayout colorLayout = (LinearLayout) views[9];
        ((RelativeLayout) views[0]).setTag(null);
        this.nameInput = (CustomEditTextMaterial) views[1];
        nameInput.setTag(null);
        this.submitContainer = (LinearLayout) views[2];
        submitContainer.setTag(null);
        this.titleText = (CustomTextView) views[3];
        titleText.setTag(null);
        this.progressBar = (ProgressBar) views[4];
        progressBar.setTag(null);
        this.cancelButton = (CustomRoundedButton) views[5];
        cancelButton.setTag(null);
        this.confirmButton = (CustomRoundedButton) views[6];
        confirmButton.setTag(null);
        this.icon = (CircleImageView) views[7];
        icon.setTag(null);
        this.pickImage = (CircleImageView) views[8];
        pickImage.setTag(null);
        r(root);

        // Each handler gets a distinct first value from 1 to 4, matching the cases of onPosition.
        // They are built before j() because j() marks bit 8, and the bit 8 block of c() attaches
        // them to the views.
        savedSharedPref = new ClickHandler(3, this, 9);
        colorName = new ClickHandler(1, this, 9);
        chooseImage = new ClickHandler(4, this, 9);
        newRole = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public final void onPosition(int action) {
        switch (action) {
            case 1: {
                // Every case reads newCustomRoleViewModel and does nothing while it is null, such
                // as before setVariable.
                NewCustomRoleViewModel viewModel = newCustomRoleViewModel;
                if (viewModel != null) {
                    // The owner must be a NewCustomRoleFragment and its context a
                    // FragmentContextWrapper, or the casts throw ClassCastException.
                    NewCustomRoleFragment owner = (NewCustomRoleFragment) viewModel.owner;
                    ColorPickerListener listener = new ColorPickerListener(viewModel, 3);
                    ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(
                            (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) owner.getContext());
                    ColorPickerView pickerView = builder.getColorPickerView();
                    if (pickerView != null) {
                        // The preference name lets the color picker library persist the picker's
                        // state under this key.
                        pickerView.setPreferenceName("MyColorPickerDialog");
                    }
                    builder.setPositiveButton(owner.getString(2131820753), listener);
                    builder.setNegativeButton(owner.getString(2131820680), new DismissClickListener(2));
                    builder.attachAlphaSlideBar(true);
                    builder.attachBrightnessSlideBar(true);
                    builder.setBottomSpace(12);
                    builder.show();
                }
                break;
            }
            case 2: {
                NewCustomRoleViewModel viewModel = newCustomRoleViewModel;
                if (viewModel != null) {
                    // enabledFlag must hold a String here, because a null value throws
                    // NullPointerException at trim(). Surrounding spaces are dropped from the name
                    // that is sent.
                    String name = ((String) viewModel.enabledFlag.getValue()).trim();
                    // Example: "  " trims to "", so a fixed message is shown and no request is
                    // queued.
                    if (name.equals("")) {
                        AppUtils.showMediumMessage(
                                "\u0646\u0627\u0645 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f !");
                    } else {
                        // The request is built from the session token, App.mafiaSecUser for the
                        // app context, the trimmed name, checkedFlag's text, selectedIds and
                        // loadingFlag's Boolean.
                        NewCustomRoleUserReqModel model = new NewCustomRoleUserReqModel(
                                viewModel.session.getToken(),
                                App.mafiaSecUser(App.appContext),
                                name,
                                (String) viewModel.checkedFlag.getValue(),
                                viewModel.selectedIds,
                                (Boolean) viewModel.loadingFlag.getValue());
                        viewModel.repository.enqueue(new ApiRequestRunner2(viewModel.repository,
                                model, new ApiCallback(viewModel, 4), 21));
                    }
                }
                break;
            }
            case 3: {
                NewCustomRoleViewModel viewModel = newCustomRoleViewModel;
                if (viewModel != null) {
                    NewCustomRoleFragment owner = (NewCustomRoleFragment) viewModel.owner;
                    // Actions 3 and 4 behave alike: both dismiss the owning fragment and change no
                    // view model state.
                    owner.dismiss();
                }
                break;
            }
            case 4: {
                NewCustomRoleViewModel viewModel = newCustomRoleViewModel;
                if (viewModel != null) {
                    NewCustomRoleFragment owner = (NewCustomRoleFragment) viewModel.owner;
                    owner.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        String message;
        // nameWatcher stays null unless bit 4 or 8 is set and a view model exists; a null then
        // only removes the old watcher below.
        EditorTextWatcher nameWatcher = null;
        boolean isLoading;
        int isLoadingViewVisibility;
        int isLoadingViewGone;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewCustomRoleViewModel viewModel = newCustomRoleViewModel;
        // Mask 15 covers all four bits. With none set, the defaults are kept and every block below
        // is skipped, since each checks a subset of these bits.
        if ((dirtyFlags & 15L) == 0L) {
            message = null;
            isLoadingViewVisibility = 0;
            isLoadingViewGone = 0;
        } else {
            // Mask 13 (bits 1, 4 and 8) re-reads checkedFlag on its own change report, a new view
            // model or a full rebind. checkedFlag is passed to t with id 0, and m routes id 0 to
            // onChangeViewModel, which sets bit 1.
            if ((dirtyFlags & 13L) != 0L) {
                // read checkedFlag.getValue()
                androidx.lifecycle.MutableLiveData checkedFlag = null;
                if (viewModel != null) checkedFlag = viewModel.checkedFlag;
                t(0, checkedFlag);
                message = checkedFlag != null ? (String) checkedFlag.getValue() : null;
            } else {
                message = null;
            }
            // Mask 12 (bits 4 and 8) means a new watcher is made only for a new view model or a
            // full rebind, not for flag changes.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                nameWatcher = new EditorTextWatcher(viewModel, 8);
            }
            // Mask 14 (bits 2, 4 and 8) covers visibleFlag, which is passed to t with id 1; m
            // answers id 1 by setting bit 2.
            if ((dirtyFlags & 14L) == 0L) {
                isLoadingViewVisibility = 0;
                isLoadingViewGone = 0;
            } else {
                androidx.lifecycle.MutableLiveData visibleFlag = null;
                if (viewModel != null) visibleFlag = viewModel.visibleFlag;
                t(1, visibleFlag);
                isLoading = androidx.databinding.ViewDataBinding.p(visibleFlag != null ? (Boolean) visibleFlag.getValue() : null);
                if ((dirtyFlags & 14L) != 0L)
                    dirtyFlags |= isLoading ? 160L : 80L;
                // Example: a visibleFlag of true gives isLoading true, so progressBar gets 0
                // (View.VISIBLE) and both buttons get 8 (View.GONE); false gives the reverse.
                isLoadingViewVisibility = isLoading ? 0 : 8;
                isLoadingViewGone = isLoading ? 8 : 0;
            }
        }
        if ((dirtyFlags & 12L) != 0L) {
            // The old watcher is removed before the new one is added, so repeated rebinds never
            // leave two watchers from this binding on nameInput.
            if (attachedNameWatcher != null) nameInput.removeTextChangedListener(attachedNameWatcher);
            attachedNameWatcher = nameWatcher;
            if (nameWatcher != null) nameInput.addTextChangedListener(nameWatcher);
        }
        // Within this class, bit 8 comes only from j() and the constructor's initial value, so
        // listeners and the two fixed images are applied once per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            submitContainer.setOnClickListener(colorName);
            cancelButton.setOnClickListener(newRole);
            confirmButton.setOnClickListener(savedSharedPref);
            AppUtils.loadResourceInto(2131231154, icon);
            pickImage.setOnClickListener(chooseImage);
            AppUtils.loadResourceInto(2131230984, pickImage);
        }
        // The title gets checkedFlag's text, or null when there is no view model.
        if ((dirtyFlags & 13L) != 0L)
            TextViewBindingAdapter.setText(this.titleText, message);
        if ((dirtyFlags & 14L) != 0L) {
            this.progressBar.setVisibility(isLoadingViewVisibility);
            cancelButton.setVisibility(isLoadingViewGone);
            confirmButton.setVisibility(isLoadingViewGone);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in, so the constructor's all-ones value and any
            // other pending bits are replaced by a full-rebind request.
            dirtyFlags = 8L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the ids c() passes to t for checkedFlag and visibleFlag. Any other id,
        // or a fieldId other than 0, is declined without setting a bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Handles local field 0, the id c() uses for checkedFlag: fieldId 0 sets bit 1, which c()
     * reads under mask 13, and any other fieldId is declined.
     */
    public final boolean onChangeViewModel(
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other BaseViewModel subtype. Bit 4 then makes
        // the next c() re-read checkedFlag and visibleFlag and replace the name watcher.
        newCustomRoleViewModel = (NewCustomRoleViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        b(2);
        o();
        return true;
    }
}
