/*
 * Observer for the letter-box screen whose kind picks the action: kind 0 puts the value into the
 * letter field, kind 1 caps the field's length at the value, and any other kind resizes the input
 * box for that many rows.
 */
package app.ui;

import app.ui.binding.ZodiacLetterBoxBinding;

import android.text.InputFilter;

import androidx.lifecycle.Observer;

import studio.raltevio.mafiakiller.App;

public final class InputLimitObserver implements Observer {

    public final int kind;
    public final ZodiacLetterBoxFragment owner;

    public InputLimitObserver(ZodiacLetterBoxFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0 -> ((ZodiacLetterBoxBinding) owner.binding).letterEditText.setText((String) value);
            case 1 -> applyInputRule((Integer) value);
            default -> applyInputRule((Integer) value);
        }
    }

    /**
     * For kind 1 the argument is a maximum length. For other kinds it is raised to at least 1,
     * multiplied by a pixel dimension and rounded, so 3 rows with a 40.5 px dimension give
     * round(121.5) = 122.
     */
    public final void applyInputRule(Integer rowCount) {
        switch (kind) {
            case 1 -> ((ZodiacLetterBoxBinding) owner.binding).letterEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(rowCount)});
            default -> {
                rowCount = Math.max(1, rowCount);
                float multiplier = App.instance.getResources().getDimension(2131165499);
                final int boxTopBuffer = (int) App.instance.getResources().getDimension(2131165195);
                // The resize is posted to the input layout, so it runs after the current pass.
                int calculatedHeight = Math.round((rowCount * multiplier));
                ((ZodiacLetterBoxBinding) owner.binding).letterInputLayout.post(new HeightAdjustRunnable(this, calculatedHeight, boxTopBuffer, rowCount, 1));
            }
        }
    }
}
