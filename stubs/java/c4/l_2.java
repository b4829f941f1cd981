package c4;

/*
 * Stand-in for material's DropdownMenuEndIconDelegate (d shows or hides the dropdown of the field's text view), under the shortened name app/adapters2/ClickDispatcher uses.
 * Written from that caller, with only the members it uses.
 */
public class l_2 extends m_2 {
    public l_2(com.google.android.material.textfield.TextInputLayout a) {
        super(a);
    }

    public static void d(l_2 delegate, android.widget.AutoCompleteTextView editText) {
        if (editText == null) {
            return;
        }
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
