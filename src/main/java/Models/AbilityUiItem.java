/*
 * Immutable UI entry that pairs an AbilityAction with whether it is enabled and whether it came
 * from the top action box; all three fields are public and final and are set once by the
 * constructor.
 */
package Models;

import game.model.AbilityAction;

import java.util.Objects;

@SuppressWarnings({"WeakerAccess"})
public final class AbilityUiItem {
    public final boolean enabled;
    public final boolean isFromTopActionBox;
    public final AbilityAction action;

    public AbilityUiItem(AbilityAction action, boolean isEnabled, boolean isFromTopActionBox) {
        this.action = action;
        this.enabled = isEnabled;
        this.isFromTopActionBox = isFromTopActionBox;
    }

    @Override
    public final boolean equals(Object o) {
        final boolean[] val = new boolean[]{true};
        if (this == o) {
            val[0] = true;
            return val[0];
        }
        if (o == null || getClass() != o.getClass()) val[0] = false;
        else {
            final AbilityUiItem abilityUiItem = (AbilityUiItem) o;
            // Two items are equal only when both the action (compared with Objects.equals, so two
            // null actions match) and the enabled flag agree; isFromTopActionBox is ignored, so
            // the same action from two boxes compares equal.
            if (!(!Objects.equals(this.getAction(), abilityUiItem.getAction())
                    || !Boolean.valueOf(this.isEnabled()).equals(abilityUiItem.isEnabled())))
                val[0] = true;
            else
                val[0] = false;
        }
        return val[0];
    }

    public AbilityAction getAction() {
        return action;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFromTopActionBox() {
        return isFromTopActionBox;
    }
}
