/*
 * Abstract data-binding base holding three image views, a font-fit name text, a circular badge
 * text and a subtitle text. The constructor passes the root to ViewDataBinding with zero observed
 * local fields and stores each view in its final field.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class IconTextBinding extends ViewDataBinding {

	/**
	 * Set to 0 in the static block below; nothing in this class reads it.
	 */
	public static final int DEFAULT_ID;

	@NonNull
	public final AppCompatImageView iconTwo;

	@NonNull
	public final AppCompatImageView iconOne;
	@NonNull
	public final CircularTextView badgeText;
	@NonNull
	public final CustomTextView subtitleText;
	@NonNull
	public final FontFitTextView nameText;

	@NonNull
	public final AppCompatImageView iconThree;

	static {
		DEFAULT_ID = 0;
	}

	public IconTextBinding(Object bindingComponent, View root, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull FontFitTextView nameText, @NonNull CircularTextView badgeText, @NonNull CustomTextView subtitleText) {
		super(bindingComponent, root, 0);
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.nameText = nameText;
		this.badgeText = badgeText;
		this.subtitleText = subtitleText;
	}
}
