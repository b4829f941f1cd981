package blur;

import android.content.DialogInterface;

/**
 * Removes the blurred picture when the dialog is dismissed.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BlurController controller;

    public DismissListener(BlurController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        controller.onBlurringFinish(null);
    }
}
