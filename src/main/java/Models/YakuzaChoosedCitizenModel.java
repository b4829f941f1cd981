/*
 * Describes one seat offered for selection, with its seat number, an avatar string and whether it
 * is currently checked.
 */
package Models;

public class YakuzaChoosedCitizenModel {
    private static final String TAG = "YakuzaChoosedCitizenModel";

    private int seat;
    private String avatar;
    private boolean isChecked;

    public YakuzaChoosedCitizenModel(int seat, String avatar, boolean isChecked) {
        this.seat = seat;
        this.avatar = avatar;
        this.isChecked = isChecked;
    }
    /**
     * Two entries match only when both seat and checked state agree; avatar is ignored, so seat 4
     * checked and seat 4 unchecked differ, while two checked seat 4 entries with other avatars are
     * equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())){
            return false;
        }

        final YakuzaChoosedCitizenModel model = (YakuzaChoosedCitizenModel) obj;
        return Boolean.valueOf(isChecked())
                .equals(Boolean.valueOf(model.isChecked())) &&
                Integer.valueOf(getSeat())
                        .equals(Integer.valueOf(model.getSeat()));
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSeat() {
        return seat;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
