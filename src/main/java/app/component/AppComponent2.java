package app.component;

import android.content.Context;

import androidx.room.Room;

import Repository.Local.AppDatabase;

import app.data.RemoteSession;
import app.data.SettingsPresenter;
import app.data.UserRepository;
import app.room.events.RequestExecutor;
import app.session.RoomStartNotifier;

import com.bumptech.glide.Glide;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import data.DataRepository;

import di.AppInjector;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import startup.StartupTask;

import voice.playback.AudioDeviceMonitor;

import utils.AppUtils;
import utils.AudioRouteController;
import utils.CryptoHelper;
import utils.FontWeightResources;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.PreferenceWriter;
import utils.RoleEventHelper;
import utils.SoundConstants;

/**
 * The application component: one per App, created by App's component manager. Each provider
 * builds its object on the first get() and returns that same object afterwards.
 */
public final class AppComponent2 implements AppInjector, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context context;
    public final Provider<StartupTask> startupTaskProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<SettingsPresenter> settingsPresenterProvider;
    public final Provider<PreferenceWriter> preferenceWriterProvider;
    public final Provider<FragmentHelper> fragmentHelperProvider;
    public final Provider<CryptoHelper> cryptoHelperProvider;
    public final Provider<AppUtils> appUtilsProvider;
    public final Provider<FontWeightResources> fontWeightResourcesProvider;
    public final Provider<SoundConstants> soundConstantsProvider;
    public final Provider<GlideImageLoader> imageLoaderProvider;
    public final Provider<RequestExecutor> requestExecutorProvider;
    public final Provider<RoleEventHelper> roleEventHelperProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<AudioRouteController> audioRouteControllerProvider;
    public final Provider<AudioDeviceMonitor> appAudioRouteControllerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<RoomStartNotifier> roomStartNotifierProvider;
    public final Provider<RemoteSession> remoteSessionProvider;
    /** The names the fragments' own base class reads the same providers by. */
    public final Provider<GlideImageLoader> imageLoader;
    public final Provider<GlideImageLoader> glideLoader;
    public final Provider<SettingsPresenter> settingsPresenter;
    public final Provider<RoleEventHelper> roleEventHelper;
    public final Provider<UserRepository> userRepository;

    public AppComponent2(Context context) {
        this.context = context;
        startupTaskProvider = single(() -> new StartupTask(context));
        dataRepositoryProvider = single(() -> new DataRepository(context));
        appUtilsProvider = single(() -> {
            AppUtils appUtils = new AppUtils();
            appUtils.context = context;
            appUtils.scaleFactor = context.getResources().getDisplayMetrics().density;
            return appUtils;
        });
        requestExecutorProvider = single(() -> new RequestExecutor(context, appUtilsProvider.get()));
        // The screens' view models and the audio route read the settings row on the main thread.
        appDatabaseProvider = single(() -> Room.databaseBuilder(context, AppDatabase.class, "app_database")
                .allowMainThreadQueries().build());
        settingsPresenterProvider = single(() -> {
            SettingsPresenter settingsPresenter = new SettingsPresenter(context);
            settingsPresenter.requestExecutor = requestExecutorProvider.get();
            settingsPresenter.settingsDao = appDatabaseProvider.get().settingsDao();
            return settingsPresenter;
        });
        preferenceWriterProvider = single(() -> {
            PreferenceWriter writer = new PreferenceWriter();
            writer.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            return writer;
        });
        fragmentHelperProvider = single(FragmentHelper::new);
        cryptoHelperProvider = single(CryptoHelper::new);
        fontWeightResourcesProvider = single(FontWeightResources::new);
        soundConstantsProvider = single(SoundConstants::new);
        imageLoaderProvider = single(() -> {
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.glideProvider = Glide.get(context).getRequestManagerRetriever();
            AppUtils.imageLoader = imageLoader;
            return imageLoader;
        });
        roleEventHelperProvider = single(RoleEventHelper::new);
        audioRouteControllerProvider = single(() -> new AudioRouteController(settingsPresenterProvider.get(), appUtilsProvider.get()));
        appAudioRouteControllerProvider = single(() -> new AudioDeviceMonitor(audioRouteControllerProvider.get()));
        imageLoader = imageLoaderProvider;
        glideLoader = imageLoaderProvider;
        settingsPresenter = settingsPresenterProvider;
        roleEventHelper = roleEventHelperProvider;
        userRepositoryProvider = single(() -> {
            UserRepository userRepository = new UserRepository();
            userRepository.session = appUtilsProvider.get();
            userRepository.deviceHelper = appUtilsProvider.get();
            userRepository.settings = cryptoHelperProvider.get();
            userRepository.userDao = appDatabaseProvider.get().userDao();
            userRepository.dao = userRepository.userDao;
            userRepository.apiService = requestExecutorProvider.get();
            userRepository.remoteSource = userRepository.apiService;
            return userRepository;
        });
        userRepository = userRepositoryProvider;
        roomStartNotifierProvider = single(() -> {
            RoomStartNotifier roomStartNotifier = new RoomStartNotifier();
            roomStartNotifier.preferences = preferenceWriterProvider.get();
            roomStartNotifier.appConfig = requestExecutorProvider.get();
            roomStartNotifier.gameState = userRepositoryProvider.get();
            return roomStartNotifier;
        });
        remoteSessionProvider = single(() -> {
            RemoteSession remoteSession = new RemoteSession();
            remoteSession.userRepository = userRepositoryProvider.get();
            remoteSession.requestExecutor = requestExecutorProvider.get();
            return remoteSession;
        });
    }

    /** No module sets the flag, so Hilt's default for fragments' getContext() applies. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** Wraps a factory so that it runs once; later calls return the first result. */
    public static <T> Provider<T> single(dagger.internal.Provider<T> factory) {
        return DoubleCheck.provider(factory);
    }
}
