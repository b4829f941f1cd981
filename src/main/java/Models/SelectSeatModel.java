/*
 * Immutable value pairing a seat number with whether it is selected. Fields are public and final,
 * so they can be read directly or through the getters.
 */
package Models;

import java.util.Objects;

public final class SelectSeatModel {

    public final int seat;
    public final boolean isSelected;

    public SelectSeatModel(int seat, boolean isSelected) {
        this.seat = seat;
        this.isSelected = isSelected;
    }

    /**
     * Equality needs both the seat and the selection flag to match, so seat 3 selected and seat 3
     * unselected are different values. hashCode hashes the same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectSeatModel that = (SelectSeatModel) o;
        return  Objects.equals(getSeat(), that.getSeat()) &&
                Objects.equals(isSelected(), that.isSelected());
    }

    @Override
    public int hashCode() {
        return Objects.hash(seat, isSelected);
    }


    public int getSeat() {
        return seat;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
