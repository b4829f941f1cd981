package registry;

/*
 * Stand-in for a registration of a style table (kind names the table).
 * Written from its callers (app/styles/TextSize, TextWeight), with only the members they use.
 */
public class RegistryEntry {
    public final int kind;

    public RegistryEntry(int kind) {
        this.kind = kind;
    }
}
