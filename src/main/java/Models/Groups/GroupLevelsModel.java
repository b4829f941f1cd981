/*
 * Describes the ten group levels for display. loadData builds one entry per GroupLevel from
 * LEVEL_1 to LEVEL_10, taking the icon, required play count, title and description from
 * GroupLevel's static helpers. Each entry records whether the group has already passed that level,
 * decided by comparing level codes with the given current level. Entries have no setters, and
 * equality looks only at the image and the passed flag.
 */
package Models.Groups;

import game.model.GroupLevel;

import java.util.ArrayList;
import java.util.Objects;

public class GroupLevelsModel {
    private static final String TAG = "GroupLevelsModel";

    /**
     * None of these fields is JSON-annotated; the constructor sets them and nothing here changes
     * them afterwards.
     */
    private String description;

    private boolean hasPassed;

    private String img;

    private int neededPlayCounts;

    private String title;


    /**
     * Arguments arrive as image, play count, title, description, then passed flag, the same order
     * loadData uses.
     */
    public GroupLevelsModel(String img, int neededPlayCounts, String title, String description, boolean hasPassed) {
        this.img = img;
        this.neededPlayCounts = neededPlayCounts;
        this.title = title;
        this.description = description;
        this.hasPassed = hasPassed;
    }

    /**
     * Entries come out in fixed order, LEVEL_1 to LEVEL_10. A level counts as passed only when
     * currentLevel's code is strictly greater than that level's code. For example, with
     * currentLevel equal to LEVEL_3, the LEVEL_3 entry is not passed because its code is not
     * greater than itself, while LEVEL_1 and LEVEL_2 are passed only if their codes are below
     * LEVEL_3's. A null currentLevel leaves all ten entries unpassed. Only these ten constants are
     * listed, so any other GroupLevel value never appears in the result.
     */
    public static ArrayList<GroupLevelsModel> loadData(GroupLevel currentLevel) {
        ArrayList<GroupLevelsModel> gpLevels = new ArrayList<>();
        GroupLevel LEVEL_1 = GroupLevel.LEVEL_1;
        // The null check runs first, so getCode is never called on a null currentLevel.
        GroupLevelsModel level1 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_1), GroupLevel.getRequirementsForLevel(LEVEL_1),
                GroupLevel.getTitle(LEVEL_1), GroupLevel.getDescription(LEVEL_1),
                currentLevel != null && currentLevel.getCode() > LEVEL_1.getCode());
        gpLevels.add(level1);

        GroupLevel LEVEL_2 = GroupLevel.LEVEL_2;
        GroupLevelsModel level2 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_2), GroupLevel.getRequirementsForLevel(LEVEL_2),
                GroupLevel.getTitle(LEVEL_2), GroupLevel.getDescription(LEVEL_2),
                currentLevel != null && currentLevel.getCode() > LEVEL_2.getCode());
        gpLevels.add(level2);

        GroupLevel LEVEL_3 = GroupLevel.LEVEL_3;
        GroupLevelsModel level3 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_3), GroupLevel.getRequirementsForLevel(LEVEL_3),
                GroupLevel.getTitle(LEVEL_3), GroupLevel.getDescription(LEVEL_3),
                currentLevel != null && currentLevel.getCode() > LEVEL_3.getCode());
        gpLevels.add(level3);

        GroupLevel LEVEL_4 = GroupLevel.LEVEL_4;
        GroupLevelsModel level4 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_4), GroupLevel.getRequirementsForLevel(LEVEL_4),
                GroupLevel.getTitle(LEVEL_4), GroupLevel.getDescription(LEVEL_4),
                currentLevel != null && currentLevel.getCode() > LEVEL_4.getCode());
        gpLevels.add(level4);

        GroupLevel LEVEL_5 = GroupLevel.LEVEL_5;
        GroupLevelsModel level5 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_5), GroupLevel.getRequirementsForLevel(LEVEL_5),
                GroupLevel.getTitle(LEVEL_5), GroupLevel.getDescription(LEVEL_5),
                currentLevel != null && currentLevel.getCode() > LEVEL_5.getCode());
        gpLevels.add(level5);

        GroupLevel LEVEL_6 = GroupLevel.LEVEL_6;
        GroupLevelsModel level6 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_6), GroupLevel.getRequirementsForLevel(LEVEL_6),
                GroupLevel.getTitle(LEVEL_6), GroupLevel.getDescription(LEVEL_6),
                currentLevel != null && currentLevel.getCode() > LEVEL_6.getCode());
        gpLevels.add(level6);

        GroupLevel LEVEL_7 = GroupLevel.LEVEL_7;
        GroupLevelsModel level7 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_7), GroupLevel.getRequirementsForLevel(LEVEL_7),
                GroupLevel.getTitle(LEVEL_7), GroupLevel.getDescription(LEVEL_7),
                currentLevel != null && currentLevel.getCode() > LEVEL_7.getCode());
        gpLevels.add(level7);

        GroupLevel LEVEL_8 = GroupLevel.LEVEL_8;
        GroupLevelsModel level8 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_8), GroupLevel.getRequirementsForLevel(LEVEL_8),
                GroupLevel.getTitle(LEVEL_8), GroupLevel.getDescription(LEVEL_8),
                currentLevel != null && currentLevel.getCode() > LEVEL_8.getCode());
        gpLevels.add(level8);

        GroupLevel LEVEL_9 = GroupLevel.LEVEL_9;
        GroupLevelsModel level9 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_9), GroupLevel.getRequirementsForLevel(LEVEL_9),
                GroupLevel.getTitle(LEVEL_9), GroupLevel.getDescription(LEVEL_9),
                currentLevel != null && currentLevel.getCode() > LEVEL_9.getCode());
        gpLevels.add(level9);

        GroupLevel LEVEL_10 = GroupLevel.LEVEL_10;
        GroupLevelsModel level10 = new GroupLevelsModel(GroupLevel.getIcon(LEVEL_10), GroupLevel.getRequirementsForLevel(LEVEL_10),
                GroupLevel.getTitle(LEVEL_10), GroupLevel.getDescription(LEVEL_10),
                currentLevel != null && currentLevel.getCode() > LEVEL_10.getCode());
        gpLevels.add(level10);

        return gpLevels;
    }

    /**
     * Only img and hasPassed decide equality; title, description and play count are ignored, so
     * two levels with the same icon and the same passed state are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupLevelsModel model = (GroupLevelsModel) o;
        return Objects.equals(getImg(), model.getImg()) &&
                Boolean.valueOf(hasPassed()).equals(model.hasPassed());
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public int getNeededPlayCounts() {
        return neededPlayCounts;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Holds the result of the comparison made when loadData built this entry; it does not follow
     * later changes to the group's level.
     */
    public boolean hasPassed() {
        return hasPassed;
    }
}
