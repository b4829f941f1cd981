/*
 * Builds blocked-word data from a bundled JSON asset. load reads badWords.json and keeps the
 * non-blank Farsi and Finglish entries. It then compiles one regex per distinct normalised word
 * and files every normalised word into a two-level index. Farsi words pass through
 * normalizePersian, and Finglish words are lowercased with their whitespace collapsed, the same
 * way in both builders, so the patterns and the index share one form. load is synchronized and
 * guarded by loaded, so only the first call that completes fills the lists.
 */
package utils;

import filter.PatternEntry;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the blocked words from /assets/badWords.json and prepares, for the
 * Farsi and the Finglish words, regex patterns and an index keyed on the
 * first character and the length of each normalised word.
 */
public final class ProfanityFilter {

    public static volatile ProfanityFilter instance;

    /**
     * Raw entries as read from the asset, before normalisation; blank strings are already filtered
     * out.
     */
    public final ArrayList farsiWords    = new ArrayList();
    public final ArrayList finglishWords = new ArrayList();
    public final ArrayList farsiPatterns = new ArrayList();
    public final ArrayList finglishPatterns = new ArrayList();

    // char-index buckets keyed on first character of the normalised word
    public final HashMap farsiIndex = new HashMap();
    /**
     * Same shape as farsiIndex: first character, then length, then the list of words.
     */
    public final HashMap finglishIndex = new HashMap();

    /**
     * Becomes true only at the end of load; if load throws, it stays false.
     */
    public volatile boolean loaded = false;

    

    /**
     * Words are not deduplicated here, unlike in buildPatterns. For example, the Finglish entry "
     * Salam " becomes "salam" and is added to out['s'][5]; entries that normalise to empty are
     * skipped.
     */
    public static void indexWords(ArrayList words, HashMap out, boolean persian) {
        for (String raw : (ArrayList<String>) words) {
            if (raw == null) continue;
            String w = persian ? normalizePersian(raw) : raw.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
            if (w.isEmpty()) continue;
            char initial = w.charAt(0);
            int len = w.length();
            Map bucket = (Map) out.get(initial);
            if (bucket == null) { bucket = new HashMap(); out.put(initial, bucket); }
            List list = (List) bucket.get(len);
            if (list == null) { list = new ArrayList(); bucket.put(len, list); }
            list.add(w);
        }
    }

    // ---------- pattern builder (letters may be split by up to three separators) ----------

    public static ArrayList buildPatterns(ArrayList words, boolean persian) {
        ArrayList out = new ArrayList();
        HashSet seen = new HashSet();
        for (String raw : (ArrayList<String>) words) {
            if (raw == null) continue;
            String w = persian ? normalizePersian(raw) : raw.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
            if (w.isEmpty()) continue;
            String key = (persian ? "fa:" : "en:") + w;
            if (seen.contains(key)) continue;
            seen.add(key);

            // Up to three separator characters may appear between letters, so a word written with
            // dots, underscores, hyphens or spaces between its letters still matches. The Farsi
            // class also allows U+200C and U+200F.
            String separator = persian ? "[\\s\\u200c\\u200f._\\-]{0,3}"
                                       : "[\\s._\\-]{0,3}";
            char[] chars = w.toCharArray();
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < chars.length; i++) {
                // Each letter is quoted so that regex metacharacters in a word match literally.
                // For example, "ab" becomes quoted a, then the separator class, then quoted b.
                body.append(java.util.regex.Pattern.quote(String.valueOf(chars[i])));
                if (i != chars.length - 1) body.append(separator);
            }
            String pattern;
            int flags;
            if (persian) {
                // A Farsi match must sit at the edge of the text or next to a character outside
                // the listed Arabic-script range; group 2 holds the matched word itself.
                pattern = "(^|[^\u0622-\u06cc\u0621])(" + body + ")($|[^\u0622-\u06cc\u0621])";
                flags = java.util.regex.Pattern.UNICODE_CASE;
            } else {
                // Finglish uses word boundaries and case-insensitive matching.
                pattern = "\\b" + body + "\\b";
                flags = java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE;
            }
            out.add(new PatternEntry(w, java.util.regex.Pattern.compile(pattern, flags), 0));
        }
        return out;
    }

    // ---------- normalisation of Persian letter variants ----------

    public static String normalizePersian(String s) {
        // Order matters: diacritics are stripped first and letter variants are folded, then U+200C
        // becomes a space before whitespace is collapsed and trimmed.
        return s
                .replaceAll("[\\u064B-\\u065F]", "") // remove harakat
                .replace('\u0643', '\u06a9')               // Arabic kaf -> Persian kaf
                .replaceAll("[\\u0649\\u064A]", "\u06cc")   // Arabic yeh -> Persian yeh
                .replaceAll("[\\u0629\\u06D5]", "\u0647")   // Arabic teh marbuta -> heh
                .replaceAll("[\u0635\u062b]", "\u0633")            // sad/theh -> seen
                .replace('\u0637', '\u062a')               // tah -> teh
                .replaceAll("[\u0636\u0630\u0638]", "\u0632")      // dad/zal/za -> zayn
                .replaceAll("[\u0625\u0623\u0622]", "\u0627")      // alef variants -> alef
                .replace('\u200c', ' ')                    // zero-width non-joiner -> space
                .replaceAll("\\s+", " ")
                .trim();
    }

    // ---------- asset loading ----------

    public static String readBadWordsAsset(Context context) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Lines are rejoined with '\n'. Try-with-resources closes the reader even when reading
        // fails, and a missing asset surfaces as IOException.
        try (BufferedReader reader =
                     new BufferedReader(
                             new InputStreamReader(context.getAssets().open("badWords.json"),
                                     java.nio.charset.StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) sb.append(line).append('\n');
        }
        return sb.toString();
    }

    public synchronized void load(Context ctx) throws IOException, JSONException {
        if (loaded) return;
        String body = readBadWordsAsset(ctx);
        JSONObject json = new JSONObject(body);
        // A missing or non-array key gives null and is skipped; optString with default "" plus the
        // blank check drops empty entries.
        JSONArray fa = json.optJSONArray("farsiWords");
        if (fa != null) {
            for (int i = 0; i < fa.length(); i++) {
                String w = fa.optString(i, "");
                if (w != null && !w.trim().isEmpty()) farsiWords.add(w);
            }
        }
        JSONArray en = json.optJSONArray("finglishWords");
        if (en != null) {
            for (int i = 0; i < en.length(); i++) {
                String w = en.optString(i, "");
                if (w != null && !w.trim().isEmpty()) finglishWords.add(w);
            }
        }

        // Patterns and index are both built from the same filtered raw lists, each normalising the
        // words on its own.
        farsiPatterns.addAll(buildPatterns(farsiWords,  true));
        finglishPatterns.addAll(buildPatterns(finglishWords, false));

        indexWords(farsiWords,    farsiIndex,    true);
        indexWords(finglishWords, finglishIndex, false);
        loaded = true;
    }
}
