/*
 * Dialog in which a player picks one magic box from a list; it is not blurred and cannot be
 * cancelled. Injection runs once from either onAttach overload, obtains a message helper and
 * creates the list adapter. setupViews reads the box model and room id from ArgumentStore and
 * hands them to the view model. It then makes the view model the adapter's click listener and
 * redraws the list whenever the view model's seat data changes. showMessage displays the given
 * text as a medium-length notice.
 */
package app.ui;

import java.util.ArrayList;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Damage.DamageDefPlayerChooseOneMagicBoxModel;

import ViewModel.DamageDefPlayerChooseMagicBoxViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.SeatAdapter2;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.ui.binding.MagicBoxChooseBinding;
import app.viewmodel2.BaseBlurDialog;
import listeners.OnItemClickListener;
import callbacks.DamageJadoogarDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import store.ArgumentStore;
import utils.AppUtils;

public class DamageDefMagicBoxDialog extends BaseBlurDialog implements DamageJadoogarDialog {
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    public AppUtils messenger;
    public SeatAdapter2 boxAdapter;
    /**
     * Set on first injection so that the second onAttach overload does not build a second adapter.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent2 container = ((AppComponent) (ApiCallback7) this.generatedComponent()).container;
            container.fragmentHelperProvider.get();
            this.messenger = (AppUtils) container.appUtilsProvider.get();
            container.imageLoader.get();
            container.appUtilsProvider.get();
            // The adapter is created here rather than in setupViews, so setupViews relies on
            // attach having run first.
            this.boxAdapter = new SeatAdapter2(SeatAdapter2.DIFF_CALLBACK);
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558529;
    }

    @Override
    public final Class getViewModelClass() {
        return DamageDefPlayerChooseMagicBoxViewModel.class;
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
        DamageDefPlayerChooseMagicBoxViewModel model = (DamageDefPlayerChooseMagicBoxViewModel) viewModel;
        // Both the box model and the room id come from the shared store under keys that the opener
        // must fill before showing the dialog.
        DamageDefPlayerChooseOneMagicBoxModel chooseBox = (DamageDefPlayerChooseOneMagicBoxModel) ArgumentStore.getInstance().get("DamageDefPlayerChooseMagicBoxFrg");
        int roomId = (Integer) ArgumentStore.getInstance().get("DamageDefPlayerChooseMagicBoxFrgroomID");
        // With no box model the view model keeps its earlier state. The adapter and the seat
        // observer are still wired below.
        if (chooseBox != null) {
            model.chooseBoxModel = chooseBox;
            model.roomId = roomId;
            model.refreshSeats((ArrayList) chooseBox.getBoxes());
        }
        SeatAdapter2 adapter = boxAdapter;
        // Item clicks go to the view model, so the view model must implement OnItemClickListener
        // for this cast to succeed.
        adapter.listener = (OnItemClickListener) viewModel;
        ((MagicBoxChooseBinding) binding).magicBoxList.setAdapter(adapter);
        ((DamageDefPlayerChooseMagicBoxViewModel) viewModel).seatsData.observe(this, new ViewUpdateObserver(this, 20));
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String boxId) {
        // Delegates to a static helper, so the injected messenger instance plays no part here.
        AppUtils.showMediumMessage(boxId);
    }

    @Override
    public final Context getContext() {
        // Returns null only before a wrapper flag is set and while no base context exists;
        // otherwise it returns the lazily built wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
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
        ContextWrapper wrapper = this.componentManager;
        // Fails on a second attach to a different activity, since the existing wrapper belongs to
        // the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
