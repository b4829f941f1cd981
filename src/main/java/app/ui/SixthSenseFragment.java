/*
 * Cancelable, unblurred dialog that lists roles to choose from, backed by a SixthSenseModel taken
 * from ArgumentStore. Injection, run once from either onAttach overload, takes the roles adapter
 * from the component. setupViews stores the model in the view model, pushes its role choices into
 * LiveData, links the adapter to the view model and the room scenario, and observes the LiveData.
 * Hilt context handling keeps one wrapper per fragment and refuses reattachment to a different
 * activity.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

import Models.SixthSenseModel;

import ViewModel.SixthSenseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.SixthSenseRolesAdapter;
import app.component.AppComponent;
import app.ui.binding.SixthSenseBinding;
import app.viewmodel2.BaseBlurDialog;
import app.viewmodel2.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hosts.FragmentHost;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.FragmentHelper;

public class SixthSenseFragment extends BaseBlurDialog implements FragmentHost {
  public ContextWrapper componentContext;
  
  public boolean requiresContextCheck;
  
  /**
   * Comes from the component during injection and must exist before setupViews uses it.
   */
  public SixthSenseRolesAdapter adapter;
  
  public boolean injected = false;
  
  @Override
  public final void injectIfNeeded() {
    if (!this.injected) {
      this.injected = true;
      Object sixthSenseEntryPoint = generatedComponent();
      AppComponent appComponent = (AppComponent)sixthSenseEntryPoint;
      this.adapter = appComponent.createSettingsStore();
      FragmentHelper fragmentHelper = (FragmentHelper)appComponent.container.fragmentHelperProvider.get();
    } 
  }
  
  @Override
  public final int getLayoutId() {
    return 2131558577;
  }
  
  @Override
  public final Class getViewModelClass() {
    return SixthSenseViewModel.class;
  }
  
  @Override
  public final boolean allowsCancel() {
    return true;
  }
  
  @Override
  public final boolean isBlurEnabled() {
    return false;
  }
  
  @Override
  public final void setupViews() {
    SixthSenseViewModel sixthSenseViewModel = (SixthSenseViewModel)this.viewModel;
    // The model must be stored under this key before the dialog opens, because it is dereferenced
    // right away.
    SixthSenseModel sixthSenseModel = sixthSenseViewModel.sixthSenseModel = (SixthSenseModel)ArgumentStore.getInstance().get("SixthSenseFrg");
    sixthSenseViewModel.rolesLiveData.setValue(sixthSenseModel.getRolesToChoose());
    SixthSenseRolesAdapter sixthSenseRolesAdapter = this.adapter;
    BaseViewModel baseViewModel1 = this.viewModel;
    // The view model must implement OnItemClickListener, or this cast throws ClassCastException;
    // item clicks go to it.
    sixthSenseRolesAdapter.listener = (OnItemClickListener)baseViewModel1;
    // The catalog comes from the room scenario carried inside the same model, so that room data
    // must be set as well.
    sixthSenseRolesAdapter.roleCatalog = ((SixthSenseViewModel)baseViewModel1).sixthSenseModel.getRoomData().getRoomSenario();
    ((SixthSenseBinding)this.binding).recyclerView.setAdapter(this.adapter);
    ((SixthSenseViewModel)this.viewModel).rolesLiveData.observe(this, new ViewUpdater(this, 22));
  }
  
  public final void initComponentManager() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      this.requiresContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  @Override
  public final Context getContext() {
    Context context = super.getContext();
    // Returns null only when no base context exists and the flag is unset.
    if (context == null && !this.requiresContextCheck)
      return null; 
    initComponentManager();
    return this.componentContext;
  }
  
  @Override
  public final void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initComponentManager();
    injectIfNeeded();
  }
  
  @Override
  public final void onClick(View paramView) {}
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    Context context = FragmentComponentManager.createContextWrapper(layoutInflater, this);
    return layoutInflater.cloneInContext(context);
  }
  
  @Override
  public final void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    ContextWrapper contextWrapper = this.componentContext;
    boolean bool = true;
    if (contextWrapper != null) {
      Context context = FragmentComponentManager.findActivity(contextWrapper);
      if (context != paramActivity)
        bool = false; 
    } 
    // Throws IllegalStateException when the existing wrapper's activity is not the one attaching.
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectIfNeeded();
  }
}
