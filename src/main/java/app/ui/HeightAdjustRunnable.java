/*
 * Resizes a multi-line text input inside a dialog when run, for one of two layouts. Mode 0 reads
 * the dialog from an InputObserver and works on the editor field and its layout. Any other mode
 * reads it from an InputLimitObserver and works on the letter field and its layout. The observer
 * passed in must be of the class its mode expects, or the cast fails. The sizes are fixed at
 * construction, so each new size needs a new runnable.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.ui.binding.EditorBoxBinding2;
import app.ui.binding.ZodiacLetterBoxBinding;

import app.viewmodel2.BaseBlurDialog;

import android.view.ViewGroup;

public final class HeightAdjustRunnable implements Runnable {

    public final int mode;
    public final Observer observer;

    /**
     * Height for the text field itself.
     */
    public final int height;
    /**
     * Added to height for the enclosing input layout. For example, height 120 and extraHeight 40
     * give the container 160.
     */
    public final int extraHeight;
    /**
     * Upper limit on visible lines once the field wraps; the lower limit is always 1.
     */
    public final int maxLines;

    public HeightAdjustRunnable(Observer observer, int height,
                                int extraHeight, int maxLines, int mode) {
        this.mode = mode;
        this.observer = observer;
        this.height = height;
        this.extraHeight = extraHeight;
        this.maxLines = maxLines;
    }

    // Resizes the text field and its container, then lets the field wrap over up to maxLines lines.
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BaseBlurDialog target = ((InputObserver) this.observer).target;
                ViewGroup.LayoutParams htmlParams =
                        ((EditorBoxBinding2) target.binding)
                                .editor.getLayoutParams();
                // The layout params are changed in place and then set back, so the view picks up
                // the new height.
                htmlParams.height = this.height;
                ((EditorBoxBinding2) target.binding)
                        .editor.setLayoutParams(htmlParams);
                ViewGroup.LayoutParams inputParams =
                        ((EditorBoxBinding2) target.binding)
                                .inputLayout.getLayoutParams();
                inputParams.height = this.height + this.extraHeight;
                ((EditorBoxBinding2) target.binding)
                        .inputLayout.setLayoutParams(inputParams);
                ((EditorBoxBinding2) target.binding)
                        .editor.setSingleLine(false);
                ((EditorBoxBinding2) target.binding)
                        .editor.setHorizontallyScrolling(false);
                ((EditorBoxBinding2) target.binding)
                        .editor.setMaxLines(this.maxLines);
                ((EditorBoxBinding2) target.binding)
                        .editor.setMinLines(1);
                ((EditorBoxBinding2) target.binding)
                        .editor.requestLayout();
                ((EditorBoxBinding2) target.binding)
                        .inputLayout.requestLayout();
                break;
            }
            default: {
                // In this mode the dialog is held in the observer's owner field rather than in
                // target.
                BaseBlurDialog target = ((InputLimitObserver) this.observer).owner;
                ViewGroup.LayoutParams htmlParams =
                        ((ZodiacLetterBoxBinding) target.binding)
                                .letterEditText.getLayoutParams();
                htmlParams.height = this.height;
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterEditText.setLayoutParams(htmlParams);
                ViewGroup.LayoutParams inputParams =
                        ((ZodiacLetterBoxBinding) target.binding)
                        .letterInputLayout.getLayoutParams();
                // The container keeps the same height offset over the field as in mode 0.
                inputParams.height = this.height + this.extraHeight;
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterInputLayout.setLayoutParams(inputParams);
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterEditText.setSingleLine(false);
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterEditText.setHorizontallyScrolling(false);
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterEditText.setMaxLines(this.maxLines);
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterEditText.setMinLines(1);
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterEditText.requestLayout();
                ((ZodiacLetterBoxBinding) target.binding)
                        .letterInputLayout.requestLayout();
                break;
            }
        }
    }
}
