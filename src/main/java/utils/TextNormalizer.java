/*
 * Reduces text to a lowercase key of letters and digits so that strings written with styled or
 * variant characters compare equal. normalize removes bracketed segments and applies NFKD, then
 * maps each code point through an ordered chain: one skipped code point, two-code-point pairs,
 * single replacements, fixed Unicode ranges shifted to ASCII, then the two remaining lookup
 * tables. Mapped characters that are not letters or digits are dropped, two letter variants and
 * two digit blocks are unified, and the result is lowercased. The static maps are filled once in
 * the class initializer and are only read afterwards.
 */
package utils;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class TextNormalizer {

    /**
     * Maps code points to uppercase Latin letters; it is checked only when no range below matches,
     * and the final lowercasing turns its results lowercase too.
     */
    public static final HashMap symbolMap;
    /**
     * Checked last of all; several keys share a value, for example 959 and 963 both give 'o'.
     */
    public static final HashMap cyrillicGreekMap;

    /**
     * Single code points replaced outright; these replacements are appended without the
     * letter-or-digit check.
     */
    public static final HashMap arabicMap;
    /**
     * Keyed by a first code point, each value maps a second code point to one replacement. 1837
     * followed by 1614 becomes one character, while 1837 on its own falls through to arabicMap.
     */
    public static final HashMap arabicPairMap;
    static {
        HashMap targetMap = new HashMap();
        targetMap.put(Integer.valueOf(665), Character.valueOf('B'));
        targetMap.put(Integer.valueOf(610), Character.valueOf('G'));
        targetMap.put(Integer.valueOf(668), Character.valueOf('H'));
        targetMap.put(Integer.valueOf(618), Character.valueOf('I'));
        targetMap.put(Integer.valueOf(671), Character.valueOf('L'));
        targetMap.put(Integer.valueOf(628), Character.valueOf('N'));
        targetMap.put(Integer.valueOf(640), Character.valueOf('R'));
        targetMap.put(Integer.valueOf(641), Character.valueOf('R'));
        targetMap.put(Integer.valueOf(655), Character.valueOf('Y'));
        targetMap.put(Integer.valueOf(7424), Character.valueOf('A'));
        targetMap.put(Integer.valueOf(7428), Character.valueOf('C'));
        targetMap.put(Integer.valueOf(7429), Character.valueOf('D'));
        targetMap.put(Integer.valueOf(7431), Character.valueOf('E'));
        targetMap.put(Integer.valueOf(7434), Character.valueOf('J'));
        targetMap.put(Integer.valueOf(7435), Character.valueOf('K'));
        targetMap.put(Integer.valueOf(7437), Character.valueOf('M'));
        targetMap.put(Integer.valueOf(7439), Character.valueOf('O'));
        targetMap.put(Integer.valueOf(7448), Character.valueOf('P'));
        targetMap.put(Integer.valueOf(7451), Character.valueOf('T'));
        targetMap.put(Integer.valueOf(7452), Character.valueOf('U'));
        targetMap.put(Integer.valueOf(7456), Character.valueOf('V'));
        targetMap.put(Integer.valueOf(7457), Character.valueOf('W'));
        targetMap.put(Integer.valueOf(7458), Character.valueOf('Z'));
        targetMap.put(Integer.valueOf(42800), Character.valueOf('F'));
        targetMap.put(Integer.valueOf(42801), Character.valueOf('S'));
        targetMap.put(Integer.valueOf(42927), Character.valueOf('Q'));
        symbolMap = targetMap;
        // Filled in an instance initializer of an anonymous HashMap subclass; lookups behave like
        // those of a plain HashMap.
        cyrillicGreekMap = new HashMap(){
            {
                put(Integer.valueOf(945), Character.valueOf('a'));
                put(Integer.valueOf(946), Character.valueOf('b'));
                put(Integer.valueOf(947), Character.valueOf('y'));
                put(Integer.valueOf(949), Character.valueOf('e'));
                put(Integer.valueOf(951), Character.valueOf('n'));
                put(Integer.valueOf(953), Character.valueOf('i'));
                put(Integer.valueOf(954), Character.valueOf('k'));
                put(Integer.valueOf(956), Character.valueOf('u'));
                put(Integer.valueOf(957), Character.valueOf('v'));
                put(Integer.valueOf(959), Character.valueOf('o'));
                put(Integer.valueOf(961), Character.valueOf('p'));
                put(Integer.valueOf(962), Character.valueOf('s'));
                put(Integer.valueOf(963), Character.valueOf('o'));
                put(Integer.valueOf(964), Character.valueOf('t'));
                put(Integer.valueOf(965), Character.valueOf('u'));
                put(Integer.valueOf(967), Character.valueOf('x'));
                put(Integer.valueOf(969), Character.valueOf('w'));
                put(Integer.valueOf(913), Character.valueOf('A'));
                put(Integer.valueOf(914), Character.valueOf('B'));
                put(Integer.valueOf(917), Character.valueOf('E'));
                put(Integer.valueOf(919), Character.valueOf('H'));
                put(Integer.valueOf(921), Character.valueOf('I'));
                put(Integer.valueOf(922), Character.valueOf('K'));
                put(Integer.valueOf(924), Character.valueOf('M'));
                put(Integer.valueOf(925), Character.valueOf('N'));
                put(Integer.valueOf(927), Character.valueOf('O'));
                put(Integer.valueOf(929), Character.valueOf('P'));
                put(Integer.valueOf(932), Character.valueOf('T'));
                put(Integer.valueOf(933), Character.valueOf('Y'));
                put(Integer.valueOf(935), Character.valueOf('X'));
                put(Integer.valueOf(918), Character.valueOf('Z'));
                put(Integer.valueOf(1072), Character.valueOf('a'));
                put(Integer.valueOf(1077), Character.valueOf('e'));
                put(Integer.valueOf(1082), Character.valueOf('k'));
                put(Integer.valueOf(1084), Character.valueOf('m'));
                put(Integer.valueOf(1085), Character.valueOf('h'));
                put(Integer.valueOf(1086), Character.valueOf('o'));
                put(Integer.valueOf(1088), Character.valueOf('p'));
                put(Integer.valueOf(1089), Character.valueOf('c'));
                put(Integer.valueOf(1090), Character.valueOf('t'));
                put(Integer.valueOf(1091), Character.valueOf('y'));
                put(Integer.valueOf(1093), Character.valueOf('x'));
                put(Integer.valueOf(1040), Character.valueOf('A'));
                put(Integer.valueOf(1042), Character.valueOf('B'));
                put(Integer.valueOf(1045), Character.valueOf('E'));
                put(Integer.valueOf(1050), Character.valueOf('K'));
                put(Integer.valueOf(1052), Character.valueOf('M'));
                put(Integer.valueOf(1053), Character.valueOf('H'));
                put(Integer.valueOf(1054), Character.valueOf('O'));
                put(Integer.valueOf(1056), Character.valueOf('P'));
                put(Integer.valueOf(1057), Character.valueOf('C'));
                put(Integer.valueOf(1058), Character.valueOf('T'));
                put(Integer.valueOf(1061), Character.valueOf('X'));
            }
        };
        HashMap targetMap2 = new HashMap();
        targetMap2.put(Integer.valueOf(2128), Character.valueOf('\u0648'));
        targetMap2.put(Integer.valueOf(1994), Character.valueOf('\u0627'));
        targetMap2.put(Integer.valueOf(1827), Character.valueOf('\u0647'));
        targetMap2.put(Integer.valueOf(1837), Character.valueOf('\u06a9'));
        arabicMap = targetMap2;
        HashMap targetMap3 = new HashMap();
        HashMap innerMap = new HashMap();
        innerMap.put(Integer.valueOf(2137), Character.valueOf('\u06cc'));
        innerMap.put(Integer.valueOf(2029), Character.valueOf('\u0646'));
        targetMap3.put(Integer.valueOf(2117), innerMap);
        HashMap innerMap2 = new HashMap();
        innerMap2.put(Integer.valueOf(1614), Character.valueOf('\u06af'));
        targetMap3.put(Integer.valueOf(1837), innerMap2);
        arabicPairMap = targetMap3;
    }

    public static String normalize(String text) {
        // Null gives an empty string instead of throwing.
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The regex removes each bracketed segment non-greedily, so "ab[x]c[y]d" becomes "abcd"; a
        // lone "[" survives here and is dropped later as a non-letter. NFKD splits an accented
        // letter into its base and a combining mark, and the mark is later dropped, so "é" yields
        // "e".
        String normalized = Normalizer.normalize(text.replaceAll("\\[(.*?)\\]", ""),
                Normalizer.Form.NFKD);
        int length = normalized.length();
        int i = 0;
        while (i < length) {
            // codePointAt and charCount advance by two chars for code points above 0xFFFF, which
            // all the range checks below need.
            int codePoint = normalized.codePointAt(i);
            i += Character.charCount(codePoint);
            // skip the Arabic tatweel
            if (codePoint == 1600) {
                continue;
            }
            Map map = (Map) arabicPairMap.get(Integer.valueOf(codePoint));
            // i already points past the first code point, so this peeks at the next one; at the
            // end of the string the pair step is skipped and the single lookup applies.
            if (map != null && i < length) {
                int secondCodePoint = normalized.codePointAt(i);
                Character replacement = (Character) map.get(Integer.valueOf(secondCodePoint));
                if (replacement != null) {
                    sb.append((char) replacement.charValue());
                    // The second code point is consumed as well, so it is not mapped again on the
                    // next pass.
                    i += Character.charCount(secondCodePoint);
                    continue;
                }
            }
            Character ch = (Character) arabicMap.get(Integer.valueOf(codePoint));
            if (ch != null) {
                sb.append((char) ch.charValue());
                continue;
            }
            // Mathematical and enclosed letters and digits become plain ASCII
            int mapped;
            // Each letter range spans 26 code points: 119808 - 119743 = 65, 'A', and 119833 gives
            // 90, 'Z'. The ranges up to 120457 give uppercase, and those from 119834 give
            // lowercase, since 119834 - 119737 = 97, 'a'.
            if (codePoint >= 119808 && codePoint <= 119833) {
                mapped = codePoint - 119743;
            } else if (codePoint >= 119860 && codePoint <= 119885) {
                mapped = codePoint - 119795;
            } else if (codePoint >= 119912 && codePoint <= 119937) {
                mapped = codePoint - 119847;
            } else if (codePoint >= 119964 && codePoint <= 119989) {
                mapped = codePoint - 119899;
            } else if (codePoint >= 120016 && codePoint <= 120041) {
                mapped = codePoint - 119951;
            } else if (codePoint >= 120068 && codePoint <= 120093) {
                mapped = codePoint - 120003;
            } else if (codePoint >= 120120 && codePoint <= 120145) {
                mapped = codePoint - 120055;
            } else if (codePoint >= 120172 && codePoint <= 120197) {
                mapped = codePoint - 120107;
            } else if (codePoint >= 120224 && codePoint <= 120249) {
                mapped = codePoint - 120159;
            } else if (codePoint >= 120276 && codePoint <= 120301) {
                mapped = codePoint - 120211;
            } else if (codePoint >= 120328 && codePoint <= 120353) {
                mapped = codePoint - 120263;
            } else if (codePoint >= 120380 && codePoint <= 120405) {
                mapped = codePoint - 120315;
            } else if (codePoint >= 120432 && codePoint <= 120457) {
                mapped = codePoint - 120367;
            } else if (codePoint >= 119834 && codePoint <= 119859) {
                mapped = codePoint - 119737;
            } else if (codePoint >= 119886 && codePoint <= 119911) {
                mapped = codePoint - 119789;
            } else if (codePoint >= 119938 && codePoint <= 119963) {
                mapped = codePoint - 119841;
            } else if (codePoint >= 119990 && codePoint <= 120015) {
                mapped = codePoint - 119893;
            } else if (codePoint >= 120042 && codePoint <= 120067) {
                mapped = codePoint - 119945;
            } else if (codePoint >= 120094 && codePoint <= 120119) {
                mapped = codePoint - 119997;
            } else if (codePoint >= 120146 && codePoint <= 120171) {
                mapped = codePoint - 120049;
            } else if (codePoint >= 120198 && codePoint <= 120223) {
                mapped = codePoint - 120101;
            } else if (codePoint >= 120250 && codePoint <= 120275) {
                mapped = codePoint - 120153;
            } else if (codePoint >= 120302 && codePoint <= 120327) {
                mapped = codePoint - 120205;
            } else if (codePoint >= 120354 && codePoint <= 120379) {
                mapped = codePoint - 120257;
            } else if (codePoint >= 120406 && codePoint <= 120431) {
                mapped = codePoint - 120309;
            } else if (codePoint >= 120458 && codePoint <= 120483) {
                mapped = codePoint - 120361;
            } else if (codePoint >= 120782 && codePoint <= 120791) {
                mapped = codePoint - 120734;
            } else if (codePoint >= 120792 && codePoint <= 120801) {
                mapped = codePoint - 120744;
            } else if (codePoint >= 120802 && codePoint <= 120811) {
                mapped = codePoint - 120754;
            } else if (codePoint >= 120812 && codePoint <= 120821) {
                mapped = codePoint - 120764;
            } else if (codePoint >= 120822 && codePoint <= 120831) {
                mapped = codePoint - 120774;
            } else if (codePoint >= 127280 && codePoint <= 127305) {
                mapped = codePoint - 127215;
            } else if (codePoint >= 127312 && codePoint <= 127337) {
                mapped = codePoint - 127247;
            } else if (codePoint >= 127344 && codePoint <= 127369) {
                mapped = codePoint - 127279;
            } else {
                Character mapResult = (Character) symbolMap.get(Integer.valueOf(codePoint));
                if (mapResult != null) {
                    mapped = mapResult.charValue();
                } else {
                    Character val = (Character) cyrillicGreekMap.get(Integer.valueOf(codePoint));
                    // A code point found in no table passes through unchanged and is kept only if
                    // it is a letter or digit.
                    mapped = val != null ? val.charValue() : codePoint;
                }
            }
            // Spaces, punctuation, combining marks and symbols are dropped here, so "Hi, Bob!"
            // becomes "HiBob" and finally "hibob".
            if (Character.isLetterOrDigit(mapped)) {
                sb.appendCodePoint(mapped);
            }
        }
        // Two letter variants are folded into one form, so words typed with either form give the
        // same key.
        normalized = sb.toString()
                .replace('ي', 'ی')
                .replace('ك', 'ک');
        // Empty results skip the digit pass and go straight to lowercasing.
        if (normalized != null && !normalized.isEmpty()) {
            StringBuilder mySb = new StringBuilder(normalized.length());
            for (int j = 0; j < normalized.length(); j++) {
                char myChar = normalized.charAt(j);
                // Both blocks of ten digits become ASCII: 1779 - 1776 + 48 = 51, '3', and 1635 -
                // 1632 + 48 = 51 as well.
                if (myChar >= 1776 && myChar <= 1785) {
                    myChar = (char) ((int) (((long) (myChar - 1776)) + 48));
                } else if (myChar >= 1632 && myChar <= 1641) {
                    myChar = (char) ((int) (((long) (myChar - 1632)) + 48));
                }
                mySb.append(myChar);
            }
            normalized = mySb.toString();
        }
        // Locale.ROOT keeps lowercasing the same on every device locale, for example with the
        // Turkish dotted and dotless i.
        return normalized.toLowerCase(Locale.ROOT).trim();
    }
}
