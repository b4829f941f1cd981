/*
 * Shows a dialog with blur that cannot be cancelled after a coin purchase, and checks that
 * purchase with the server. setupViews reads the purchase result from ArgumentStore under
 * PurchaseCoinsResultFrg and builds a check request from the user token, the App.mafiaSecUser
 * value, the product id, the package name and the purchase token. It runs the request at once
 * through a RepositoryRequestTask, with the view model receiving the result. messageLive then sets
 * the message text to the coin count for the returned product plus a fixed suffix, or clears it
 * when the value is null.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Shop.PurchaseCoinsResultModel;

import Models.Shop.CheckPurchaseCoinsResModel;
import Repository.Remote.Shop.CheckCoinsPurchaseReqModel;

import game.model.CoinProduct;

import ViewModel.PurchaseCoinsResultViewModel;

import app.ui.binding.PurchaseCoinsResultBinding;
import app.viewmodel2.BaseBlurDialog;
import app.room.events.RequestExecutor;
import app.room.events.RepositoryRequestTask;
import store.ArgumentStore;
import utils.GlideImageLoader;
import views.PurchaseCoinsResultView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class PurchaseCoinsResultFragment extends BaseBlurDialog<PurchaseCoinsResultBinding, PurchaseCoinsResultViewModel> implements PurchaseCoinsResultView {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public GlideImageLoader imageLoader;
    /**
     * Guards injectIfNeeded so both onAttach overloads inject only once.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 singleton = ((AppComponent) generatedComponent()).singletonComponent;
            imageLoader = (GlideImageLoader) singleton.imageLoaderProvider.get();
            singleton.fragmentHelperProvider.get();
        }
    }


    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        // The result must be stored before the dialog opens; the next statement reads it twice, so
        // a null entry throws there.
        viewModel.result = (PurchaseCoinsResultModel) ArgumentStore.getInstance().get("PurchaseCoinsResultFrg");
        CheckCoinsPurchaseReqModel request = new CheckCoinsPurchaseReqModel(viewModel.repository.getUserToken(),
                App.mafiaSecUser(App.appContext), viewModel.result.getProductID(), App.instance.getPackageName(),
                viewModel.result.getPurchaseToken());
        RequestExecutor repository = viewModel.remote;
        // perform() runs the task directly, instead of handing it to the executor's queue.
        new RepositoryRequestTask(repository, request, viewModel, 3).perform();
        // The count is derived in two steps: the response's product id maps to a product type
        // through CoinProduct.getType, then getCoinsNumber gives that type's coin count.
        viewModel.messageLive.observe(this, coins -> binding.messageText.setText(coins == null ? "" : CoinProduct.getCoinsNumber(CoinProduct.getType(((CheckPurchaseCoinsResModel) coins).getProductID())) + " سکه"));
    }

    @Override
    public final Class<PurchaseCoinsResultViewModel> getViewModelClass() {
        return PurchaseCoinsResultViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_purchase_coins_result;
    }

    /**
     * Builds the Hilt wrapper once, from the first attached context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag read at first attach turns this off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper so inflated views see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity than the one the wrapper was built on.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
