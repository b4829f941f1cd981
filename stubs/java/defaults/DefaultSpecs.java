package defaults;

/*
 * Stand-in for the default text-format spec holder.
 * Written from its callers (app/styles/TextSize, TextWeight), with only the members they use.
 */
public final class DefaultSpecs {
    public static final spec.FormatSpec DEFAULT = new spec.FormatSpec();

    private DefaultSpecs() {
    }
}
