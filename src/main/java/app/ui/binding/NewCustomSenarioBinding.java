/*
 * Binds the screen for building a custom scenario. Back, previous and next controls report to
 * onPosition. The visibility of a content area and a footer follows the view model's errorMessage
 * and canCreate live data. c() copies and clears the change bits, then adds scratch bits above 0xF
 * while it works out the two visibilities. Action 2 checks the chosen role counts and the scenario
 * name. It then sets an error, opens a name editor dialog through the shared argument store, or
 * asks the view model to create the scenario.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditText;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Models.EditorBoxModel;

import ViewModel.NewCustomSenarioViewModel;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Collection;

import app.ui.EditorBoxDialog;
import app.ui.NewCustomScenarioFragment;
import app.viewmodel2.BaseViewModel;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

public final class NewCustomSenarioBinding
        extends NewCustomScenarioBinding
        implements PositionCallback {

    /**
     * Maps sixteen layout ids to slots 7 to 22 of the 23-slot view array; slots 0 to 6 are read by
     * position in the private constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public final ConstraintLayout contentLayout;
    public final AppCompatImageView backIcon;
    public final CustomRoundedButton nextButton;
    public final CustomRoundedButton prevButton;
    public final LinearLayoutCompat footerLayout;

    public final ClickHandler prevListener;
    public final ClickHandler nextListener;
    public final ClickHandler backListener;

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(2131363261, 7);
        viewIdIndex.put(2131363543, 8);
        viewIdIndex.put(2131363196, 9);
        viewIdIndex.put(2131363192, 10);
        viewIdIndex.put(2131363190, 11);
        viewIdIndex.put(2131363191, 12);
        viewIdIndex.put(2131363090, 13);
        viewIdIndex.put(2131363088, 14);
        viewIdIndex.put(2131363089, 15);
        viewIdIndex.put(2131361899, 16);
        viewIdIndex.put(2131362393, 17);
        viewIdIndex.put(2131363305, 18);
        viewIdIndex.put(2131363301, 19);
        viewIdIndex.put(2131363303, 20);
        viewIdIndex.put(2131362436, 21);
        viewIdIndex.put(2131362809, 22);
    }

    public NewCustomSenarioBinding(View view) {
        this(view, ViewDataBinding.l(view, 23, null, viewIdIndex));
    }

    private NewCustomSenarioBinding(View view, Object[] bindings) {
        super(null, view,
                (AppCompatImageView) bindings[1],
                (LottieAnimationView) bindings[22],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[13],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[18]);
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[16];
        LinearLayout listLayout = (LinearLayout) bindings[17];
        CustomEditText nameInput = (CustomEditText) bindings[21];
        LinearLayout titleLayout = (LinearLayout) bindings[9];
        ConstraintLayout topLayout = (ConstraintLayout) bindings[7];
        CustomTextView titleText = (CustomTextView) bindings[8];

        // views
        this.backButton.setTag(null);

        this.backIcon = (AppCompatImageView) bindings[2];
        this.backIcon.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);

        this.prevButton = (CustomRoundedButton) bindings[4];
        this.prevButton.setTag(null);

        this.nextButton = (CustomRoundedButton) bindings[5];
        this.nextButton.setTag(null);

        this.footerLayout = (LinearLayoutCompat) bindings[6];
        this.footerLayout.setTag(null);

        // root setup
        ((ConstraintLayout) bindings[0]).setTag(null);

        r(view);

        // click listeners
        this.prevListener = new ClickHandler(2, this, 9);
        // The handlers carry the action numbers that onPosition handles: backListener 1,
        // prevListener 2 and nextListener 3.
        this.nextListener = new ClickHandler(3, this, 9);
        this.backListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 8 drives the one-time wiring in c(). Because it is one of the low four bits, it
            // also makes the first pass compute both visibilities.
            this.dirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean s(BaseViewModel obj) {
        this.viewModel = (NewCustomSenarioViewModel) obj;

        synchronized (this) {
            // Bit 4 makes the next c() pass re-read errorMessage from the new view model, and
            // canCreate as well if the message is empty.
            this.dirtyFlags |= 4;
        }

        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int i, Object obj, int flag) {
        // Field id 0 goes through updateDirtyFlag to bit 1 and field id 1 sets bit 2. These match
        // the ids c() passes along with canCreate and errorMessage. Any other id reports no
        // change.
        if (i != 0) {
            boolean changed = false;
            if (i != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData liveData = (LiveData) obj;
        return updateDirtyFlag(flag);
    }

    public final boolean updateDirtyFlag(int flag) {
        // Only change code 0 counts; any other code leaves the bits alone and returns false.
        if (flag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        long j;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Dirty bits: 1 canCreate, 2 errorMessage, 4 view model, 8 initial binding.
        NewCustomSenarioViewModel vm = this.viewModel;
        // Any of the four low bits means both visibilities must be worked out again.
        long j4 = j & 0xFL;

        int contentVisibility = 0;
        boolean messageEmpty;

        if (j4 != 0) {

            MutableLiveData errorMessageLive = vm != null ? vm.errorMessage : null;

            t(1, errorMessageLive);

            String message = errorMessageLive != null ? (String) errorMessageLive.getValue() : null;

            if (message != null) {
                // Only an exact empty string counts as empty. A null message counts as not empty,
                // and so does any text, even whitespace.
                messageEmpty = message.equals("");
            } else {
                messageEmpty = false;
            }

            if (j4 != 0) {
                if (messageEmpty) {
                    // These high bits are scratch bits that live only inside this pass: 0x280 when
                    // the message is empty, 0x140 otherwise.
                    j |= 0x280L;
                } else {
                    j |= 0x140L;
                }
            }
        } else {
            messageEmpty = false;
        }

        int buttonVisibility;
        int footerVisibility;

        // canCreate is read only when the message is empty. With a null or non-empty message it is
        // skipped, and both visibilities start at 0.
        if ((j & 0x280L) != 0) {

            MutableLiveData canCreateLive = vm != null ? vm.canCreate : null;

            t(0, canCreateLive);

            boolean canCreate = ViewDataBinding.p(canCreateLive != null ? (Boolean) canCreateLive.getValue() : null);

            if ((j & 0x80L) != 0) {
                if (canCreate) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }

            if ((j & 0x200L) != 0) {
                if (canCreate) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }

            // With an empty message, canCreate true gives the button value 8 (GONE) and the footer
            // 0 (VISIBLE); canCreate false gives the reverse.
            buttonVisibility = (j & 0x80L) != 0 && canCreate ? 8 : 0;
            footerVisibility = (j & 0x200L) != 0 && !canCreate ? 8 : 0;
        } else {
            footerVisibility = 0;
            buttonVisibility = 0;
        }

        long j2 = j & 0xFL;
        if (j2 != 0) {

            // The net result: an empty message with canCreate true hides the content and shows the
            // footer, and canCreate false does the opposite. A null or non-empty message keeps the
            // content visible and hides the footer.
            if (messageEmpty) {
                contentVisibility = buttonVisibility;
            }

            if (!messageEmpty) {
                footerVisibility = 8;
            }
        } else {
            footerVisibility = 0;
        }

        // Bit 8 comes only from j() in this class, so the back images and the three click
        // listeners are set once.
        if ((j & 8) != 0) {

            AppUtils.loadResourceInto(
                    2131231258,
                    this.backButton
            );
            this.backButton.setOnClickListener(this.backListener);

            AppUtils.loadUrlInto(
                    this.backIcon,
                    "button_back_gold_black"
            );

            this.prevButton.setOnClickListener(this.prevListener);
            this.nextButton.setOnClickListener(this.nextListener);
        }

        // Visibilities are applied under the same low-bit test that computed them, so they are
        // never set from the untouched defaults.
        if (j2 != 0) {

            this.contentLayout.setVisibility(contentVisibility);
            this.footerLayout.setVisibility(footerVisibility);

        }
    }

    @Override
    public final void onPosition(int action) {
        switch (action) {
            case 1 -> {
                // With a view model bound, back calls the fragment's navigateBack; otherwise
                // nothing happens.
                NewCustomSenarioViewModel vm = this.viewModel;
                if (vm != null) {
                    ((NewCustomScenarioFragment) vm.owner).navigateBack();
                }
            }

            case 2 -> {
                NewCustomSenarioViewModel vm = this.viewModel;
                if (vm == null) return;

                // Adds up only positive counts and skips null, zero and negative entries. For
                // counts 3, 4 and 5 the total is 12, which passes both bounds below.
                int seatCount = 0;
                for (Integer count : (Collection<Integer>) vm.roleCounts.values()) {
                    if (count != null && count > 0) seatCount += count;
                }

                MutableLiveData error = vm.errorMessage;

                // Each failed check sets errorMessage and stops, so only the first failing rule is
                // reported.
                if (seatCount <= 0) {
                    error.setValue("\u0647\u06cc\u0686 \u06a9\u0627\u0631\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
                    return;
                }

                // The accepted total runs from 10 to 16 inclusive: a total of 9 is rejected here
                // and 17 by the next check.
                if (seatCount < 10) {
                    error.setValue("\u0628\u0631\u0627\u06cc \u0633\u0627\u062e\u062a \u0633\u0646\u0627\u0631\u06cc\u0648 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u062d\u062f\u0627\u0642\u0644 \u062a\u0639\u062f\u0627\u062f \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u06a9\u0627\u0631\u062a\u0647\u0627 \u06f1\u06f0 \u0639\u062f\u062f \u0645\u06cc\u0628\u0627\u0634\u062f");
                    return;
                }

                if (seatCount > 16) {
                    error.setValue("\u0628\u0631\u0627\u06cc \u0633\u0646\u0627\u0631\u06cc\u0648 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0631\u062a\u0647\u0627\u06cc \u0642\u0627\u0628\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u06f1\u06f6 \u0639\u062f\u062f \u0645\u06cc\u0628\u0627\u0634\u062f");
                    return;
                }

                String name = vm.scenarioName;

                // A null or blank name opens the editor instead of creating the scenario. The view
                // model is handed into the editor model along with the current name.
                if (name == null || name.trim().isEmpty()) {

                    NewCustomScenarioFragment host = (NewCustomScenarioFragment) vm.owner;
                    EditorBoxModel model =
                            new EditorBoxModel(1, vm.scenarioName, "\u06cc\u06a9 \u0646\u0627\u0645 \u0628\u0631\u0627\u06cc \u0633\u0646\u0627\u0631\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", 1, 20, false, false, vm);

                    // The editor dialog reads its model from the shared argument store.
                    FragmentHelper fragmentHelper = host.fragmentHelper;
                    // The bundle set on the dialog stays empty, so the model reaches the dialog
                    // only through the store under the key EditorBoxFrg.
                    ArgumentStore.getInstance().put("EditorBoxFrg", model);
                    Bundle bundle = new Bundle();
                    EditorBoxDialog dialog = new EditorBoxDialog();
                    dialog.setArguments(bundle);
                    // getClass() throws if fragmentHelper is null, before the static show call
                    // runs.
                    fragmentHelper.getClass();
                    FragmentHelper.show(dialog);
                    return;
                }

                // Reached only with a total from 10 to 16 and a non-blank name.
                vm.createScenario();
            }

            case 3 -> {
                // Action 3 opens the saved scenarios list, while action 1 above goes back.
                NewCustomSenarioViewModel vm = this.viewModel;
                if (vm != null) {
                    ((NewCustomScenarioFragment) vm.owner).openDialog(false);
                }
            }
        }
    }

}
