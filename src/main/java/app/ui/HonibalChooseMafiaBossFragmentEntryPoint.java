/*
 * Empty interface; the fragment casts its component to it before AppComponent.
 */
package app.ui;

public interface HonibalChooseMafiaBossFragmentEntryPoint {
}
