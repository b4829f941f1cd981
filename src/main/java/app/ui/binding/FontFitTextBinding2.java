/*
 * Holds a divider, a FontFitTextView title and a subtitle for a layout that observes no data.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FontFitTextBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View divider;
    public final FontFitTextView titleText;
    public final CustomTextView subtitleText;

    public FontFitTextBinding2(Object obj, View view, View v,
        FontFitTextView title, CustomTextView subtitle) {
        // 0 observed local fields: this binding tracks no LiveData or observables.
        super(obj, view, 0);
        divider = v;
        titleText = title;
        subtitleText = subtitle;
    }
}
