/*
 * Shows a dialog that the user cannot cancel and that has no blur, listing the seats the user can
 * pick from. On attach it wraps its context through Hilt's FragmentComponentManager, then takes a
 * seat adapter and a message helper from the fragment component. setupViews reads the challenger
 * info and room id that callers left in ArgumentStore and passes them to the view model. It then
 * routes the adapter's clicks to the view model and redraws through ViewUpdateObserver mode 0
 * whenever the seats LiveData changes. The header is a colored spannable only when challenger info
 * exists; otherwise it is empty.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.Game.ChoosingChallengerInfoModel;

import ViewModel.AdChallengeChooseOneOfReqsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.SeatAdapter;
import store.ArgumentStore;
import callbacks.AbilityPickerDialog;
import listeners.OnItemClickListener;
import app.ui.binding.AdChallengeChooseBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;

public class AdChallengeChooseOneOfReqsFragment extends BaseBlurDialog implements AbilityPickerDialog {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public SeatAdapter adapter;
    public AppUtils dialogHelper;
    public boolean injected = false;

    // Field injection from the fragment component, done only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The cast requires the component behind this fragment to be AppComponent. Its
            // seatAdapter() supplies the adapter that setupViews later attaches to the recycler
            // view.
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            adapter = fragmentComponent.seatAdapter();
            AppComponent2 appComponent = fragmentComponent.appComponent;
            dialogHelper = (AppUtils) appComponent.appUtilsProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        // This is a layout resource id. setupViews casts binding to AdChallengeChooseBinding, so
        // this layout must produce that binding type.
        return 2131558430;
    }

    @Override
    public final Class getViewModelClass() {
        // setupViews casts viewModel to this class, so the two must be changed together.
        return AdChallengeChooseOneOfReqsViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        AdChallengeChooseOneOfReqsViewModel model = (AdChallengeChooseOneOfReqsViewModel) viewModel;
        // Both arguments are read by key from the shared ArgumentStore. The second key is the
        // first one plus a roomID suffix.
        ChoosingChallengerInfoModel challengerInfoModel = (ChoosingChallengerInfoModel) ArgumentStore.getInstance().get("AdChallengeChooseOneOfReqsFrg");
        // Unboxing throws NullPointerException if nothing is stored under the roomID key, so
        // callers must store it before this dialog sets up its views.
        int roomId = (Integer) ArgumentStore.getInstance().get("AdChallengeChooseOneOfReqsFrgroomID");
        model.challengerInfo = challengerInfoModel;
        model.roomId = roomId;
        // With no challenger info the seat list is left as it is, and the header text below falls
        // back to an empty string.
        if (challengerInfoModel != null) {
            model.updateSeats(challengerInfoModel.getAvailableSeatsToChoose());
        }
        SeatAdapter seatAdapter = adapter;
        // Seat clicks go straight to the view model, which must implement OnItemClickListener or
        // this cast throws.
        seatAdapter.listener = (OnItemClickListener) viewModel;
        ((AdChallengeChooseBinding) binding).recyclerView.setAdapter(seatAdapter);
        ((AdChallengeChooseOneOfReqsViewModel) viewModel).seats.observe(this, new ViewUpdateObserver(this, 0));
        ((AdChallengeChooseBinding) binding).textView
                .setText(ColorSpannableEditText.buildSpannedText(-1, App.appContext,
                ((AdChallengeChooseOneOfReqsViewModel) viewModel).challengerInfo == null ? ""
                : "\u0628\u0631\u0627\u06cc \u0627\u0639\u0637\u0627\u06cc [c=#51C8BF]\u0686\u0627\u0644\u0634[/c] \u062e\u0648\u062f \u060c \u06cc\u06a9\u06cc \u0627\u0632 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0646\u0646\u062f\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f ...  "));
    }

    /**
     * Creates the wrapper once, on first use from onAttach or getContext, and reads the
     * get-context flag from the same base context. Later calls reuse both values.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String message) {
        // Uses the helper injected in injectIfNeeded, so it only works after onAttach has run.
        dialogHelper.showMediumMessage(message);
    }

    // Returns the wrapped context, or null while the fragment is not attached.
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // With the flag disabled this check never yields null: after detach, the cached wrapper
        // from the first attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {

        // Any click routed here just closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated for this dialog
        // see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity throws IllegalStateException, because the
        // wrapper is built once and stays tied to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads run the same setup. The injected flag keeps the second call from
        // injecting again.
        injectIfNeeded();
    }
}
