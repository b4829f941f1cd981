/*
 * Binds the medal info dialog. The MedalInfoBinding superclass receives the share image, the medal
 * RecyclerView and three text views, while this class keeps two containers, three icons and a
 * profile image. The view model's loadingData LiveData is observed as field 0; each change marks
 * bit 1 and triggers a rebind. While loading is true the rebind shows listLayout and hides
 * placeholderLayout, and it does the reverse otherwise. Click code 1, from shareButton, turns
 * loading on and fills an empty medalsData. Code 2, from profileImage, dismisses the
 * MedalInfoDialog.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;

import Models.UserProfile.UserAchievementsModel;

import ViewModel.MedalInfoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.navigator.MedalInfoNavigator;
import app.ui.MedalInfoDialog;
import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class MedalInfoBinding2 extends MedalInfoBinding implements PositionCallback {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final LinearLayoutCompat listLayout;

    public final LinearLayoutCompat placeholderLayout;

    public final AppCompatImageView medalIcon2;

    public final AppCompatImageView shareButton;

    public final AppCompatImageView starIcon;

    public final CircleImageView profileImage;

    public final ClickHandler shareClickListener;

    public final ClickHandler profileClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Keys are view ids and values are objArr indexes 7 to 12. The private constructor reads 7
        // as the buttons LinearLayout and passes 8 to 12 to the superclass.
        sparseIntArray.put(2131362208, 7);
        sparseIntArray.put(R.id.medal_list, 8);
        sparseIntArray.put(R.id.share_text, 9);
        sparseIntArray.put(R.id.share, 10);
        sparseIntArray.put(R.id.save_text, 11);
        sparseIntArray.put(R.id.gallery_text, 12);
    }

    public MedalInfoBinding2(View view) {
        // only the type of this view is checked, it is not kept
        this(view, ViewDataBinding.l(view, 13, null, viewIdMap));
    }

    private MedalInfoBinding2(View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[10], (RecyclerView) objArr[8], (CustomTextView) objArr[12], (CustomTextView) objArr[11], (CustomTextView) objArr[9]);
        LinearLayout buttonsLayout = (LinearLayout) objArr[7];
        // invalidateAll at the end of the constructor overwrites the -1 with bit 4.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[1];
        this.listLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objArr[2];
        this.placeholderLayout = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[3];
        this.medalIcon2 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[4];
        this.shareButton = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArr[5];
        this.starIcon = appCompatImageView3;
        appCompatImageView3.setTag(null);
        CircleImageView circleImageView = (CircleImageView) objArr[6];
        this.profileImage = circleImageView;
        circleImageView.setTag(null);
        setRootTag(view);
        // The first argument picks the onPosition branch: 1 for shareButton and 2 for
        // profileImage.
        this.shareClickListener = new ClickHandler(1, this, 9);
        this.profileClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int clickType) {
        if (clickType != 1) {
            if (clickType == 2) {
                BaseViewModel viewModel = this.medalInfoViewModel;
                if (viewModel != null) {
                    ((MedalInfoDialog) (MedalInfoNavigator) viewModel.owner).dismiss();
                }
            }
        } else {
            MedalInfoViewModel viewModel = this.medalInfoViewModel;
            if (viewModel != null) {
                viewModel.loadingData.setValue(Boolean.TRUE);
                androidx.lifecycle.MutableLiveData medalsData = viewModel.medalsData;
                // Only a null value is replaced, so a list that is already loaded, even an empty
                // one, is kept.
                if (medalsData.getValue() == null) {
                    medalsData.setValue(new UserAchievementsModel().getAllAvailableAchievements());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both visibilities start at 0. They are applied only when one of bits 1, 2 or 4 is set,
        // and in that case they are recomputed first.
        int viewVisibility = 0;
        MedalInfoViewModel viewModel = this.medalInfoViewModel;
        int placeholderVisibility = 0;
        // Mask 7 covers bit 1 (loadingData changed), bit 2 (new view model) and bit 4 (full
        // refresh), so any of them recomputes visibility.
        if ((7 & dirty) != 0) {
            androidx.lifecycle.MutableLiveData loadingData = null;
            if (viewModel != null) {
                loadingData = viewModel.loadingData;
            }
            // Keeps observed field 0 on the current view model's loadingData. A change there comes
            // back through onFieldChange with index 0.
            updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns null into false, so a missing view model or an unset value counts as
            // not loading.
            boolean isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            if ((dirty & 7L) != 0) {
                dirty |= isLoading ? 80L : 40L;
            }
            // For example, loading TRUE gives listLayout 0 (VISIBLE) and placeholderLayout 8
            // (GONE); FALSE swaps the two.
            placeholderVisibility = isLoading ? 8 : 0;
            viewVisibility = isLoading ? 0 : 8;
        }
        if ((7 & dirty) != 0) {
            this.listLayout.setVisibility(viewVisibility);
            this.placeholderLayout.setVisibility(placeholderVisibility);
        }
        // Bit 4 comes only from invalidateAll, so listeners and drawables are set on a full
        // refresh and not on each loading change.
        if ((dirty & 4) != 0) {
            AppUtils.loadResourceInto(R.drawable.sample_medal, this.medalIcon2);
            AppUtils.loadResourceInto(R.drawable.share_icon, this.shareButton);
            this.shareButton.setOnClickListener(shareClickListener);
            AppUtils.loadResourceInto(R.drawable.sample_medal, this.starIcon);
            this.profileImage.setOnClickListener(profileClickListener);
            AppUtils.loadResourceInto(R.drawable.profile_ph, this.profileImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Index 0 is the only registered field: the loadingData LiveData from executeBindings.
        if (i != 0) {
            return false;
        }
        return onChangeMedalInfoViewModelLoadingData((androidx.lifecycle.LiveData) obj, i2);
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.medalInfoViewModel = (MedalInfoViewModel) viewModel;
        synchronized (this) {
            // This class uses bit 2 here, where the other bindings use bit 1, because bit 1
            // already marks loadingData changes.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    private boolean onChangeMedalInfoViewModelLoadingData(androidx.lifecycle.LiveData liveData, int i) {
        // Only change id 0 marks bit 1 and returns true. Any other id is ignored and reports no
        // change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
