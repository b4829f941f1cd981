/*
 * Lists fourteen lengths of time from three hours to one year, each with a code from 1 to 14, and
 * converts a period to a fixed display label or to milliseconds. Months count as 30 days and the
 * year as 365 days. Both converters switch on the argument, so a null period throws
 * NullPointerException; their default branches return an empty label or 0.
 */
package game.model;

import java.io.Serializable;

public enum TimePeriod implements Serializable {
    H_3(1), H_6(2), H_9(3) , H_12(4), D_1(5) , D_3(6), W_1(7), W_2(8), W_3(9), M_1(10), M_2(11), M_3(12), M_6(13), Y_1(14);
    private int code;

    private TimePeriod(Integer code) {
        this.code = code;
    }

    /**
     * Labels are literal strings, not resources, so they do not follow the device locale.
     */
    public static String getDisplayName(TimePeriod type) {
        switch (type) {
            case H_3 : {
                return "سه ساعته";
            }
            case H_6 : {
                return "شش ساعته";
            }
            case H_9 : {
                return "نه ساعته";
            }
            case H_12 : {
                return "دوازده ساعته";
            }
            case D_1 : {
                return "یک روزه";
            }
            case D_3 : {
                return "سه روزه";
            }
            case W_1 : {
                return "یک هفته";
            }
            case W_2 : {
                return "دو هفته";
            }
            case W_3 : {
                return "سه هفته";
            }
            case M_1 : {
                return "یک ماهه";
            }
            case M_2 : {
                return "دو ماهه";
            }
            case M_3 : {
                return "سه ماهه";
            }
            case M_6 : {
                return "شش ماهه";
            }
            case Y_1 : {
                return "یک ساله";
            }
            default:{
                return "";
            }
        }
    }

    /**
     * The L on the first factor makes the whole product long. Y_1 is 365*24*60*60*1000 =
     * 31,536,000,000, well past the int maximum of 2,147,483,647, so it would overflow in int
     * arithmetic.
     */
    public static long getDurationByMilliSec(TimePeriod type) {
        switch (type) {
            case H_3 : {
                // Example: three hours is 3*60*60*1000 = 10,800,000 ms.
                return 3L * 60 * 60 * 1000;
            }
            case H_6 : {
                return 6L * 60 * 60 * 1000;
            }
            case H_9 : {
                return 9L * 60 * 60 * 1000;
            }
            case H_12 : {
                return 12L * 60 * 60 * 1000;
            }
            case D_1 : {
                return 24L * 60 * 60 * 1000;
            }
            case D_3 : {
                return 3L * 24 * 60 * 60 * 1000;
            }
            case W_1 : {
                return 7L * 24 * 60 * 60 * 1000;
            }
            case W_2 : {
                return 14L * 24 * 60 * 60 * 1000;
            }
            case W_3 : {
                return 21L * 24 * 60 * 60 * 1000;
            }
            case M_1 : {
                // A month is fixed at 30 days, so 30*86,400,000 = 2,592,000,000 ms, and M_6 is 180
                // days rather than a calendar half-year.
                return 30L * 24 * 60 * 60 * 1000;
            }
            case M_2 : {
                return 2L * 30 * 24 * 60 * 60 * 1000;
            }
            case M_3 : {
                return 3L * 30 * 24 * 60 * 60 * 1000;
            }
            case M_6 : {
                return 6L * 30 * 24 * 60 * 60 * 1000;
            }
            case Y_1 : {
                return 365L * 24 * 60 * 60 * 1000;
            }
            default:{
                return 0;
            }
        }

    }

    /**
     * Linear scan by code; unknown codes return null and a null argument throws on unboxing.
     */
    public static TimePeriod getType(Integer type) {
        for (TimePeriod m : TimePeriod.values())
            if (m.code == type)
                return m;
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
