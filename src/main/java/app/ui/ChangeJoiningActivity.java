package app.ui;

/**
 * Marker type; ChangeGPJoiningFragment casts its generated component through it to AppComponent.
 */
public interface ChangeJoiningActivity {
}
