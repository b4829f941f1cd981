/*
 * Shows a cancelable, blurred dialog for a TombstoneItem, styled with the DialogWithoutDimLight
 * theme. setupViews puts the item stored under "TombstoneFrg" into the view model's tombstoneData
 * and hands it to a ViewUpdater for display. showError and showSuccess pass text to AppUtils as
 * long and short messages.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import ViewModel.TombstoneViewModel;

import android.view.View;

import views.TombstoneView;
import dagger.hilt.android.AndroidEntryPoint;
import app.viewmodel2.BaseBlurDialog;
import items.TombstoneItem;
import javax.inject.Inject;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.GlideImageLoader;

@AndroidEntryPoint
public class TombstoneFragment extends BaseBlurDialog<androidx.databinding.ViewDataBinding, TombstoneViewModel> implements TombstoneView {


    @Inject
    public AppUtils logger;

    @Inject
    public GlideImageLoader resourceLoader;

    /**
     * Fills the logger and image loader from the singleton component. The injected flag keeps
     * repeated calls from replacing them.
     */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 component = ((AppComponent) generatedComponent()).singletonComponent;
            logger = (AppUtils) component.appUtilsProvider.get();
            resourceLoader = (GlideImageLoader) component.imageLoaderProvider.get();
        }
    }

    @Override
    public final void onClick(View v) {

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
    public final int getLayoutId() {
        return R.layout.frg_tombstone;
    }

    @Override
    public final void setupViews() {
        var viewer = (TombstoneItem) ArgumentStore.getInstance().get("TombstoneFrg");
        viewModel.tombstoneData.setValue(viewer);
        // The value is set before observing, yet it still reaches the ViewUpdater of kind 28.
        // LiveData hands its latest value to a new observer once this fragment's lifecycle is
        // active.
        viewModel.tombstoneData.observe(this, new ViewUpdater(this, 28));
    }


    @Override
    public final Class<TombstoneViewModel> getViewModelClass() {
        return TombstoneViewModel.class;
    }

    @Override
    public final int getThemeResId() {
        return R.style.DialogWithoutDimLight;
    }

    @Override
    public final void showError(String warning) {
        logger.showLongMessage(warning);
    }

    @Override
    public final void showSuccess(String message) {
        logger.showShortMessage(message);
    }

}
