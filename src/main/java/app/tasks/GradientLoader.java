/*
 * Combines several unrelated roles in one object whose three fields change meaning with the
 * constructor used. The roles are a gradient shader or colour selector parsed from XML, a
 * time-keyed span list with a moving cursor, and a chain of stack trace filters with a length
 * limit. The others are a view removed from a layout by tag, and a frame sync search and seek over
 * a byte stream. Each method casts holder and delegate to the types its matching constructor
 * stores, and index acts as the colour cache, cursor, length limit, view tag or sync code
 * accordingly.
 */
package app.tasks;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import callbacks.ActionCallback;
import app.anim.Finishable;
import app.ui.attrs.AttrIds;
import callbacks.SpanRemovalListener;
import checks.Validation;
import compat.BindingAdapters;
import compat.ColorStateListInflater;
import defaults.PoolDefaults;
import errors.DataException;
import errors.OpenException;
import errors.ReadException;
import errors.SourceException;
import errors.StreamException;
import errors.TransferException;
import extractor.SampleHolder;
import extractor.SeekMap;
import extractor.SeekResult;
import extractor.StreamInput;
import extractor.StreamMetadata;
import media.ByteReader;
import media.ValueConsumer;
import pools.SyncPool;
import recycle.ItemResetter;
import schedule.SchedulerInfo;
import spans.SpanEntry;
import state.LayoutState;
import app.trace.StackTraceFilter;
import trim.StackTrimmer;

