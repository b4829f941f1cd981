/*
 * Application entry point. onCreate first runs initializeDependencies, which fetches services once
 * from the Hilt component AppComponent2 and calls Application.onCreate. onCreate then sets
 * appContext, loads the native library and prepares the files subfolder. It also installs the
 * module configuration, registers an activity counter and loads the ProfanityFilter singleton. The
 * static string helpers fall back to appContext, so they need onCreate to have run first.
 */
package studio.raltevio.mafiakiller;

import androidx.core.content.res.ResourcesCompat;

import di.AppInjector;
import app.component.AppComponent2;

import dagger.hilt.internal.GeneratedComponentManager;

import startup.StartupTask;

import game.model.FontWeight;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import data.DataRepository;
import app.data.SettingsPresenter;

import java.io.File;
import java.util.ArrayList;

import host.HostConfig;
import host.HostDefaults;

import utils.GlideImageLoader;
import utils.PreferenceWriter;
import utils.ProfanityFilter;
import utils.SoundConstants;
import utils.AppUtils;
import utils.CryptoHelper;
import utils.FontWeightResources;
import utils.FragmentHelper;

import modules.DefaultModule;

import constants.StaticValues;

import config.ModuleConfig;

import collections.ListUtils;

import bootstrap.ContextInitializer;

import lifecycle.ActivityCounter;

