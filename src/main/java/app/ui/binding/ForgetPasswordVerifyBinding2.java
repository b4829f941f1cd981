/*
 * Binds a screen where a code is typed and sent with a token. c() turns the view model's code and
 * loading live data into the visibility of three code layouts and the title text, and onPosition
 * runs the action for whichever of five click handlers fired. Pending work is a bit mask in
 * mDirtyFlags: 0x1 for a code change, 0x2 for a loading change, 0x4 for a new view model and 0x8
 * for the bit j() sets. m() and s() add bits under the object lock, and c() takes and clears them.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.VerifyCodeEditText;

import Repository.Remote.User.UserForgetPasswordVerifyReqModel;

import ViewModel.ForgetPasswordVerifyViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;


import de.hdodenhof.circleimageview.CircleImageView;


import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;

import studio.raltevio.mafiakiller.App;

import app.ui.ForgetPasswordVerifyFragment;

import utils.AppUtils;

public final class ForgetPasswordVerifyBinding2
    extends ForgetPasswordVerifyBinding
    implements PositionCallback {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final CircleImageView mAvatarImage;

    public final CustomRoundedButton mButtonOne;

    public final CustomRoundedButton mButtonTwo;

    public final CustomRoundedButton mButtonThree;

    public final CustomTextView mTitleText;

    public final CustomFitBtn mSubmitButton;

    public final CustomRoundedButton mCancelButton;

    public final ClickHandler mCallback5;

    public final ClickHandler mCallback3;

    public final ClickHandler mCallback1;

    public final ClickHandler mCallback4;

    public final ClickHandler mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362082, 11);
        sViewsWithIds.put(2131363594, 12);
    }

    public ForgetPasswordVerifyBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.l(view, 13, null, sViewsWithIds));
    }

    private ForgetPasswordVerifyBinding2(View view, Object[] bindings) {
        // Slots 6, 4 and 1 go to the superclass as layouts, and slot 12 goes as the code input.
        super(null, view, (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[1], (VerifyCodeEditText) bindings[12]);
        final LinearLayout line1 = (LinearLayout) bindings[11];

        this.codeLayout1.setTag(null);
        this.codeLayout2.setTag(null);
        this.codeLayout3.setTag(null);
        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        this.mAvatarImage = (CircleImageView) bindings[10];
        this.mAvatarImage.setTag(null);
        this.mButtonOne = (CustomRoundedButton) bindings[2];
        this.mButtonOne.setTag(null);
        this.mButtonTwo = (CustomRoundedButton) bindings[3];
        this.mButtonTwo.setTag(null);
        this.mButtonThree = (CustomRoundedButton) bindings[5];
        this.mButtonThree.setTag(null);
        this.mTitleText = (CustomTextView) bindings[7];
        this.mTitleText.setTag(null);
        this.mSubmitButton = (CustomFitBtn) bindings[8];
        this.mSubmitButton.setTag(null);
        this.mCancelButton = (CustomRoundedButton) bindings[9];
        this.mCancelButton.setTag(null);
        this.r(view);
        // Each handler gets its own number, 1 to 5, and this binding, and onPosition switches on
        // the same numbers. c() attaches 1 to mButtonOne, 2 to mButtonTwo, 3 to mButtonThree, 4 to
        // mSubmitButton and 5 to mCancelButton.
        this.mCallback5 = new ClickHandler(5, this, 9);
        this.mCallback3 = new ClickHandler(3, this, 9);
        this.mCallback1 = new ClickHandler(1, this, 9);
        this.mCallback4 = new ClickHandler(4, this, 9);
        this.mCallback2 = new ClickHandler(2, this, 9);
        // j() comes after every field, including the handlers, is assigned. It replaces the
        // initial -1 mask with 0x8, so the first c() attaches these handlers.
        this.j();
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            ForgetPasswordVerifyViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Case 1, on mButtonOne: if verified is false it only shows a message from a string
            // resource; otherwise it sends the typed code. A null view model makes every case do
            // nothing.
            if (viewModelJavaLangObjectNull) {
                boolean verifiedGet = viewModel.verified;
                AppUtils appUtilsVale = viewModel.utils;

                if (!(verifiedGet)) {
                    String message = App.stringOf(2131821796);
                    AppUtils.showMediumMessage(message);
                } else {
                    // The code is read from the owning fragment's binding edit text, not from
                    // viewModel.code, so the text on screen is what gets sent. The casts throw
                    // ClassCastException if owner or its binding is of another type.
                    String gettextCodeEditTextG = ((ForgetPasswordVerifyBinding) ((ForgetPasswordVerifyFragment) viewModel.owner).binding).codeEditText.getText();
                    appUtilsVale.showKeyboard();
                    androidx.lifecycle.MutableLiveData loadingVale = viewModel.loading;
                    // Loading is the live data c() reads for codeLayout2 and codeLayout3. It is
                    // set to true before the request is queued.
                    loadingVale.setValue(Boolean.TRUE);
                    // The request carries the view model's token, the typed code and a value App
                    // builds from the application context.
                    UserForgetPasswordVerifyReqModel userForgetPasswordVerifyReqModelVale = new UserForgetPasswordVerifyReqModel(viewModel.token, gettextCodeEditTextG, App.mafiaSecUser(App.appContext));

                    RequestExecutor repositorVale = viewModel.repository;
                    // The dispatcher gets the repository, the request, the view model and the
                    // fixed number 13, and is then queued on that same repository.
                    ApiRequestDispatcher dispatcher =
                    new ApiRequestDispatcher(
                        repositorVale,
                        userForgetPasswordVerifyReqModelVale,
                        viewModel,
                        13
                    );

                    repositorVale.enqueue(dispatcher);
                }
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            ForgetPasswordVerifyViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Cases 2, 3 and 5 (mButtonTwo, mButtonThree and mCancelButton) only dismiss the
            // owning fragment.
            if (viewModelJavaLangObjectNull) {
                ((ForgetPasswordVerifyFragment) viewModel.owner).dismiss();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            ForgetPasswordVerifyViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ((ForgetPasswordVerifyFragment) viewModel.owner).dismiss();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            ForgetPasswordVerifyViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData codeGet = viewModel.code;

                // Case 4, on mSubmitButton, only clears the code. Under the rules in c(), an empty
                // code hides codeLayout1 and shows codeLayout2 or codeLayout3 depending on
                // loading.
                codeGet.setValue("");
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            ForgetPasswordVerifyViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ((ForgetPasswordVerifyFragment) viewModel.owner).dismiss();
            }
            break;
        }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ForgetPasswordVerifyViewModel viewModel = this.viewModel;
        // Any of the four bits leads here. A loading-only change (0x2) also re-reads the code,
        // because codeEmpty decides codeLayout2 and codeLayout3.
        long codeDirtyFlags = dirtyFlags & 0xfL;
        int codeLayout2Visibility = 0;
        String codeGet;
        boolean codeEmpty;
        int codeLayout1Visibility;
        if (codeDirtyFlags != 0L) {
            androidx.lifecycle.MutableLiveData viewModelCode;
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.code;
            } else {
                viewModelCode = null;
            }
            this.t(0, viewModelCode);
            if (viewModelCode != null) {
                // read viewModel.code.get()
                codeGet = (String) viewModelCode.getValue();
            } else {
                codeGet = null;
            }
            if (codeGet != null) {
                // A null code counts as not empty, so it takes the same path as a non-empty one.
                codeEmpty = codeGet.equals("");
            } else {
                codeEmpty = false;
            }
            if (codeDirtyFlags != 0L) {
                // An empty code adds 0x20 and 0x800, which are the bits that gate the loading read
                // below.
                if (codeEmpty) {
                    dirtyFlags |= 0x820L;
                } else {
                    dirtyFlags |= 0x410L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= codeEmpty ? 0x80L : 0x40L;
            }
            // Example: an empty code gives GONE, while "123" or null gives VISIBLE. On a
            // loading-only change the value is computed but not applied, because the setter below
            // needs a bit of 0xd.
            codeLayout1Visibility = (dirtyFlags & 0xdL) != 0L && codeEmpty ? View.GONE : View.VISIBLE;
        } else {
            codeLayout1Visibility = 0;
            codeEmpty = false;
            codeGet = null;
        }
        int viewVisibilityGone;
        int viewVisibilityVisible;
        // Once j() has replaced the initial -1 mask, 0x820 is added only above and only for an
        // empty code, so loading is read just in that case.
        if ((dirtyFlags & 0x820L) != 0L) {
            androidx.lifecycle.MutableLiveData viewModelLoading;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // The ids 0 and 1 passed to t are the same localFieldIds that m() turns into bits 0x1
            // and 0x2.
            this.t(1, viewModelLoading);
            boolean androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.p(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingGet ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingGet ? 0x2000L : 0x1000L;
            }
            // For an empty code: loading true gives codeLayout2 VISIBLE and codeLayout3 GONE.
            // Loading false gives codeLayout2 GONE and codeLayout3 VISIBLE.
            viewVisibilityGone = (dirtyFlags & 0x20L) != 0L && !androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingGet ? View.GONE : View.VISIBLE;
            viewVisibilityVisible = (dirtyFlags & 0x800L) != 0L && androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingGet ? View.GONE : View.VISIBLE;
        } else {
            viewVisibilityVisible = 0;
            viewVisibilityGone = 0;
        }
        long layoutDirtyFlags = dirtyFlags & 0xfL;
        int codeLayout3Visibility;
        if (layoutDirtyFlags != 0L) {
            // A non-empty or null code hides both codeLayout2 and codeLayout3 whatever loading is.
            // So when all three are applied, exactly one code layout is visible.
            codeLayout2Visibility = codeEmpty ? viewVisibilityGone : View.GONE;
            codeLayout3Visibility = codeEmpty ? viewVisibilityVisible : View.GONE;
        } else {
            codeLayout3Visibility = 0;
        }
        // A loading-only change leaves codeLayout1 and the title text, which shows the code value
        // itself, as they are. codeLayout2 and codeLayout3 below follow every bit of 0xf.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.codeLayout1.setVisibility(codeLayout1Visibility);
            TextViewBindingAdapter.setText(this.mTitleText, codeGet);
        }
        if (layoutDirtyFlags != 0L) {
            this.codeLayout2.setVisibility(codeLayout2Visibility);
            this.codeLayout3.setVisibility(codeLayout3Visibility);
        }
        // 0x8 comes only from j(), so the avatar image and the five click listeners are applied
        // then, not on code, loading or view model changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            AppUtils.loadResourceInto(2131231154, this.mAvatarImage);
            this.mButtonOne.setOnClickListener(this.mCallback1);
            this.mButtonTwo.setOnClickListener(this.mCallback2);
            this.mButtonThree.setOnClickListener(this.mCallback3);
            this.mSubmitButton.setOnClickListener(this.mCallback4);
            this.mCancelButton.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Assigns rather than ORs, so bits pending before j() are dropped. 0x8 lies inside
            // both 0xd and 0xf, so c() still recomputes every view.
            mDirtyFlags = 0x8L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the code live data and 1 is the loading live data, the same ids c()
        // passes to t. Any other id, or a fieldId other than 0, changes nothing and returns false.
        switch (localFieldId) {
        case 0: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            return onLiveDataChanged(fieldId);
        }
        case 1: {
            boolean changed = false;
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        }
        return false;
    }

    public final boolean onLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        // The cast throws ClassCastException for any other view model type. Bit 0x4 makes c()
        // re-read code and loading, and a null view model is read as a null code.
        this.viewModel = (ForgetPasswordVerifyViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        b(2);
        this.o();
        return true;
    }
}
