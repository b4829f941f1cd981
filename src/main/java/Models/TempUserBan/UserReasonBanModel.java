/*
 * Carries one reason's code, its label and whether it is the chosen entry, as built by
 * UserBanReasons.getAsList. It has no setters.
 */
package Models.TempUserBan;

import java.util.Objects;

public class UserReasonBanModel {

    private int code;
    private String value;
    private boolean isSelected;

    public UserReasonBanModel(int code, String value, boolean isSelected) {
        this.code = code;
        this.value = value;
        this.isSelected = isSelected;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Equality looks only at the code and the selection flag and ignores the label. Two models
     * with the same code and flag are equal even if their text differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserReasonBanModel that = (UserReasonBanModel) o;
        return Objects.equals(getCode(), that.getCode()) &&
                Objects.equals(isSelected(), that.isSelected());
    }

}
