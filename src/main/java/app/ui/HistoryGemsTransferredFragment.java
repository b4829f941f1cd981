/*
 * Fragment showing two gem history lists side by side, each with its own adapter, scroll listener
 * and view model observers. Injection, run once from either onAttach overload, prepares the
 * component, takes the fragment helper and builds both adapters with an image loader. initViews
 * then binds the adapters, registers four observers and two scroll listeners, and asks the view
 * model for the first history page. Hilt context handling keeps one wrapper per fragment, rejects
 * a reattach to a different activity and wraps the layout inflater.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

import ViewModel.HistoryGemsTransferredViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.adapters2.GemsHistoryAdapter;
import app.adapters2.GemsHistoryAdapter2;
import app.adapters2.ItemDiffCallback;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.tasks.ViewActionTask;
import app.ui.binding.HistoryGemsTransferredBinding;
import app.viewmodel2.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hosts.HistoryHost;
import listeners.OnItemClickListener;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class HistoryGemsTransferredFragment extends BaseFragment implements HistoryHost {
  public ContextWrapper componentContext;
  
  public boolean requiresContextCheck;
  
  /**
   * Bound to rightList in initViews; null until injection has run.
   */
  public GemsHistoryAdapter sentAdapter;
  
  /**
   * Bound to leftList in initViews.
   */
  public GemsHistoryAdapter2 receivedAdapter;
  
  public boolean injected = false;
  
  @Override
  public final void inject() {
    if (!this.injected) {
      this.injected = true;
      Object markerInterface = generatedComponent();
      AppComponent appComponent = (AppComponent)markerInterface;
      // Called before the container is read, so the providers are reached only after this
      // preparation.
      appComponent.prepare();
      AppComponent2 appComponent2 = appComponent.container;
      this.fragmentHelper = (FragmentHelper)appComponent2.fragmentHelperProvider.get();
      // Each adapter takes its own get() from the provider, so whether the two share one loader
      // depends on how that binding is scoped.
      GlideImageLoader glideImageLoader = (GlideImageLoader)appComponent2.imageLoaderProvider.get();
      ItemDiffCallback itemDiffCallback1 = GemsHistoryAdapter.DIFF_CALLBACK;
      GemsHistoryAdapter gemsHistoryAdapter1 = new GemsHistoryAdapter(itemDiffCallback1);
      gemsHistoryAdapter1.imageLoader = glideImageLoader;
      this.sentAdapter = gemsHistoryAdapter1;
      GlideImageLoader glideImageLoader2 = (GlideImageLoader)appComponent2.imageLoaderProvider.get();
      ItemDiffCallback itemDiffCallback2 = GemsHistoryAdapter2.DIFF_CALLBACK;
      GemsHistoryAdapter2 gemsHistoryAdapter2 = new GemsHistoryAdapter2(itemDiffCallback2);
      gemsHistoryAdapter2.imageLoader = glideImageLoader2;
      this.receivedAdapter = gemsHistoryAdapter2;
      AppUtils appUtils = (AppUtils)appComponent2.appUtilsProvider.get();
    } 
  }
  
  @Override
  public final int getLayoutId() {
    return 2131558547;
  }
  
  @Override
  public final Class getViewModelClass() {
    return HistoryGemsTransferredViewModel.class;
  }
  
  @Override
  public final void initViews() {
    ((HistoryGemsTransferredBinding)this.binding).toggleGroup.post(new ViewActionTask(this, 12));
    GemsHistoryAdapter gemsHistoryAdapter = this.sentAdapter;
    // The view model must implement OnItemClickListener or this cast throws ClassCastException;
    // both adapters report clicks to it.
    gemsHistoryAdapter.listener = (OnItemClickListener)this.viewModel;
    ((HistoryGemsTransferredBinding)this.binding).rightList.setAdapter(gemsHistoryAdapter);
    ((HistoryGemsTransferredViewModel)this.viewModel).historyItems.observe(this, new PanelObserver(this, 0));
    ((HistoryGemsTransferredBinding)this.binding).rightList.addOnScrollListener(new GemsHistoryScrollListener(this, 0));
    GemsHistoryAdapter2 gemsHistoryAdapter2 = this.receivedAdapter;
    gemsHistoryAdapter2.listener = (OnItemClickListener)this.viewModel;
    ((HistoryGemsTransferredBinding)this.binding).leftList.setAdapter(gemsHistoryAdapter2);
    ((HistoryGemsTransferredViewModel)this.viewModel).selectedItem.observe(this, new PanelObserver(this, 1));
    ((HistoryGemsTransferredBinding)this.binding).leftList.addOnScrollListener(new GemsHistoryScrollListener(this, 1));
    ((HistoryGemsTransferredViewModel)this.viewModel).hasMoreItems.observe(this, new PanelObserver(this, 2));
    ((HistoryGemsTransferredViewModel)this.viewModel).searchText.observe(this, new PanelObserver(this, 3));
    ((HistoryGemsTransferredViewModel)this.viewModel).requestHistoryPage();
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
    // Without a base context and with the flag unset, no wrapper is built.
    if (context == null && !this.requiresContextCheck)
      return null; 
    initComponentManager();
    return this.componentContext;
  }
  
  @Override
  public final void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initComponentManager();
    inject();
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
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
    // Throws IllegalStateException if an existing wrapper's activity differs from the one now
    // attaching.
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }
}
