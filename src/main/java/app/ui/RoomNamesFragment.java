/*
 * A room-names dialog with blur and cancelling switched on. On attach it wraps the host context
 * for the Hilt component. Once per instance, it also builds a RoomNameAdapter wired to an image
 * loader and an AppUtils instance from the singleton component. setupViews sends the adapter's
 * item clicks to the view model, binds the adapter to the list, observes the view model's names
 * and hooks the name input's colour-picker request. showColorPickerDialog builds that picker,
 * using the listener it is given for the positive button, or a default one when it is given null.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.RoomNamesViewModel;

import app.adapters2.DiffCallback;
import app.adapters2.RoomNameAdapter;
import app.viewmodel2.BaseBlurDialog;
import app.tasks.MultiCallback;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import app.ui.binding.RoomNamesBinding;
import handlers.GameActionHandler;
import listeners.OnItemClickListener;
import utils.AppUtils;
import utils.GlideImageLoader;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.skydoves.colorpickerview.ColorPickerView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

public class RoomNamesFragment extends BaseBlurDialog implements GameActionHandler {
    public static final int INITIAL_VALUE = 0;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call injectIfNeeded; this flag makes only the first call build the
     * adapter.
     */
    public boolean injected = false;
    public FragmentHelper repository;
    public RoomNameAdapter adapter;
    public AppUtils preferences;

    // Fills the dependencies from the singleton component on first attach.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            GlideImageLoader uiHelper = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            DiffCallback diffCallback = RoomNameAdapter.DIFF_CALLBACK;
            RoomNameAdapter roomNameAdapter = new RoomNameAdapter(diffCallback);
            // The adapter gets its utilities and image loader before it is stored in adapter, so
            // setupViews finds it fully wired.
            roomNameAdapter.toaster = appUtils;
            roomNameAdapter.imageLoader = uiHelper;
            adapter = roomNameAdapter;
            repository = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            preferences = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final int getThemeResId() {
        return 2131886317;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_room_names;
    }

    @Override
    public final Class getViewModelClass() {
        return RoomNamesViewModel.class;
    }
    @Override
    public final void setupViews() {
        // Needs injectIfNeeded to have run, since adapter is null before attach; the cast throws
        // if the view model does not implement OnItemClickListener.
        adapter.itemListener = (OnItemClickListener) viewModel;
        ((RoomNamesBinding) binding).roomList.setAdapter(adapter);
        ((RoomNamesViewModel) viewModel).namesLive.observe(this, new ViewUpdater(this, 14));
        ((RoomNamesBinding) binding).nameInput.setOnRequestColorPicker(new MultiCallback(this, 4));
    }

    public final void initializeComponentContext() {
        // Does its work only once per instance: later calls see a non-null wrapper and return.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The back action of the names list closes it. */
    @Override
    public final void navigateBack() {
        dismiss();
    }

    @Override
    public final void onClick(View view) {
    }

    public final void showColorPickerDialog(ColorEnvelopeListener callback) {
        ColorEnvelopeListener listener = callback;
        // Built on getContext(), which is the component wrapper after attach and null before it.
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder((ContextWrapper) getContext());
        ColorPickerView pickerView = builder.getColorPickerView();
        if (pickerView != null) {
            // The library uses this preference name to keep the picker's last chosen colour
            // between openings.
            pickerView.setPreferenceName("MyColorPickerDialog");
        }
        // A null callback falls back to a ColorPickerListener bound to this dialog.
        builder.setPositiveButton(getString(2131820753), callback == null ? new ColorPickerListener(this, 1) : listener);
        builder.setNegativeButton(getString(2131820680), new DismissClickListener(3));
        // Only the brightness slider is shown, not the alpha one.
        builder.attachAlphaSlideBar(false);
        builder.attachBrightnessSlideBar(true);
        builder.setBottomSpace(12);
        builder.show();
    }

    // Returns null before attach unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Before attach the flag is still false, so a null host context always yields null here.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Passes on first attach because the wrapper is still null; later, the wrapper's activity
        // must be this activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
