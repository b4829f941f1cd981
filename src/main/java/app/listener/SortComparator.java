/*
 * One Comparator class whose kind field picks one of many unrelated orderings, covering int
 * arrays, byte arrays, media formats, files and map entries. Kind 8 builds six more instances of
 * this class (kinds 10 to 15) as element comparators for Collections.max and ComparisonChain.
 * There is no case 18, so kind 18 and any unlisted kind fall to the default file-name ordering.
 */
package app.listener;

import Custom.ColorableEdiText.ColorSpannableEditText;

import I4.H_2;
import I4.u0_2;

import Models.SenarioAndRoleStats.AchievementRegistry;
import Models.SenarioAndRoleStats.RoleAchievementItemModel;

import Q0.f_2;
import Q0.m_2;
import Q0.p_2;
import Q0.q_2;

import R0.s_2;

import com.batch.android.e.b0_2;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import w1.c_2;

import androidx.media3.common.Format;

import z1.E_2;

// Comparators selected by kind.
public final class SortComparator implements Comparator {
    public final int kind;


    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                int[] pair1 = (int[]) o1;
                int[] pair2 = (int[]) o2;
                // triggers class initialization
                int[] presetColors = ColorSpannableEditText.PRESET_COLORS;
                // Kind 0 orders int arrays by their first element only; Integer.compare avoids the
                // overflow a subtraction could hit.
                return Integer.compare(pair1[0], pair2[0]);
            case 1:
                return AchievementRegistry.compareByCountDesc((RoleAchievementItemModel) o1, (RoleAchievementItemModel) o2);
            case 2:
                byte[] bytes1 = (byte[]) o1;
                byte[] bytes2 = (byte[]) o2;
                // Kind 2: a shorter array sorts first, and equal lengths compare byte by byte as
                // signed values. Example: {1, 2} precedes {0, 0, 0}, and {-128} precedes {1} since
                // -128 - 1 is negative.
                if (bytes1.length == bytes2.length) {
                    for (int index = 0; index < bytes1.length; index++) {
                        byte byte1 = bytes1[index];
                        byte byte2 = bytes2[index];
                        if (byte1 != byte2) {
                            return byte1 - byte2;
                        }
                    }
                    return 0;
                }
                return bytes1.length - bytes2.length;
            case 3:
                H0.b_2 item1 = (H0.b_2) o1;
                H0.b_2 item2 = (H0.b_2) o2;
                // Kind 3 sorts ascending by c, with ties broken by b's natural order.
                int compare = Integer.compare(item1.c, item2.c);
                if (compare == 0) {
                    return item1.b.compareTo(item2.b);
                }
                return compare;
            case 4:
                // Kind 4 puts the highest bitrate first, because the second argument comes first
                // in the subtraction.
                return ((Format) o2).bitrate - ((Format) o1).bitrate;
            case 5:
                Integer num1 = (Integer) o1;
                Integer num2 = (Integer) o2;
                // triggers class initialization
                Ordering ordering = q_2.j;
                // Kind 5 places -1 before every other value and orders the rest ascending.
                // Example: 3, -1, 1 sorts to -1, 1, 3.
                if (num1.intValue() == -1) {
                    return num2.intValue() == -1 ? 0 : -1;
                }
                if (num2.intValue() == -1) {
                    return 1;
                }
                return num1.intValue() - num2.intValue();
            case 6:
                Integer num3 = (Integer) o1;
                Integer num4 = (Integer) o2;
                // triggers class initialization
                Ordering ordering2 = q_2.j;
                // Kind 6 reports every pair as equal, so a stable sort such as Collections.sort
                // leaves the order unchanged.
                return 0;
            case 7:
                // Collections.max throws NoSuchElementException on an empty list, so both lists
                // must be non-empty.
                return ((f_2) Collections.max((List) o1)).c((f_2) Collections.max((List) o2));
            case 8:
                List list1 = (List) o1;
                List list2 = (List) o2;
                // Kind 8 compares lists by their largest element under p_2.d, then by size, then
                // by their largest element under p_2.c. Kinds 10 to 12 all call p_2.d and kinds 13
                // to 15 all call p_2.c, so each step uses one ordering for both lists, and
                // ComparisonChain stops at the first non-zero step.
                int result2 = ComparisonChain.start().compare(Collections.max(list1, new SortComparator(10)), Collections.max(list2, new SortComparator(11)), new SortComparator(12))
                        .compare(list1.size(), list2.size())
                        .compare(Collections.max(list1, new SortComparator(13)), Collections.max(list2, new SortComparator(14)), new SortComparator(15))
                        .result();
                return result2;
            case 9:
                // Kind 9 looks only at the first element, so an empty list throws.
                return ((m_2) ((List) o1).get(0)).c((m_2) ((List) o2).get(0));
            case 10:
                return p_2.d((p_2) o1, (p_2) o2);
            case 11:
                return p_2.d((p_2) o1, (p_2) o2);
            case 12:
                return p_2.d((p_2) o1, (p_2) o2);
            case 13:
                return p_2.c((p_2) o1, (p_2) o2);
            case 14:
                return p_2.c((p_2) o1, (p_2) o2);
            case 15:
                return p_2.c((p_2) o1, (p_2) o2);
            case 16:
                s_2 r1 = (s_2) o1;
                s_2 r2 = (s_2) o2;
                return r1.a - r2.a;
            case 17:
                // Float.compare gives NaN and -0.0 a fixed place, which a subtraction or a < test
                // would not.
                return Float.compare(((s_2) o1).c, ((s_2) o2).c);
            case 19:
                return Integer.compare(((p1.d_2) o2).b, ((p1.d_2) o1).b);
            case 20:
                w1.d_2 c1 = (w1.d_2) o1;
                w1.d_2 c2 = (w1.d_2) o2;
                return Integer.compare(c1.a.b, c2.a.b);
            case 21:
                return Long.compare(((c_2) o1).b, ((c_2) o2).b);
            case 22:
                E_2 e1 = (E_2) o1;
                E_2 e2 = (E_2) o2;
                // Kind 22 sorts b descending, then c and d ascending. Kind 23 below swaps every
                // argument, so a, c and d are all descending.
                int compare2 = Integer.compare(e2.b, e1.b);
                if (compare2 == 0) {
                    compare2 = e1.c.compareTo(e2.c);
                    if (compare2 == 0) {
                        return e1.d.compareTo(e2.d);
                    }
                }
                return compare2;
            case 23:
                E_2 e3 = (E_2) o1;
                E_2 e4 = (E_2) o2;
                int compare3 = Integer.compare(e4.a, e3.a);
                if (compare3 == 0) {
                    compare3 = e4.c.compareTo(e3.c);
                    if (compare3 == 0) {
                        return e4.d.compareTo(e3.d);
                    }
                }
                return compare3;
            case 24:
                return b0_2.b((File) o1, (File) o2);
            case 25:
                return com.batch.android.n.a_2.b((Map.Entry) o1, (Map.Entry) o2);
            case 26:
                return com.batch.android.r.a_2.b((com.batch.android.s.a_2) o1, (com.batch.android.s.a_2) o2);
            case 27:
                // Kind 27 puts the newest file first; a missing file reports lastModified 0 and
                // sorts last.
                return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
            case 28:
                u0_2 first = (u0_2) o1;
                u0_2 second = (u0_2) o2;
                return ((H_2) first).a.compareTo(((H_2) second).a);
            default:
                // Reverse name order by String.compareTo, which compares UTF-16 units
                // case-sensitively. Example: "b.txt" comes before "a.txt", and "a" before "B".
                File f1 = (File) o1;
                File f2 = (File) o2;
                // triggers class initialization
                Charset charset = L4.b_2.e;
                return f2.getName().compareTo(f1.getName());
        }
    }

}
