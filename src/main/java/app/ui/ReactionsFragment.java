/*
 * Offers emojis and stickers in a cancellable dialog that, unlike the other dialogs here, has blur
 * turned off. setupViews hands the EmojiSelectCallback stored under "EmojisFrg" to the view model,
 * then binds two lists. The EmojiAdapter is fed by emojiLive and the ChoiceAdapter by stickerLive,
 * each observed through ReactionsObserver (kinds 0 and 1). A ViewActionTask of kind 14 is posted
 * on the toggle group, so it runs later on the UI thread. Both adapters are built in
 * injectIfNeeded, which runs once from onAttach after the component context wrapper exists.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.EmojiSelectCallback;
import ViewModel.ReactionsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.ChoiceAdapter;
import app.adapters2.EmojiAdapter;
import app.hosts.ReactionsHost;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import app.ui.binding.ReactionsBinding;
import app.viewmodel2.BaseBlurDialog;
import utils.GlideImageLoader;

public class ReactionsFragment extends BaseBlurDialog implements ReactionsHost {
    public static final int INITIAL_INDEX = 0;
    
    public EmojiAdapter adapter;
    
    public ChoiceAdapter secondAdapter;

    @Override
    public final int getThemeResId() { return 2131886317; }

    @Override
    public final int getLayoutId() { return 2131558567; }
    
    @Override
    public final Class getViewModelClass() { return ReactionsViewModel.class; }

    @Override
    public final boolean isBlurEnabled() { return false; }

    @Override
    public final boolean allowsCancel() { return true; }

    @Override
    public final void setupViews() {
        ReactionsViewModel viewModel = (ReactionsViewModel) this.viewModel;
        // The cast requires the stored object to implement EmojiSelectCallback.
        viewModel.roomHolder = (EmojiSelectCallback) ArgumentStore.getInstance().get("EmojisFrg");
        viewModel.resetGameStatus(true);
        
        // Both adapters send clicks to the view model, so it must implement OnItemClickListener;
        // the second adapter receives it through its requestManager field.
        adapter.listener = (OnItemClickListener) viewModel;
        ((ReactionsBinding) binding).recyclerView.setAdapter(adapter);
        viewModel.emojiLive.observe(this, new ReactionsObserver(this, 0));
        
        secondAdapter.requestManager = (OnItemClickListener) viewModel;
        ((ReactionsBinding) binding).secondRecyclerView.setAdapter(secondAdapter);
        viewModel.stickerLive.observe(this, new ReactionsObserver(this, 1));
        
        ((ReactionsBinding) binding).toggleGroup.post(new app.tasks.ViewActionTask(this, 14));
    }

    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            
            appComponent.settingsPresenterProvider.get();
            appComponent.appUtilsProvider.get();
            
            // The emoji adapter gets no image loader; only the sticker adapter below is given one.
            this.adapter = new EmojiAdapter(EmojiAdapter.diffCallback);
            
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            appComponent.appUtilsProvider.get();
            
            ChoiceAdapter quickAdapter = new ChoiceAdapter(ChoiceAdapter.diffCallback);
            quickAdapter.imageLoader = imageLoader;
            this.secondAdapter = quickAdapter;
            
            appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless getContextFixDisabled is true;
        // otherwise it returns the lazily built wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a component wrapper as their context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onClick(View v) {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes; a repeat attach from a different activity throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
