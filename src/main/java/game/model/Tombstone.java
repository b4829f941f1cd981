/*
 * Names six tombstone styles, each carrying a string key, and converts between the constant, its
 * key, its image key and a display label. getType(Tombstone) and getType(String) are inverses over
 * the six keys. getImgTombstone returns the same string as the key.
 */
package game.model;

import java.io.Serializable;

public enum Tombstone implements Serializable{

    TOMBSTONE_1("tombstone_1"),
    TOMBSTONE_2("tombstone_2"),
    TOMBSTONE_3("tombstone_3"),
    TOMBSTONE_4("tombstone_4"),
    TOMBSTONE_5("tombstone_5"),
    TOMBSTONE_6("tombstone_6");

    /**
     * Serves both as the lookup key and as the image key, and must stay unique for getType(String)
     * to find the right constant.
     */
    private String name;

    Tombstone(String name){
        this.name = name;
    }

    /**
     * Each case returns the same literal that the constant stores in name. No current constant
     * reaches the default, and a null argument throws at the switch.
     */
    public static String getImgTombstone(Tombstone tombstone){

        switch (tombstone){
            case TOMBSTONE_1:
                return "tombstone_1";
            case TOMBSTONE_2:
                return "tombstone_2";
            case TOMBSTONE_3:
                return "tombstone_3";
            case TOMBSTONE_4:
                return "tombstone_4";
            case TOMBSTONE_5:
                return "tombstone_5";
            case TOMBSTONE_6:
                return "tombstone_6";
            default:
                return "tombstone_1";
        }
    }

    /**
     * Returns a fixed escaped literal for each constant, or an empty string from the default. A
     * null tombstone throws at the switch.
     */
    public static String getTombstoneDisplayName(Tombstone tombstone){

        switch (tombstone){
            case TOMBSTONE_1:
                return "\u0642\u0628\u0631 \u0622\u0648\u0627\u0631\u0647";
            case TOMBSTONE_2:
                return "\u0642\u0628\u0631 \u062f\u0627\u0646\u0634";
            case TOMBSTONE_3:
                return "\u0642\u0628\u0631 \u062c\u06af\u0648\u0627\u0631";
            case TOMBSTONE_4:
                return "\u0642\u0628\u0631 \u062a\u0631\u0633";
            case TOMBSTONE_5:
                return "\u0642\u0628\u0631 \u0627\u0631\u0648\u0627\u062d";
            case TOMBSTONE_6:
                return "\u0642\u0628\u0631 \u0645\u0635\u06cc\u0628\u062a";
            default:
                return "";
        }
    }

    /**
     * Tolerates null: a null constant gives null instead of throwing.
     */
    public static String getType(Tombstone tombstone){
        if (tombstone != null)
            return tombstone.name;
        return null;
    }

    public String getName(){
        return name;
    }

    /**
     * Matches name case-sensitively, and a null or unknown string returns null. For example,
     * getType(getType(TOMBSTONE_4)) returns TOMBSTONE_4.
     */
    public static Tombstone getType(String tombstone){
        for (Tombstone tombstone1 : Tombstone.values()){
            if (tombstone1.name.equals(tombstone))
                return tombstone1;
        }
        return null;
    }
}
