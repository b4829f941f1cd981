package ViewModel;

/*
 * Stand-in for a holder type only named by one constructor of app/heartbeat/CompatShim (variant
 * 20); it keeps one value.
 */
public class Holder {
    public Object value;
}
