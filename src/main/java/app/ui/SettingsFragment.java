/*
 * Fills the settings screen's nine switch values from the stored settings and attaches a listener
 * to each of nine radio groups. initViews reads the settings object again for every value. It
 * turns numeric volume fields into booleans by comparing them with zero, copies boolean fields as
 * they are, and sets each result on the view model's LiveData. Unlike the dialogs, this extends
 * BaseFragment and injects through inject(), which also calls prepare on the component and stores
 * the fragment helper. It has no click handler.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.SettingsViewModel;

import handlers.GameActionHandler;
import app.ui.binding.SettingsBinding;
import app.viewmodel2.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public class SettingsFragment extends BaseFragment
        implements GameActionHandler {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards inject so the prepare call and helper assignment happen once, even though both attach
     * overloads run it.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singletonComponent = component.singletonComponent;
            // fragmentHelper is an inherited field, filled during attach so it is ready before the
            // views are set up.
            fragmentHelper = singletonComponent.fragmentHelperProvider.get();
            singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558765;
    }

    @Override
    public final Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public final void initViews() {
        // The view model must already hold its settingsRepository, because every switch value
        // below is read through it.
        SettingsViewModel model = (SettingsViewModel) viewModel;
        // Initialize switch states from the stored settings
        model.notificationsEnabled.setValue(
                model.settingsRepository.getSettings().narratorGameSoundPrgVolume != 0
        );
        model.soundEnabled.setValue(
                model.settingsRepository.getSettings().useHaloView
        );
        model.vibrationEnabled.setValue(
                model.settingsRepository.getSettings().useGPLabelView
        );
        model.musicEnabled.setValue(
                model.settingsRepository.getSettings().useLottieForReactions
        );
        // Notifications, voice, chat and game sound are stored as numbers, so any nonzero value, not just
        // 1, counts as enabled.
        model.voiceEnabled.setValue(
                model.settingsRepository.getSettings().backgroundGameSoundPrgVolume != 0
        );
        model.videoEnabled.setValue(
                model.settingsRepository.getSettings().useExternalRecorder
        );
        // Each numeric setting maps 0 to false and any other value, such as 40 or -1, to true.
        model.chatEnabled.setValue(
                model.settingsRepository.getSettings().backgroundNightSoundPrgVolumeAtGame != 0
        );
        model.gameSoundEnabled.setValue(
                model.settingsRepository.getSettings().backgroundVotingSoundPrgVolumeAtGame != 0
        );
        // After this last switch, each radio group gets a SettingsRadioListener whose second
        // argument, 0 to 8, tells the listeners apart. That number does not follow the group
        // number: radioGroup7 gets 0 and radioGroup0 gets 6. Changing one changes which setting
        // that group drives.
        model.subtitlesEnabled.setValue(
                model.settingsRepository.getSettings().useCallSoundMode
        );
        ((SettingsBinding) binding).radioGroup7.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 0));

        ((SettingsBinding) binding).radioGroup4.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 3));

        ((SettingsBinding) binding).radioGroup3.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 1));

        ((SettingsBinding) binding).radioGroup8.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 2));

        ((SettingsBinding) binding).radioGroup6.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 4));

        ((SettingsBinding) binding).radioGroup5.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 5));

        ((SettingsBinding) binding).radioGroup0.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 6));

        ((SettingsBinding) binding).radioGroup1.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 7));

        ((SettingsBinding) binding).radioGroup2.setOnCheckedChangeListener(
                new SettingsRadioListener(this, 8));

    }

    public final void initializeComponentContext() {
        // Runs once per instance: the first wrapper and the fix flag read with it are kept.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Returns null before attach unless the fix flag is set, which requires an earlier
        // wrapper; that wrapper is then returned.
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
        // Repeats from the other attach overload do nothing, because the null check and the
        // injected flag guard both steps.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Only a first attach, or a re-attach to the same activity, passes this check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
