/*
 * Non-cancelable blurred sheet that shows an error title with either one description line or a
 * list of lines, plus an animation chosen by the title. newInstance stores the title and
 * description in the arguments. setupViews reads them, along with optional try-again, list and
 * animation flags, and fills the binding. Injection, run once from either onAttach overload,
 * creates the TextAdapter behind the list. Hilt context handling keeps one wrapper per fragment,
 * rejects a different host activity and wraps the layout inflater.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

import ViewModel.ErrorSheetViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import app.adapters2.DiffCallback;
import app.adapters2.TextAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.ui.binding.ErrorSheetBinding;
import app.viewmodel2.BaseBlurDialog;
import callbacks.ActionCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hosts.ErrorSheetHost;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.SoundConstants;

public class ErrorSheetFragment extends BaseBlurDialog implements ErrorSheetHost {
  public static final int DEFAULT_VALUE = 0;
  
  public ContextWrapper componentContext;
  
  public boolean requiresContextCheck;
  
  /**
   * Created during injection, so it stays null until onAttach has run; setupViews depends on that
   * order.
   */
  public TextAdapter adapter;
  
  public boolean injected = false;
  
  public ActionCallback callback = null;
  
  public ErrorSheetFragment() {}
  
  public ErrorSheetFragment(int paramInt) {}
  
  /**
   * Only the title and description keys are set here, so setupViews falls back to try-again off,
   * no list and the animation shown.
   */
  public static ErrorSheetFragment newInstance(String paramString1, String paramString2) {
    Bundle bundle = new Bundle();
    bundle.putString("titleKeyErrorSheet", paramString1);
    bundle.putString("descKeyErrorSheet", paramString2);
    ErrorSheetFragment errorSheetFragment = new ErrorSheetFragment();
    errorSheetFragment.setArguments(bundle);
    return errorSheetFragment;
  }
  
  @Override
  public final void injectIfNeeded() {
    if (!this.injected) {
      this.injected = true;
      Object roomEventHandler = generatedComponent();
      AppComponent2 appComponent2 = ((AppComponent)roomEventHandler).container;
      FragmentHelper fragmentHelper = (FragmentHelper)appComponent2.fragmentHelperProvider.get();
      SoundConstants soundConstants = (SoundConstants)appComponent2.soundConstantsProvider.get();
      AppUtils appUtils = (AppUtils)appComponent2.appUtilsProvider.get();
      // The adapter is built here for each fragment rather than taken from a provider.
      DiffCallback diffCallback = TextAdapter.DIFF_CALLBACK;
      TextAdapter textAdapter = new TextAdapter(diffCallback);
      this.adapter = textAdapter;
    } 
  }
  
  @Override
  public final void onClick(View paramView) {}
  
  @Override
  public final int getLayoutId() {
    return 2131558533;
  }
  
  @Override
  public final Class getViewModelClass() {
    return ErrorSheetViewModel.class;
  }
  
  @Override
  public final boolean allowsCancel() {
    return false;
  }
  
  @Override
  public final boolean isBlurEnabled() {
    return true;
  }
  
  @Override
  public final void setupViews() {
    // Missing keys use defaults: description null, try-again false, list null and animation flag
    // true.
    String str1 = getArguments().getString("titleKeyErrorSheet");
    String str2 = getArguments().getString("descKeyErrorSheet", null);
    boolean bool1 = getArguments().getBoolean("tryAgainModeKeyErrorSheet", false);
    ArrayList<String> arrayList = getArguments().getStringArrayList("descListKeyErrorSheet");
    boolean bool2 = getArguments().getBoolean("hasLottieKeyErrorSheet", true);
    ((ErrorSheetViewModel)this.viewModel).visible.setValue(bool1);
    ((ErrorSheetBinding)this.binding).messageText.setText(str1);
    // A null description switches to list mode: the description line is hidden (8 is View.GONE)
    // and the string list is shown (0 is View.VISIBLE); the list itself may be null.
    if (str2 == null) {
      ((ErrorSheetBinding)this.binding).titleText.setVisibility(8);
      ((ErrorSheetBinding)this.binding).errorList.setVisibility(0);
      ((ErrorSheetBinding)this.binding).errorList.setAdapter(this.adapter);
      this.adapter.submitList(arrayList);
    } else {
      ((ErrorSheetBinding)this.binding).errorList.setVisibility(8);
      ((ErrorSheetBinding)this.binding).titleText.setText(str2);
    } 
    // Hiding the animation view does not stop the branch below from still assigning an animation
    // to it.
    if (!bool2)
      ((ErrorSheetBinding)this.binding).loadingAnimation.setVisibility(8); 
    // The animation depends on which known error title is shown
    String str3 = App.stringOf(2131821700);
    // The title must be non-null here. It is matched against two app strings, where the first
    // match picks its own animation and any other title gets the third; for example, a custom
    // title from newInstance gets the third.
    boolean bool3 = str1.equals(str3);
    if (bool3) {
      ((ErrorSheetBinding)this.binding).loadingAnimation.setAnimation(2131755016);
    } else {
      String str = App.stringOf(2131821581);
      bool3 = str1.equals(str);
      if (bool3) {
        ((ErrorSheetBinding)this.binding).loadingAnimation.setAnimation(2131755020);
      } else {
        ((ErrorSheetBinding)this.binding).loadingAnimation.setAnimation(2131755023);
      } 
    } 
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
    // With no base context and the flag unset, the fragment reports no context instead of building
    // a wrapper.
    if (context == null && !this.requiresContextCheck)
      return null; 
    initComponentManager();
    return this.componentContext;
  }
  
  @Override
  public final int getThemeResId() {
    return 2131886309;
  }
  
  @Override
  public final void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initComponentManager();
    injectIfNeeded();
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
    // Fails with IllegalStateException when an existing wrapper belongs to a different activity
    // than the one now attaching.
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectIfNeeded();
  }
}
