/*
 * Pairs a TimePeriod option with a selected flag. Because equals compares both, the same period
 * with a different selection counts as unequal.
 */
package Models.TempUserBan;

import game.model.TimePeriod;

import java.util.Objects;

public class BanUserTimesModel {

    private TimePeriod type;
    private boolean isSelected;

    public BanUserTimesModel(TimePeriod type, boolean isSelected) {
        this.type = type;
        this.isSelected = isSelected;
    }

    public TimePeriod getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of a subclass never equals one of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        BanUserTimesModel that = (BanUserTimesModel) o;
        // isSelected() is boxed to Boolean for Objects.equals, and two null types compare equal.
        return Objects.equals(getType(), that.getType()) &&
                Objects.equals(isSelected(), that.isSelected());
    }
}
