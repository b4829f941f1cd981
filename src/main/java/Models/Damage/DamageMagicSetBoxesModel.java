/*
 * Describes one box by a number, a name, a priority and a selected flag, all set once in the
 * constructor. Its equals decides sameness from the selected flag, the priority and the name.
 */
package Models.Damage;

import java.util.Objects;

public class DamageMagicSetBoxesModel {
    private int boxNumber;
    private String boxName;
    private int priority;
    private boolean isSelected;

    public DamageMagicSetBoxesModel(int boxNumber, String boxName, int priority, boolean isSelected) {
        this.boxNumber = boxNumber;
        this.boxName = boxName;
        this.priority = priority;
        this.isSelected = isSelected;
    }

    /**
     * boxNumber is not compared. Boxes numbered 1 and 2 that share name, priority and selected
     * state are equal, which affects list lookups such as contains, indexOf and remove.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DamageMagicSetBoxesModel that = (DamageMagicSetBoxesModel) o;
        // The primitives are boxed so equals can be called on them, and the other side is
        // autoboxed. Objects.equals lets two null names match.
        return  Boolean.valueOf(isSelected()).equals(that.isSelected()) &&
                Integer.valueOf(getPriority()).equals(that.getPriority()) &&
                Objects.equals(getBoxName(), that.getBoxName());
    }

    public String getBoxName() {
        return boxName;
    }

    public int getBoxNumber() {
        return boxNumber;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
