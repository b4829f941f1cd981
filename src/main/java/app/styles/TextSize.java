/*
 * Defines five fixed text size constants in the static block from DefaultSpecs.DEFAULT. The
 * constructor keeps only its first argument, so value runs from 5 to 9, while size and spec are
 * not stored.
 */
package app.styles;

import registry.RegistryEntry;

import spec.FormatSpec;

import defaults.DefaultSpecs;

public final class TextSize {
	public static final TextSize SMALL;
	public static final TextSize MEDIUM;
	public static final TextSize LARGE;
	public static final TextSize XLARGE;
	public static final TextSize XXLARGE;
	public final int value;

	static {
		FormatSpec spec = DefaultSpecs.DEFAULT;
		SMALL = new TextSize(5, 5, spec);
		MEDIUM = new TextSize(6, 10, spec);
		LARGE = new TextSize(7, 15, spec);
		XLARGE = new TextSize(8, 20, spec);
		XXLARGE = new TextSize(9, 25, spec);
		new RegistryEntry(3);
	}

	public TextSize(int value, int size, FormatSpec spec) {
		this.value = value;
	}
}
