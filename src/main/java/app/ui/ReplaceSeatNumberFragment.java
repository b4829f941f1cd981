/*
 * Shows a non-cancelable dialog for moving a player from one seat to another. setupViews takes a
 * ReplaceSeatNumberModel from ArgumentStore and builds the list of seats 1 to 16 minus the source
 * seat. It publishes that list through the view model's doneLive and titles the dialog with the
 * source seat. It also binds a number adapter whose clicks go to the view model, and the list
 * reaches the adapter through the doneLive observer registered last. Injection on attach creates
 * the adapter and helper once per fragment instance.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ReplaceSeatNumberModel;

import ViewModel.ReplaceSeatNumberViewModel;

import app.adapters2.DiffCallback;
import app.adapters2.NumberAdapter2;
import app.callbacks.ReplaceSeatDialog;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import app.ui.binding.ReplaceSeatNumberBinding;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public class ReplaceSeatNumberFragment
        extends BaseBlurDialog
        implements ReplaceSeatDialog {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public AppUtils helper;
    public NumberAdapter2 adapter;
    /**
     * Stops a repeated attach from replacing the adapter that setupViews binds.
     */
    public boolean injected82 = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected82) {
            injected82 = true;
            AppComponent2 singletonComponent =
                    ((AppComponent) generatedComponent()).singletonComponent;
            singletonComponent.fragmentHelperProvider.get();
            helper = singletonComponent.appUtilsProvider.get();
            singletonComponent.imageLoaderProvider.get();
            singletonComponent.appUtilsProvider.get();
            DiffCallback diffCallback = NumberAdapter2.DIFF_CALLBACK;
            // The adapter is built once with the shared diff callback; setupViews assumes it
            // exists.
            adapter = new NumberAdapter2(diffCallback);
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558746;
    }

    @Override
    public final Class<ReplaceSeatNumberViewModel> getViewModelClass() {
        return ReplaceSeatNumberViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        ReplaceSeatNumberViewModel model = (ReplaceSeatNumberViewModel) viewModel;
        ReplaceSeatNumberModel replaceModel = (ReplaceSeatNumberModel) ArgumentStore.getInstance().get("ReplaceSeatNumberFrg");
        model.model = replaceModel;
        // With no stored model, nothing is published to doneLive here, and the title falls back to
        // seat 0.
        if (replaceModel != null) {
            // Every seat except the one being replaced
            var whiteList = new ArrayList<Integer>();
            whiteList.add(1);
            whiteList.add(2);
            whiteList.add(3);
            whiteList.add(4);
            whiteList.add(5);
            whiteList.add(6);
            whiteList.add(7);
            whiteList.add(8);
            whiteList.add(9);
            whiteList.add(10);
            whiteList.add(11);
            whiteList.add(12);
            whiteList.add(13);
            whiteList.add(14);
            whiteList.add(15);
            whiteList.add(16);
            // The Integer cast selects remove(Object), which deletes the seat value rather than an
            // index. For seat 3 the list becomes 1, 2, 4 through 16, with 15 entries; remove(int)
            // would have dropped the fourth entry, seat 4. A source seat outside 1 to 16 removes
            // nothing.
            whiteList.remove((Integer) replaceModel.getFromSeat());
            model.doneLive.setValue(whiteList);
        }
        // The title reads the model back from the view model and formats 0 when it is null.
        ReplaceSeatNumberModel current = ((ReplaceSeatNumberViewModel) viewModel).model;
        ((ReplaceSeatNumberBinding) binding).titleText.setText(
                App.instance.formatString(2131820698,
                        new Object[]{(current == null) ? 0 : current.getFromSeat()})
        );
        // The click target and adapter are set before observing, so the first list delivered
        // already has a listener. LiveData gives a new observer the current value once the
        // fragment is active, so the list published above still arrives.
        adapter.listener = (OnItemClickListener) viewModel;
        ((ReplaceSeatNumberBinding) binding).seatList.setAdapter(adapter);
        ((ReplaceSeatNumberViewModel) viewModel).doneLive
                .observe(this, new ViewUpdater(this, 11));
    }

    public final void initializeComponentContext() {
        // Creates the wrapper and reads the fix flag on the first call only.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Returns null without a host, unless the fix flag is set, which requires an earlier
        // wrapper; that wrapper is then returned.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The guards in both calls make this second pass from the other attach overload a no-op.
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Fails with this message if a wrapper already exists for a different activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
