/*
 * Binds a custom-scenario screen: it shows or hides two layouts from the view model's error
 * message and a Boolean live value, and turns two click handlers into back navigation and a save
 * flow. A change to either live value sets a dirty bit through onFieldChange, and executeBindings
 * later reads the bits, re-registers the live data and applies the visibilities. The action
 * button's first press only sets myCustomSenarioModel to TRUE; a press made while that value is
 * TRUE validates the role counts and enqueues an update request on the view model's repository.
 * Until s supplies a view model, both callbacks do nothing.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Repository.Remote.CustomSenario.CustomScenarioRoleItemReqModel;
import Repository.Remote.CustomSenario.UpdateCustomScenarioRolesReqModel;

import ViewModel.MyCustomScenarioViewModel;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import navigation.BackNavigator;
import screens.HostScreen;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import app.viewmodel2.BaseViewModel;

public final class MyCustomScenarioBinding extends MyCustomScenarioBaseBinding implements PositionCallback {

    /**
     * Pairs each view id with a slot from 5 to 30 of the bindings array; slots 0 to 4 hold the
     * root and the four views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();
    static {
        viewIdIndexes.put(2131363261, 5);
        viewIdIndexes.put(2131363555, 6);
        viewIdIndexes.put(2131362053, 7);
        viewIdIndexes.put(2131363196, 8);
        viewIdIndexes.put(2131363192, 9);
        viewIdIndexes.put(2131363190, 10);
        viewIdIndexes.put(2131363191, 11);
        viewIdIndexes.put(2131363090, 12);
        viewIdIndexes.put(2131363088, 13);
        viewIdIndexes.put(2131363089, 14);
        viewIdIndexes.put(2131362216, 15);
        viewIdIndexes.put(2131363195, 16);
        viewIdIndexes.put(2131363434, 17);
        viewIdIndexes.put(2131363433, 18);
        viewIdIndexes.put(2131363092, 19);
        viewIdIndexes.put(2131363194, 20);
        viewIdIndexes.put(2131363432, 21);
        viewIdIndexes.put(2131363431, 22);
        viewIdIndexes.put(2131363091, 23);
        viewIdIndexes.put(2131361899, 24);
        viewIdIndexes.put(2131362393, 25);
        viewIdIndexes.put(2131363305, 26);
        viewIdIndexes.put(2131363301, 27);
        viewIdIndexes.put(2131363303, 28);
        viewIdIndexes.put(2131362436, 29);
        viewIdIndexes.put(2131362806, 30);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout3;
    // listeners
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback5;

    public MyCustomScenarioBinding(View root) {
        // 31 covers slots 0 through 30, the highest index the private constructor casts.
        this(root, androidx.databinding.ViewDataBinding.l(root, 31, null, viewIdIndexes));
    }
    private MyCustomScenarioBinding(View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so each slot must hold the cast
        // view type; a mismatch throws ClassCastException during construction.
        super(null, root,
            ((androidx.appcompat.widget.AppCompatImageView) bindings[1]),
            ((Custom.CustomRoundedButton) bindings[3]),
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7]),
            ((android.widget.LinearLayout) bindings[15]),
            ((com.airbnb.lottie.LottieAnimationView) bindings[30]),
            ((androidx.recyclerview.widget.RecyclerView) bindings[13]),
            ((androidx.recyclerview.widget.RecyclerView) bindings[14]),
            ((androidx.recyclerview.widget.RecyclerView) bindings[12]),
            ((androidx.recyclerview.widget.RecyclerView) bindings[23]),
            ((androidx.recyclerview.widget.RecyclerView) bindings[19]),
            ((Custom.CustomTextView) bindings[10]),
            ((Custom.CustomTextView) bindings[11]),
            ((Custom.CustomTextView) bindings[9]),
            ((Custom.CustomTextView) bindings[27]),
            ((Custom.CustomTextView) bindings[28]),
            ((Custom.CustomTextView) bindings[26]),
            ((Custom.CustomTextView) bindings[22]),
            ((Custom.CustomTextView) bindings[18]),
            ((Custom.CustomTextView) bindings[6])
            );
        this.iconImage.setTag(null);
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout2.setTag(null);
        this.rootLayout3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(1, this, 9);
        // The handler ids 1 and 2 select the branches of onPosition: id 1 is attached to iconImage
        // and id 2 to actionButton. Both handlers are created before invalidateAll, so the pass
        // under bit 0x8 that attaches them never sees them null.
        mCallback5 = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object outsuper_r_object, int superr_fieldId) {
        // Local field 0 is myCustomSenarioValueLiveData and field 1 is errorMessageLiveData,
        // matching the ids given to updateLiveDataRegistration. Only change id 0 marks them dirty,
        // as bits 0x1 and 0x2.
        switch (localFieldId) {
        case 0 :
            return onFieldValuemyCustomSenarioValueLiveData(superr_fieldId);
        case 1 :
            if (superr_fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for change id 0; any other id is ignored and returns
     * false.
     */
    public final boolean onFieldValuemyCustomSenarioValueLiveData(int superr_fieldId) {
        switch (superr_fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCustomScenarioViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelMyCustomSenarioValueLiveData = null;
        java.lang.String viewModelErrorMessageLiveDataDOUT = null;
        int viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE = 0;
        boolean viewModelErrorMessageLiveDataDOUTEqualsViewModelDOESNTHASANoEmptyString = false;
        int viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE1 = 0;
        int rootLayout2Visibility = 0;
        androidx.lifecycle.MutableLiveData viewModelMyCustomSenarioValueLiveData1 = null;
        androidx.lifecycle.MutableLiveData viewModelErrorMessageLiveData1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMyCustomSenarioValueLiveDataDOUT = false;

        // Mask 0xf covers bits 0x1 to 0x8: a live value changed, the view model was replaced, or
        // everything was invalidated. Each of these requires re-reading the error message.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessageLiveData
                    viewModelErrorMessageLiveData1 = viewModel.errorMessageLiveData;
                }
            // Registration runs even with a null live data, so a replaced or missing view model
            // also updates the observer for field 1.
            updateLiveDataRegistration(1, viewModelErrorMessageLiveData1);

                if (viewModelErrorMessageLiveData1 != null) {
                    // read viewModel.errorMessageLiveData.getValue()
                    viewModelErrorMessageLiveDataDOUT = (String) viewModelErrorMessageLiveData1.getValue();
                }

                // A null message leaves the flag false, so it takes the same path as a non-empty
                // message.
                if (viewModelErrorMessageLiveDataDOUT != null) {
                    // read viewModel.errorMessageLiveData.getValue().equals("")
                    viewModelErrorMessageLiveDataDOUTEqualsViewModelDOESNTHASANoEmptyString = viewModelErrorMessageLiveDataDOUT.equals("");
                }
            if((dirtyFlags & 0xfL) != 0) {
                // An empty message sets 0x80 and 0x800, which enable both visibility computations
                // below. Any other message sets 0x40 and 0x400, and the Boolean is not read.
                if(viewModelErrorMessageLiveDataDOUTEqualsViewModelDOESNTHASANoEmptyString) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }
        }

        if ((dirtyFlags & 0x880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myCustomSenarioValueLiveData
                    viewModelMyCustomSenarioValueLiveData1 = viewModel.myCustomSenarioValueLiveData;
                }
            // Field 0 is re-registered only on passes where the message is empty; with a non-empty
            // message this block is skipped.
            updateLiveDataRegistration(0, viewModelMyCustomSenarioValueLiveData1);

                if (viewModelMyCustomSenarioValueLiveData1 != null) {
                    // read viewModel.myCustomSenarioValueLiveData.getValue()
                    viewModelMyCustomSenarioValueLiveData = (Boolean) viewModelMyCustomSenarioValueLiveData1.getValue();
                }

                // safeUnbox turns a null Boolean into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMyCustomSenarioValueLiveDataDOUT = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyCustomSenarioValueLiveData);
            if((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelMyCustomSenarioValueLiveDataDOUT ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelMyCustomSenarioValueLiveDataDOUT ? 0x200L : 0x100L;
            }

                // Example: with an empty message and the value TRUE, this gives GONE and the next
                // line gives VISIBLE; with FALSE the two results swap.
                viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE = ((dirtyFlags & 0x80L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelMyCustomSenarioValueLiveDataDOUT) ? (View.GONE) : (View.VISIBLE);
                viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE1 = ((dirtyFlags & 0x800L) != 0 && !androidxDatabindingViewDataBindingSafeUnboxViewModelMyCustomSenarioValueLiveDataDOUT) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // With a non-empty or null message, rootLayout2Visibility keeps its initial 0,
                // which is View.VISIBLE, while the rootLayout3 value is forced to GONE.
                if (viewModelErrorMessageLiveDataDOUTEqualsViewModelDOESNTHASANoEmptyString) {
                        rootLayout2Visibility = viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE;
                }
                if (!viewModelErrorMessageLiveDataDOUTEqualsViewModelDOESNTHASANoEmptyString) {
                        viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE1 = View.GONE;
                }
        } else {
                viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE1 = View.VISIBLE;
        }
        // Only invalidateAll sets bit 0x8, so the icon resource is loaded and the listeners are
        // attached on a full invalidation, not on each live data change.
        if ((dirtyFlags & 0x8L) != 0) {
            AppUtils.loadResourceInto(2131231258, this.iconImage);
            this.iconImage.setOnClickListener(mCallback4);
            this.actionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Worked case: message "" with value TRUE hides rootLayout2 and shows rootLayout3. A
            // non-empty message shows rootLayout2 and hides rootLayout3 whatever the Boolean
            // holds.
            this.rootLayout2.setVisibility(rootLayout2Visibility);
            this.rootLayout3.setVisibility(viewModelMyCustomSenarioValueLiveDataViewsVISIBLEViewsGONE1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because it lies inside the 0xf mask and so drives every step of
            // executeBindings. It also replaces the all-ones starting value of the field.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for a view model of another type; null is accepted
        // and leaves both callbacks doing nothing.
        mViewModel = (MyCustomScenarioViewModel) baseViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the new view model's live data and re-register it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    // callback impls
    @Override
    public final void onPosition(int callbackArg_0) {
        switch(callbackArg_0) {
            case 1: {
                // Case 1 comes from the icon image. The owner must be both a HostScreen and a
                // BackNavigator, or one of the casts throws ClassCastException.
                BaseViewModel baseViewModel = mViewModel;
                if (baseViewModel != null) {
                    ((BackNavigator) (HostScreen) baseViewModel.owner).navigateBack();
                }
                break;
            }
            case 2: {
                MyCustomScenarioViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // If this value is null or FALSE, the branch below is skipped and the value is
                    // set to TRUE. The first press therefore only flips the flag, and the request
                    // is sent on a later press.
                    androidx.lifecycle.MutableLiveData viewModelMyCustomSenarioModel = viewModel.myCustomSenarioModel;
                    Boolean viewModelMyCustomSenarioModelDOUT = (Boolean) viewModelMyCustomSenarioModel.getValue();
                    if (viewModelMyCustomSenarioModelDOUT != null && viewModelMyCustomSenarioModelDOUT) {
                        // roles with a positive count are sent
                        ArrayList<CustomScenarioRoleItemReqModel> list = new ArrayList<>();
                        // Only entries with a positive count become request items. For roleCounts
                        // {3=4, 7=0, 9=null}, the list gets one item: role 3 with count 4.
                        HashMap roleCounts = viewModel.roleCounts;
                        for (Object item : roleCounts.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            int roleId = (Integer) entry.getKey();
                            int count = 0;
                            if (entry.getValue() != null) {
                                count = (Integer) entry.getValue();
                            }
                            if (count <= 0) {
                                continue;
                            }
                            list.add(new CustomScenarioRoleItemReqModel(roleId, count));
                        }
                        // totalCards sums the same positive counts that fill the list. For
                        // example, {3=4, 5=6} gives 10, which passes the lower bound.
                        int totalCards = 0;
                        for (Integer value : (Collection<Integer>) roleCounts.values()) {
                            if (value != null && value.intValue() > 0) {
                                totalCards = value.intValue() + totalCards;
                            }
                        }
                        androidx.lifecycle.MutableLiveData viewModelErrorMessageLiveData = viewModel.errorMessageLiveData;
                        // The accepted total is 10 to 16 cards inclusive. Outside that range an
                        // error message is posted and nothing is sent; the non-empty message also
                        // makes executeBindings hide rootLayout3.
                        if (totalCards < 10) {
                            viewModelErrorMessageLiveData.setValue("\u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0633\u0646\u0627\u0631\u06cc\u0648 \u062d\u062f\u0627\u0642\u0644 \u06f1\u06f0 \u06a9\u0627\u0631\u062a \u0628\u0627\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0648\u062f");
                            return;
                        }
                        if (totalCards > 16) {
                            viewModelErrorMessageLiveData.setValue("\u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0633\u0646\u0627\u0631\u06cc\u0648 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06f1\u06f6 \u06a9\u0627\u0631\u062a \u0645\u062c\u0627\u0632 \u0627\u0633\u062a");
                            return;
                        }
                        // The request carries the user id, the view model's scenarioId, the
                        // filtered role list and the value of App.mafiaSecUser for the app
                        // context.
                        UpdateCustomScenarioRolesReqModel request = new UpdateCustomScenarioRolesReqModel(viewModel.userInfo.getUserId(),
                                viewModel.scenarioId, list, App.mafiaSecUser(App.appContext));
                        RequestExecutor scenarioApi = viewModel.repository;
                        // The dispatcher is built with the repository, the request, the view model
                        // and 18, and is then queued on that same repository.
                        ApiRequestDispatcher task = new ApiRequestDispatcher(scenarioApi, request, viewModel, 18);
                        scenarioApi.enqueue(task);
                        return;
                    }
                    viewModelMyCustomSenarioModel.setValue(Boolean.TRUE);
                }
            break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
