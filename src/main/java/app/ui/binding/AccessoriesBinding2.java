/*
 * Binds an accessories screen layout to an AccessoriesViewModel. c reads the model's paging flags,
 * error text, loading flag and points text and turns them into view visibilities and texts, while
 * onPosition turns four button clicks into paging, retry and back navigation. The two sides share
 * dirtyFlags: m and s set bits under the object lock, and j seeds a full pass with bit 0x40. c
 * then takes and clears the whole set and does only the work its bits select.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import ViewModel.AccessoriesViewModel;


import app.viewmodel2.BaseViewModel;


import app.ui.AccessoriesFragment;

import app.callbacks.AccessoriesCallback;


import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class AccessoriesBinding2 extends AccessoriesBinding implements PositionCallback {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * Pending work as bits: m sets 0x1 to 0x10 for local fields 0 to 4, s sets 0x20 for a new model,
   * and j sets 0x40 for a full pass. The starting -1, with all bits set, lasts only until the
   * constructor's call to j replaces it with 64.
   */
  public long dirtyFlags = -1L;
  
  public final AppCompatImageView headerImage;
  
  public final AppCompatImageView loadingImage;
  
  /**
   * Shown when errorText is the empty string and the loading flag is true, GONE in every other
   * case.
   */
  public final LinearLayoutCompat loadingLayout;
  
  /**
   * Shown whenever errorText is not exactly the empty string, null included.
   */
  public final LinearLayoutCompat errorLayout;
  
  public final CustomTextView errorTextView;
  
  public final CustomFitBtn retryButton;
  
  public final AppCompatImageView titleImage;
  
  public final AppCompatImageView backFrameImage;
  
  public final AppCompatImageView backButton;
  
  /**
   * Shown only when errorText is the empty string and the loading flag is false.
   */
  public final ScrollView contentScrollView;
  
  /**
   * Hidden with INVISIBLE (4), not GONE, so a hidden arrow keeps its space in the layout;
   * previousPageButton works the same way.
   */
  public final AppCompatImageView nextPageButton;
  
  public final AppCompatImageView pagerImage;
  
  public final AppCompatImageView previousPageButton;
  
  public final ClickHandler nextPageListener;
  
  public final ClickHandler retryListener;
  
  public final ClickHandler previousPageListener;
  
  public final ClickHandler backListener;
  
  static {
    // Slots 15 to 20 are the ones the private constructor reads beyond the directly numbered views
    // 0 to 14.
    VIEW_IDS.put(2131362043, 15);
    VIEW_IDS.put(2131362359, 16);
    VIEW_IDS.put(2131363038, 17);
    VIEW_IDS.put(2131363053, 18);
    VIEW_IDS.put(2131362810, 19);
    VIEW_IDS.put(2131362781, 20);
  }
  
  public AccessoriesBinding2(View root) {
    // 21 is one more than 20, the highest slot the private constructor reads from views.
    this(root, l(root, 21, null, VIEW_IDS));
  }
  
  private AccessoriesBinding2(View root, Object[] views) {
    // Argument order matters: the superclass gets the animations from slots 20 and 19, the lists
    // from 17 and 18, then the text view from slot 2.
    super(null, root, (LottieAnimationView)views[20], (LottieAnimationView)views[19], (RecyclerView)views[17], (RecyclerView)views[18], (CustomTextView)views[2]);
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)views[15];
    RelativeLayout relativeLayout = (RelativeLayout)views[16];
    ((RelativeLayout)views[0]).setTag(null);
    this.headerImage = (AppCompatImageView)views[1];
    this.headerImage.setTag(null);
    this.loadingImage = (AppCompatImageView)views[10];
    this.loadingImage.setTag(null);
    this.loadingLayout = (LinearLayoutCompat)views[11];
    this.loadingLayout.setTag(null);
    this.errorLayout = (LinearLayoutCompat)views[12];
    this.errorLayout.setTag(null);
    this.errorTextView = (CustomTextView)views[13];
    this.errorTextView.setTag(null);
    this.retryButton = (CustomFitBtn)views[14];
    this.retryButton.setTag(null);
    this.titleImage = (AppCompatImageView)views[3];
    this.titleImage.setTag(null);
    this.backFrameImage = (AppCompatImageView)views[4];
    this.backFrameImage.setTag(null);
    this.backButton = (AppCompatImageView)views[5];
    this.backButton.setTag(null);
    this.contentScrollView = (ScrollView)views[6];
    this.contentScrollView.setTag(null);
    this.nextPageButton = (AppCompatImageView)views[7];
    this.nextPageButton.setTag(null);
    this.pagerImage = (AppCompatImageView)views[8];
    this.pagerImage.setTag(null);
    this.previousPageButton = (AppCompatImageView)views[9];
    this.previousPageButton.setTag(null);
    this.pointsView.setTag(null);
    r(root);
    // Each handler gets a different first number, matching the sourceId values onPosition branches
    // on: 2 next page, 3 previous page, 4 retry, 1 back. They are built before j sets the 0x40 bit
    // that makes c attach them.
    this.nextPageListener = new ClickHandler(2, this, 9);
    this.retryListener = new ClickHandler(4, this, 9);
    this.previousPageListener = new ClickHandler(3, this, 9);
    this.backListener = new ClickHandler(1, this, 9);
    j();
  }
  
  @Override
  public final void onPosition(int sourceId) {
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId != 3) {
          if (sourceId == 4) {
            AccessoriesViewModel accessoriesViewModel = this.viewModel;
            if (accessoriesViewModel != null) {
              // The value must be "" and not null: c treats only the exact empty string as no
              // error, so null would keep the error layout showing.
              accessoriesViewModel.errorText.setValue("");
              accessoriesViewModel.consumeRoundFrames();
            } 
          } 
        } else {
          AccessoriesViewModel accessoriesViewModel = this.viewModel;
          if (accessoriesViewModel != null) {
            // Moving back one page makes a next page reachable again, so hasNextPage turns true
            // before the index drops. pageIndex must already hold a value because its Integer is
            // unboxed; for example, 3 becomes 2 and then showPage runs.
            accessoriesViewModel.hasNextPage.setValue(Boolean.TRUE);
            MutableLiveData pageIndex = accessoriesViewModel.pageIndex;
            pageIndex.setValue(((Integer)pageIndex.getValue()).intValue() - 1);
            accessoriesViewModel.showPage();
          } 
        } 
      } else {
        AccessoriesViewModel accessoriesViewModel = this.viewModel;
        if (accessoriesViewModel != null) {
          // Mirrors the previous-page branch: hasPreviousPage turns true and the index rises, 2 to
          // 3 for example, before showPage.
          accessoriesViewModel.hasPreviousPage.setValue(Boolean.TRUE);
          MutableLiveData pageIndex = accessoriesViewModel.pageIndex;
          pageIndex.setValue(((Integer)pageIndex.getValue()).intValue() + 1);
          accessoriesViewModel.showPage();
        } 
      } 
    } else {
      // The owner is cast to AccessoriesCallback and then to AccessoriesFragment, so any other
      // owner type throws ClassCastException on this click.
      BaseViewModel baseViewModel = this.viewModel;
      if (baseViewModel != null)
        ((AccessoriesFragment)((AccessoriesCallback)baseViewModel.owner)).popBackStackSafely(); 
    } 
  }
  
  @Override
  public final void c() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    AccessoriesViewModel accessoriesViewModel = this.viewModel;
    int previousVisibility;
    int nextVisibility;
    String errorMessage;
    boolean noError;
    String points;
    int errorVisibility;
    // 0x7f covers every bit that m, s and j can set; if none is present, all values take the
    // defaults in the else branch.
    if ((0x7fL & flags) != 0L) {
      // 0x61 is local field 0 plus the model and full-pass bits, so the previous arrow is
      // recomputed when that field changes, when the model is replaced, or on a j pass.
      long previousFlags = flags & 0x61L;
      if (previousFlags != 0L) {
        MutableLiveData hasPreviousPage;
        if (accessoriesViewModel != null) {
          hasPreviousPage = accessoriesViewModel.hasPreviousPage;
        } else {
          hasPreviousPage = null;
        } 
        t(0, hasPreviousPage);
        boolean showPrevious = p(hasPreviousPage != null ? (Boolean)hasPreviousPage.getValue() : null);
        if (previousFlags != 0L)
          flags |= showPrevious ? 262144L : 131072L; 
        // A false flag gives INVISIBLE (4) and a true flag gives VISIBLE (0).
        if (!showPrevious) {
          previousVisibility = 4;
        } else {
          previousVisibility = 0;
        } 
      } else {
        previousVisibility = 0;
      } 
      // Same scheme for local field 1 (bit 0x2), which drives the next arrow.
      long nextFlags = flags & 0x62L;
      if (nextFlags != 0L) {
        MutableLiveData hasNextPage;
        if (accessoriesViewModel != null) {
          hasNextPage = accessoriesViewModel.hasNextPage;
        } else {
          hasNextPage = null;
        } 
        t(1, hasNextPage);
        boolean showNext = p(hasNextPage != null ? (Boolean)hasNextPage.getValue() : null);
        if (nextFlags != 0L)
          flags |= showNext ? 16384L : 8192L; 
        if (!showNext) {
          nextVisibility = 4;
        } else {
          nextVisibility = 0;
        } 
      } else {
        nextVisibility = 0;
      } 
      // 0x6c joins local fields 2 and 3, isLoading and errorText, because the loading layout and
      // the scroll view depend on both.
      if ((flags & 0x6cL) != 0L) {
        MutableLiveData errorText;
        if (accessoriesViewModel != null) {
          errorText = accessoriesViewModel.errorText;
        } else {
          errorText = null;
        } 
        t(3, errorText);
        if (errorText != null) {
          errorMessage = (String)errorText.getValue();
        } else {
          errorMessage = null;
        } 
        if (errorMessage != null) {
          // Only an exact empty string counts as no error. A null value or a null model leaves
          // noError false, so the error layout shows with null text.
          noError = errorMessage.equals("");
        } else {
          noError = false;
        } 
        if ((flags & 0x68L) != 0L)
          flags |= noError ? 1024L : 512L; 
        if ((flags & 0x6cL) != 0L) {
          if (noError) {
            // Choosing 0x101000 is what opens the isLoading block below; the error case sets
            // 0x80800, which leaves that block closed.
            flags |= 0x101000L;
          } else {
            flags |= 0x80800L;
          } 
        } 
        if ((flags & 0x68L) != 0L) {
          // GONE (8) when there is no error, VISIBLE (0) otherwise.
          errorVisibility = noError ? 8 : 0;
        } else {
          errorVisibility = 0;
        } 
      } else {
        errorMessage = null;
        noError = false;
        errorVisibility = 0;
      } 
      // 0x70 is local field 4, pointsText, together with the model and full-pass bits.
      if ((flags & 0x70L) != 0L) {
        MutableLiveData pointsText;
        if (accessoriesViewModel != null) {
          pointsText = accessoriesViewModel.pointsText;
        } else {
          pointsText = null;
        } 
        t(4, pointsText);
        if (pointsText != null) {
          points = (String)pointsText.getValue();
        } else {
          points = null;
        } 
      } else {
        points = null;
      } 
    } else {
      points = null;
      errorMessage = null;
      previousVisibility = 0;
      nextVisibility = 0;
      errorVisibility = 0;
      noError = false;
    } 
    int loadedVisibility;
    int loadingVisibility;
    // Loading state is only read when there is no error to show
    if ((0x101000L & flags) != 0L) {
      MutableLiveData isLoading;
      if (accessoriesViewModel != null) {
        isLoading = accessoriesViewModel.isLoading;
      } else {
        isLoading = null;
      } 
      t(2, isLoading);
      boolean loading = p(isLoading != null ? (Boolean)isLoading.getValue() : null);
      if ((flags & 0x100000L) != 0L)
        flags |= loading ? 256L : 128L; 
      if ((flags & 0x1000L) != 0L)
        flags |= loading ? 65536L : 32768L; 
      // Example with no error: loading true gives loadedVisibility 8 and loadingVisibility 0, so
      // the loading layout shows and the scroll view is GONE. With loading false the two values
      // swap.
      loadedVisibility = ((0x100000L & flags) != 0L && loading) ? 8 : 0;
      loadingVisibility = ((flags & 0x1000L) != 0L && !loading) ? 8 : 0;
    } else {
      loadingVisibility = 0;
      loadedVisibility = 0;
    } 
    long errorFlags = flags & 0x6cL;
    int scrollVisibility;
    // With an error, the loading layout and the scroll view are both forced GONE whatever
    // isLoading holds. For example, errorText "timeout" gives loadingLayout 8, contentScrollView 8
    // and errorLayout 0.
    if (errorFlags != 0L) {
      if (!noError)
        loadingVisibility = 8; 
      scrollVisibility = noError ? loadedVisibility : 8;
    } else {
      loadingVisibility = 0;
      scrollVisibility = 0;
    } 
    // Neither m nor s ever sets 0x40, so the listeners and the fixed images are applied only on a
    // j pass and not on data or model changes.
    if ((flags & 0x40L) != 0L) {
      AppUtils.loadResourceInto(2131230978, this.headerImage);
      AppUtils.loadResourceInto(2131230977, this.loadingImage);
      this.retryButton.setOnClickListener(this.retryListener);
      AppUtils.loadResourceInto(2131230990, this.titleImage);
      AppUtils.loadUrlInto(this.backFrameImage, "button_back_gold_black");
      this.backButton.setOnClickListener(this.backListener);
      AppUtils.loadResourceInto(2131231258, this.backButton);
      this.nextPageButton.setOnClickListener(this.nextPageListener);
      AppUtils.loadResourceInto(2131231230, this.nextPageButton);
      AppUtils.loadResourceInto(2131230977, this.pagerImage);
      this.previousPageButton.setOnClickListener(this.previousPageListener);
      AppUtils.loadResourceInto(2131231258, this.previousPageButton);
    } 
    // Each setter sits behind the same mask that computed its value, so the default zeros are
    // never written to a view.
    if (errorFlags != 0L) {
      this.loadingLayout.setVisibility(loadingVisibility);
      this.contentScrollView.setVisibility(scrollVisibility);
    } 
    if ((flags & 0x68L) != 0L) {
      this.errorLayout.setVisibility(errorVisibility);
      TextViewBindingAdapter.setText(this.errorTextView, errorMessage);
    } 
    if ((0x62L & flags) != 0L)
      this.nextPageButton.setVisibility(nextVisibility); 
    if ((0x61L & flags) != 0L)
      this.previousPageButton.setVisibility(previousVisibility); 
    if ((flags & 0x70L) != 0L)
      TextViewBindingAdapter.setText(this.pointsView, points); 
  }
  
  @Override
  public final boolean h() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 64L;
    } 
    o();
  }
  
  @Override
  public final boolean m(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId != 4)
              return false; 
            LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
              synchronized (this) {
                this.dirtyFlags |= 0x10L;
              } 
            } else {
              changed = false;
            } 
            return changed;
          } 
          LiveData liveData = (LiveData)object;
          return onChangeStatusFlag(fieldId);
        } 
        LiveData liveData = (LiveData)object;
        return onChangeCountFlag(fieldId);
      } 
      LiveData liveData = (LiveData)object;
      return onChangeNameFlag(fieldId);
    } 
    LiveData liveData = (LiveData)object;
    return onChangeSelectionFlag(fieldId);
  }
  
  @Override
  public final boolean s(BaseViewModel model) {
    this.viewModel = (AccessoriesViewModel)model;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    b(2);
    o();
    return true;
  }
  
  /**
   * Marks 0x8, read by c as errorText, and only for fieldId 0.
   */
  public final boolean onChangeStatusFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Marks 0x4, read by c as isLoading, and only for fieldId 0.
   */
  public final boolean onChangeCountFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Marks 0x2, read by c for the next arrow, and only for fieldId 0.
   */
  public final boolean onChangeNameFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Marks 0x1, read by c for the previous arrow, and only for fieldId 0.
   */
  public final boolean onChangeSelectionFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
}
