/*
 * Defines five audience categories with integer codes 0 to 4 and maps each to a display label and
 * to badge and category image names. getType converts a category to its code, returning null for a
 * null category, and converts a code back to a category.
 */
package game.model;

import java.io.Serializable;

public enum AgeCategory implements Serializable {
    ADULT(0),
    CHILDS(1),
    PROFFESIONAL(2),
    ALL(3),
    EDUCATION(4);

    private int code;

    AgeCategory(Integer code1) {
        this.code = code1;
    }

    public static String getCategoryDisplayName(AgeCategory category) {
        // ALL has no case, so it gets the empty string, and a null category throws
        // NullPointerException at the switch.
        switch (category) {

            case ADULT:
                return "بزرگسالان";
            case CHILDS:
                return "نوجوانان";
            case PROFFESIONAL:
                return "حرفه ای ها";
            case EDUCATION:
                return "نظارت و هماهنگی";

            default:
                return "";
        }
    }

    public static String getImgBadge(AgeCategory type2) {
        switch (type2) {

            case CHILDS:
                return "teenager_badge";
            case PROFFESIONAL:
                return "professional_badge";
            case EDUCATION:
                return "education_badge";
            // ADULT and ALL both take this default, and the same holds for the image default in
            // getImgCategory.
            default:
                return "adult_badge";
        }
    }


    public static String getImgCategory(AgeCategory type2) {
        switch (type2) {

            case CHILDS:
                return "teenager_category";
            case PROFFESIONAL:
                return "professional_man_category";
            case EDUCATION:
                return "education_man_category";
            default:
                return "adult_category";
        }
    }

    public static Integer getType(AgeCategory gameCategoryModelType) {

        if (gameCategoryModelType != null)
            return gameCategoryModelType.code;

        return null;
    }

    public Integer getCode() {
        return code;
    }

    public static AgeCategory getType(Integer code) {
        for (AgeCategory type : AgeCategory.values()) {
            // The Integer is unboxed for the comparison, so a null code throws
            // NullPointerException instead of reaching the fallback.
            if (type.code == code)
                return type;
        }
        // Unmatched codes fall back to ALL, so getType(7) returns ALL while getType(4) returns
        // EDUCATION.
        return ALL;
    }


}
