/*
 * Names the avatar frame styles and maps each one to the resources that draw it. Each constant
 * carries a lowercase key. getType(String) looks a frame up by that key and getType(FrameType)
 * returns it, so the key is the stored or sent form while the constant drives the switches.
 * getImgFrame gives the stroke image name, getBackgroundImgFrame a background drawable id and
 * getFrameDisplayName the shown label. All three switch on the constant, so a null frame throws
 * NullPointerException before any case is reached.
 */
package game.model;

import java.io.Serializable;

public enum FrameType implements Serializable {
    /**
     * Constants are matched by the key string passed to each, not by declaration order; the keys
     * are all distinct, so each key maps back to exactly one frame.
     */
    GOLD("gold"),
    GREEN("green"),
    BLUE("blue"),
    PURPLE("purple"),
    RAINBOW("rainbow"),
    BLACK("black"),
    RED("red"),
    SILVER_RED("silver_red"),
    GOLD_FIRE("gold_fire"),
    RED_FIRE("red_fire"),
    RED_FIRE_2("red_fire_2"),
    RAINBOW_2("rainbow_2"),
    ICE_BLUE("ice_blue"),
    GRAY_GREEN("gray_green"),
    GRAY_ORANGE("gray_orange"),
    BLUE_BLACK_SHINE("blue_black_shine"),
    RED_STROKE_BLACK("red_stroke_black"),
    RED_BLUE_BLACK("red_blue_black"),
    BLACK_GOLD("black_gold"),
    BLACK_WHITE_POINTS("black_white_points"),
    BLUE_GOLD("blue_gold"),
    BROWN_GOLD("brown_gold"),
    BROWN_YELLOW("brown_yellow"),
    CROWN_1("crown_1"),
    CROWN_2("crown_2"),
    CROWN_3("crown_3"),
    CROWN_4("crown_4"),
    CROWN_5("crown_5"),
    CROWN_6("crown_6"),
    CROWN_7("crown_7"),
    CROWN_8("crown_8"),
    CROWN_9("crown_9"),
    CROWN_10("crown_10");

    /**
     * Holds a lowercase key such as "ice_blue"; unlike the built-in name(), which gives
     * "ICE_BLUE", this is the value that getType(String) matches against.
     */
    private String name;

    FrameType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Does a linear, case-sensitive match on the key: "gold" gives GOLD, while "Gold", an unknown
     * key or null gives null. Null input causes no exception, because equals is called on the
     * constant's own non-null key.
     */
    public static FrameType getType(String name) {
        for (FrameType t : FrameType.values()) {
            if (t.getName().equals(name))
                return t;
        }
        return null;
    }

    /**
     * Inverse of getType(String): a frame gives its key and null gives null, so
     * getType(getType("blue")) returns "blue".
     */
    public static String getType(FrameType t) {
        if (t != null)
            return t.getName();
        return null;
    }

    /**
     * Picks the stroke image resource name for a frame. The numeric suffixes do not follow
     * declaration order: for example, ICE_BLUE gives "circle_stroke_frame_2" and RED_FIRE_2 gives
     * "circle_stroke_frame_28", so each new frame needs its own case.
     */
    public static String getImgFrame( FrameType fram){
        switch(fram){
            case GREEN:{
                return "circle_stroke_frame_16";
            }
            case GOLD:{
                return "circle_stroke_frame_29";
            }
            case RAINBOW:{
                return "circle_stroke_frame_30";
            }
            case PURPLE:{
                return "circle_stroke_frame_31";
            }
            case BLUE:
                return "circle_stroke_frame_32";

            case RED_FIRE:{
                return "circle_stroke_frame_33";
            }
            case RED_FIRE_2:{
                return "circle_stroke_frame_28";
            }
            case ICE_BLUE:{
                return "circle_stroke_frame_2";
            }
            case GRAY_GREEN:{
                return "circle_stroke_frame_34";
            }
            case GRAY_ORANGE:{
                return "circle_stroke_frame_35";
            }
            case BLUE_BLACK_SHINE:{
                return "circle_stroke_frame_36";
            }
            case RED_STROKE_BLACK:{
                return "circle_stroke_frame_37";
            }
            case RED_BLUE_BLACK:{
                return "circle_stroke_frame_38";
            }
            case BLACK_GOLD:{
                return "circle_stroke_frame_39";
            }
            case BLACK:{
                return "circle_stroke_frame_25";
            }
            case RAINBOW_2:{
                return "circle_stroke_frame_18";
            }
            case SILVER_RED:{
                return "circle_stroke_frame_11";
            }
            case GOLD_FIRE:{
                return "circle_stroke_frame_12";
            }
            case BLACK_WHITE_POINTS:{
                return "circle_stroke_frame_41";
            }
            case RED:{
                return "circle_stroke_frame_26";
            }
            case BROWN_GOLD:{
                return "circle_stroke_frame_43";
            }
            case BROWN_YELLOW:{
                return "circle_stroke_frame_44";
            }
            case CROWN_1:{
                return "circle_stroke_frame_45";
            }
            case CROWN_2:{
                return "circle_stroke_frame_46";
            }
            case CROWN_3:{
                return "circle_stroke_frame_47";
            }
            case CROWN_4:{
                return "circle_stroke_frame_48";
            }
            case CROWN_5:{
                return "circle_stroke_frame_49";
            }
            case CROWN_6:{
                return "circle_stroke_frame_50";
            }
            case CROWN_7:{
                return "circle_stroke_frame_51";
            }
            case CROWN_8:{
                return "circle_stroke_frame_52";
            }
            case CROWN_9:{
                return "circle_stroke_frame_53";
            }
            case CROWN_10:{
                return "circle_stroke_frame_54";
            }
            case BLUE_GOLD:{
                return "circle_stroke_frame_42";
            }
            // Every current constant has its own case above, so only a constant added without one
            // lands here and gets frame 20.
            default:{
                return "circle_stroke_frame_20";
            }
        }
    }

