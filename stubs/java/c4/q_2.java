package c4;

/*
 * Stand-in for material's PasswordToggleEndIconDelegate (d tells whether the password is shown), under the shortened name app/adapters2/ClickDispatcher uses.
 * Written from that caller, with only the members it uses.
 */
public class q_2 extends m_2 {
    public q_2(com.google.android.material.textfield.TextInputLayout a) {
        super(a);
    }

    public static boolean d(q_2 delegate) {
        android.widget.EditText editText = delegate.a.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }
}
