/*
 * Pairs each background constant with a resource-like string and converts in both directions, with
 * ITEM_1 as the fallback whenever the input is null or matches nothing.
 */
package game.model;

import java.io.Serializable;

public enum BackgroundScene implements Serializable {
    ITEM_1("back_scene_1_room"),
    ITEM_2("back_scene_2_room"),
    ITEM_3("back_scene_28_room"),
    ITEM_4("back_scene_4_room"),
    ITEM_5("back_scene_5_room"),
    ITEM_6("back_scene_6_room"),
    ITEM_7("back_scene_7_room"),
    ITEM_8("back_scene_8_room"),
    ITEM_9("back_scene_9_room"),
    ITEM_10("en_back_scene_10_room"),
    ITEM_11("back_scene_11_room"),
    ITEM_12("back_scene_12_room"),
    ITEM_13("en_back_scene_13_room"),
    ITEM_14("en_back_scene_14_room"),
    ITEM_15("en_back_scene_15_room"),
    ITEM_16("en_back_scene_16_room"),

    ITEM_18("en_back_scene_18_room"),
    ITEM_19("en_back_scene_19_room"),
    ITEM_20("en_back_scene_20_room"),
    ITEM_21("en_back_scene_21_room"),
    ITEM_22("back_scene_29_room"),
    ITEM_23("en_back_scene_23_room"),
    ITEM_24("back_scene_24_room"),
    ITEM_25("back_scene_25_room"),
    ITEM_26("back_scene_27_room"),
    ITEM_27("back_scene_30_room"),
    ITEM_28("back_scene_31_room"),
    ITEM_29("back_scene_32_room"),
    ITEM_30("back_scene_33_room");


    /**
     * Both getType overloads work from this string, not from the constant name, so
     * getType("back_scene_28_room") yields ITEM_3.
     */
    private String name;

    BackgroundScene(String name) {
        this.name = name;
    }

    /**
     * Returns the stored string of the given constant, or ITEM_1's string for null, so callers
     * always get a non-null name.
     */
    public static String getType(BackgroundScene roomBackground) {
        if (roomBackground != null)
            return roomBackground.name;
        return ITEM_1.getName();
    }

    public String getName() {
        return name;
    }

    /**
     * Linear scan with case-sensitive equals; a null or unknown name matches nothing and falls
     * through to ITEM_1 rather than returning null.
     */
    public static BackgroundScene getType(String name) {

        for (BackgroundScene roomBackground : BackgroundScene.values())
            if (roomBackground.name.equals(name))
                return roomBackground;

        return ITEM_1;
    }
}
