package c4;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for a shortened end-icon helper of the Material text field (a private part of the
 * served library): a is its layout, d shows or hides the end icon for a non-empty or empty field
 * (app.listener.EditorTextWatcher kind 17).
 */
public class e_2 extends m_2 {
    public e_2(TextInputLayout a) {
        super(a);
    }

    public void d(boolean visible) {
        a.setEndIconVisible(visible);
    }
}
