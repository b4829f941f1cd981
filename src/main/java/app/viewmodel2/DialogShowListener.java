/*
 * Show listener that BaseBlurDialog installs; onShow only dereferences its owner dialog and does
 * nothing else.
 */
package app.viewmodel2;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseBlurDialog owner;

    public DialogShowListener(BaseBlurDialog baseBlurDialog) {
        this.owner = baseBlurDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.owner.getClass();
    }
}
