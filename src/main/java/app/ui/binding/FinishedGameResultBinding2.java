/*
 * Binds a finished-game result screen. It takes the view array for the layout, hands most of the
 * views to the superclass, and itself wires two image views, the back button's click handler and
 * the images they show. Dirty bits drive rebinding: invalidateAll sets 0x2, setViewModel sets 0x1,
 * and executeBindings acts only on 0x2. A back-button click ends in onPosition, which pops the
 * back stack of the view model's owner.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.FinishedGameResultViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import dialog.BaseHost;

import contracts.GameHost;


import utils.AppUtils;

import app.viewmodel2.BaseViewModel;

public final class FinishedGameResultBinding2 extends FinishedGameResultBinding implements PositionCallback {
  /**
   * Pairs view ids with slots 3 to 10 of the array the constructor reads; slots 0 to 2, which the
   * constructor also reads, have no entry here.
   */
  public static final SparseIntArray ID_MAP = new SparseIntArray();

  static {
    ID_MAP.put(2131363584, 3);
    ID_MAP.put(2131363515, 4);
    ID_MAP.put(2131363535, 5);
    ID_MAP.put(2131362338, 6);
    ID_MAP.put(2131361923, 7);
    ID_MAP.put(2131361934, 8);
    ID_MAP.put(2131363009, 9);
    ID_MAP.put(2131363032, 10);
  }

  public final AppCompatImageView backButton;

  public final AppCompatImageView backIcon;

  public final ClickHandler backHandler;

  /**
   * Field initializers run before the constructor body, so this all-ones start is replaced with
   * 0x2 by the invalidateAll call at the end of the constructor.
   */
  public long dirtyFlags = -1;

  /**
   * The array is built in the this(...) argument because the private constructor's first statement
   * must be the super call, which already needs the views.
   */
  public FinishedGameResultBinding2(View _root) {
    this(_root, bindings(_root));
  }

  // Views are mapped once and shared between the superclass and this class.
  private FinishedGameResultBinding2(View _root, Object[] bindings) {
    super(null, _root, ThemedButton.class.cast(bindings[7]), ThemedButton.class.cast(bindings[8]), ThemedToggleButtonGroup.class.cast(bindings[6]), RecyclerView.class.cast(bindings[9]), RecyclerView.class.cast(bindings[10]), CustomTextView.class.cast(bindings[4]), CustomTextView.class.cast(bindings[5]), CustomTextView.class.cast(bindings[3]));

    LinearLayoutCompat.class.cast(bindings[0]).setTag(null);

    this.backButton = AppCompatImageView.class.cast(bindings[1]);
    this.backButton.setTag(null);

    this.backIcon = AppCompatImageView.class.cast(bindings[2]);
    this.backIcon.setTag(null);

    setRootTag(_root);
    backHandler = new ClickHandler(1, this, 9);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setViewModel(BaseViewModel vm) {
    this.viewModel = (FinishedGameResultViewModel) vm;
    synchronized (this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(2);
    requestRebind();
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 0x2 from invalidateAll leads here. The 0x1 bit from setViewModel matches no block,
    // so a new view model alone changes no view.
    if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(this.backHandler);

            AppUtils.loadResourceInto(2131230984, this.backButton);

            AppUtils.loadUrlInto(this.backIcon, "button_back_gold_black");
        }
    }

  @Override
  public void onPosition(int handler) {
    final BaseViewModel vm = this.viewModel;
    if(vm != null) {
      // The owner must be a GameHost or the cast throws ClassCastException. The handler number is
      // not checked, as this class builds a single ClickHandler.
      GameHost callingOwner = (GameHost) (BaseHost) vm.owner;
      callingOwner.popBackStackSafely();
    }
  }

  private static  Object[] bindings(View $root) {
    return ViewDataBinding.l($root, 11, null, ID_MAP);
  }
}
