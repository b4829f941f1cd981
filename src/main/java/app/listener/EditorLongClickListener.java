/*
 * Handles long presses. For kind 0 with a colorPickerListener set, it reports the selected range
 * to that listener, widening a bare caret to the word around it. Without that listener it builds a
 * formatting dialog with bold and italic checkboxes and a grid of preset color swatches, keeps the
 * dialog in et.textChangeListener and shows it. Every path returns true, so the long press is
 * always reported as handled.
 */
package app.listener;

import Custom.ColorableEdiText.ColorSpannableEditText;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

// Long-press handlers: the formatting popup of the colored editor, or a consumed long press.
public final class EditorLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;


    public EditorLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                ColorSpannableEditText et = (ColorSpannableEditText) target;
                if (et.colorPickerListener != null) {
                    CharSequence text = et.getText();
                    if (text != null) {
                        int min = Math.min(et.getSelectionStart(), et.getSelectionEnd());
                        int max = Math.max(et.getSelectionStart(), et.getSelectionEnd());
                        if (min == max) {
                            // expand an empty selection to the surrounding word
                            while (min > 0 && !Character.isWhitespace(text.charAt(min - 1))) {
                                min--;
                            }
                            while (max < text.length() && !Character.isWhitespace(text.charAt(max))) {
                                max++;
                            }
                            // Example: in "hello world" with the caret at 7, min walks back to 6
                            // and max forward to 11, selecting "world"; a caret with whitespace on
                            // both sides stays an empty range.
                            et.setSelection(min, max);
                        }
                        // The listener gets the range even when it is empty, for instance in empty
                        // text or between two spaces.
                        et.colorPickerListener.onRangeSelected(min, max);
                    }
                    return true;
                }
                Dialog dialog = et.textChangeListener;
                // While an earlier dialog is still showing, no new one is built; once it is
                // dismissed, the next long press builds and stores a replacement.
                if (dialog != null && dialog.isShowing()) {
                    return true;
                }
                Context context = et.getContext();
                LinearLayout rootLayout = new LinearLayout(context);
                rootLayout.setOrientation(1);
                // The padding of 14 and the swatch size of 40 are multiplied by screen density, so
                // they keep the same physical size across displays.
                int padding = (int) (et.getResources().getDisplayMetrics().density * 14);
                rootLayout.setPadding(padding, padding, padding, padding);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(0);
                linearLayout.setGravity(5);
                CheckBox boldCheck = new CheckBox(context);
                boldCheck.setText("Bold");
                // Each checkbox starts from the editor's current typing flag; StyleCheckListener
                // kind 0 drives bold and kind 1 italic.
                boldCheck.setChecked(et.boldTyping);
                boldCheck.setOnCheckedChangeListener(new StyleCheckListener(et, 0));
                CheckBox italicCheck = new CheckBox(context);
                italicCheck.setText("Italic");
                italicCheck.setChecked(et.italicTyping);
                italicCheck.setOnCheckedChangeListener(new StyleCheckListener(et, 1));
                linearLayout.addView(boldCheck);
                linearLayout.addView(italicCheck);
                rootLayout.addView(linearLayout);
                TextView label = new TextView(context);
                label.setText("پالت رنگ");
                rootLayout.addView(label);
                GridLayout grid = new GridLayout(context);
                grid.setColumnCount(5);
                grid.setUseDefaultMargins(true);
                int swatch = (int) (et.getResources().getDisplayMetrics().density * 40);
                int[] presetColors = ColorSpannableEditText.PRESET_COLORS;
                // Exactly the first ten preset colors are shown, so PRESET_COLORS needs at least
                // ten entries; with five columns they fill two rows.
                for (int index = 0; index < 10; index++) {
                    int color = presetColors[index];
                    View swatchView = new View(context);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(1);
                    gradientDrawable.setColor(color);
                    gradientDrawable.setSize(swatch, swatch);
                    gradientDrawable.setStroke(2, 1426063360);
                    swatchView.setBackground(gradientDrawable);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                    layoutParams.width = swatch;
                    layoutParams.height = swatch;
                    layoutParams.setGravity(17);
                    swatchView.setLayoutParams(layoutParams);
                    // A swatch click runs ColorClickListener kind 0 and does not close this
                    // dialog, so several swatches can be tapped in turn.
                    swatchView.setOnClickListener(new ColorClickListener(color, et, 0));
                    grid.addView(swatchView);
                }
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(grid);
                rootLayout.addView(scrollView);
                AlertDialog formatDialog = new AlertDialog.Builder(context).setTitle("فرمت متن").setView(rootLayout).create();
                // Stored before show() so the isShowing check above finds this dialog on the next
                // long press.
                et.textChangeListener = formatDialog;
                formatDialog.show();
                return true;
            default:
                return true;
        }
    }

}
