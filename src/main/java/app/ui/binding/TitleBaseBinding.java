package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.databinding.k_2;

/**
 * Single-view base with no view model field. Only the title view is kept.
 */
public abstract class TitleBaseBinding extends k_2 {
    public final CustomTextView titleText;

    public TitleBaseBinding(Object root, View view, CustomTextView titleText) {
        super(root, view, 0);
        this.titleText = titleText;
    }
}
