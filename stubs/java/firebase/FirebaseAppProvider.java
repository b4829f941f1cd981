package firebase;

import com.google.firebase.FirebaseApp;

import java.util.List;

import studio.raltevio.mafiakiller.App;

/*
 * Stand-in for Firebase's default-app lookup (written from app/session/UserDataSaver): the default
 * FirebaseApp when one was set up, else null (the app sets none up for its runs here).
 */
public final class FirebaseAppProvider {
    private FirebaseAppProvider() {
    }

    public static FirebaseApp getInstance() {
        List<FirebaseApp> apps = FirebaseApp.getApps(App.appContext);
        return apps.isEmpty() ? null : FirebaseApp.getInstance();
    }
}
