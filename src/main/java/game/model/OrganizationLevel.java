/*
 * Turns an organization's point total into one of ten levels and gives, for a level, its icon key,
 * its point threshold and the threshold and icon of the level after it. All thresholds live in the
 * private constants below, which getLevel and both requirement methods read. LEVEL_10 is a
 * ceiling: its next icon and next requirement point back to itself, and points beyond every
 * threshold still yield LEVEL_10.
 */
package game.model;

import java.io.Serializable;

public enum OrganizationLevel implements Serializable {

    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6),
    LEVEL_7(7),
    LEVEL_8(8),
    LEVEL_9(9),
    LEVEL_10(10);

    /**
     * Read only by getType and getCode; lookups go by this value, not by declaration order.
     */
    private int code;

    /**
     * Each constant is the lowest total for its level and the next one is the exclusive upper
     * bound, so LEVEL_3 covers 900 up to 1399.
     */
    private static final int LEVEL_1_REQUIREMENT = 200;
    private static final int LEVEL_2_REQUIREMENT = 500;
    private static final int LEVEL_3_REQUIREMENT = 900;
    private static final int LEVEL_4_REQUIREMENT = 1400;
    private static final int LEVEL_5_REQUIREMENT = 2000;
    private static final int LEVEL_6_REQUIREMENT = 2700;
    private static final int LEVEL_7_REQUIREMENT = 3500;
    private static final int LEVEL_8_REQUIREMENT = 4400;
    private static final int LEVEL_9_REQUIREMENT = 5500;

    private static final int LEVEL_10_REQUIREMENT = 7000;
    /**
     * Read only by getLevel as the upper bound of the LEVEL_10 band; no constant corresponds to
     * it.
     */
    private static final int LEVEL_11_REQUIREMENT = 10000;

    OrganizationLevel(Integer code) {
        this.code = code;
    }

    /**
     * Icon keys are org_lev_ followed by the level number; null yields an empty string.
     */
    public static String getIcon(OrganizationLevel organizationLevel) {
        if (organizationLevel == null)
            return "";

        switch (organizationLevel) {
            case LEVEL_1:
                return "org_lev_1";
            case LEVEL_2:
                return "org_lev_2";
            case LEVEL_3:
                return "org_lev_3";
            case LEVEL_4:
                return "org_lev_4";
            case LEVEL_5:
                return "org_lev_5";
            case LEVEL_6:
                return "org_lev_6";
            case LEVEL_7:
                return "org_lev_7";
            case LEVEL_8:
                return "org_lev_8";
            case LEVEL_9:
                return "org_lev_9";
            case LEVEL_10:
                return "org_lev_10";
        }
        // No constant reaches this, since all ten have a case, but Java still needs a return
        // because a switch statement over an enum is not treated as exhaustive.
        return "";
    }

    /**
     * Null, which getLevel returns below 200 points, points to the first icon; LEVEL_9 and
     * LEVEL_10 both give org_lev_10 as there is no higher key.
     */
    public static String getIconForNextLevel(OrganizationLevel organizationLevel) {
        if (organizationLevel == null)
            return "org_lev_1";

        switch (organizationLevel) {
            case LEVEL_1:
                return "org_lev_2";
            case LEVEL_2:
                return "org_lev_3";
            case LEVEL_3:
                return "org_lev_4";
            case LEVEL_4:
                return "org_lev_5";
            case LEVEL_5:
                return "org_lev_6";
            case LEVEL_6:
                return "org_lev_7";
            case LEVEL_7:
                return "org_lev_8";
            case LEVEL_8:
                return "org_lev_9";
            case LEVEL_9:
            case LEVEL_10:
                return "org_lev_10";
        }
        return "org_lev_1";
    }

    /**
     * Tests bands in ascending order as half-open ranges: 1450 points fails the first three checks
     * and matches 1400 <= 1450 < 2000, returning LEVEL_4. Totals under 200, negatives included,
     * return null, which callers must handle.
     */
    public static OrganizationLevel getLevel(int points) {
        if (points >= LEVEL_1_REQUIREMENT && points < LEVEL_2_REQUIREMENT)
            return LEVEL_1;

        if (points >= LEVEL_2_REQUIREMENT && points < LEVEL_3_REQUIREMENT)
            return LEVEL_2;

        if (points >= LEVEL_3_REQUIREMENT && points < LEVEL_4_REQUIREMENT)
            return LEVEL_3;

        if (points >= LEVEL_4_REQUIREMENT && points < LEVEL_5_REQUIREMENT)
            return LEVEL_4;

        if (points >= LEVEL_5_REQUIREMENT && points < LEVEL_6_REQUIREMENT)
            return LEVEL_5;

        if (points >= LEVEL_6_REQUIREMENT && points < LEVEL_7_REQUIREMENT)
            return LEVEL_6;

        if (points >= LEVEL_7_REQUIREMENT && points < LEVEL_8_REQUIREMENT)
            return LEVEL_7;

        if (points >= LEVEL_8_REQUIREMENT && points < LEVEL_9_REQUIREMENT)
            return LEVEL_8;

        if (points >= LEVEL_9_REQUIREMENT && points < LEVEL_10_REQUIREMENT)
            return LEVEL_9;

        if (points >= LEVEL_10_REQUIREMENT && points < LEVEL_11_REQUIREMENT)
            return LEVEL_10;

        // Together with the check above, every total from 7000 upward is LEVEL_10.
        if (points >= LEVEL_11_REQUIREMENT)
            return LEVEL_10;

        return null;
    }

    /**
     * Gives the lowest points of the given level; LEVEL_1 has no case and, like null, falls
     * through to 200.
     */
    public static int getRequirementsForLevel(OrganizationLevel organizationLevel) {
        if (organizationLevel == null)
            return LEVEL_1_REQUIREMENT;

        switch (organizationLevel) {
            case LEVEL_2:
                return LEVEL_2_REQUIREMENT;
            case LEVEL_3:
                return LEVEL_3_REQUIREMENT;
            case LEVEL_4:
                return LEVEL_4_REQUIREMENT;
            case LEVEL_5:
                return LEVEL_5_REQUIREMENT;
            case LEVEL_6:
                return LEVEL_6_REQUIREMENT;
            case LEVEL_7:
                return LEVEL_7_REQUIREMENT;
            case LEVEL_8:
                return LEVEL_8_REQUIREMENT;
            case LEVEL_9:
                return LEVEL_9_REQUIREMENT;
            case LEVEL_10:
                return LEVEL_10_REQUIREMENT;
        }
        return LEVEL_1_REQUIREMENT;
    }

    /**
     * Gives the threshold of the following level, so LEVEL_4 returns 2000. Null returns 200 to
     * match the first level, and LEVEL_9 and LEVEL_10 both return 7000.
     */
    public static int getRequirementsForNextLevel(OrganizationLevel organizationLevel) {
        if (organizationLevel == null)
            return LEVEL_1_REQUIREMENT;

        switch (organizationLevel) {
            case LEVEL_1:
                return LEVEL_2_REQUIREMENT;
            case LEVEL_2:
                return LEVEL_3_REQUIREMENT;
            case LEVEL_3:
                return LEVEL_4_REQUIREMENT;
            case LEVEL_4:
                return LEVEL_5_REQUIREMENT;
            case LEVEL_5:
                return LEVEL_6_REQUIREMENT;
            case LEVEL_6:
                return LEVEL_7_REQUIREMENT;
            case LEVEL_7:
                return LEVEL_8_REQUIREMENT;
            case LEVEL_8:
                return LEVEL_9_REQUIREMENT;
            case LEVEL_9:
            case LEVEL_10:
                return LEVEL_10_REQUIREMENT;
        }
        return LEVEL_1_REQUIREMENT;
    }


    /**
     * Compares each code with the unboxed value; 1 to 10 map to LEVEL_1 to LEVEL_10 and anything
     * else returns null.
     */
    public static OrganizationLevel getType(Integer value) {

        for (OrganizationLevel level : OrganizationLevel.values())
            if (level.code == value)
                return level;

        return null;
    }

    public Integer getCode() {
        return code;
    }
}
