/*
 * Radio group listener shared by settings screens. The type given at construction decides which
 * setting a group controls, and the checked button id decides the value. Types 0 to 8 each map a
 * pair of buttons to one on/off setter on the view model of a SettingsFragment. Any other type
 * works on the view model of an AvatarsTabFragment instead. Button ids not listed for the chosen
 * type are ignored.
 */
package app.ui;

import ViewModel.AvatarsTabViewModel;
import ViewModel.SettingsViewModel;

import android.widget.RadioGroup;

import app.viewmodel2.BaseFragment;
import studio.raltevio.mafiakiller.R;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged. It is fixed for the life of the listener, so each
     * radio group needs its own instance.
     */
    public final int type;

    /**
     * Cast on every change to the fragment class that the type expects, so a type paired with the
     * wrong fragment fails with ClassCastException when a button is checked.
     */
    public final BaseFragment fragment;

    /**
     * The type must match both the fragment passed in and the button ids of the group this
     * listener is set on.
     */
    public SettingsRadioListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Example: type 3 with the notificationEnabledFalse button calls
        // setVibrationEnabled(false), while type 3 with muteTrue matches nothing and returns.
        switch (this.type) {
            case 0:
                // Checking muteFalse turns volume on, and checking muteTrue turns it off.
                switch (checkedId) {
                    case R.id.muteFalse /* 2131362968 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setVolumeEnabled(true);
                        return;
                    case R.id.muteTrue /* 2131362969 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setVolumeEnabled(false);
                        return;
                    // Every inner default returns without a change, so an unknown id never falls
                    // through into the next type's case.
                    default:
                        return;
                }
            case 1:
                switch (checkedId) {
                    case R.id.musicEnabled /* 2131362955 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setMusicEnabled(true);
                        return;
                    case R.id.musicEnabledFalse /* 2131362962 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setMusicEnabled(false);
                        return;
                    default:
                        return;
                }
            // Each numbered type follows the same pattern: one id passes true to its setter and
            // the paired id passes false.
            case 2:
                switch (checkedId) {
                    case R.id.subtitleEnabled /* 2131362961 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setSubtitlesEnabled(true);
                        return;
                    case R.id.subtitleEnabledFalse /* 2131362971 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setSubtitlesEnabled(false);
                        return;
                    default:
                        return;
                }
            case 3:
                switch (checkedId) {
                    case R.id.notificationEnabled /* 2131362959 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setVibrationEnabled(true);
                        return;
                    case R.id.notificationEnabledFalse /* 2131362966 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setVibrationEnabled(false);
                        return;
                    default:
                        return;
                }
            case 4:
                switch (checkedId) {
                    case R.id.soundEnabledTrue /* 2131362972 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setSoundEnabled(true);
                        return;
                    case R.id.soundEnabledOff /* 2131362973 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setSoundEnabled(false);
                        return;
                    default:
                        return;
                }
            // Type 5 controls voice separately from type 4 sound and type 8 game sound; each has
            // its own setter and button pair.
            case 5:
                switch (checkedId) {
                    case R.id.soundVoiceEnabled /* 2131362960 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setVoiceEnabled(true);
                        return;
                    case R.id.soundVoiceEnabledFalse /* 2131362967 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setVoiceEnabled(false);
                        return;
                    default:
                        return;
                }
            case 6:
                switch (checkedId) {
                    case R.id.videoEnabled /* 2131362956 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setExternalInputEnabled(true);
                        return;
                    case R.id.videoEnabledFalse /* 2131362963 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setExternalInputEnabled(false);
                        return;
                    default:
                        return;
                }
            case 7:
                switch (checkedId) {
                    case R.id.chatEnabled /* 2131362957 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setChatEnabled(true);
                        return;
                    case R.id.chatEnabledFalse /* 2131362964 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setChatEnabled(false);
                        return;
                    default:
                        return;
                }
            case 8:
                switch (checkedId) {
                    case R.id.soundEnabled /* 2131362958 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setGameSoundEnabled(true);
                        return;
                    case R.id.soundEnabledFalse /* 2131362965 */:
                        ((SettingsViewModel) ((SettingsFragment) this.fragment).viewModel).setGameSoundEnabled(false);
                        return;
                    default:
                        return;
                }
            // Every type outside 0 to 8 lands here, including negative values, and uses the
            // avatars tab fragment.
            default:
                switch (checkedId) {
                    case R.id.showAll /* 2131362970 */:
                        ((AvatarsTabViewModel) ((AvatarsTabFragment) this.fragment).viewModel).setCheapOnly(true);
                        return;
                    case R.id.showCheap /* 2131362974 */:
                        ((AvatarsTabViewModel) ((AvatarsTabFragment) this.fragment).viewModel).setCheapOnly(false);
                        return;
                    default:
                        return;
                }
        }
    }
}
