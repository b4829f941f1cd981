/*
 * Cancelable blurred dialog that edits a group's label. setupViews pulls the group info and an
 * edit callback out of the shared ArgumentStore, hands both to its view model, prefills the label
 * and back color, and wires a label observer and the color picker listener. Each onAttach overload
 * builds the Hilt context wrapper once, checks that the host activity has not changed, and injects
 * once. getContext and onGetLayoutInflater serve that wrapper in place of the plain context, and
 * any click dismisses the dialog.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

import Models.Groups.GroupInfoResModel;

import ViewModel.ChangeGPBackLabelViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.ui.binding.ChangeGpBackLabelBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.host.ChangeJoiningHost;
import callbacks.ChangeGpBackLabelCallback;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

public class ChangeGpBackLabelFragment extends BaseBlurDialog implements ChangeJoiningHost {
  /**
   * Created lazily by initComponentManager and kept for the fragment's life; onAttach(Activity)
   * compares its activity against any later host.
   */
  public ContextWrapper componentContext;
  
  /**
   * Holds the Hilt flag result; when true, getContext returns the existing wrapper even after the
   * base context has gone null.
   */
  public boolean requiresContextCheck;
  
  /**
   * Set before the lookups, so when both onAttach overloads run during one attach the second one
   * skips injection.
   */
  public boolean injected = false;
  
  @Override
  public final void injectIfNeeded() {
    if (!this.injected) {
      this.injected = true;
      Object entryPoint = generatedComponent();
      AppComponent2 appComponent2 = ((AppComponent)entryPoint).container;
      FragmentHelper fragmentHelper = (FragmentHelper)appComponent2.fragmentHelperProvider.get();
      AppUtils appUtils = (AppUtils)appComponent2.appUtilsProvider.get();
    } 
  }
  
  @Override
  public final int getLayoutId() {
    return 2131558462;
  }
  
  @Override
  public final Class getViewModelClass() {
    return ChangeGPBackLabelViewModel.class;
  }
  
  @Override
  public final boolean allowsCancel() {
    return true;
  }
  
  @Override
  public final boolean isBlurEnabled() {
    return true;
  }
  
  @Override
  public final void setupViews() {
    ChangeGPBackLabelViewModel changeGPBackLabelViewModel = (ChangeGPBackLabelViewModel)this.viewModel;
    // Both values come from ArgumentStore under keys the opener must have filled; either may be
    // null, and only the group info is checked.
    GroupInfoResModel groupInfoResModel = (GroupInfoResModel)ArgumentStore.getInstance().get("ChangeGPBackLabelFrg");
    ChangeGpBackLabelCallback changeGpBackLabelCallback = (ChangeGpBackLabelCallback)ArgumentStore.getInstance().get("ChangeGPBackLabelFrgCallback");
    changeGPBackLabelViewModel.groupInfo = groupInfoResModel;
    changeGPBackLabelViewModel.groupEditor = changeGpBackLabelCallback;
    // Without group info, the label LiveData and the back color keep the view model's defaults,
    // though the callback is still assigned.
    if (groupInfoResModel != null) {
      changeGPBackLabelViewModel.label.setValue(groupInfoResModel.getGpName());
      changeGPBackLabelViewModel.backLabelText = groupInfoResModel.getLabelBackColor();
    } 
    ((ChangeGPBackLabelViewModel)this.viewModel).label.observe(this, new ViewUpdateObserver(this, 13));
    ((ChangeGpBackLabelBinding)this.binding).colorPicker.setOnPickListener(new TaggedWrapper(this, 0));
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
    if (context == null && !this.requiresContextCheck)
      return null; 
    // Reached when a base context exists or the fix flag is set; the wrapper is built on first
    // need and reused after that.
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
  public final void onClick(View paramView) {
    dismiss();
  }
  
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
    // Throws IllegalStateException when a wrapper already exists for a different activity, for
    // example when a retained fragment is reattached after its activity was recreated.
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectIfNeeded();
  }
}
