/*
 * Holds one achievement row as fixed values that are read through getters.
 */
package Models.SenarioAndRoleStats;

import java.util.Objects;

/**
 * One row of a role's achievements: the action key, its display name and how often it happened.
 */
public class RoleAchievementItemModel {
    public final String actionKey;
    public final String displayName;
    public final int count;

    public RoleAchievementItemModel(String actionKey, String displayName, int count) {
        this.actionKey = actionKey;
        this.displayName = displayName;
        this.count = count;
    }

    public String getActionKey() {
        return actionKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Only actionKey and count decide equality and the hash, so two rows with the same key and
        // count but different display names are equal; Objects.equals lets two null keys match.
        RoleAchievementItemModel item = (RoleAchievementItemModel) o;
        return Objects.equals(actionKey, item.actionKey) && count == item.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(actionKey, count);
    }
}
