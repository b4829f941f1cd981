/*
 * Builds the app-wide objects lazily and keeps one of each. Every provider field is made by
 * single(), so its factory runs on the first get() and every later get() returns that result. The
 * constructor only creates the providers. A factory fetches what it needs by calling get() on
 * other providers, so asking for LogoutManager, for example, builds UserDataSaver, UserRepository,
 * SocketManager, RequestExecutor and AppUtils if they are not built yet, and all their users share
 * those instances. Some factories also change static state, setting AppUtils.imageLoader or
 * registering subscribers with AppUtils, and that happens only when their provider is first asked.
 */
package app.component;

import android.content.Context;

import androidx.room.Room;

import Repository.Local.AppDatabase;

import app.data.FrameRepository;
import app.data.RemoteSession;
import app.data.SettingsCallback;
import app.data.SettingsPresenter;
import app.data.SettingsRepository;
import app.data.StickerRepository;
import app.data.TombstoneRepository;
import app.data.UserRepository;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;
import app.room.events.SocketManager;
import app.session.LogoutManager;
import app.session.RoomStartNotifier;
import app.session.UserDataSaver;

import com.bumptech.glide.Glide;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import component.RetainedComponentImpl;

import data.DataRepository;

import di.AppInjector;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import push.PushTokenHandler;

import startup.StartupTask;

import voice.playback.AudioDeviceMonitor;

import utils.AppUtils;
import utils.AudioRouteController;
import utils.BackgroundSoundController;
import utils.CryptoHelper;
import utils.FontWeightResources;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.NarratorVoicePlayer;
import utils.PreferenceWriter;
import utils.RoleEventHelper;
import utils.SoundConstants;

/**
 * The application component: one per App, created by App's component manager. Each provider
 * builds its object on the first get() and returns that same object afterwards.
 */
