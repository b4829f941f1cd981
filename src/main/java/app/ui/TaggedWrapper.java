/*
 * Wraps one target object together with a kind number and implements many unrelated callback
 * interfaces over it: font selection and loading, menu and panel notifications, a messaging token
 * callback, audio error reporting, ID3 tag peeking, resource loading, stream encoding, protobuf
 * field writing, task chaining and a small object pool. Each method casts target to the type it
 * needs, so an instance works only through the methods that match its target. The int constructor
 * chooses the target from the kind, the other constructors store a given object, and onResult and
 * flushTasks also branch on kind.
 */
package app.ui;

import ViewModel.RoomSettingsViewModel;
import ViewModel.UserOptionsViewModel;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import menuview.Toolbar;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;
import messaging.FirebaseMessaging;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import appfonts.FontCompat;
import appfonts.NightActionTask;
import app.callback.Dispatcher;
import app.messaging.TokenResult;
import app.anim.ColorPickListener;
import game.model.MessageType;
import contracts.ConfirmDialogContract;
import utils.FragmentHelper;
import studio.raltevio.mafiakiller.App;

public class TaggedWrapper implements ColorPickListener, callbacks.DialogAction, listeners.PendingMembersListener, com.google.protobuf.ExtensionSchema_2, menu.MenuListener, menu.MenuItemListener, loader.StreamLoader, loader.ModelLoader, data.DataFetcher, cache.CacheListener, com.google.android.gms.tasks.OnSuccessListener, tasks.TaskListener, com.google.protobuf.T2_2 {
    /**
     * Set by every constructor. onResult treats 1 specially and flushTasks treats 24 specially,
     * while the other methods ignore kind and depend only on the target's type.
     */
    public int kind;
    /**
     * Its runtime type must match the methods that are called; a casting method called on a
     * wrapper with a different target throws ClassCastException.
     */
    public final Object target;

    public TaggedWrapper(int kind) {
        this.kind = kind;
        // Kind 12 gets a 10-byte buffer for peekMetadata, kind 15 gets a queue for obtain and
        // release, and any other kind gets a ConcurrentHashMap, which createFromFontFamily fills.
        if (kind != 12) {
            if (kind != 15) {
                this.target = new ConcurrentHashMap<>();
                return;
            }
            this.target = new ArrayDeque<>();
            return;
        }
        this.target = new media.ParsableByteArray(10);
    }

    /**
     * This constructor and the next two fix kinds 10, 11 and 21 for their targets.
     */
    public TaggedWrapper(audio.AudioRenderer audioRenderer) {
        this(audioRenderer, 10);
    }

    public TaggedWrapper(listeners.Listener listener) {
        this(listener, 11);
    }

