/*
 * Abstract data-binding base holding a title text view and a circular badge text. The constructor
 * passes zero observed local fields to ViewDataBinding.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class TextBadgeBinding extends ViewDataBinding {

	/**
	 * Set to 0 in the static block below; nothing in this class reads it.
	 */
	public static final int DEFAULT_ID;
	@NonNull
	public final CustomTextView titleText;
	@NonNull
	public final CircularTextView badgeText;

	static {
		DEFAULT_ID = 0;
	}

	public TextBadgeBinding(Object bindingComponent, View root, @Nullable CustomTextView titleText, @Nullable CircularTextView badgeText) {
		super(bindingComponent, root, 0);
		this.titleText = titleText;
		this.badgeText = badgeText;
	}
}