public class App extends Application implements GeneratedComponentManager<Object> {
	public static Context appContext;
	public static File appDir;
	public static AppCompatActivity currentContext;
	/**
	 * Assigned only at the end of onCreate, so it is null during the earlier startup steps.
	 */
	public static App instance;
	// The Kotlin companion object that callers null-check through getClass().
	public static final Object Companion = new Object();
	public SettingsPresenter appComponent;
	public CryptoHelper database;
	public GlideImageLoader imageLoader;
	public FragmentHelper repository;
	public FontWeightResources session;
	public AppUtils settings;
	public PreferenceWriter preferences;
	/**
	 * Ensures the component lookups run at most once per instance.
	 */
	public boolean initialized = false;
	/**
	 * The manager builds AppComponent2 from this application on first request; generatedComponent
	 * and initializeDependencies read the same component.
	 */
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent2(this));

	/**
	 * Uses currentContext when it is set and otherwise appContext resources, which requires
	 * onCreate to have assigned appContext.
	 */
	public static String stringOf(int i3) {
		Context context = currentContext;
		if (context != null) {
			return context.getString(i3);
		}
		return appContext.getResources().getString(i3);
	}

	/** The same lookup as stringOf, under the names other callers use. */
	public static String getResString(int i3) {
		return stringOf(i3);
	}

	public static String getStringRes(int i3) {
		return stringOf(i3);
	}

	/**
	 * Same fallback as stringOf, with objArr as format arguments; for example, a "%1$d players"
	 * resource with 5 gives "5 players".
	 */
	public static String formatString(int i3, Object... objArr) {
		Context context = currentContext;
		if (context != null) {
			return context.getString(i3, objArr);
		}
		return appContext.getResources().getString(i3, objArr);
	}

	/**
	 * These natives bind to the library loaded in onCreate, and calling one earlier throws
	 * UnsatisfiedLinkError.
	 */
	public static native String decryptNative(Context context, String str);

	public static native String encryptNative(Context context, String str);

	public static native String mafiaSecUser(Context context);

	/**
	 * The first line dereferences session, so initializeDependencies must have run. REGULAR and
	 * any unlisted weight share one font resource.
	 */
	public final Typeface loadTypeface(FontWeight fontWeight) {
		this.session.getClass();
		Typeface typeface;
		switch (fontWeight) {
			case EXTRA_BOLD:
				typeface = ResourcesCompat.getFont(appContext, 2131296258);
				break;
			case BOLD:
				typeface = ResourcesCompat.getFont(appContext, 2131296257);
				break;
			case MEDIUM:
				typeface = ResourcesCompat.getFont(appContext, 2131296259);
				break;
			case REGULAR:
				typeface = ResourcesCompat.getFont(appContext, 2131296256);
				break;
			default:
				typeface = ResourcesCompat.getFont(appContext, 2131296256);
				break;
		}
		return typeface;
	}

	@Override
	public final void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	public final void initializeDependencies() {
		// The start is stamped only if the span has not begun, so when onCreate has already
		// stamped it, that earlier time stays.
		long uptimeMillis = SystemClock.uptimeMillis();
		AppStartMetrics metrics = AppStartMetrics.getInstance();
		TimeSpan span = metrics.getApplicationOnCreateTimeSpan();
		if (span.hasNotStarted()) {
			span.setStartedAt(uptimeMillis);
			metrics.registerApplicationForegroundCheck(this);
		}
		// Later calls skip the lookups but still reach super.onCreate and the post-create metric.
		if (!this.initialized) {
			this.initialized = true;
			// The cast reaches the concrete providers; startupTask, dataRepository and
			// soundConstants are fetched into locals only.
			AppComponent2 appComponent2 = (AppComponent2) ((AppInjector) this.componentManager.generatedComponent());
			StartupTask startupTask = (StartupTask) appComponent2.startupTaskProvider.get();
			DataRepository dataRepository = (DataRepository) appComponent2.dataRepositoryProvider.get();
			this.appComponent = (SettingsPresenter) appComponent2.settingsPresenterProvider.get();
			PreferenceWriter preferenceWriter = (PreferenceWriter) appComponent2.preferenceWriterProvider.get();
			this.preferences = preferenceWriter;
			this.repository = (FragmentHelper) appComponent2.fragmentHelperProvider.get();
			this.settings = (AppUtils) appComponent2.appUtilsProvider.get();
			this.database = (CryptoHelper) appComponent2.cryptoHelperProvider.get();
			this.session = (FontWeightResources) appComponent2.fontWeightResourcesProvider.get();
			SoundConstants soundConstants = (SoundConstants) appComponent2.soundConstantsProvider.get();
			this.imageLoader = (GlideImageLoader) appComponent2.imageLoaderProvider.get();
		}
		super.onCreate();
		AppStartMetrics.onApplicationPostCreate(this);
	}

	@Override
	public final void onCreate() {
		long uptimeMillis = SystemClock.uptimeMillis();
		AppStartMetrics metrics = AppStartMetrics.getInstance();
		TimeSpan span = metrics.getApplicationOnCreateTimeSpan();
		if (span.hasNotStarted()) {
			span.setStartedAt(uptimeMillis);
			metrics.registerApplicationForegroundCheck(this);
		}
		initializeDependencies();
		appContext = getApplicationContext();
		System.loadLibrary("MafiaKillerRaltevioStudio");
		// Makes Arrays use legacy merge sort, which does not throw when a comparator breaks its
		// contract, unlike the default sort.
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		// mkdir creates one level, which is enough because getFilesDir returns an existing
		// directory.
		appDir = new File(appContext.getFilesDir().getAbsolutePath() + "/MafiaKiller");
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		HostConfig hostConfig = HostDefaults.CONFIG;
		int defaultValue = StaticValues.DEFAULT;
		ModuleConfig.Companion.getClass();
		ArrayList list = new ArrayList<>();
		list.add(new DefaultModule());
		ModuleConfig.current = new ModuleConfig(ListUtils.toList(list), true, true);
		ContextInitializer.init(appContext);
		registerActivityLifecycleCallbacks(new ActivityCounter());
		try {
			// Double-checked creation under the class lock yields one ProfanityFilter; if creation
			// or loading throws, the stack trace is printed and startup continues.
			if (ProfanityFilter.instance == null) {
				synchronized (ProfanityFilter.class) {
					if (ProfanityFilter.instance == null) {
						ProfanityFilter.instance = new ProfanityFilter();
					}
				}
			}
			ProfanityFilter.instance.load(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		instance = this;
		AppStartMetrics.onApplicationPostCreate(this);
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager.generatedComponent();
	}

	public native byte[] decryption(byte[] bArr);
}
