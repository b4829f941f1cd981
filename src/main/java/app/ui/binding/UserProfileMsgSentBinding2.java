/*
 * Binds a user profile popup. Seventeen views go to UserProfileMsgSentBinding, while this class
 * sets the name text from the view model's name LiveData, swaps chipLayout and statusLayout on its
 * loading LiveData, and loads four fixed images. Dirty bits: 0x1 name changed, 0x2 loading
 * changed, 0x4 new view model, 0x8 full invalidate. A tap on actionView ends in onPosition, which
 * plays a click and dismisses the owning SpyAgent.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircleLevelView;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import ViewModel.UserProfileMsgSentViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;


import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.SpyAgent;


import utils.AppUtils;
import utils.SoundEffects;

import app.viewmodel2.BaseViewModel;

public final class UserProfileMsgSentBinding2 extends UserProfileMsgSentBinding implements PositionCallback {
  /**
   * Pairs view ids with slots 8 to 26; the constructor reads slots 0 to 7 without entries here.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131362370, 8);
    VIEW_IDS.put(2131362624, 9);
    VIEW_IDS.put(2131363576, 10);
    VIEW_IDS.put(2131363500, 11);
    VIEW_IDS.put(2131363571, 12);
    VIEW_IDS.put(2131362577, 13);
    VIEW_IDS.put(2131362666, 14);
    VIEW_IDS.put(2131362634, 15);
    VIEW_IDS.put(2131363339, 16);
    VIEW_IDS.put(2131363486, 17);
    VIEW_IDS.put(2131363471, 18);
    VIEW_IDS.put(2131363385, 19);
    VIEW_IDS.put(2131362931, 20);
    VIEW_IDS.put(2131362664, 21);
    VIEW_IDS.put(2131362185, 22);
    VIEW_IDS.put(2131363420, 23);
    VIEW_IDS.put(2131363421, 24);
    VIEW_IDS.put(2131362813, 25);
    VIEW_IDS.put(2131363338, 26);
  }

  public final LinearLayout chipLayout;

  public final AppCompatImageView avatarView;

  public final AppCompatImageView badgeView;

  public final LinearLayout statusLayout;

  public final AppCompatImageView actionView;

  public final AppCompatImageView iconView;

  public final ClickHandler clickHandler;

  public long dirtyFlags = -1;

  public UserProfileMsgSentBinding2(View root) {
    this(root, bindings(root));
  }

  // Views are mapped once and shared between the superclass and this class.
  private UserProfileMsgSentBinding2(View root, Object[] bindings) {
    super(null, root, CircleImageView.class.cast(bindings[13]), AppCompatImageView.class.cast(bindings[9]), CircleImageView.class.cast(bindings[15]), AppCompatImageView.class.cast(bindings[21]), AppCompatImageView.class.cast(bindings[14]), LottieAnimationView.class.cast(bindings[25]), ParamProgressBarView.class.cast(bindings[20]), FontFitTextView.class.cast(bindings[16]), CustomTextView.class.cast(bindings[19]), CircleLevelView.class.cast(bindings[23]), CircleLevelView.class.cast(bindings[24]), CustomTextView.class.cast(bindings[4]), CustomTextView.class.cast(bindings[18]), CustomTextView.class.cast(bindings[17]), CustomTextView.class.cast(bindings[11]), FontFitTextView.class.cast(bindings[12]), CustomTextView.class.cast(bindings[10]));
    RelativeLayout.class.cast(bindings[0]).setTag(null);
    this.chipLayout = LinearLayout.class.cast(bindings[1]);
    this.chipLayout.setTag(null);
    this.avatarView = AppCompatImageView.class.cast(bindings[2]);
    this.avatarView.setTag(null);
    this.badgeView = AppCompatImageView.class.cast(bindings[3]);
    this.badgeView.setTag(null);
    this.statusLayout = LinearLayout.class.cast(bindings[5]);
    this.statusLayout.setTag(null);
    this.actionView = AppCompatImageView.class.cast(bindings[6]);
    this.actionView.setTag(null);
    this.iconView = AppCompatImageView.class.cast(bindings[7]);
    this.iconView.setTag(null);
    // nameText belongs to the superclass; its tag is cleared like those of the views held here.
    this.nameText.setTag(null);
    setRootTag(root);
    clickHandler = new ClickHandler(1, this, 9);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies in both 0xd and 0xe, so a full invalidate sets the name, the layout visibilities
      // and the images.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is name and 1 is loading, matching updateLiveDataRegistration in executeBindings.
    // Other ids, or a fieldId other than 0, return false.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelName(fieldId);
      case 1 :
      return onChangeViewModelLoading(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelName(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setViewModel(BaseViewModel vm) {
    this.viewModel = (UserProfileMsgSentViewModel) vm;
    synchronized (this) {
      // 0x4 also lies in 0xd and 0xe, so a new view model re-reads both LiveData fields but skips
      // the images and the listener.
      dirtyFlags |= 0x4;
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
    String ViewModelName = null;
    UserProfileMsgSentViewModel ViewModel = viewModel;
    boolean viewModelLoadingGetValue = false;
    int viewModelLoadingViewVISIBLE = 0;
    int viewModelLoadingViewGONE = 0;
    MutableLiveData viewModelLoading = null;
    MutableLiveData viewModelName = null;
    // For example, a loading change sets 0x2. Since 0x2 & 0xd is 0, the name block is skipped,
    // while 0xe matches and only the two layouts are updated.
    if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, null is registered and the text becomes null.
            viewModelName = ViewModel!= null ? ViewModel.name : null;
                    updateLiveDataRegistration(0, viewModelName);


            ViewModelName = viewModelName != null ? (String) viewModelName.getValue() : null;
        }
            if ((dirtyFlags & 0xeL) != 0) {

        viewModelLoading = ViewModel!= null ? ViewModel.loading : null;
                updateLiveDataRegistration(1, viewModelLoading);


        // safeUnbox turns a null LiveData or a null value into false, which shows chipLayout and
        // hides statusLayout.
        viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
        if((dirtyFlags & 0xeL) != 0) {
            if(viewModelLoadingGetValue) {
                    // These extra bits go only into the local copy, which is dropped when the call
                    // ends.
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
        }


            // Both values come from the same Boolean with opposite results, so exactly one of
            // chipLayout and statusLayout is visible after a bind.
            viewModelLoadingViewVISIBLE = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            viewModelLoadingViewGONE = viewModelLoadingGetValue ? View.GONE : View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.chipLayout.setVisibility(viewModelLoadingViewGONE);
        this.statusLayout.setVisibility(viewModelLoadingViewVISIBLE);
    }
    // The images and the listener are fixed, so they are set only on the 0x8 full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

        AppUtils.loadUrlInto(this.avatarView, "circle_red_round");

        AppUtils.loadResourceInto(2131231260, this.badgeView);
        this.actionView.setOnClickListener(this.clickHandler);

        AppUtils.loadResourceInto(2131230984, this.actionView);

        AppUtils.loadResourceInto(2131230981, this.iconView);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.nameText, ViewModelName);
    }
  }

  @Override
  public void onPosition(int handler) {
    // The handler number is not checked, as this class builds a single ClickHandler. With no view
    // model, the tap does nothing.
    final UserProfileMsgSentViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        // The click sound plays before the owner is dismissed. The owner must be a SpyAgent or the
        // cast throws ClassCastException.
        SoundEffects.playClick();

        ((SpyAgent) viewModel.owner)
                .dismiss();
    }
  }


  private static  Object[] bindings(View $root) {
    // The 27 slots are 0 to 7 read directly by the constructor plus the 19 ids in VIEW_IDS.
    return ViewDataBinding.l($root, 27, null, VIEW_IDS);
  }
}
