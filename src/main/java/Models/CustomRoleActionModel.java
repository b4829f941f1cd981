/*
 * Holds an action code, a description and a selection flag, all set in the constructor.
 */
package Models;

import java.util.Objects;

public class CustomRoleActionModel {
    private int action;
    private String desc;
    private boolean isSelected;

    public CustomRoleActionModel(int action, String desc, boolean isSelected) {
        this.action = action;
        this.desc = desc;
        this.isSelected = isSelected;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        final boolean[] condition = new boolean[]{true};
        if (this == o) condition[0] = true;
        else if (o == null || getClass() != o.getClass()) condition[0] = false;
        else {
            CustomRoleActionModel that = (CustomRoleActionModel) o;
            // Equality needs the same action code and the same isSelected flag; desc is ignored,
            // so models {3, "x", true} and {3, "y", true} are equal, while {3, "x", false}
            // differs. Objects.equals boxes both the ints and the booleans here.
            if (!(Objects.equals(getAction(), that.getAction()) && Objects.equals(isSelected(), that.isSelected())))
                condition[0] = false;
            else condition[0] = true;
        }
        return condition[0];
    }

    public int getAction() {
        return action;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
