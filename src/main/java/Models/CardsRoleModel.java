package Models;

/**
 * One face-down card on the role-card screen, known by its 1-based place in the grid.
 */
public class CardsRoleModel {

    private static final String TAG = "CardsRoleModel";

    private int number;

    public CardsRoleModel(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardsRoleModel)) return false;
        return number == ((CardsRoleModel) o).number;
    }

    @Override
    public int hashCode() {
        return number;
    }
}
