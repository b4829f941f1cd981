/*
 * Edits single-line styled text as spans and converts it to and from a bracket markup of
 * [c=#AARRGGBB] or [c=#RRGGBB], [b] and [i] tags, where a backslash escapes a backslash or
 * bracket. Markup enters through paste, setMarkupText and setFromEncodedString. parseMarkup gives
 * its spans priority 50, while default-color spans get priority 0, which is how
 * removeDefaultColorSpans tells them apart. toMarkup walks the span boundaries back into tags.
 * Programmatic edits raise the shared suppressWatcher flag for the duration of the change and
 * often bypass the input filters, so trimToMaxCodePoints and flushPendingSpans run afterwards to
 * restore the length limit and close any pending spans at the cursor.
 */
package Custom.ColorableEdiText;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import app.listener.SortComparator;
import app.listener.EditorLongClickListener;
import app.listener.EditorTextWatcher;
import app.listener.TaggedString;
import app.listener.TextInputFilter;
import app.listener.BoldSpan;
import app.listener.ItalicSpan;
import app.listener.ColorPickerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.AppCompatEditText;

public class ColorSpannableEditText extends AppCompatEditText {
    /**
     * Ten ARGB colors; the first equals the initial value of defaultColor and currentColor.
     */
    public static final int[] PRESET_COLORS = new int[]{
            0xFFFF9909,
            0xFFF44336,
            0xFFFFEB3B,
            0xFF4CAF50,
            0xFF2196F3,
            0xFF9C27B0,
            0xFF795548,
            0xFF607D8B,
            0x80000000,
            0xFFFFFFFF,
    };
    public int defaultColor = 0xFFFF9909;
    public int currentColor = 0xFFFF9909;
    /**
     * Set once setCurrentColor is called; from then on setDefaultColor no longer changes
     * currentColor, and toMarkup always emits color tags.
     */
    public boolean colorOverridden = false;
    public boolean boldTyping = false;
    public boolean italicTyping = false;
    public boolean closeSpanOnWhitespace = true;
    /**
     * Limit counted in Unicode code points, not chars, so a surrogate pair uses one unit of the
     * budget.
     */
    public int maxCodePoints = 20;
    public boolean forbidNewlines = true;
    public final TextInputFilter inputFilter = new TextInputFilter(this);
    public final Typeface regularTypeface;
    public final Typeface boldTypeface;
    /**
     * Calls the three-argument super constructor with a default style attribute of 0. It loads the
     * fonts and then installs this view's input filter, long-click listener and text watcher.
     */
    public ColorSpannableEditText(Context c, AttributeSet a) {
        super(c, a, 0);
        regularTypeface = ResourcesCompat.getFont(getContext(), 2131296256);
        ResourcesCompat.getFont(getContext(), 2131296259);
        boldTypeface = ResourcesCompat.getFont(getContext(), 2131296257);
        setTypeface(regularTypeface);
        installInputFilter();
        setOnLongClickListener(new EditorLongClickListener(this,0));

        addTextChangedListener(new EditorTextWatcher(this,0));
    }


    /**
     * Each pending span waits with a start offset until it is committed up to the cursor by
     * applyPending* or flushPendingSpans; a start of -1 means nothing is pending.
     */
    public ForegroundColorSpan pendingColorSpan = null;
    public int pendingColorStart = -1;
    public BoldSpan pendingBoldSpan = null;
    public int pendingBoldStart = -1;
    public ItalicSpan pendingItalicSpan = null;
    public int pendingItalicStart = -1;
    public boolean pasting = false;