    public TaggedWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 21);
    }

    public TaggedWrapper(holders.Holder holder) {
        this.kind = 23;
        this.target = holder;
    }

    public TaggedWrapper(com.google.protobuf.A_2 output) {
        this.kind = 27;
        com.google.protobuf.g2_2.a(output, "output");
        this.target = output;
        // Links the output back to this wrapper. writeGroup passes output.c to the schema, so the
        // fields of a nested group are written through this same object.
        output.c = this;
    }

    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Picks the candidate whose weight and italic flag come closest to the requested style.
    public static Object selectBestMatch(Object[] candidates, int style, NightActionTask nightActionTask) {
        // Bit 1 of style asks for bold (weight 700, otherwise 400), and bit 2 asks for italic.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Weight distance counts double and an italic mismatch adds only 1, so weight
            // dominates. Example: style 3 wants weight 700 in italic; a 600 italic font scores
            // 200, while a 700 upright font scores 1 and wins.
            int score = Math.abs(nightActionTask.weight(candidate) - weight) * 2 + (nightActionTask.matches(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earlier candidate on a tie, and an empty array
            // leaves best null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public final void onResult(Object value) {
        // In kind 1 the target is a UserOptionsFragment; in every other kind it is a
        // RoomSettingsViewModel.
        Object owner = this.target;
        switch (this.kind) {
            case 1:
                {
                    UserOptionsViewModel model = (UserOptionsViewModel) ((UserOptionsFragment) owner).viewModel;
                    model.getClass();
                    // Nothing happens unless sendRequest reports success for the ban-account
                    // message.
                    if (model.sendRequest(MessageType.MSG_BAN_PLAYER_ACCOUNT.getMessage())) {
                        ConfirmDialogContract view = (ConfirmDialogContract) model.owner;
                        App.Companion.getClass();
                        String message = App.getStringRes(2131821775);
                        ((UserOptionsFragment) view).showMessage(message);
                        ConfirmDialogContract view1 = (ConfirmDialogContract) model.owner;
                        // The user id is read before the fragment is removed, then passed with
                        // false to the ban-reason dialog that is shown after the removal.
                        long userId = model.userOptions.getUserInfo().getId();
                        UserOptionsFragment fragment = (UserOptionsFragment) view1;
                        fragment.fragmentHelper.getClass();
                        FragmentHelper.removeFragment(fragment);
                        FragmentHelper fragmentHelper = fragment.fragmentHelper;
                        SetUserBanReasonFragment dialog = SetUserBanReasonFragment.newInstance(false, userId);
                        fragmentHelper.getClass();
                        FragmentHelper.show(dialog);
                    }
                    return;
                }
            default:
                // A null value sends nothing. Otherwise the value is sent as a string, together
                // with the stored token, the room ID and Boolean.TRUE.
                if (value != null) {
                    ((RoomSettingsViewModel) owner).remote
                            .send(MessageType.MSG_SET_PASSWORD_PRIVATE_GAME_ROOM.getMessage(),
                            ((RoomSettingsViewModel) owner).repository.getToken(), ((RoomSettingsViewModel) owner).settings.getRoomID(),
                            String.valueOf(value), App.mafiaSecUser(App.appContext), Boolean.TRUE);
                }
                return;
        }
    }

    public Typeface createFromFontFamily(Context context, fontres.FontFamily fontFamily, Resources resources, int style) {
        // Candidates are scored through a callback built with this wrapper and kind 9. A family
        // with no fonts yields null.
        network.ApiCallback callback = new network.ApiCallback(this, 9);
        fontres.FontInfo fontInfo = (fontres.FontInfo) selectBestMatch(fontFamily.fonts, style, callback);
        if (fontInfo == null) {
            return null;
        }
        // Loading goes through the shared FontCompat.instance rather than this object, while the
        // family mapping below goes into this object's own map.
        TaggedWrapper impl = FontCompat.instance;
        int resId = fontInfo.weight;
        String path = fontInfo.path;
        Typeface typeface = impl.createFromResources(context, resources, resId, path, style);
        if (typeface != null) {
            // A successful typeface is cached under a key built from the resources, the resource
            // id, the path, 0 and the requested style.
            String key = FontCompat.createKey(resources, resId, path, 0, style);
            FontCompat.cache.put(key, typeface);
        }
        long nativeInstance;
        if (typeface != null) {
            try {
                // Reads the private native_instance field of Typeface by reflection. If the field
                // is missing or inaccessible, the handle falls back to 0.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                logging.LogUtil.log("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            } catch (IllegalAccessException e) {
                logging.LogUtil.log("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        // A zero handle is never stored, so a failed load or failed reflection leaves the map
        // unchanged. A handle that is already present has its family overwritten.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) this.target).put(nativeInstance, fontFamily);
        }
        return typeface;
    }

    public Typeface createFromFontInfo(Context context, provider.FontFile[] fontFiles, int style) {
        InputStream inputStream = null;
        // An empty array returns null before any stream is opened.
        if (fontFiles.length < 1) {
            return null;
        }
        provider.FontFile bestFont = findBestFont(style, fontFiles);
        try {
            // If opening throws, inputStream stays null, the catch returns null and closeQuietly
            // is still reached in finally.
            inputStream = context.getContentResolver().openInputStream(bestFont.uri);
            // The result is computed before finally closes the stream, so createFromStream must
            // finish reading first.
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            fileutil.IoUtils.closeQuietly(inputStream);
        }
    }

    public provider.FontFile findBestFont(int style, provider.FontFile[] fontFiles) {
        return (provider.FontFile) selectBestMatch(fontFiles, style, new callbacks.ActionCallback(this, 8));
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        Typeface typeface;
        // Typeface.createFromFile needs a path, so the stream is first copied to a temporary file.
        // If no temporary file can be created, the method returns null.
        File tempFile = fileutil.IoUtils.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A failed copy returns null, and finally still deletes the temporary file.
            if (!fileutil.IoUtils.writeToFile(tempFile, inputStream)) {
                return null;
            }
            typeface = Typeface.createFromFile(tempFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every path once the file exists, including the early null return and a
            // RuntimeException from createFromFile.
            tempFile.delete();
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int resId, String path, int style) {
        Typeface typeface;
        File tempFile = fileutil.IoUtils.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // Follows the same temporary-file steps as createFromStream, but the bytes come from
            // the resource with id resId.
            if (!fileutil.IoUtils.copyResource(tempFile, resources, resId)) {
                return null;
            }
            typeface = Typeface.createFromFile(tempFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public final void notifyMenuListeners(menu.MenuNode menuNode) {
        // Listeners are notified only while there is no overflow presenter or its overflow is
        // closed.
        menuview.ActionMenuPresenter actionMenuPresenter = ((Toolbar) this.target).a.t;
        if (actionMenuPresenter == null || !actionMenuPresenter.isOverflowOpen()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during notification do not disturb the loop.
            for (menuhost.Listener listener : (CopyOnWriteArrayList<menuhost.Listener>) ((Toolbar) this.target).G.b) {
                ((androidx.fragment.app.S_2) listener).a.o(menuNode);
            }
        }
        ((Toolbar) this.target).getClass();
    }

    @Override
    public final boolean onMenuItemSelected(menu.MenuNode menuNode, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        // Always returns false, so a selection is never consumed here.
        return false;
    }

    @Override
    public final boolean notifyMenuOpened(menu.MenuNode menuNode) {
        // Only the root menu is reported; a submenu returns true without notifying anyone.
        if (menuNode == menuNode.getRootMenu()) {
            Object host = this.target;
            if (((delegate.MenuHost) host).open) {
                Window.Callback callback = ((delegate.MenuHost) host).window.getCallback();
                // The window callback is skipped when it is missing or when the host suppresses
                // callbacks; otherwise it receives the constant feature id 108 and the menu.
                if (callback != null && !((delegate.MenuHost) this.target).suppressCallbacks) {
                    callback.onMenuOpened(108, menuNode);
                }
            }
        }
        // Returns true in every case, including when nothing was notified.
        return true;
    }

    @Override
    public final void onCloseMenu(menu.MenuNode menuNode, boolean allMenusClosing) {
        menu.MenuNode rootMenu = menuNode.getRootMenu();
        int i = 0;
        // Panels are matched against the root menu, so closing a submenu finds the panel that owns
        // that submenu's root.
        boolean isSubMenu = rootMenu != menuNode;
        delegate.MenuHost menuHost = (delegate.MenuHost) this.target;
        if (isSubMenu) {
            menuNode = rootMenu;
        }
        delegate.PanelState[] panels = menuHost.panels;
        // A null panel array counts as empty, so the scan finds nothing and no panel is closed.
        int count = panels != null ? panels.length : 0;
        delegate.PanelState panel;
        while (true) {
            if (i >= count) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.menu == menuNode) {
                break;
            }
            i++;
        }
        if (panel != null) {
            // For a submenu, the host first reports the panel as closed with the root menu, then
            // closes it with true whatever allMenusClosing says. For the root menu, the caller's
            // flag is passed through.
            if (isSubMenu) {
                ((delegate.MenuHost) this.target).callOnPanelClosed(panel.featureId, panel, rootMenu);
                ((delegate.MenuHost) this.target).closePanel(panel, true);
            } else {
                ((delegate.MenuHost) this.target).closePanel(panel, allMenusClosing);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to TokenResult, so this callback must only receive that type.
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        TokenResult tokenResult = (TokenResult) result;
        // Acts only when the check on the messaging object passes and the token has a value.
        if (messaging.g.d() && tokenResult.token.getValue() != null) {
            boolean synced;
            // synced is read under the token object's own lock, and sync(0L) is called only when
            // it was false.
            synchronized (tokenResult) {
                synced = tokenResult.synced;
            }
            if (!synced) {
                tokenResult.sync(0L);
            }
        }
    }

    public final void reportAudioSinkError(Exception exception) {
        media.Logger.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        Dispatcher dispatcher = ((audio.AudioRenderer) this.target).eventDispatcher;
        // The handler comes from the renderer's dispatcher. When it is null, the error is only
        // logged and no event is posted.
        Handler handler = (Handler) dispatcher.first;
        if (handler != null) {
            handler.post(new audio.EventRunnable(dispatcher, exception, 1));
        }
    }

    public final parcel.ParcelableEvent peekMetadata(extractor.ExtractorInput extractorInput, metadata.DecodeConfig decodeConfig) throws parse.ParseTagException, parse.ParseWhitespaceException, parse.ParseIntegerException, parse.ParseFieldException, parse.ParseLongException, parse.ParseStructureException, EOFException, InterruptedIOException {
        parcel.ParcelableEvent result = null;
        int peekedLength = 0;
        while (true) {
            try {
                // Each pass peeks the 10-byte tag header into the shared buffer; reaching the end
                // of input simply ends the scan.
                extractorInput.peekFully(((media.ParsableByteArray) this.target).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((media.ParsableByteArray) this.target).setPosition(0);
            // 4801587 is the "ID3" tag identifier
            if (((media.ParsableByteArray) this.target).readId() != 4801587) {
                break;
            }
            ((media.ParsableByteArray) this.target).skipBytes(3);
            // The size is synchsafe, with 7 bits per byte. Example: bytes 00 00 02 01 give 2*128+1
            // = 257, so the whole tag is 267 bytes including the header. At most 28 bits are used,
            // so adding 10 cannot overflow.
            int tagSize = ((media.ParsableByteArray) this.target).readSynchSafeInt();
            int totalLength = tagSize + 10;
            // Only the first tag is decoded, and later consecutive tags are skipped without
            // parsing. An end of input inside a tag body propagates as EOFException.
            if (result == null) {
                byte[] tagData = new byte[totalLength];
                System.arraycopy(((media.ParsableByteArray) this.target).data, 0, tagData, 0, 10);
                extractorInput.peekFully(tagData, 10, tagSize);
                result = new metadata.MetadataDecoder(decodeConfig).decode(totalLength, tagData);
            } else {
                extractorInput.advancePeekPosition(tagSize);
            }
            peekedLength += totalLength;
        }
        // Peeking does not consume input, so the position is rewound and then exactly the bytes of
        // all tags are skipped. With no tag, nothing is skipped and null is returned.
        extractorInput.resetPeekPosition();
        extractorInput.skipFully(peekedLength);
        return result;
    }

    @Override
    public final loader.LoadResult createResourceLoader(loader.LoadRequest loadRequest) {
        // Pairs the target Resources with the request's loader for turning a Uri into an
        // AssetFileDescriptor.
        return new loader.GlideResourceLoader((Resources) this.target, loadRequest.getLoader(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public final Object wrapBuffer(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so later changes to bytes show
        // through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final Class getBufferClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void onNetworkResponse(String url, int statusCode, Throwable error, byte[] body, Map headers) {
        ((cache.Helpers) this.target).report(url, statusCode, error, body, headers);
    }

    /**
     * c and g each forward the descriptor and value to the target, then return this wrapper so
     * calls can be chained.
     */
    @Override
    public final com.google.protobuf.T2_2 c(com.google.protobuf.R0_2 descriptor, Object value) {
        ((com.google.protobuf.t1_2) this.target).w(descriptor, value);
        return this;
    }

    @Override
    public final com.google.protobuf.T2_2 g(com.google.protobuf.R0_2 descriptor, Object value) {
        ((com.google.protobuf.t1_2) this.target).a(descriptor, value);
        return this;
    }

    @Override
    public final com.google.protobuf.b4_2 l(com.google.protobuf.R0_2 descriptor) {
        // Returns STRICT when the descriptor's check passes and LOOSE otherwise.
        if (descriptor.o()) {
            return com.google.protobuf.b4_2.STRICT;
        }
        return com.google.protobuf.b4_2.LOOSE;
    }

    @Override
    public final com.google.protobuf.S2_2 d() {
        return com.google.protobuf.S2_2.EXTENSION_SET;
    }

    @Override
    public final com.google.protobuf.K2_2 j(com.google.protobuf.v_2 reader, com.google.protobuf.i1_2 registry, com.google.protobuf.R0_2 descriptor) {
        throw null;
    }

    @Override
    public final com.google.protobuf.K2_2 m(com.google.protobuf.v_2 reader, com.google.protobuf.i1_2 registry, com.google.protobuf.R0_2 descriptor) {
        throw null;
    }

    @Override
    public final void o(com.google.protobuf.f1_2 registry, com.google.protobuf.I0_2 containingType, int fieldNumber) {
        registry.getClass();
        // The lookup key combines the containing type with the field number, so the same number on
        // different types finds different entries.
        com.google.protobuf.e1_2 key = new com.google.protobuf.e1_2(containingType, fieldNumber);
        com.google.protobuf.w2_2.n(registry.d.get(key));
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((com.google.protobuf.A_2) this.target).O0(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((com.google.protobuf.A_2) this.target).J0(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((com.google.protobuf.A_2) this.target).a1(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((com.google.protobuf.A_2) this.target).L0(fieldNumber, value);
    }

    /**
     * Takes the value before the field number, unlike the other write methods. The raw float bits
     * go through the same output call as writeFixed32.
     */
    public final void writeFloat(float value, int fieldNumber) {
        com.google.protobuf.A_2 output = (com.google.protobuf.A_2) this.target;
        output.getClass();
        output.J0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The raw double bits go through the same output call as writeFixed64.
     */
    public final void writeDouble(int fieldNumber, double value) {
        com.google.protobuf.A_2 output = (com.google.protobuf.A_2) this.target;
        output.getClass();
        output.L0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((com.google.protobuf.A_2) this.target).F0(fieldNumber, value);
    }

    /**
     * Enums are written with the same call as writeInt32.
     */
    public final void writeEnum(int fieldNumber, int value) {
        ((com.google.protobuf.A_2) this.target).O0(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, com.google.protobuf.r_2 value) {
        ((com.google.protobuf.A_2) this.target).H0(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((com.google.protobuf.A_2) this.target).Y0(fieldNumber, value);
    }

    /**
     * SFixed32 shares writeFixed32's call, and writeSFixed64 below shares writeFixed64's call.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        ((com.google.protobuf.A_2) this.target).J0(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((com.google.protobuf.A_2) this.target).L0(fieldNumber, value);
    }

    // ZigZag encoding
    public final void writeSInt32(int fieldNumber, int value) {
        ((com.google.protobuf.A_2) this.target).Y0(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // ZigZag encoding
    public final void writeSInt64(int fieldNumber, long value) {
        ((com.google.protobuf.A_2) this.target).a1(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeGroup(int fieldNumber, com.google.protobuf.i3_2 schema, Object value) {
        com.google.protobuf.A_2 output = (com.google.protobuf.A_2) this.target;
        com.google.protobuf.O2_2 message = (com.google.protobuf.O2_2) value;
        // Wire types 3 and 4 are the protobuf start-group and end-group markers, and the group's
        // fields are written between them.
        output.X0(fieldNumber, 3);
        schema.h(message, output.c);
        output.X0(fieldNumber, 4);
    }

    /**
     * Uses the same call as writeInt64.
     */
    public final void writeUInt64(int fieldNumber, long value) {
        ((com.google.protobuf.A_2) this.target).a1(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, com.google.protobuf.i3_2 schema, Object value) {
        ((com.google.protobuf.A_2) this.target).R0(fieldNumber, (com.google.protobuf.O2_2) value, schema);
    }

    /**
     * A value of type r_2 takes one output call. Any other value is cast to O2_2 and throws
     * ClassCastException if it is not one.
     */
    public final void writeObject(int fieldNumber, Object value) {
        if (value instanceof com.google.protobuf.r_2) {
            ((com.google.protobuf.A_2) this.target).U0(fieldNumber, (com.google.protobuf.r_2) value);
        } else {
            ((com.google.protobuf.A_2) this.target).T0(fieldNumber, (com.google.protobuf.O2_2) value);
        }
    }

    @Override
    public final boolean writeStreamToFile(Object inputStream, File file, data.Options options) {
        // Borrows a 64 KiB buffer from the pool; finally always returns it, whether the copy
        // succeeds or fails.
        byte[] buffer = (byte[]) ((pool.ByteArrayPool) this.target).get(65536, byte[].class);
        io.sentry.instrumentation.file.e_2 outputStream = null;
        try {
            try {
                // If the file cannot be opened, the IOException is caught below, outputStream
                // stays null and false is returned.
                outputStream = com.bumptech.glide.c_2.i(new FileOutputStream(file), file);
                while (true) {
                    int read = ((InputStream) inputStream).read(buffer);
                    if (read != -1) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        // Closing here lets a write or close error surface as an IOException and a
                        // false result. The finally block closes again and ignores any error.
                        outputStream.close();
                        return true;
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                return false;
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            ((pool.ByteArrayPool) this.target).put(buffer);
        }
    }

    @Override
    public final tasks.PendingTask flushTasks(Object result) {
        switch (this.kind) {
            // Kind 24 ignores its input and returns an already completed task holding TRUE.
            case 24:
                {
                    Void ignored = (Void) result;
                    return taskutil.TaskUtils.forResult(Boolean.TRUE);
                }
            default:
                {
                    config.TaskPair taskPair = (config.TaskPair) this.target;
                    Void ignored = (Void) result;
                    // Both tasks are read from the pair's holders at call time. The continuation,
                    // built with both tasks, runs on the pair's executor after the combined task.
                    Task task = taskPair.primary.get();
                    Task task1 = taskPair.secondary.get();
                    tasks.PendingTask combined = taskutil.TaskUtils.whenAll(task, task1);
                    com.google.android.gms.internal.measurement.c_2 continuation = new com.google.android.gms.internal.measurement.c_2(15,
                            taskPair, task, task1);
                    return combined.continueWith(taskPair.executor, continuation);
                }
        }
    }

    // Takes a pooled instance or creates a new one when the pool is empty.
    public final recycle.Reusable obtain() {
        recycle.Reusable item;
        // Polls under the queue's own lock because ArrayDeque is not thread-safe; release uses the
        // same lock.
        synchronized ((Queue) this.target) {
            item = (recycle.Reusable) ((Queue) this.target).poll();
        }
        return item == null ? new recycle.Reusable() : item;
    }

    // Keeps at most 10 instances for reuse.
    public final void release(recycle.Reusable item) {
        synchronized ((Queue) this.target) {
            // When the pool is already full, the item is not offered and is simply dropped.
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(item);
            }
        }
    }

}
