package utils;

import game.model.FontWeight;

public final class FontWeightResources {

    /** Returns the font resource id for the given weight. */
    public static int resourceForWeight(FontWeight weight) {
        // A null weight throws NullPointerException from the enum switch. Weights without a case
        // get the same id as REGULAR.
        switch (weight) {
            case REGULAR:    return 2131296256;
            case BOLD:       return 2131296257;
            case MEDIUM:     return 2131296259;
            case EXTRA_BOLD: return 2131296258;
            default:         return 2131296256;
        }
    }
}
