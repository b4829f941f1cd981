package app.component;

import androidx.fragment.app.Fragment;

import app.adapters2.RoleAdapter;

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
}
