package imaging;

/**
 * A Glide model naming a drawable of the app by its resource name. Two models with the same name
 * are equal, so Glide can cache by name.
 */
public final class DrawableNameModel {
    public final String name;

    public DrawableNameModel(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawableNameModel && name.equals(((DrawableNameModel) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
