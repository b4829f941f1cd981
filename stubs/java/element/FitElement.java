package element;

/*
 * Stand-in for one part of a FitButton (icon, divider, text or background; the library is not
 * served). Written from the callers in Custom/CustomFitBtn: an enabled part is set up once, in
 * the order the button chooses.
 */
public abstract class FitElement {

    public abstract boolean isEnabled();

    public abstract void setup();
}
