package app.ui;

/**
 * Marker type; DamageDefMagicBoxDialog casts its generated component through it to AppComponent.
 */
public interface ApiCallback7 {
}
