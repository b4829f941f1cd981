/*
 * Holds five constant int arrays and nothing else. The class is abstract and has no methods, so
 * the arrays are read statically as a_2.a through a_2.e.
 */
package N;

// Styleable attribute id arrays.
public abstract class a_2 {

    public static final int[] a = {16843173, 16843551, 16844359, 2130968639, 2130969370};

    public static final int[] b = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159};

    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969160,
            2130969161, 2130969162, 2130970108};

    public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] e = {16843173, 16844052};

}
