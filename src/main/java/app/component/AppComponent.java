package app.component;

import androidx.fragment.app.Fragment;

import app.adapters2.GameScenarioAdapter;
import app.adapters2.NumberAdapter;
import app.adapters2.RoleAdapter;
import app.adapters2.RoleCardAdapter;
import app.adapters2.SeatAdapter;
import app.adapters2.SixthSenseRolesAdapter;

import component.ActivityComponent;

import dagger.hilt.internal.GeneratedComponent;

import viewmodel.FragmentEntryPoint;

/**
 * The fragment component: one per fragment, built by the activity component. container,
 * singletonComponent, singleton and appComponent all name the application component; dataSource
 * is the activity component of the fragment's activity.
 */
public final class AppComponent implements GeneratedComponent, dagger.hilt.android.components.FragmentComponent, FragmentEntryPoint, app.ui.RoomsFragmentEntryPoint, app.ui.StatusInquiryGameFragmentEntryPoint, app.ui.SocialMediaEntryPoint, app.ui.SecondaryMarkerInterface, app.ui.ZodiacNeutralizationSelectionCodeFragmentEntryPoint, app.ui.RoomLevelsEntryPoint,
        app.ui.NostradamusInquiryResultFragmentEntryPoint, app.ui.NewCustomScenarioEntryPoint, app.ui.HonibalChooseMafiaBossFragmentEntryPoint, app.ui.GeneratedFragmentEntryPoint,
        app.ui.Spacing, app.ui.ApiCallback7, app.ui.ComponentProvider, app.ui.ChangeJoiningActivity, app.ui.AppRolesFragmentEntryPoint, app.ui.GPAvatarFragmentEntryPoint, app.ui.HistoryPlayedGamesEntryPoint {
    public final AppComponent2 container;
    public final AppComponent2 singletonComponent;
    public final AppComponent2 appComponent;
    public final AppComponent2 singleton;
    public final ActivityComponent dataSource;
    public final Fragment fragment;

    public AppComponent(AppComponent2 appComponent, ActivityComponent dataSource, Fragment fragment) {
        this.container = appComponent;
        this.singletonComponent = appComponent;
        this.appComponent = appComponent;
        this.singleton = appComponent;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    /** Called by fragments before they read their providers; the component needs no set-up. */
    public final void prepare() {
    }

    /** The name some fragments call prepare() by. */
    public final void initScope() {
        prepare();
    }

    /** A new role-card list adapter each call, loading its cards through the app's image loader. */
    public final RoleAdapter roleListAdapter() {
        RoleAdapter adapter = new RoleAdapter(RoleAdapter.itemCallback);
        adapter.imageLoader = appComponent.imageLoaderProvider.get();
        return adapter;
    }

    /** A new role-card pager adapter (the custom scenario tabs), loading through the image loader. */
    public final RoleCardAdapter createWorker() {
        RoleCardAdapter adapter = new RoleCardAdapter(RoleCardAdapter.factory);
        adapter.imageLoader = appComponent.imageLoaderProvider.get();
        return adapter;
    }

    /** A new list adapter of numbered choices (seat numbers in the role dialogs). */
    public final NumberAdapter numberAdapter() {
        return new NumberAdapter(NumberAdapter.DIFF_CALLBACK);
    }

    /** A new list adapter of seats. */
    public final SeatAdapter seatAdapter() {
        return new SeatAdapter(SeatAdapter.DIFF_CALLBACK);
    }

    /** A new role list adapter of one scenario's roles, with their icons from the role helper. */
    public final SixthSenseRolesAdapter createSettingsStore() {
        SixthSenseRolesAdapter adapter = new SixthSenseRolesAdapter(SixthSenseRolesAdapter.diffCallback);
        adapter.roleIconMapper = appComponent.roleEventHelperProvider.get();
        adapter.imageLoader = appComponent.imageLoaderProvider.get();
        return adapter;
    }

    /** A new scenario list adapter, loading the scenarios' pictures through the image loader. */
    public final GameScenarioAdapter gameScenarioAdapter() {
        GameScenarioAdapter adapter = new GameScenarioAdapter(GameScenarioAdapter.viewHolderFactory);
        adapter.imageLoader = appComponent.imageLoaderProvider.get();
        return adapter;
    }

    /** The scenario picker's name for gameScenarioAdapter. */
    public final GameScenarioAdapter createPreferences() {
        return gameScenarioAdapter();
    }
}
