package factory;

/*
 * Stand-in for Gson's ObjectConstructor under the name app/messaging/SettingsStore uses: makes the
 * empty collection a value is read into.
 */
public interface ObjectFactory {
    Object newTreeSet();
}
