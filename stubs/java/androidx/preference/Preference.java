package androidx.preference;

/*
 * Stand-in for androidx.preference's Preference click handling (the preference library is not in the build; f is its view click), under the shortened name app/adapters2/ClickDispatcher uses.
 * Written from that caller, with only the members it uses.
 */
public class Preference {
    public android.view.View.OnClickListener clickListener;

    public void f(android.view.View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