    // Returns drawable resource ids
    public static int getBackgroundImgFrame(FrameType frameType) {
        // Unlike getImgFrame, several frames share a background here; for example, RED_FIRE,
        // CROWN_4, GOLD_FIRE and RED_FIRE_2 all return the same id.
        switch (frameType) {            
            case RED: {
                return 2131230895;
            }
            case RAINBOW: {
                return 2131230893;
            }
            // Grouped labels fall through to one shared return, so moving a label changes which
            // background every frame in that group shows.
            case BLUE_GOLD:
            case CROWN_9: {
                return 2131230879;
            }
            case BLACK_GOLD: {
                return 2131230873;
            }
            case GREEN: {
                return 2131230889;
            }
            case BLUE_BLACK_SHINE: {
                return 2131230877;
            }
            case RED_FIRE:
            case CROWN_4:
            case GOLD_FIRE:
            case RED_FIRE_2: {
                return 2131230884;
            }
            case ICE_BLUE:
            case BLUE: {
                return 2131230876;
            }
            case GRAY_GREEN:
            case CROWN_8: {
                return 2131230887;
            }
            case GRAY_ORANGE:
            case CROWN_3:
            case CROWN_2: {
                return 2131230888;
            }
            case PURPLE:
            case CROWN_7: {
                return 2131230883;
            }
            case RED_BLUE_BLACK: {
                return 2131230880;
            }
            case RED_STROKE_BLACK: {
                return 2131230875;
            }
            case BROWN_GOLD:
            case CROWN_6: {
                return 2131230890;
            }
            case CROWN_10:
            case RAINBOW_2: {
                return 2131230894;
            }
            case BROWN_YELLOW:
            case CROWN_5: {
                return 2131230882;
            }
            case CROWN_1:
            case SILVER_RED: {
                return 2131230896;
            }
            // BLACK has its own case but returns the same id as BLACK_GOLD, so both frames show
            // the same background.
            case BLACK: {
                return 2131230873;
            }
            case GOLD: {
                return 2131230881;
            }
            case BLACK_WHITE_POINTS: {
                return 2131230899;
            }
            // Every constant is listed above, so this id is reached only by a constant added
            // without a case.
            default: {
                return 2131230885;
            }
        }
    }

    /**
     * Returns the label shown for a frame. Unlike the backgrounds, every constant here has its own
     * case and its own distinct label, so no two frames share one.
     */
    public static String getFrameDisplayName(FrameType frameType) {
        switch (frameType) {
            case RED: {
                return "قاب نقره";
            }
            case RAINBOW: {
                return "قاب یاقوت";
            }

            case CROWN_9: {
                return "قاب آذرخش";
            }
            case BLACK_GOLD: {
                return "قاب ماهی";
            }
            case GREEN: {
                return "قاب مروارید";
            }
            case BLUE_BLACK_SHINE: {
                return "قاب جواهر";
            }
            case RED_FIRE: {
                return "قاب آتش";
            }
            case CROWN_4: {
                return "قاب افعی";
            }
            case GOLD_FIRE: {
                return "قاب دل";
            }

            case CROWN_10: {
                return "قاب دوزخ";
            }
            case RED_FIRE_2: {
                return "قاب خشم";
            }
            case ICE_BLUE: {
                return "قاب یخی";
            }
            case BLUE: {
                return "قاب فیروزه";
            }
            case GRAY_GREEN: {
                return "قاب برنا";
            }
            case CROWN_8: {
                return "قاب اشراف";
            }
            case GRAY_ORANGE: {
                return "قاب مینا";
            }
            case CROWN_3: {
                return "قاب جمجمه";
            }
            case CROWN_2: {
                return "قاب شاهزاده";
            }
            case PURPLE: {
                return "قاب زمرد";
            }
            case CROWN_7: {
                return "قاب دیبا";
            }
            case RED_BLUE_BLACK: {
                return "قاب بابونه";
            }
            case RED_STROKE_BLACK: {
                return "قاب یاغی";
            }
            case BROWN_GOLD: {
                return "قاب قهوه";
            }
            case CROWN_6: {
                return "قاب الماس";
            }
            case RAINBOW_2: {
                return "قاب افروز";
            }
            case BROWN_YELLOW: {
                return "قاب جادو";
            }
            case CROWN_5: {
                return "قاب ستاره";
            }
            case CROWN_1: {
                return "قاب کاویان";
            }
            case SILVER_RED: {
                return "قاب صدف";
            }
            case BLACK: {
                return "قاب فراز";
            }
            case GOLD: {
                return "قاب کوهی";
            }
            case BLACK_WHITE_POINTS: {
                return "قاب یوز";
            }
            case BLUE_GOLD:  {
                return "قاب بوران";
            }            

            // A constant added without a case gets an empty label here rather than an exception.
            default:
                return "";
        }
    }
}
