package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A plain alert dialog whose button click (app/adapters2/ActionClickListener action 5) closes it.
 */
public class CustomAlertDialog extends AppCompatDialog {
    public CustomAlertDialog(Context context) {
        super(context);
    }

    public void handleClick() {
        dismiss();
    }
}
