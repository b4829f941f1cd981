/*
 * Defines four fixed text weight constants in the static block from DefaultSpecs.DEFAULT. Only the
 * first constructor argument is kept, giving value 1 to 4; scale, size and spec are not stored.
 */
package app.styles;

import registry.RegistryEntry;

import spec.FormatSpec;

import defaults.DefaultSpecs;

public final class TextWeight {
	public static final TextWeight THIN;
	public static final TextWeight NORMAL;
	public static final TextWeight BOLD;
	public static final TextWeight HEAVY;

	public final int value;

	static {
		FormatSpec spec = DefaultSpecs.DEFAULT;
		THIN = new TextWeight(1, 1, 265, spec);
		NORMAL = new TextWeight(2, 2, 133, spec);
		BOLD = new TextWeight(3, 4, 67, spec);
		HEAVY = new TextWeight(4, 8, 34, spec);
		new RegistryEntry(2);
	}

	public TextWeight(int value, int scale, int size, FormatSpec spec) {
		this.value = value;
	}
}