import com.google.android.gms.internal.measurement.o1_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GradientLoader implements Finishable, SeekMap, StackTraceFilter {

    /**
     * Depending on the constructor: a shader, span SparseArray, filter array, ViewGroup, stream
     * metadata or scheduler info.
     */
    public final Object holder;
    /**
     * Depending on the constructor: a ColorStateList, removal consumer, stack trimmer, layout
     * state, sample holder or included layouts.
     */
    public final Object delegate;
    /**
     * Cached colour, span cursor (-1 before first use), trace length limit, view tag or expected
     * sync code.
     */
    public int index;

    /**
     * Parses a gradient or selector colour resource; the finally block closes the parser on every
     * path, including thrown parse errors.
     */
    public static GradientLoader fromXml(Resources res, int id, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        Shader shader;
        XmlResourceParser parser = res.getXml(id);
        try {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        // Skips text and other events up to the root start tag, or stops at the end of an empty
        // document.
        while (true) {
            int next = parser.next();
            if (next == XmlPullParser.START_TAG || next == XmlPullParser.END_DOCUMENT) break;
        }

        int eventType = parser.getEventType();
        if (eventType != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = parser.getName();
        if (name.equals("gradient")) {
            String gradientName = parser.getName();
            if (!gradientName.equals("gradient")) {
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": invalid gradient color tag " + gradientName);
            }

            TypedArray sa = BindingAdapters.obtainAttributes(res, theme, attrs, AttrIds.dimenAttrs);
            // Each attribute is read only when present in the tag; an absent one stays 0, so a
            // missing type means linear and a missing tileMode means clamp.
            float startX = BindingAdapters.hasAttribute(parser, "startX") ? sa.getFloat(8, 0.0F) : 0.0F;
            float startY = BindingAdapters.hasAttribute(parser, "startY") ? sa.getFloat(9, 0.0F) : 0.0F;
            float endX = BindingAdapters.hasAttribute(parser, "endX") ? sa.getFloat(10, 0.0F) : 0.0F;
            float endY = BindingAdapters.hasAttribute(parser, "endY") ? sa.getFloat(11, 0.0F) : 0.0F;
            float centerX = BindingAdapters.hasAttribute(parser, "centerX") ? sa.getFloat(3, 0.0F) : 0.0F;
            float centerY = BindingAdapters.hasAttribute(parser, "centerY") ? sa.getFloat(4, 0.0F) : 0.0F;
            int type2 = BindingAdapters.hasAttribute(parser, "type") ? sa.getInt(2, 0) : 0;
            int startColor = BindingAdapters.hasAttribute(parser, "startColor") ? sa.getColor(0, 0) : 0;
            // Chooses between two- and three-colour gradients when there are no item children.
            boolean hasCenter = BindingAdapters.hasAttribute(parser, "centerColor");
            int centerColor = BindingAdapters.hasAttribute(parser, "centerColor") ? sa.getColor(7, 0) : 0;
            int endColor = BindingAdapters.hasAttribute(parser, "endColor") ? sa.getColor(1, 0) : 0;
            int tileMode = BindingAdapters.hasAttribute(parser, "tileMode") ? sa.getInt(6, 0) : 0;
            float gradientRadius = BindingAdapters.hasAttribute(parser, "gradientRadius") ? sa.getFloat(5, 0.0F) : 0.0F;
            sa.recycle();

            // Items are collected only one level below the gradient tag; the loop ends at the
            // gradient's own end tag, whose depth is lower than innerDepth.
            int innerDepth = parser.getDepth() + 1;
            ArrayList<Float> offsets = new ArrayList<>(20);
            ArrayList<Integer> colors = new ArrayList<>(20);

            while (true) {
                int nextEvent = parser.next();
                if (nextEvent == XmlPullParser.END_DOCUMENT) {
                    break;
                }

                int depth = parser.getDepth();
                if (depth < innerDepth && nextEvent == XmlPullParser.END_TAG) {
                    break;
                }

                if (nextEvent == XmlPullParser.START_TAG && depth <= innerDepth
                        && parser.getName().equals("item")) {
                    // Each item must carry both a colour and an offset; they are stored in
                    // parallel lists in document order.
                    TypedArray pairAttrs = BindingAdapters.obtainAttributes(res, theme, attrs, AttrIds.pairAttrs);
                    boolean hasColor = pairAttrs.hasValue(0);
                    boolean hasOffset = pairAttrs.hasValue(1);
                    if (!hasColor || !hasOffset) {
                        throw new XmlPullParserException(parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }
                    int itemColor = pairAttrs.getColor(0, 0);
                    float itemOffset = pairAttrs.getFloat(1, 0.0F);
                    pairAttrs.recycle();
                    colors.add(itemColor);
                    offsets.add(itemOffset);
                }
            }

            o1_2 stops;
            // Item children take precedence over startColor, centerColor and endColor; with no
            // items, two or three colours are used depending on whether centerColor was given.
            if (colors.size() > 0) {
                stops = new o1_2(colors, offsets);
            } else {
                stops = null;
            }

            if (stops == null) {
                if (hasCenter) {
                    stops = new o1_2(startColor, centerColor, endColor);
                } else {
                    stops = new o1_2(startColor, endColor);
                }
            }

            // Type 1 is radial and needs a positive gradientRadius, type 2 is sweep, and any other
            // value is linear; tileMode 1 maps to REPEAT, 2 to MIRROR and other values to CLAMP.
            switch (type2) {
                case 1:
                    if (gradientRadius <= 0.0F) {
                        throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                    }
                    int radialTileMode;
                    switch (tileMode) {
                        case 1:
                            radialTileMode = 1;
                            break;
                        case 2:
                            radialTileMode = 2;
                            break;
                        default:
                            radialTileMode = 0;
                    }
                    shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.b,
                            (float[]) stops.c, radialTileMode != 1
                            ? (radialTileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR)
                            : Shader.TileMode.REPEAT);
                    break;
                case 2:
                    shader = new SweepGradient(centerX, centerY, (int[]) stops.b,
                            (float[]) stops.c);
                    break;
                default:
                    int type3;
                    switch (tileMode) {
                        case 1:
                            type3 = 1;
                            break;
                        case 2:
                            type3 = 2;
                            break;
                        default:
                            type3 = 0;
                    }
                    shader = new LinearGradient(startX, startY, endX, endY, (int[]) stops.b,
                            (float[]) stops.c, type3 != 1 ? (type3 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT);
            }
            // The null is cast to Object so the Object-delegate constructor is chosen; with no
            // ColorStateList, isStateful2 returns false for this instance.
            return new GradientLoader(shader, 0, (Object) null);
        }

        if (name.equals("selector")) {
            // A selector keeps no shader; index starts at the default colour, so
            // updateColorForState reports only changes from it.
            ColorStateList state = ColorStateListInflater.inflate(res, parser, attrs, theme);
            return new GradientLoader(null, state.getDefaultColor(), state);
        }

        throw new XmlPullParserException(parser.getPositionDescription()
                + ": unsupported complex color tag " + name);
        } finally {
            parser.close();
        }
    }

    /**
     * Appends a span keyed by time, and times must never decrease. Example: with keys 0 and 10,
     * adding at 10 first hands the old value at 10 to the delegate consumer, because
     * SparseArray.append falls back to put for a key not above the last one and so replaces it;
     * adding at 5 fails checkArgument.
     */
    public void addEntry(int time, SpanEntry entry) {
        SparseArray<SpanEntry> entries = (SparseArray<SpanEntry>) holder;
        // -1 marks an instance never used; first use requires an empty array and starts the cursor
        // at 0.
        if (index == -1) {
            Validation.checkState(entries.size() == 0);
            index = 0;
        }

        boolean validOrder = true;
        if (entries.size() > 0) {
            int lastTime = entries.keyAt(entries.size() - 1);
            if (time < lastTime) {
                validOrder = false;
            }
            Validation.checkArgument(validOrder);
            if (lastTime == time) {
                ((ValueConsumer) delegate)
                        .accept(entries.valueAt(entries.size() - 1));
            }
        }

        entries.append(time, entry);
    }

    /**
     * Traces no longer than index pass through unchanged. Otherwise filters are tried in order on
     * the incoming trace until one returns a trace within the limit, and a result still over the
     * limit is cut down by the StackTrimmer delegate.
     */
    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stack) {
        if (stack.length <= index) {
            return stack;
        }

        StackTraceElement[] filtered = stack;
        for (StackTraceFilter filter : (StackTraceFilter[]) holder) {
            if (filtered.length <= index) {
                break;
            }
            filtered = filter.filterStackTrace(stack);
        }

        return filtered.length > index
                ? ((StackTrimmer) delegate).filterStackTrace(filtered)
                : filtered;
    }

    /**
     * Removes the child whose tag equals the boxed int index; findViewWithTag compares tags with
     * equals, so an Integer tag of the same value matches.
     */
    @Override
    public void finish() {
        ((ViewGroup) holder).removeView(((ViewGroup) holder).findViewWithTag(index));
    }

    /**
     * Returns the entry with the greatest key not above the given key, or the first entry when the
     * key is below all keys. The cursor steps back while the key is below the current entry, then
     * forward while the next key still fits. Example with keys 0, 10, 20 and the cursor at 0: key
     * 15 moves to index 1 and returns the value at 10, and key 5 then steps back to index 0.
     */
    public Object valueForKey(int key) {
        SparseArray<SpanEntry> entries = (SparseArray<SpanEntry>) holder;
        if (index == -1) {
            index = 0;
        }

        while (true) {
            if (index <= 0 || key >= entries.keyAt(index)) {
                while (index < entries.size() - 1
                        && key >= entries.keyAt(index + 1)) {
                    index++;
                }
                return entries.valueAt(index);
            }
            index--;
        }
    }

    @Override
    public void reset() {
    }

    // Walks the peek position forward until a frame header with the expected sync code is found.
    public long findSyncPosition(StreamInput input)
            throws ReadException, SourceException, OpenException, DataException, TransferException, StreamException,
            EOFException, InterruptedIOException {
        long cur;
        int bufLen;
        int size;
        byte[] buf;
        while (true) {
            cur = input.getPeekPosition();
            long len = input.getLength();
            // Stops when fewer than six bytes remain after the peek position; the check after the
            // loop handles that case.
            if (cur >= len - 6L) {
                break;
            }
            StreamMetadata packet = (StreamMetadata) this.holder;
            int peak = index;
            SampleHolder scrap = (SampleHolder) this.delegate;

            cur = input.getPeekPosition();
            buf = new byte[2];
            input.peekFully(buf, 0, 2);
            // Reads the two bytes as a big-endian value, e.g. bytes 0x12 and 0x34 give 0x1234, and
            // compares it with the sync code held in index.
            size = (buf[0] & 0xFF) << 8;
            bufLen = buf[1] & 0xFF | size;

            if (bufLen == peak) {
                // On a match, the two bytes go into a 16-byte buffer and up to 14 more are peeked,
                // stopping early at end of input; the limit records how many bytes were read.
                ByteReader sc = new ByteReader(0x10);
                System.arraycopy(buf, 0, sc.data, 0, 2);
                buf = sc.data;

                size = 0;
                while (size < 14) {
                    bufLen = input.peek(buf, 2 + size, 14 - size);
                    if (bufLen == -1) {
                        break;
                    }
                    size += bufLen;
                }
                sc.setLimit(size);

                // Resetting and then advancing by cur minus the read position puts the peek
                // position back on the candidate's first byte, wherever the extra peeks left it.
                input.resetPeekPosition();
                bufLen = (int) (cur - input.getPosition());
                input.advancePeekPosition(bufLen);

                // A valid header ends the search with the peek position on the frame start.
                if (Validation.checkFrameHeader(sc, packet, peak, scrap)) {
                    break;
                }
            } else {
                input.resetPeekPosition();
                bufLen = (int) (cur - input.getPosition());
                input.advancePeekPosition(bufLen);
            }
            // A mismatch or failed header check moves on to try the next byte.
            input.advancePeekPosition(1);
        }

        long len2 = input.getPeekPosition();
        // Near the end, the peek position jumps to the end of input and the total sample count
        // from the metadata is returned. Otherwise the sample number is read from the SampleHolder
        // that was passed to the header check.
        if (len2 >= input.getLength() - 6L) {
            long len3 = input.getLength();
            input.advancePeekPosition((int) (len3 - input.getPeekPosition()));
            return ((StreamMetadata) this.holder).sampleCount;
        } else {
            return ((SampleHolder) this.delegate).sampleNumber;
        }
    }

    /**
     * Finds two successive sync frames and compares the target with their sample numbers. Example
     * with first 100 and second 110: target 105 gives kind 0 at the first frame's position, 120
     * gives kind -2 with 110 and the second position, and 90 gives kind -1 with 100 and the
     * position before the search.
     */
    @Override
    public SeekResult seekToTime(StreamInput input, long seconds)
            throws ReadException, SourceException, OpenException, DataException, TransferException, StreamException,
            EOFException, InterruptedIOException {

        long cur = input.getPosition();

        long firstSync = findSyncPosition(input);
        long firstPeek = input.getPeekPosition();
        int len2 = ((StreamMetadata) this.holder).frameSize;
        // Skipping at least six bytes, or the frame size if larger, keeps the second search from
        // finding the first frame again.
        int len3 = Math.max(6, len2);
        input.advancePeekPosition(len3);
        long second = findSyncPosition(input);
        long secondPeek = input.getPeekPosition();
        if (firstSync <= seconds && second > seconds) {
            return new SeekResult(0, -9223372036854775807L, firstPeek);
        } else {
            return (second <= seconds) ? new SeekResult(-2, second, secondPeek) : new SeekResult(-1, firstSync, cur);
        }
    }

    /**
     * True only for a selector-built instance, meaning one with no shader and a stateful
     * ColorStateList.
     */
    public boolean isStateful2() {
        return ((Shader) this.holder) == null
                && ((ColorStateList) this.delegate) != null
                && ((ColorStateList) this.delegate).isStateful();
    }

    /**
     * Looks up the colour for the given state set, falling back to the default colour, and caches
     * it in index; returns true only when it differs from the cached colour. Example: cached red
     * and a state giving blue returns true and caches blue, and the same call again returns false.
     */
    public boolean updateColorForState(int[] attrs) {
        if (this.isStateful2()) {
            int currentColor = ((ColorStateList) this.delegate)
                    .getColorForState(attrs, ((ColorStateList) this.delegate).getDefaultColor());
            if (currentColor != this.index) {
                this.index = currentColor;
                return true;
            }
        }
        return false;
    }

    /**
     * Filter chain with a trace length limit of 1024 frames; the trimmer is built with the same
     * limit.
     */
    public GradientLoader(StackTraceFilter... filters) {
        this.index = 1024;
        this.holder = filters;
        this.delegate = new StackTrimmer(1024, 2);
    }

    /**
     * The two overloads differ only in the delegate type; a Serializable argument selects this
     * one.
     */
    public GradientLoader(final Object holder, final int index, final Serializable delegate) {
        this.holder = holder;
        this.index = index;
        this.delegate = delegate;
    }

    public GradientLoader(final Object holder, final int index, final Object delegate) {
        this.holder = holder;
        this.delegate = delegate;
        this.index = index;
    }

    /**
     * Span list: an empty SparseArray, with the cursor at -1 until the first addEntry or lookup.
     */
    public GradientLoader(SpanRemovalListener removalListener) {
        delegate = removalListener;
        holder = new SparseArray();
        index = -1;
    }

    /**
     * Sync search: id is the two-byte sync code compared in findSyncPosition, and a fresh
     * SampleHolder is passed to each header check.
     */
    public GradientLoader(StreamMetadata container, int id) {
        delegate = new SampleHolder();
        holder = container;
        index = id;
    }

    /**
     * View removal: finish removes from the RelativeLayout the child tagged with shape.
     */
    public GradientLoader(LayoutState layoutState, RelativeLayout relativeLayout, int shape) {
        delegate = layoutState;
        holder = relativeLayout;
        index = shape;
    }

    /**
     * Stores the scheduler info and an IncludedLayouts built with a pool of 150 and an
     * ActionCallback bound to this object; index keeps its default of 0.
     */
    public GradientLoader(SchedulerInfo taskSchedulerInfo) {
        ActionCallback actionCallback = new ActionCallback(this, 16);
        SyncPool pool = new SyncPool(150);
        ItemResetter scheduler = PoolDefaults.defaultResetter;
        this.delegate = new IncludedLayouts(26, pool, actionCallback, scheduler);

        this.holder = taskSchedulerInfo;
    }
}