public final class AppComponent2 implements AppInjector, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    /**
     * Captured by the factories below; Room, Glide, the shared preferences and the display metrics
     * are all reached through it.
     */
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
    /**
     * Despite its name, this provider yields an AudioDeviceMonitor wrapped around the one
     * AudioRouteController from audioRouteControllerProvider.
     */
    public final Provider<AudioDeviceMonitor> appAudioRouteControllerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<RoomStartNotifier> roomStartNotifierProvider;
    public final Provider<RemoteSession> remoteSessionProvider;
    public final Provider<SocketManager> socketManagerProvider;
    public final Provider<NarratorVoicePlayer> narratorVoicePlayerProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<StickerRepository> stickerRepositoryProvider;
    public final Provider<TombstoneRepository> tombstoneRepositoryProvider;
    public final Provider<FrameRepository> frameRepositoryProvider;
    public final Provider<ProfileHolder> profileHolderProvider;
    public final Provider<UserDataSaver> userDataSaverProvider;
    public final Provider<LogoutManager> logoutManagerProvider;
    /** The names the fragments' own base class reads the same providers by. */
    public final Provider<GlideImageLoader> imageLoader;
    public final Provider<GlideImageLoader> glideLoader;
    public final Provider<SettingsPresenter> settingsPresenter;
    public final Provider<RoleEventHelper> roleEventHelper;
    public final Provider<UserRepository> userRepository;
    public final Provider<NarratorVoicePlayer> narratorPlayer;

    public AppComponent2(Context context) {
        this.context = context;
        // Java requires every final field that a lambda in the constructor names to be assigned
        // above that lambda. The assignments therefore run in dependency order:
        // requestExecutorProvider, for one, must come after appUtilsProvider. Moving an assignment
        // below a factory that names it stops the class compiling.
        startupTaskProvider = single(() -> new StartupTask(context));
        dataRepositoryProvider = single(() -> new DataRepository(context));
        appUtilsProvider = single(() -> {
            AppUtils appUtils = new AppUtils();
            appUtils.context = context;
            // Density is the display's scale from dp to pixels: on a screen with density 2.0, 24
            // dp becomes 48 px. It is read and stored once, on the first get(), so the stored
            // value does not follow a later change of display metrics.
            appUtils.scaleFactor = context.getResources().getDisplayMetrics().density;
            return appUtils;
        });
        // The executor and the AppUtils handed to it are both single, so every repository below
        // that calls requestExecutorProvider.get() shares this one executor.
        requestExecutorProvider = single(() -> new RequestExecutor(context, appUtilsProvider.get()));
        // The screens' view models and the audio route read the settings row on the main thread.
        appDatabaseProvider = single(() -> Room.databaseBuilder(context, AppDatabase.class, "app_database")
                .allowMainThreadQueries().build());
        // The presenter's DAO comes from the same AppDatabase instance that the repositories below
        // use, because appDatabaseProvider is single.
        settingsPresenterProvider = single(() -> {
            SettingsPresenter settingsPresenter = new SettingsPresenter(context);
            settingsPresenter.requestExecutor = requestExecutorProvider.get();
            settingsPresenter.settingsDao = appDatabaseProvider.get().settingsDao();
            return settingsPresenter;
        });
        preferenceWriterProvider = single(() -> {
            PreferenceWriter writer = new PreferenceWriter();
            // One private preferences file, named after the package; every holder of this writer
            // reads and writes that same file.
            writer.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            return writer;
        });
        // References to no-argument constructors: these four objects take nothing from the
        // component.
        fragmentHelperProvider = single(FragmentHelper::new);
        cryptoHelperProvider = single(CryptoHelper::new);
        fontWeightResourcesProvider = single(FontWeightResources::new);
        soundConstantsProvider = single(SoundConstants::new);
        imageLoaderProvider = single(() -> {
            GlideImageLoader imageLoader = new GlideImageLoader();
            // Glide.get(context) returns Glide's process-wide instance and builds it on first use;
            // the loader keeps that instance's RequestManagerRetriever.
            imageLoader.glideProvider = Glide.get(context).getRequestManagerRetriever();
            // Publishes the same loader through a static field of AppUtils. This runs only on the
            // first get() of this provider or of its aliases imageLoader and glideLoader, so
            // constructing the component alone does not set the static.
            AppUtils.imageLoader = imageLoader;
            return imageLoader;
        });
        roleEventHelperProvider = single(RoleEventHelper::new);
        // Its get() of settingsPresenterProvider can in turn build the RequestExecutor and open
        // the database, so the first request for the audio route may do that work.
        audioRouteControllerProvider = single(() -> new AudioRouteController(settingsPresenterProvider.get(), appUtilsProvider.get()));
        appAudioRouteControllerProvider = single(() -> new AudioDeviceMonitor(audioRouteControllerProvider.get()));
        // The alias fields hold the very same provider objects, not copies, so a get() through
        // either name returns the one shared instance.
        imageLoader = imageLoaderProvider;
        glideLoader = imageLoaderProvider;
        settingsPresenter = settingsPresenterProvider;
        roleEventHelper = roleEventHelperProvider;
        userRepositoryProvider = single(() -> {
            UserRepository userRepository = new UserRepository();
            // session and deviceHelper are the one AppUtils and settings is the CryptoHelper.
            // userDao and dao, and apiService and remoteSource, each name one object twice, so
            // reading either name of a pair gives the same value.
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
        // The manager's config is the user repository and its bus is the shared AppUtils.
        socketManagerProvider = single(() -> {
            SocketManager socketManager = new SocketManager();
            socketManager.config = userRepositoryProvider.get();
            socketManager.bus = appUtilsProvider.get();
            // Its @Subscribe handler drops the connection when an error dialog is posted.
            AppUtils.registerSubscriber(socketManager);
            // The registration sits inside the factory, so it runs once, on the first get(), and
            // only if something asks for the socket manager.
            return socketManager;
        });
        narratorVoicePlayerProvider = single(() -> {
            // The sound controller has no provider of its own. It is made inside this factory, and
            // because the factory runs once, the narrator player's soundManager is the only
            // BackgroundSoundController this component makes.
            BackgroundSoundController soundManager = new BackgroundSoundController();
            soundManager.soundHelper = appUtilsProvider.get();
            soundManager.soundSettings = settingsPresenterProvider.get();
            NarratorVoicePlayer narratorVoicePlayer = new NarratorVoicePlayer();
            narratorVoicePlayer.soundManager = soundManager;
            // Both follow the volume events of the settings screen.
            AppUtils.registerSubscriber(soundManager);
            // Both registrations run once, on the first get() of narratorVoicePlayerProvider or
            // its alias narratorPlayer.
            AppUtils.registerSubscriber(narratorVoicePlayer);
            return narratorVoicePlayer;
        });
        narratorPlayer = narratorVoicePlayerProvider;
        // The announcements table's DAO.
        settingsRepositoryProvider = single(() -> appDatabaseProvider.get().announcementRepository());
        stickerRepositoryProvider = single(() -> {
            StickerRepository stickerRepository = new StickerRepository();
            stickerRepository.remote = requestExecutorProvider.get();
            // dsn(), envelopeBuilder() and oneofAccessors() are taken from the one shared
            // AppDatabase. The sticker repository keeps its DAO under both stickerDao and dao.
            stickerRepository.stickerDao = appDatabaseProvider.get().dsn();
            stickerRepository.dao = stickerRepository.stickerDao;
            stickerRepository.userRepository = userRepositoryProvider.get();
            return stickerRepository;
        });
        tombstoneRepositoryProvider = single(() -> {
            TombstoneRepository tombstoneRepository = new TombstoneRepository();
            tombstoneRepository.remote = requestExecutorProvider.get();
            tombstoneRepository.tombstoneDao = appDatabaseProvider.get().envelopeBuilder();
            tombstoneRepository.userRepository = userRepositoryProvider.get();
            return tombstoneRepository;
        });
        frameRepositoryProvider = single(() -> {
            FrameRepository frameRepository = new FrameRepository();
            frameRepository.requestExecutor = requestExecutorProvider.get();
            frameRepository.dao = appDatabaseProvider.get().oneofAccessors();
            frameRepository.userRepository = userRepositoryProvider.get();
            return frameRepository;
        });
        // Building the holder pulls in much of the graph: the remote session, the user repository,
        // the database, the tombstone and sticker repositories and the executor, all shared
        // instances.
        profileHolderProvider = single(() -> {
            ProfileHolder profileHolder = new ProfileHolder();
            profileHolder.profile = remoteSessionProvider.get();
            profileHolder.friends = userRepositoryProvider.get();
            // rooms gets the AppDatabase itself, not one of its DAOs.
            profileHolder.rooms = appDatabaseProvider.get();
            profileHolder.settings = tombstoneRepositoryProvider.get();
            profileHolder.stats = stickerRepositoryProvider.get();
            profileHolder.host = requestExecutorProvider.get();
            return profileHolder;
        });
        userDataSaverProvider = single(() -> {
            UserDataSaver userDataSaver = new UserDataSaver();
            // SettingsCallback and PushTokenHandler are made here rather than through providers,
            // so each exists once, inside this saver, and no other user can get that instance from
            // the component.
            userDataSaver.localDatabase = new SettingsCallback(settingsRepositoryProvider.get());
            userDataSaver.pushTokenHandler = new PushTokenHandler(requestExecutorProvider.get(), userRepositoryProvider.get());
            userDataSaver.appSettings = appUtilsProvider.get();
            userDataSaver.preferences = preferenceWriterProvider.get();
            userDataSaver.userStore = userRepositoryProvider.get();
            userDataSaver.startupTasks = stickerRepositoryProvider.get();
            return userDataSaver;
        });
        // Asking for this manager can build the saver, the repositories, the socket manager
        // (registering it as a subscriber) and the executor.
        logoutManagerProvider = single(() -> {
            LogoutManager logoutManager = new LogoutManager();
            logoutManager.userSaver = userDataSaverProvider.get();
            logoutManager.userStore = userRepositoryProvider.get();
            logoutManager.settings = appUtilsProvider.get();
            // settings, deviceHelper and connectivity all hold the one AppUtils. userStore and
            // userRepository hold the one UserRepository, config and requestExecutor the one
            // RequestExecutor, and timeSync the SocketManager.
            logoutManager.deviceHelper = logoutManager.settings;
            logoutManager.timeSync = socketManagerProvider.get();
            logoutManager.config = requestExecutorProvider.get();
            logoutManager.connectivity = logoutManager.settings;
            logoutManager.userRepository = logoutManager.userStore;
            logoutManager.requestExecutor = logoutManager.config;
            return logoutManager;
        });
    }

    /** What Hilt's retained-component manager builds an activity's retained component with. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Hands this component to the builder, so the retained component can reach these
        // providers.
        return RetainedComponentImpl.builder(this);
    }

    /** No module sets the flag, so Hilt's default for fragments' getContext() applies. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** Wraps a factory so that it runs once; later calls return the first result. */
    public static <T> Provider<T> single(dagger.internal.Provider<T> factory) {
        // DoubleCheck runs the factory under a lock on the first get(), so concurrent first calls
        // from several threads still build one object. If the factory throws, nothing is kept and
        // the next get() runs it again.
        return DoubleCheck.provider(factory);
    }
}
