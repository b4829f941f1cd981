package di;

/**
 * The application's injector: App reads its application component through this type. The
 * application component (app.component.AppComponent2) implements it.
 */
public interface AppInjector {
}
