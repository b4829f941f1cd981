/*
 * Runs the avatars tab on a Hilt-wrapped context. On attach it injects once, building an
 * AvatarAdapter that carries the current account's avatar name and the image loader. initViews
 * subscribes AvatarsTabObserver instances to the view model's avatar list, loading flag and search
 * text, and fills the sort spinner with four fixed labels. The list observer submits each non-null
 * list to the adapter field, so inject must have set that field before the list first emits.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.AvatarsTabViewModel;

import app.adapters2.AvatarAdapter;

import app.callbacks.ApiCallback;




import app.contract.AvatarsTabHandler;

import app.data.UserRepository;

import app.spinner.TextSpinnerAdapter;

import app.spinner.TextSpinnerItem;

import app.tasks.ViewActionTask;

import app.ui.binding.AvatarsTabBinding;

import app.viewmodel2.BaseFragment;

import utils.AppUtils;

import utils.FragmentHelper;

import utils.GlideImageLoader;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.R;

public class AvatarsTabFragment extends BaseFragment implements AvatarsTabHandler
{
    @Override
    public final int getLayoutId()
    {
        return R.layout.frg_avatars_tab;
    }

    @Override
    public final Class getViewModelClass()
    {
        return AvatarsTabViewModel.class;
    }

    /**
     * binding and viewModel are inherited fields, cast here to the types named above. The bare
     * Handler uses the calling thread's Looper and runs ViewActionTask 250 ms later. Observer kind
     * 0 shows the list and submits it, kind 1 plays or cancels the loading animation, and kind 2
     * plays the empty animation for non-empty search text. Kinds 1 and 2 hide the list whenever
     * pageIndex is not 0.
     */
    @Override
    public final void initViews()
    {
        // delayed start, observers for the list, loading and search text, then filter and sort spinner
        new Handler().postDelayed(new ViewActionTask(this, 6), 250L);

        ((AvatarsTabViewModel) viewModel).avatars.observe(this, new AvatarsTabObserver(this, DEFAULT_VALUE));
        ((AvatarsTabViewModel) viewModel).isLoading.observe(this, new AvatarsTabObserver(this, 1));
        ((AvatarsTabViewModel) viewModel).searchText.observe(this, new AvatarsTabObserver(this, 2));

        ((AvatarsTabBinding) binding).filterGroup.setOnCheckedChangeListener(new SettingsRadioListener(this, 9));

        // The order of these labels sets the order of the spinner items built below.
        ArrayList<String> avalabel = new ArrayList<>();
        avalabel.add("مناسب");
        avalabel.add("معقول");
        avalabel.add("لاکچری");
        avalabel.add("خریدها");
        TextSpinnerAdapter spinnerAdapter = new TextSpinnerAdapter(((AvatarsTabBinding) binding).sortSpinner, true);
        ((AvatarsTabBinding) binding).sortSpinner.setSpinnerAdapter(spinnerAdapter);
        ((AvatarsTabBinding) binding).sortSpinner.setLifecycleOwner(this);
        // With the four labels above, the size is 4, so this check against DEFAULT_VALUE (0)
        // passes and the spinner is always filled.
        if (avalabel.size() > DEFAULT_VALUE)
        {
            ArrayList<TextSpinnerItem> items_ = new ArrayList<>();

            for (String item : avalabel)
            {
                items_.add(new TextSpinnerItem(item));
            }
            ((AvatarsTabBinding) binding).sortSpinner.u(items_, true);
            ((AvatarsTabBinding) binding).sortSpinner.t();
            ((AvatarsTabBinding) binding).sortSpinner.setOnSpinnerItemSelectedListener(new ApiCallback(this, 1));
        }
    }

    /**
     * Set once by inject and read by the avatar-list observer, which calls submitList on it.
     */
    public AvatarAdapter adapter;

    /** Opens the avatar screen when an avatar is tapped (read by the view model). */
    public FragmentHelper repository;


    /**
     * Used both as observer kind 0, the avatar list, and as the lower bound for the label count.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Lets inject run its body only once, even though both onAttach overloads call it.
     */
    public boolean injected = false;


    @Override
    public final void inject()
    {
        if (!injected)
        {
            injected = true;
            AppComponent dai = (AppComponent) generatedComponent();
            dai.prepare();


            AppComponent2 container = dai.appComponent;
            repository = (FragmentHelper) container.fragmentHelperProvider.get();
            UserRepository provideUserRepository = (UserRepository) container.userRepositoryProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();
            AppUtils provideAppUtils = (AppUtils) container.appUtilsProvider.get();
            AvatarAdapter adapter_ = new AvatarAdapter(AvatarAdapter.itemCallback);
            // Starts empty so that a failed account lookup, including a null account, still gives
            // the adapter a non-null selected name.
            String avatarName = "";
            try
            {
                avatarName = provideUserRepository.getAccount().avatar;
            }
            catch (Exception e)
            {
                // keeps the empty name when no account is available
            }
            adapter_.selectedName = avatarName;
            adapter_.imageLoader = imageLoader;
            adapter = adapter_;
            AppUtils avatar_ = (AppUtils) container.appUtilsProvider.get();

        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final Context getContext()
    {
        // Once the fragment is detached, super.getContext() is null. Null is then returned unless
        // contextReady5, read from isFragmentGetContextFixDisabled, is true; in that case the
        // cached wrapper is still returned.
        if (super.getContext() == null && !contextReady5)
        {
            return null;
        }
        initComponentManager();
        return componentManager38;
    }

    public boolean contextReady5;


    @Override
    public final void onAttach(android.content.Context context)
    {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    public ContextWrapper componentManager38;

    /**
     * Creates the wrapper once, from the context present at the first call, and reads the
     * get-context flag at the same moment; later calls reuse both.
     */
    public final void initComponentManager()
    {
        if (componentManager38 == null)
        {
            componentManager38 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views get the ContextWrapper wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity. A
        // second attach to the same activity passes.
        Preconditions.checkState(componentManager38 == null || FragmentComponentManager.findActivity(componentManager38) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
