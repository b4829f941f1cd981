/*
 * Injects the main activity's dependencies: inject() fills MainActivity's fields from the
 * application component's providers, and the injected flag turns later calls into no-ops. The cast
 * to MainActivity means only that subclass can run it without a ClassCastException.
 */
package app.ui2;

import activities.MainActivity;

import app.viewmodel2.BaseActivity;

import component.ActivityComponentImpl;
import app.component.AppComponent2;

import app.data.UserRepository;

import app.room.events.SocketManager;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.NarratorVoicePlayer;
import utils.PlaybackController;
import utils.SoundConstants;

public abstract class InjectableActivity extends BaseActivity {

    public boolean injected = false;

    /** Fills the main activity's dependencies from the application component, once. */
    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before any provider is called, so a provider that throws leaves the
            // activity marked injected and a later call will not fill the remaining fields.
            injected = true;
            // The generated component must be an ActivityComponentImpl, since its appComponent is
            // read through that cast.
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            MainActivity activity = (MainActivity) this;
            AppComponent2 appComponent = ((ActivityComponentImpl) injector).appComponent;
            SoundConstants soundConstants = (SoundConstants) appComponent.soundConstantsProvider.get();
            activity.injector = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            activity.eventBus = (AppUtils) appComponent.appUtilsProvider.get();
            activity.roomEventBus = (SocketManager) appComponent.socketManagerProvider.get();
            // PlaybackController is built directly, so each activity gets its own instead of one
            // from the component.
            activity.playbackController = new PlaybackController();
            activity.narratorVoicePlayer = (NarratorVoicePlayer) appComponent.narratorVoicePlayerProvider.get();
            activity.userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
            activity.imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            // eventBus and sharedAppUtils come from two get() calls on the same provider. Whether
            // they hold one object depends on that provider's scope.
            activity.sharedAppUtils = (AppUtils) appComponent.appUtilsProvider.get();
        }
    }
}
