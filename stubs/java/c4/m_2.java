package c4;

/*
 * Stand-in for material's EndIconDelegate (a its TextInputLayout), under the shortened name app/adapters2/ClickDispatcher uses.
 * Written from that caller, with only the members it uses.
 */
public abstract class m_2 {
    public final com.google.android.material.textfield.TextInputLayout a;

    public m_2(com.google.android.material.textfield.TextInputLayout a) {
        this.a = a;
    }
}
