package workmodel;

/*
 * Stand-in for WorkManager's Preference row (androidx.work.impl.model.Preference).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class Preference {
    public String key;
    public Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