    /**
     * Removes only color spans whose color equals defaultColor and whose priority bits are 0, so
     * priority-50 spans from parseMarkup or applyColor survive even when they carry the default
     * color. An invalid or out-of-bounds range does nothing.
     */
    public final void removeDefaultColorSpans(int start, int end) {
        Editable e = getText();
        if (e == null) return;
        if (start < 0 || end < start || end > e.length()) return;

        for (ForegroundColorSpan s : e.getSpans(start, end, ForegroundColorSpan.class)) {
            if (s.getForegroundColor() == defaultColor) {
                // Masking with SPAN_PRIORITY and shifting right by 16, which is
                // SPAN_PRIORITY_SHIFT, leaves only the priority: 50 for parsed spans and 0 for
                // spans set with plain SPAN_EXCLUSIVE_EXCLUSIVE.
                int flags = (e.getSpanFlags(s) & Spanned.SPAN_PRIORITY) >> 16;
                if (flags == 0) {
                    e.removeSpan(s);
                }
            }
        }
    }
    /**
     * Removes the filters for the duration of the replace, so the inserted text reaches the
     * Editable without being rejected or shortened. The saved filters are restored afterwards, and
     * callers must enforce the length limit themselves.
     */
    public final void replaceRange (int startPosition, int endPosition, CharSequence text) {
        InputFilter filters[] = getFilters();
        setFilters(new InputFilter[0]);
        getText().replace(startPosition, endPosition, text);
        setFilters(filters);
    }
    /**
     * Handles both paste ids itself and uses only the first clip item, with line breaks removed.
     * Every other id, or an empty or missing clip, goes to the default handling.
     */
    @Override
    public final boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            ClipboardManager cb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cb != null && cb.hasPrimaryClip()) {
                ClipData clip = cb.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    CharSequence raw = clip.getItemAt(0).coerceToText(getContext());
                    String pasted = stripLineBreaks(String.valueOf(raw));
                    // The selection can be reversed, with start greater than end; min and max give
                    // a forward range, and a plain cursor gives a == b, which inserts.
                    int a = Math.min(getSelectionStart(), getSelectionEnd());
                    int b = Math.max(getSelectionStart(), getSelectionEnd());

                    if (hasMarkup(pasted)) {
                        SpannableStringBuilder parsed = parseMarkup(boldTypeface, pasted);
                        pasting = true;
                        // Both flags are true only while the replace runs and are lowered
                        // immediately after it.
                        suppressWatcher = true;
                        replaceRange(a, b, parsed);
                        pasting = false;
                        suppressWatcher = false;
                        int offset = a;
                        // remove ONLY DEFAULT COLOR SPANS!
                        removeDefaultColorSpans(offset, offset + parsed.length());
                        // APPLY DEFAULT COLOR SPAN ONLY IF THE PASTED TEXT CARRIES NO COLOR
                        if(parsed.getSpans(0, parsed.length(), ForegroundColorSpan.class).length == 0)
                            applyDefaultColorSpan(offset, offset + parsed.length());
                    } else {
                        pasting = true;
                        suppressWatcher = true;
                        replaceRange(a, b, pasted);
                        pasting = false;
                        suppressWatcher = false;
                        // The cursor is placed after the pasted text before the default color is
                        // applied, so the span covers exactly the inserted characters.
                        Selection.setSelection(getText(), a + pasted.length());
                        applyDefaultColorSpan(a, a + pasted.length());
                    }
                    // The paste bypassed the filters, so the code-point limit is enforced here.
                    // Pending spans are then committed at the new cursor position.
                    trimToMaxCodePoints();
                    flushPendingSpans();
                    return true;
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public int getCurrentColor() {
        return currentColor;
    }

    public void setCloseSpanOnWhitespace(boolean close) {
        closeSpanOnWhitespace = close;
    }

    /**
     * Commits pending spans first so that text already typed keeps the old color.
     */
    public void setCurrentColor(int color) {
        flushPendingSpans();
        currentColor = color;
        colorOverridden = true;
    }

    public void setCurrentColorRes(int colorRes) {
        setCurrentColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Updates currentColor as well, but only while no explicit current color has been set.
     */
    public void setDefaultColor(int color) {
        defaultColor = color;
        if (!colorOverridden) {
            currentColor = color;
        }
    }

    public void setDefaultColorRes(int colorRes) {
        setDefaultColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Reinstalls the filter so it picks up the new flag. The existing text is then rebuilt from
     * toString(), which carries no spans, so any formatting in the field is dropped.
     */
    public void setForbidNewlines(boolean forbid) {
        forbidNewlines = forbid;
        installInputFilter();
        Editable e =getText();
        if (e != null) {
            suppressWatcher = true;
            setText(stripLineBreaks(e.toString()));
            setSelection(length());
            suppressWatcher = false;
        }
    }


    /**
     * A negative value is clamped to 0, and at 0 the trim below deletes all text.
     */
    public void setMaxCodePoints(int max) {
        maxCodePoints = Math.max(0, max);
        installInputFilter();
        trimToMaxCodePoints();
    }

    /**
     * An open bold run is first committed from its start up to the cursor and cleared, so the
     * toggle only affects text typed afterwards.
     */
    public void setTypingBoldEnabled(boolean enabled) {
        if (pendingBoldSpan != null) {
            Editable e = getText();
            if (e != null) {
                int e1 = getSelectionStart();
                applyPendingBold(e1, e);
            }
            clearPendingBold();
        }
        boldTyping = enabled;
    }
    public void setTypingItalicEnabled(boolean enabled) {
        if (pendingItalicSpan != null) {
            Editable e = getText();
            if (e != null) {
                int e1 = getSelectionStart();
                applyPendingItalic(e1, e);
            }
            clearPendingItalic();
        }
        italicTyping = enabled;
    }

    /**
     * Steps by Character.charCount, so a surrogate pair (two chars) counts once. For example, one
     * letter followed by one pair spans three chars and returns 2. The end is exclusive and must
     * not split a pair.
     */
    public static int countCodePoints(int start, int end, CharSequence cs) {
        int count = 0;
        int i = start;
        while (i < end) {
            i += Character.charCount(Character.codePointAt(cs, i));
            count++;
        }
        return count;
    }

    /**
     * Finds the char index after the first maxCodePoints code points and deletes everything from
     * there. For example, with a limit of 3 and the text abcdef, i reaches 3 and the text becomes
     * abc.
     */
    public final void trimToMaxCodePoints() {
        Editable s = getText();
        if (s == null) return;

        int total = countCodePoints(0, s.length(), s);
        if (total <= maxCodePoints) return;

        int remaining = maxCodePoints;
        int i = 0;
        int length = s.length();

        while (i < length && remaining > 0) {
            i += Character.charCount(Character.codePointAt(s, i));
            remaining--;
        }
        suppressWatcher = true;
        s.delete(i, s.length());
        suppressWatcher = false;
    }


    public static String stripLineBreaks(String s) {
        return s.replace("\r", "").replace("\n", "");
    }


    /**
     * This is only a substring test: a match does not guarantee a well-formed tag, and parseMarkup
     * copies unrecognized bracket text literally.
     */
    public static boolean hasMarkup(String s) {
        return s != null && (
                s.contains("[c=#") ||
                        s.contains("[/c]") ||
                        s.contains("[b]") || s.contains("[/b]") ||
                        s.contains("[i]") || s.contains("[/i]")
        );
    }
    /**
     * Raised around programmatic edits and span changes in this class and lowered right after each
     * one.
     */
    public boolean suppressWatcher = false;

    /**
     * First undoes the escapes, then removes every tag form that parseMarkup recognizes, along
     * with line breaks. It returns true when nothing but whitespace remains, and also when there
     * is no Editable.
     */
    public final boolean isBlank() {
        Editable e = getText();
        if (e == null) return true;

        String raw = e.toString();
        String s = raw.replace("\\\\", "\\")
                .replace("\\[", "[")
                .replace("\\]", "]");
        s = s.replaceAll("\\[(?:c=#(?:[0-9A-Fa-f]{8}|[0-9A-Fa-f]{6})|/c|b|/b|i|/i)\\]", "");
        s = s.replace("\r", "").replace("\n", "");
        return s.trim().isEmpty();
    }

    /**
     * A null input is treated as empty. The text is set without filters, the length limit is then
     * applied, and the cursor is moved to the end before the watcher flag is lowered.
     */
    public void setFromEncodedString(String encoded) {
        String input = stripLineBreaks(encoded == null ? "" : encoded);
        SpannableStringBuilder parsed = parseMarkup(boldTypeface, input);
        suppressWatcher = true;
        setTextBypassingFilters(parsed);
        trimToMaxCodePoints();
        setSelection(getText().length());
        suppressWatcher = false;
        flushPendingSpans();
    }
    private void setTextBypassingFilters(CharSequence text) {
        InputFilter[] saved = getFilters();
        setFilters(new InputFilter[0]);
        setText(text);
        setFilters(saved);
    }

    /**
     * Input with no markup becomes plain text colored by a single priority-0 default span, which a
     * later paste can remove through removeDefaultColorSpans. Input with markup is delegated to
     * setFromEncodedString.
     */
    public final void setMarkupText(String encoded) {
        String input = stripLineBreaks(encoded == null ? "" : encoded);
        if (!hasMarkup(input)) {
            suppressWatcher = true;
            setTextBypassingFilters(input);
            trimToMaxCodePoints();
            if (length() > 0) {
                // Plain input is colored with defaultColor.
                getText().setSpan(new ForegroundColorSpan(defaultColor), 0, length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setSelection(length());
            suppressWatcher = false;
            flushPendingSpans();
            return;
        } setFromEncodedString(input);
    }

    /**
     * Builds display text without a view. Only carriage returns are removed, so newlines survive.
     * The bold font comes from the same resource id that the constructor uses for boldTypeface,
     * and every character that no parsed color covers is given defaultColor.
     */
    public static SpannableStringBuilder buildSpannedText(int defaultColor, Context ctx, String raw) {
        String clean = raw == null ? "" : raw.replace("\r", "");
        Typeface bold = ResourcesCompat.getFont(ctx, 2131296257);
        if (!hasMarkup(clean)) {
            SpannableStringBuilder out = new SpannableStringBuilder(clean);
            if (out.length() > 0) {
                out.setSpan(new ForegroundColorSpan(defaultColor), 0, out.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return out;
        }
        SpannableStringBuilder spanned = parseMarkup(bold, clean);
        int len = spanned.length();
        if (len == 0) return spanned;
        ForegroundColorSpan[] cs = spanned.getSpans(0, len, ForegroundColorSpan.class);
        ArrayList<int[]> intervals = new ArrayList<>();
        for (ForegroundColorSpan s : cs) {
            int a = spanned.getSpanStart(s);
            int b = spanned.getSpanEnd(s);
            a = Math.max(0, a);
            b = Math.max(a, b);
            if (b > a) intervals.add(new int[]{a, b});
        }
        if (intervals.isEmpty()) {
            spanned.setSpan(new ForegroundColorSpan(defaultColor), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanned;
        }
        // The merge below relies on the intervals being ordered by start. For example, [2,4) and
        // [3,6) merge into [2,6), and with a length of 10 the gaps [0,2) and [6,10) receive the
        // default color.
        Collections.sort(intervals, new SortComparator(0));
        ArrayList<int[]> merged = new ArrayList<>();
        int ca = intervals.get(0)[0];
        int cb = intervals.get(0)[1];
        for (int i = 1; i < intervals.size(); i++) {
            int a = intervals.get(i)[0];
            int b = intervals.get(i)[1];
            if (a <= cb) {
                cb = Math.max(cb, b);
            } else {
                merged.add(new int[]{ca, cb});
                ca = a;
                cb = b;
            }
        }
        merged.add(new int[]{ca, cb});
        // fill the gaps between colored intervals with the default color
        int prev = 0;
        for (int[] iv : merged) {
            int a = Math.max(prev, iv[0]);
            int b = iv[1];
            if (a > prev) {
                spanned.setSpan(new ForegroundColorSpan(defaultColor), prev, a, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            prev = b;
        }
        if (prev < len) {
            spanned.setSpan(new ForegroundColorSpan(defaultColor), prev, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanned;
    }
    /**
     * A six-digit form gets a fully opaque alpha, so #123456 becomes 0xFF123456. An eight-digit
     * form is cast from long to int and keeps its alpha bits. Any other length, or a missing #,
     * throws IllegalArgumentException; invalid hex throws NumberFormatException from parseLong.
     */
    public static int parseColor(String token) {
        if (token == null) {
            throw new IllegalArgumentException("null color");
        }
        token = token.trim();
        if (!token.startsWith("#")) {
            throw new IllegalArgumentException("missing #");
        }

        int len = token.length();
        long value = Long.parseLong(token.substring(1), 16);
        if (len == 7) {
            value = value | 0xFF000000L;
        } else if (len != 9) {
            throw new IllegalArgumentException("unsupported length: " + len);
        }
        return (int) value;
    }


    /**
     * Makes a single left-to-right pass with a stack of open tags, each recording its name, its
     * start offset in the output, and its color text. A backslash before a backslash or bracket
     * emits that character; a lone backslash is kept as is.
     */
    public static SpannableStringBuilder parseMarkup(Typeface bold, String input) {
        SpannableStringBuilder r = new SpannableStringBuilder();
        if (input == null || input.isEmpty()) {
            return r;
        }
        ArrayList<TaggedString> stack = new ArrayList<>();
        final int n = input.length();
        int i = 0;
        while (i < n) {
            char ch = input.charAt(i);
            if (ch == '\\' && i + 1 < n) {
                char next = input.charAt(i + 1);
                if (next == '\\' || next == '[' || next == ']') {
                    r.append(next);
                    i += 2;
                    continue;
                }

                r.append(ch);
                i++;
                continue;
            }
            if (ch == '[') {
                // A bracket with no closing bracket after it is copied as a literal character.
                int end = input.indexOf(']', i);
                if (end >= 0) {
                    String tag = input.substring(i + 1, end);
                    if ("b".equals(tag)) {
                        stack.add(new TaggedString("b", r.length(), null));
                        i = end + 1;
                        continue;
                    }
                    if ("i".equals(tag)) {
                        stack.add(new TaggedString("i", r.length(), null));
                        i = end + 1;
                        continue;
                    }if (tag.matches("c=#([0-9A-Fa-f]{8}|[0-9A-Fa-f]{6})")) {
                        stack.add(new TaggedString("c", r.length(), tag.substring(2)));
                        i = end + 1;
                        continue;
                    }
                    // A closing tag matches the most recently opened tag with the same name, even
                    // if other tags opened after it remain open. A closing tag with no matching
                    // opener is dropped silently. An empty run creates no span.
                    if ("/b".equals(tag) || "/i".equals(tag) || "/c".equals(tag)) {
                        String name = tag.substring(1);
                        for (int s = stack.size() - 1; s >= 0; s--) {
                            TaggedString open = stack.get(s);
                            if (open.name.equals(name)) {
                                int a = open.count;
                                int b = r.length();
                                if (b > a) {
                                    // exclusive span with priority 50
                                    if ("b".equals(name)) {
                                        r.setSpan(new BoldSpan(bold), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (50 << Spanned.SPAN_PRIORITY_SHIFT));
                                    } else if ("i".equals(name)) {
                                        r.setSpan(new ItalicSpan(), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (50 << Spanned.SPAN_PRIORITY_SHIFT));
                                    } else if ("c".equals(name)) {
                                        // The regex has already checked the hex, so a failure here
                                        // only skips the color span; the text is kept either way.
                                        try {
                                            r.setSpan(new ForegroundColorSpan(parseColor(open.tag)), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (50 << Spanned.SPAN_PRIORITY_SHIFT));
                                        } catch (Exception ignore) {
                                        }
                                    }
                                }
                                stack.remove(s);
                                break;
                            }
                        }
                        i = end + 1;
                        continue;
                    }
                    // An unrecognized tag such as [x] is copied verbatim, brackets included.
                    r.append(input, i, end + 1);
                    i = end + 1;
                    continue;
                }
                r.append(ch);
                i++;
                continue;
            }
            r.append(ch);
            i++;
        }
        // close tags left open at the end of the input
        for (int s = stack.size() - 1; s >= 0; s--) {
            TaggedString open = stack.get(s);
            int a = open.count;
            int b = r.length();
            if (b > a) {
                if ("b".equals(open.name)) {
                    r.setSpan(new BoldSpan(bold), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (50 << Spanned.SPAN_PRIORITY_SHIFT));
                } else if ("i".equals(open.name)) {
                    r.setSpan(new ItalicSpan(), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (50 << Spanned.SPAN_PRIORITY_SHIFT));
                } else if ("c".equals(open.name)) {
                    try {
                        r.setSpan(new ForegroundColorSpan(parseColor(open.tag)), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (50 << Spanned.SPAN_PRIORITY_SHIFT));
                    } catch (Exception ignore) {
                    }
                }
            }
        }

        return r;
    }
    /**
     * Every color span overlapping the range is removed whole, so text outside the range that
     * shared such a span is left uncolored. The new span gets priority 50, and the cursor moves to
     * endIndex.
     */
    public final void applyColor(int startIndex, int endIndex, int color) {
        Editable e = getText();
        if (e == null || startIndex < 0 || endIndex <= startIndex) return;
        ForegroundColorSpan[] existing = e.getSpans(startIndex, endIndex, ForegroundColorSpan.class);
        for (ForegroundColorSpan span : existing) e.removeSpan(span);
        suppressWatcher = true;
        ForegroundColorSpan s = new ForegroundColorSpan(color);
        e.setSpan(s, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (50 << Spanned.SPAN_PRIORITY_SHIFT));
        suppressWatcher = false;
        Selection.setSelection(getText(), endIndex);
    }
    /**
     * Adds the default color only where no color span overlaps the range at all; partially colored
     * ranges are left untouched.
     */
    public final void applyDefaultColorSpan(int start, int end) {
        Editable e = getText();
        if (e == null) return;
        if (end <= start) return;
        if (e.getSpans(start, end, ForegroundColorSpan.class).length == 0) {
            suppressWatcher = true;
            e.setSpan(new ForegroundColorSpan(defaultColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            suppressWatcher = false;
        }
    }
    /**
     * Acts only on non-empty text that has no color spans, and then colors the entire text with
     * the view's defaultColor.
     */
    public static void applyDefaultColorIfMissing(ColorSpannableEditText view) {
        Editable e = view.getText();
        if (e != null && e.length() != 0
                && e.getSpans(0, e.length(), ForegroundColorSpan.class).length <= 0) {
            view.suppressWatcher = true;
            for (ForegroundColorSpan span : e.getSpans(0, e.length(), ForegroundColorSpan.class)) {
                e.removeSpan(span);
            }
            e.setSpan(new ForegroundColorSpan(view.defaultColor), 0, e.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.suppressWatcher = false;
        }
    }
    /**
     * Plain text is returned when no color differs from the default, nothing is bold or italic,
     * and no current color was set. Otherwise every span edge becomes a segment boundary, and each
     * segment's tags are closed and reopened as needed.
     */
    public final String toMarkup() {
        Editable e = getText();
        if (e == null || e.length() == 0) return "";
        boolean hasStyled = e.getSpans(0, e.length(), BoldSpan.class).length > 0 || e.getSpans(0, e.length(), ItalicSpan.class).length > 0;
        boolean hasColored = false;
        for (ForegroundColorSpan span : e.getSpans(0, e.length(), ForegroundColorSpan.class)) {
            if (span.getForegroundColor() != defaultColor) {
                hasColored = true;
                break;
            }
        }
        if (!colorOverridden && !hasColored && !hasStyled) {
            return stripLineBreaks(e.toString());
        }

        boolean allowDefaultEmit = colorOverridden || hasColored || hasStyled;

        // For example, the text abc with bold over [1,2) gives the bounds {0,1,2,3}, so a, b and c
        // are emitted as separate segments.
        TreeSet<Integer> bounds = new TreeSet<>();
        bounds.add(0);
        bounds.add(e.length());
        for (ForegroundColorSpan span : e.getSpans(0, e.length(), ForegroundColorSpan.class)) {
            bounds.add(Math.max(0, e.getSpanStart(span)));
            bounds.add(Math.max(0, e.getSpanEnd(span)));
        }
        for (BoldSpan span : e.getSpans(0, e.length(), BoldSpan.class)) {
            bounds.add(Math.max(0, e.getSpanStart(span)));
            bounds.add(Math.max(0, e.getSpanEnd(span)));
        }
        for (ItalicSpan span : e.getSpans(0, e.length(), ItalicSpan.class)) {
            bounds.add(Math.max(0, e.getSpanStart(span)));
            bounds.add(Math.max(0, e.getSpanEnd(span)));
        }
        Integer[] seg = bounds.toArray(new Integer[0]);
        StringBuilder out = new StringBuilder();
        boolean boldOpen = false;
        boolean italicOpen = false;
        String colorDepth = null;

        for (int i = 0; i < seg.length - 1; i++) {
            int a = seg[i];
            int b = seg[i + 1];
            if (b <= a) continue;

            // When color spans overlap, only the first one returned decides the segment's color.
            ForegroundColorSpan[] cols = e.getSpans(a, b, ForegroundColorSpan.class);
            Integer color = cols.length == 0 ? null : cols[0].getForegroundColor();

            boolean wantBold = false;
            for (BoldSpan bs : e.getSpans(a, b, BoldSpan.class)) {
                // This is a reference comparison, so only BoldSpans built with this view's
                // boldTypeface are written out as [b].
                if (bs.typeface == boldTypeface) {
                    wantBold = true;
                    break;
                }
            }

            boolean wantItalic = e.getSpans(a, b, ItalicSpan.class).length > 0;
            String wantColor = null;
            if (color != null) {
                if (color != defaultColor)
                    wantColor = String.format("#%08X", color);
                else if (allowDefaultEmit)
                    wantColor = String.format("#%08X", color);
            }

            // Tags close in the order italic, bold, color and open in the order color, bold,
            // italic. A color tag is compared case-insensitively and reopened only when the color
            // actually changes.
            if (italicOpen && !wantItalic) {
                out.append("[/i]");
                italicOpen = false;
            }
            if (boldOpen && !wantBold) {
                out.append("[/b]");
                boldOpen = false;
            }

            if (colorDepth != null && (wantColor == null || !colorDepth.equalsIgnoreCase(wantColor))) {
                out.append("[/c]");
                colorDepth = null;
            }
            if (wantColor != null && (colorDepth == null || !colorDepth.equalsIgnoreCase(wantColor))) {
                out.append("[c=").append(wantColor).append("]");
                colorDepth = wantColor;
            }
            if (wantBold && !boldOpen) {
                out.append("[b]");
                boldOpen = true;
            }
            if (wantItalic && !italicOpen) {
                out.append("[i]");
                italicOpen = true;
            }
            String part = stripLineBreaks(e.subSequence(a, b).toString());
            // Escapes backslashes first and then brackets, mirroring the unescaping in
            // parseMarkup, so literal text round-trips through parsing.
            part = part.replace("\\", "\\\\").replace("[", "\\[").replace("]", "\\]");
            out.append(part);
        }
        if (italicOpen) out.append("[/i]");
        if (boldOpen) out.append("[/b]");
        if (colorDepth != null) out.append("[/c]");

        return out.toString();
    }public final void applyPendingColor(int cursor, Editable e) {
        if (pendingColorSpan == null) return;
        int a = pendingColorStart;
        int b = Math.max(cursor, a);
        suppressWatcher = true;
        e.setSpan(pendingColorSpan, a, b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        suppressWatcher = false;
    }
    public final void clearPendingBold() {
        pendingBoldSpan = null;
        pendingBoldStart = -1;
    }

    public final void applyPendingBold(int cursor, Editable e) {
        if (pendingBoldSpan == null) return;
        int a = pendingBoldStart;
        int b = Math.max(cursor, a);
        suppressWatcher = true;

        e.setSpan(pendingBoldSpan, a, b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        suppressWatcher = false;
    }

    public final void clearPendingItalic() {
        pendingItalicSpan = null;
        pendingItalicStart = -1;
    }
    public final void applyPendingItalic(int cursor, Editable e) {
        if (pendingItalicSpan == null) return;
        int a = pendingItalicStart;
        int b = Math.max(cursor, a);
        suppressWatcher = true;
        e.setSpan(pendingItalicSpan, a, b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        suppressWatcher = false;
    }

    /**
     * Commits each pending span up to the selection start, then resets all three pending states,
     * including the color, which has no separate clear method.
     */
    public final void flushPendingSpans() {
        Editable e = getText();
        if (e == null) return;
        int cursor = getSelectionStart();
        if (pendingColorSpan != null) applyPendingColor(cursor, e);
        if (pendingBoldSpan != null) applyPendingBold(cursor, e);
        if (pendingItalicSpan != null) applyPendingItalic(cursor, e);
        pendingColorSpan = null;
        pendingColorStart = -1;
        clearPendingBold();
        clearPendingItalic();
    }

    /**
     * Drops any existing TextInputFilter before appending this view's own, so repeated calls never
     * stack it. Other filters keep their order.
     */
    public final void installInputFilter() {
        ArrayList<InputFilter> list = new ArrayList<>();
        InputFilter[] existing = getFilters();
        if (existing != null) {
            for (InputFilter f : existing) {
                if (!(f instanceof TextInputFilter)) {
                    list.add(f);
                }
            }
        }
        list.add(inputFilter);
        setFilters(list.toArray(new InputFilter[0]));
    }

    public void setOnRequestColorPicker(ColorPickerListener l) {
        colorPickerListener = l;
    }
    public int pendingIndex, pendingEnd;
    public int selectionAnchor;


    /**
     * Stored through setOnRequestColorPicker.
     */
    public ColorPickerListener colorPickerListener;
    public AlertDialog textChangeListener;
}
